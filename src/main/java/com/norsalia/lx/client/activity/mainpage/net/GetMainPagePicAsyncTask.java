/*
 * Fetches the home-page ad pictures in the background and passes them to a GetPicListener on the
 * UI thread. doInBackground makes a parameterless requestItems call and copies sort, picurl,
 * visiturl and newsdesc of each item into a MainPagePicModel, keeping response order.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.MainPagePicModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页广告图片(cover/queryAppNews)：sort 1 中间广告、2 开团、3 顶部广告；失败时回调空列表
 */
public class GetMainPagePicAsyncTask extends AsyncTask<Void, Void, ArrayList<MainPagePicModel>> {
	private GetPicListener getPicListener;

	public interface GetPicListener {
		void getPicResult(ArrayList<MainPagePicModel> mainPagePicModels);
	}

	public GetMainPagePicAsyncTask(Context context) {
	}

	public void setGetPicListener(GetPicListener getPicListener) {
		this.getPicListener = getPicListener;
	}

	@Override
	protected ArrayList<MainPagePicModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_MAIN_PAGE_TYPE_MODULAR, XFJYUtils.QUERY_MAIN_PAGE_PICS);
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, map, null, null);
			// Both this branch and the catch return a fresh empty list, so the listener never
			// receives null and can iterate the result directly; an empty list therefore covers
			// both no pictures and a failed request.
			if (items == null) {
				return new ArrayList<MainPagePicModel>();
			}
			ArrayList<MainPagePicModel> mainPagePicModels = new ArrayList<MainPagePicModel>();
			for (HashMap<String, String> item : items) {
				MainPagePicModel model = new MainPagePicModel();
				model.setSort(item.get("sort"));
				model.setPicurl(item.get("picurl"));
				model.setVisiturl(item.get("visiturl"));
				model.setNewsdesc(item.get("newsdesc"));
				mainPagePicModels.add(model);
			}
			return mainPagePicModels;
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<MainPagePicModel>();
		}
	}

	@Override
	protected void onPostExecute(ArrayList<MainPagePicModel> result) {
		if (getPicListener != null) {
			getPicListener.getPicResult(result);
		}
	}
}
