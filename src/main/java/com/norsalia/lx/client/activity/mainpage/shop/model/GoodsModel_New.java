package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 商品信息
 */
public class GoodsModel_New implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodsKey;// 商品key
	private String shopKey;// 商铺key
	private String goodsName;// 商品名称
	private String goodsPics;// 商品图片
	private String priceLow;// 现价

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

	/** 原价：UserFavActivity 填写，没有页面显示 */
	public void setPriceOld(String priceOld) {
	}

	public String getPriceLow() {
		return priceLow;
	}

	public void setPriceLow(String priceLow) {
		this.priceLow = priceLow;
	}

	/** 商品类型key：UserFavActivity 填写，没有页面读取 */
	public void setGoodsType(String goodsType) {
	}
}
