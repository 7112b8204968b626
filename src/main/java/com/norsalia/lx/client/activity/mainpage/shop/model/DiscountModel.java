/*
 * Holds one discount activity type: its sign and display name, as used by the filter popup's
 * checkbox grid.
 */
package com.norsalia.lx.client.activity.mainpage.shop.model;

import java.io.Serializable;

/**
 * 优惠活动类型
 */
public class DiscountModel implements Serializable {
	/**
	 * Serializable with no equals override, so lists compare instances by identity.
	 */
	private static final long serialVersionUID = 1L;
	private String activityTypeSign, activityName;

	public String getActivityTypeSign() {
		return activityTypeSign;
	}

	public void setActivityTypeSign(String activityTypeSign) {
		this.activityTypeSign = activityTypeSign;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
}
