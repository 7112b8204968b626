/*
 * Fetches the home-page classify tiles in the background and returns them to a
 * MainClassifyListener. doInBackground calls XmlUtils.requestItems without paging or parameters
 * and copies the six keys of each item into a MainClassifyModel in response order; onPostExecute
 * forwards the list on the UI thread.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.MainClassifyModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页分类九宫格(u_goodstype/queryMainClassifyList)，失败时回调null
 */
public class GetMainClassifyFromNet extends AsyncTask<Void, Void, ArrayList<MainClassifyModel>> {
	private MainClassifyListener mainClassifyListener;

	public interface MainClassifyListener {
		void getMainClassifyModels(ArrayList<MainClassifyModel> mainClassifyModels);
	}

	public GetMainClassifyFromNet(Context context) {
	}

	public void setMainClassifyListener(MainClassifyListener mainClassifyListener) {
		this.mainClassifyListener = mainClassifyListener;
	}

	@Override
	protected ArrayList<MainClassifyModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.MAIN_PAGE_MODULAR, XFJYUtils.QUERY_MAIN_CLASSIFY_LIST);
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, map, null, null);
			// A null item list and any exception both yield null, while an empty item list yields
			// an empty list, so listeners should check for null separately from size zero.
			if (items == null) {
				return null;
			}
			ArrayList<MainClassifyModel> mainClassifyModels = new ArrayList<MainClassifyModel>();
			for (HashMap<String, String> item : items) {
				MainClassifyModel model = new MainClassifyModel();
				model.setGoodstypekey(item.get("goodstypekey"));
				model.setClassifyname(item.get("classifyname"));
				model.setPicurl(item.get("picurl"));
				model.setIsgoodstype(item.get("isgoodstype"));
				model.setIsend(item.get("isend"));
				model.setUrl(item.get("url"));
				mainClassifyModels.add(model);
			}
			return mainClassifyModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<MainClassifyModel> result) {
		// Without a listener the result is dropped silently; set it before execute so it is in
		// place when this runs.
		if (mainClassifyListener != null) {
			mainClassifyListener.getMainClassifyModels(result);
		}
	}
}
