/*
 * Carries one module visibility switch, filled by GetModuleIsShowAsyncTask; isShow stays a string,
 * so callers compare it as text.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页模块是否显示(isShow 1 隐藏) */
public class ModuleModel {
	private String moduleKey, isShow;

	public String getModuleKey() {
		return moduleKey;
	}

	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}
}
