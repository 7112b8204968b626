package com.norsalia.lx.client.activity.mainpage.user.model;

/** 收藏的团购商品 */
public class UserGroupGoodModel {
	private String groupkey;

	public String getGroupkey() {
		return groupkey;
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}
}
