/*
 * Holds one goods document from a search response; GetQueryResultFromNet.toModels creates it with
 * the no-argument constructor and fills fields reflectively by calling setXxx(String) for each
 * JSON key, so for example the key sale_number reaches setSale_number.
 */
package com.norsalia.lx.client.activity.mainpage.model;

import java.io.Serializable;

/**
 * Solr 商品文档，字段名同 goods 索引
 */
public class QueryGoodsModel implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including price, sale_number and dist, because toModels only looks
	 * for setters taking one String; a setter with a numeric parameter would not be found and its
	 * field would stay null.
	 */
	private String goods_key, goods_name, type_name, shop_key, shop_name, price, sale_number, goods_pic, dist;

	public String getGoods_key() {
		return goods_key;
	}

	public void setGoods_key(String goods_key) {
		this.goods_key = goods_key;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSale_number() {
		return sale_number;
	}

	public void setSale_number(String sale_number) {
		this.sale_number = sale_number;
	}

	public String getGoods_pic() {
		return goods_pic;
	}

	public void setGoods_pic(String goods_pic) {
		this.goods_pic = goods_pic;
	}

	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}
}
