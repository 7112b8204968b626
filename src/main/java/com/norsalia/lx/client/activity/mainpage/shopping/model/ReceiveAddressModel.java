/*
 * A tree node: each area holds its child areas.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 一个收货地区（省、市、区、镇或街道）及其下级地区。 */
public class ReceiveAddressModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String areaname;
	/**
	 * Starts empty and is filled through the getter; AreaListAdapter_New shows only the areaname
	 * of each entry.
	 */
	private ArrayList<ReceiveAddressModel> receiveAddressModels = new ArrayList<ReceiveAddressModel>();

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public ArrayList<ReceiveAddressModel> getReceiveAddressModels() {
		return receiveAddressModels;
	}
}
