/*
 * Holds one shop document from a search response, adding search-only fields to the inherited
 * ShopModel. The snake_case setters match the document keys, so the reflective toModels in
 * GetQueryResultFromNet can fill it just as it fills QueryGoodsModel. shop_key is the one field
 * not stored here but routed to the parent's shopKey, so code that takes a ShopModel sees the key
 * of a search hit.
 */
package com.norsalia.lx.client.activity.mainpage.model;

import com.norsalia.lx.client.activity.mainpage.shop.model.ShopModel;

/**
 * Solr 店铺文档，字段名同 shop 索引；shop_key 即 ShopModel 的 shopKey
 */
public class SearchShopModel extends ShopModel {
	/**
	 * All extra fields are Strings because toModels only finds setters with a single String
	 * parameter; loc, business_hours and the price fields keep the raw text of the document.
	 */
	private String shop_name, shop_address, shop_pic, dist, sale_number, visit_cou, loc, is_new_shop, starting_price, dispatch_fee, is_in_business, business_status, business_hours, icon, discount_describe;

	/**
	 * No shop_key field exists in this class; both accessors delegate to the inherited shopKey, so
	 * there is a single copy of the key.
	 */
	public String getShop_key() {
		return getShopKey();
	}

	/**
	 * A document key shop_key reaches this setter through toModels and ends up stored in
	 * ShopModel.
	 */
	public void setShop_key(String shop_key) {
		setShopKey(shop_key);
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_address() {
		return shop_address;
	}

	public void setShop_address(String shop_address) {
		this.shop_address = shop_address;
	}

	public String getShop_pic() {
		return shop_pic;
	}

	public void setShop_pic(String shop_pic) {
		this.shop_pic = shop_pic;
	}

	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}

	public String getSale_number() {
		return sale_number;
	}

	public void setSale_number(String sale_number) {
		this.sale_number = sale_number;
	}

	public String getVisit_cou() {
		return visit_cou;
	}

	public void setVisit_cou(String visit_cou) {
		this.visit_cou = visit_cou;
	}

	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}

	public String getIs_new_shop() {
		return is_new_shop;
	}

	public void setIs_new_shop(String is_new_shop) {
		this.is_new_shop = is_new_shop;
	}

	public String getStarting_price() {
		return starting_price;
	}

	public void setStarting_price(String starting_price) {
		this.starting_price = starting_price;
	}

	public String getDispatch_fee() {
		return dispatch_fee;
	}

	public void setDispatch_fee(String dispatch_fee) {
		this.dispatch_fee = dispatch_fee;
	}

	public String getIs_in_business() {
		return is_in_business;
	}

	public void setIs_in_business(String is_in_business) {
		this.is_in_business = is_in_business;
	}

	public String getBusiness_status() {
		return business_status;
	}

	public void setBusiness_status(String business_status) {
		this.business_status = business_status;
	}

	public String getBusiness_hours() {
		return business_hours;
	}

	public void setBusiness_hours(String business_hours) {
		this.business_hours = business_hours;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDiscount_describe() {
		return discount_describe;
	}

	public void setDiscount_describe(String discount_describe) {
		this.discount_describe = discount_describe;
	}
}
