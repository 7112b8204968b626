/*
 * Holds only the group-buy key; unlike the other models, it is not Serializable.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.model;

/** 拼团详情 */
public class GroupBuyDetailInfoModel {
	private String groupkey;

	public String getGroupkey() {
		return groupkey;
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}
}
