/*
 * Serializable holder for a shop's key, so it can travel in an Intent extra or a Bundle.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 店铺
 */
public class ShopModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String shopKey;

	public String getShopKey() {
		return shopKey;
	}

	public void setShopKey(String shopKey) {
		this.shopKey = shopKey;
	}
}
