/*
 * One value of a sales attribute, a key with its display name; GetSalesScaleAsyncTask fills it
 * from the vkey and vname fields of each response row.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 销售属性的一个属性值
 */
public class GoodsVModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String vKey;// 属性值key
	private String vName;// 属性值名称

	public String getvKey() {
		return vKey;
	}

	public void setvKey(String vKey) {
		this.vKey = vKey;
	}

	public String getvName() {
		return vName;
	}

	public void setvName(String vName) {
		this.vName = vName;
	}
}
