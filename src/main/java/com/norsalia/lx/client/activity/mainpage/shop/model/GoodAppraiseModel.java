/*
 * Holds one review as plain strings for GoodDetailAppraiseAdapter. It parses grade with
 * Float.parseFloat for the star rating and splits affixurl on commas into separate image URLs.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

/**
 * 一条评价
 */
public class GoodAppraiseModel {
	private String nickname;// 评论人昵称
	private String commentcontent;// 评论内容
	private String grade;// 评分
	private String commenttime;// 评论时间
	private String affixurl;// 评论图片地址，逗号分隔

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getCommentcontent() {
		return commentcontent;
	}

	public void setCommentcontent(String commentcontent) {
		this.commentcontent = commentcontent;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getCommenttime() {
		return commenttime;
	}

	public void setCommenttime(String commenttime) {
		this.commenttime = commenttime;
	}

	public String getAffixurl() {
		return affixurl;
	}

	public void setAffixurl(String affixurl) {
		this.affixurl = affixurl;
	}
}
