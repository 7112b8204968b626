/*
 * Holds one home-page goods type row as strings, filled by GetTypeAsyncTask from the item keys
 * typeKey and isend.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页商品类型 */
public class GoodsTypeModel {
	private String typeKey, isend;

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	public String getIsend() {
		return isend;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}
}
