package com.norsalia.lx.client.activity.mainpage.user.model;

/**
 * 用户未读消息数
 */
public class NotReadNumModel {
	private String count;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
