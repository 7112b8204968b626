/*
 * Carries one home-page ad picture; GetMainPagePicAsyncTask fills each field from the item key of
 * the same name, and sort stays a string, so callers pick pictures by comparing text such as "3".
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页广告图片(sort 1 中间广告 2 开团 3 顶部广告) */
public class MainPagePicModel {
	private String sort, picurl, visiturl, newsdesc;

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getVisiturl() {
		return visiturl;
	}

	public void setVisiturl(String visiturl) {
		this.visiturl = visiturl;
	}

	public String getNewsdesc() {
		return newsdesc;
	}

	public void setNewsdesc(String newsdesc) {
		this.newsdesc = newsdesc;
	}
}
