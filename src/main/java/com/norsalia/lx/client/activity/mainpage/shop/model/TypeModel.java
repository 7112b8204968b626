/*
 * Goods category used for filtering; GetGoodsTypeFromNet sets only its name from the facet list.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 商品分类（筛选用）
 */
public class TypeModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
