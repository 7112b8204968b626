package com.norsalia.lx.client.activity.mainpage.user.model;

/**
 * 一条商品咨询
 */
public class MessageModel {
	private String consultkey;// 咨询key
	private String goodskey;
	private String goodsname;
	private String content;// 咨询内容
	private String addtime;// 咨询时间
	private String replycontent;// 回复内容
	private String replystatus;// 回复状态 0未回复 1已回复

	public String getConsultkey() {
		return consultkey;
	}

	public void setConsultkey(String consultkey) {
		this.consultkey = consultkey;
	}

	public String getGoodskey() {
		return goodskey;
	}

	public void setGoodskey(String goodskey) {
		this.goodskey = goodskey;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public String getReplycontent() {
		return replycontent;
	}

	public void setReplycontent(String replycontent) {
		this.replycontent = replycontent;
	}

	public String getReplystatus() {
		return replystatus;
	}

	public void setReplystatus(String replystatus) {
		this.replystatus = replystatus;
	}
}
