/*
 * An order's header fields plus its goods. WaitPaymentActivity creates one per ordercode and
 * appends a MyOrderGoodsModel for every row of that order.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 一个订单及其商品。 */
public class MyOrderListGoodsModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Used as the grouping key, so two rows belong to the same order exactly when their ordercode
	 * strings are equal.
	 */
	private String ordercode;
	private String orderstatus;
	private String orderuserstatus;
	/**
	 * Taken from the first row of the order only, so when an order has several goods it holds the
	 * first goods' key.
	 */
	private String goodskey;
	private String shopname;
	private String tradetype;
	private String transactionamount;
	/**
	 * Never null and has no setter; goods are added through getGoodsModels, and the list is
	 * serialized together with the order.
	 */
	private ArrayList<MyOrderGoodsModel> goodsModels = new ArrayList<MyOrderGoodsModel>();

	public String getOrdercode() {
		return ordercode;
	}

	public void setOrdercode(String ordercode) {
		this.ordercode = ordercode;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getOrderuserstatus() {
		return orderuserstatus;
	}

	public void setOrderuserstatus(String orderuserstatus) {
		this.orderuserstatus = orderuserstatus;
	}

	public String getGoodskey() {
		return goodskey;
	}

	public void setGoodskey(String goodskey) {
		this.goodskey = goodskey;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getTradetype() {
		return tradetype;
	}

	public void setTradetype(String tradetype) {
		this.tradetype = tradetype;
	}

	public String getTransactionamount() {
		return transactionamount;
	}

	public void setTransactionamount(String transactionamount) {
		this.transactionamount = transactionamount;
	}

	public ArrayList<MyOrderGoodsModel> getGoodsModels() {
		return goodsModels;
	}
}
