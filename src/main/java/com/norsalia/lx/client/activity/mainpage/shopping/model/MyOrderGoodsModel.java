/*
 * One goods line of an order, with every field kept as the text the server sent;
 * WaitPaymentActivity fills it from one response row.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.model;

import java.io.Serializable;

/** 订单中的一件商品。 */
public class MyOrderGoodsModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String goodsname;
	private String goodsimg;
	private String goodsspec;
	/**
	 * Price and purchasenum stay strings; WaitPaymentItemAdapter only shows them with a "¥" or "x"
	 * prefix and does no arithmetic on them.
	 */
	private String price;
	private String purchasenum;

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsimg() {
		return goodsimg;
	}

	public void setGoodsimg(String goodsimg) {
		this.goodsimg = goodsimg;
	}

	public String getGoodsspec() {
		return goodsspec;
	}

	public void setGoodsspec(String goodsspec) {
		this.goodsspec = goodsspec;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPurchasenum() {
		return purchasenum;
	}

	public void setPurchasenum(String purchasenum) {
		this.purchasenum = purchasenum;
	}
}
