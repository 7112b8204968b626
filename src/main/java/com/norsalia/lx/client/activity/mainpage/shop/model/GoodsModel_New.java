/*
 * Holds one product's keys, name, picture and prices as strings. GoodsGridAdapter reads goodsName,
 * priceLow and goodsPics, while priceOld and goodsType can only be set here. Serializable, so it
 * can travel in an Intent or Bundle.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 商品信息
 */
public class GoodsModel_New implements Serializable {

	/**
	 * Fixed at 1L, so serialized copies stay compatible while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String goodsKey;// 商品key
	private String shopKey;// 商铺key
	private String goodsName;// 商品名称
	private String goodsPics;// 商品图片
	private String priceOld;// 原价
	/**
	 * Shown by GoodsGridAdapter as the price, with a "￥" prefix.
	 */
	private String priceLow;// 现价
	private String goodsType;// 商品类型key

	public String getGoodsKey() {
		return goodsKey;
	}

	public void setGoodsKey(String goodsKey) {
		this.goodsKey = goodsKey;
	}

	public String getShopKey() {
		return shopKey;
	}

	public void setShopKey(String shopKey) {
		this.shopKey = shopKey;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsPics() {
		return goodsPics;
	}

	public void setGoodsPics(String goodsPics) {
		this.goodsPics = goodsPics;
	}

	public void setPriceOld(String priceOld) {
		this.priceOld = priceOld;
	}

	public String getPriceLow() {
		return priceLow;
	}

	public void setPriceLow(String priceLow) {
		this.priceLow = priceLow;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
}
