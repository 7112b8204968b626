/*
 * Carries one recommended shop for the home page, filled by GetMainPageShopsyncTask from item keys
 * that match the field names exactly.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页推荐商家 */
public class MainShopModel {
	/**
	 * Fields use the server's snake_case names, so getters read as getShop_key and so on; each
	 * stays null when the response omits its key.
	 */
	private String shop_key, shop_name, shop_pic, shop_desc, shop_address;

	public String getShop_key() {
		return shop_key;
	}

	public void setShop_key(String shop_key) {
		this.shop_key = shop_key;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_pic() {
		return shop_pic;
	}

	public void setShop_pic(String shop_pic) {
		this.shop_pic = shop_pic;
	}

	public String getShop_desc() {
		return shop_desc;
	}

	public void setShop_desc(String shop_desc) {
		this.shop_desc = shop_desc;
	}

	public String getShop_address() {
		return shop_address;
	}

	public void setShop_address(String shop_address) {
		this.shop_address = shop_address;
	}
}
