/*
 * One sales attribute with its values, built by GetSalesScaleAsyncTask from the response rows that
 * share a pkey.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品分类的一个销售属性及其属性值
 */
public class ScaleModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pkey;// 属性key
	private String pname;// 属性名称
	/**
	 * Starts empty and has no setter; values are appended through getGoodsVModels in the order
	 * their rows arrive.
	 */
	private ArrayList<GoodsVModel> goodsVModels = new ArrayList<GoodsVModel>();

	public String getPkey() {
		return pkey;
	}

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public ArrayList<GoodsVModel> getGoodsVModels() {
		return goodsVModels;
	}
}
