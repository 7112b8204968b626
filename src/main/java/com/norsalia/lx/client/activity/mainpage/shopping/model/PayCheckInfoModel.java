/*
 * Pairs a goods name with its check code; GetPayCheckListener receives a list of these.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.model;

/** 付款校验结果：商品名及其校验码（100010 已下架、100015 无效、100012 超过限购数量、100013 库存不足、100018 超过用户限购数量）。 */
public class PayCheckInfoModel {
	private String goodsname;
	private String checkinfo;

	public String getGoodsname() {
		return goodsname;
	}

	public String getCheckinfo() {
		return checkinfo;
	}
}
