/*
 * Carries one recommendation slot of the home-page grid; GetMainPagePicsAsyncTask_New copies six
 * string fields straight from the response item and parses orderflag into an int.
 */
package com.norsalia.lx.client.activity.mainpage.model;

/** 首页九宫格推荐位(dataType 0 h5链接 1 商品 2 商家；orderflag 位置 0-9) */
public class MainPageCommendModel {
	private String dataType, dataUrl, datakey, dataName, dataPic, objkey;
	/**
	 * Unlike the other fields, orderflag is an int, so an absent or non-numeric value never
	 * reaches here: Integer.parseInt throws first and the loader stops adding models.
	 */
	private int orderflag;

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public String getDatakey() {
		return datakey;
	}

	public void setDatakey(String datakey) {
		this.datakey = datakey;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public String getDataPic() {
		return dataPic;
	}

	public void setDataPic(String dataPic) {
		this.dataPic = dataPic;
	}

	public String getObjkey() {
		return objkey;
	}

	public void setObjkey(String objkey) {
		this.objkey = objkey;
	}

	public int getOrderflag() {
		return orderflag;
	}

	public void setOrderflag(int orderflag) {
		this.orderflag = orderflag;
	}
}
