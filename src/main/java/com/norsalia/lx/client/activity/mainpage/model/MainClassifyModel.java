/*
 * Carries one home-page classify tile as raw strings; GetMainClassifyFromNet fills every field
 * from the item key of the same name, so a key absent from the response leaves its field null.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页分类 */
public class MainClassifyModel {
	/**
	 * All six fields stay strings, including the flag-like isgoodstype and isend, so callers
	 * compare text rather than numbers.
	 */
	private String goodstypekey, classifyname, picurl, isgoodstype, isend, url;

	public String getGoodstypekey() {
		return goodstypekey;
	}

	public void setGoodstypekey(String goodstypekey) {
		this.goodstypekey = goodstypekey;
	}

	public String getClassifyname() {
		return classifyname;
	}

	public void setClassifyname(String classifyname) {
		this.classifyname = classifyname;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getIsgoodstype() {
		return isgoodstype;
	}

	public void setIsgoodstype(String isgoodstype) {
		this.isgoodstype = isgoodstype;
	}

	public String getIsend() {
		return isend;
	}

	public void setIsend(String isend) {
		this.isend = isend;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
