package com.norsalia.lx.client.activity.mainpage.user.model;

/**
 * 消息数
 */
public class NewsNumModel {
	private String cou;

	public String getCou() {
		return cou;
	}
}
