/*
 * Plain data holder for one home page carousel activity: its key, name, picture and visit URL,
 * read and written through getters and setters.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页轮播活动 */
public class ActivityModel {
	private String activityKey, activityName, activityPic, visitUrl;

	public String getActivityKey() {
		return activityKey;
	}

	public void setActivityKey(String activityKey) {
		this.activityKey = activityKey;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityPic() {
		return activityPic;
	}

	public void setActivityPic(String activityPic) {
		this.activityPic = activityPic;
	}

	public String getVisitUrl() {
		return visitUrl;
	}

	public void setVisitUrl(String visitUrl) {
		this.visitUrl = visitUrl;
	}
}
