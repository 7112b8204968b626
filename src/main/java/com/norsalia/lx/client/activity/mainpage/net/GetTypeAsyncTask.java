/*
 * Fetches the home-page goods types in the background and delivers them to a GetTypeListener on
 * the UI thread. doInBackground makes one parameterless requestItems call and copies typeKey and
 * isend of each item into a GoodsTypeModel in response order.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.GoodsTypeModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页商品类型(u_goodstype/queryHPGoodsTypeList)，失败时回调null
 */
public class GetTypeAsyncTask extends AsyncTask<Void, Void, ArrayList<GoodsTypeModel>> {
	private GetTypeListener getTypeListener;

	public interface GetTypeListener {
		void getTypeResult(ArrayList<GoodsTypeModel> goodsTypeModels);
	}

	public GetTypeAsyncTask(Context context) {
	}

	public void setGetTypeListener(GetTypeListener getTypeListener) {
		this.getTypeListener = getTypeListener;
	}

	@Override
	protected ArrayList<GoodsTypeModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.MAIN_PAGE_MODULAR, XFJYUtils.QUERY_MAIN_PAGE_TYPE);
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, map, null, null);
			// A null item list and any exception both give null, while an empty item list gives an
			// empty list.
			if (items == null) {
				return null;
			}
			ArrayList<GoodsTypeModel> goodsTypeModels = new ArrayList<GoodsTypeModel>();
			for (HashMap<String, String> item : items) {
				GoodsTypeModel model = new GoodsTypeModel();
				model.setTypeKey(item.get("typeKey"));
				model.setIsend(item.get("isend"));
				goodsTypeModels.add(model);
			}
			return goodsTypeModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<GoodsTypeModel> result) {
		// If no listener is set by now the result is discarded.
		if (getTypeListener != null) {
			getTypeListener.getTypeResult(result);
		}
	}
}
