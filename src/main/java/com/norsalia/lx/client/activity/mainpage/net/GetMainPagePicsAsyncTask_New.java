/*
 * Loads the recommendation slots of the home-page grid in the background and delivers them to a
 * GetCommendListListener. One list is created before the request and returned on every path, so
 * the listener always gets a non-null list.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.MainPageCommendModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页九宫格推荐位(u_cover/u_QueryHomeCommend)，失败时回调空列表
 */
public class GetMainPagePicsAsyncTask_New extends AsyncTask<Void, Void, ArrayList<MainPageCommendModel>> {
	private GetCommendListListener getCommendListListener;

	public interface GetCommendListListener {
		void getCommendResult(ArrayList<MainPageCommendModel> commendModels);
	}

	public GetMainPagePicsAsyncTask_New(Context context) {
	}

	public void setGetCommendListListener(GetCommendListListener getCommendListListener) {
		this.getCommendListListener = getCommendListListener;
	}

	@Override
	protected ArrayList<MainPageCommendModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.U_COVER_MODULAY, XFJYUtils.INTERFACE_MAIN_PAGE_COMMEND);
		// Created before the try so the catch path still returns it; models added before an
		// exception remain in it.
		ArrayList<MainPageCommendModel> commendModels = new ArrayList<MainPageCommendModel>();
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel,
					new HashMap<String, Object>(), null, null);
			if (items == null) {
				return commendModels;
			}
			for (HashMap<String, String> item : items) {
				MainPageCommendModel model = new MainPageCommendModel();
				model.setDataType(item.get("dataType"));
				model.setDataUrl(item.get("dataUrl"));
				model.setDatakey(item.get("datakey"));
				model.setDataName(item.get("dataName"));
				model.setDataPic(item.get("dataPic"));
				model.setObjkey(item.get("objkey"));
				// Integer.parseInt throws NumberFormatException for a missing or non-numeric
				// orderflag; the catch ends the loop, so the listener gets only the slots before
				// that item, e.g. a bad third item leaves two.
				model.setOrderflag(Integer.parseInt(item.get("orderflag")));
				commendModels.add(model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return commendModels;
	}

	@Override
	protected void onPostExecute(ArrayList<MainPageCommendModel> result) {
		if (getCommendListListener != null) {
			getCommendListListener.getCommendResult(result);
		}
	}
}
