/*
 * Reads category names for filtering from a facet JSON response fetched on a background thread,
 * and passes them to an optional listener on the UI thread.
 */
package com.norsalia.lx.client.activity.mainpage.shop.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 筛选用的商品分类：GET 给定的 Solr 分面地址，读 type_name_copy 的分面（名称、数量交替）
 */
public class GetGoodsTypeFromNet extends AsyncTask<Void, Void, ArrayList<TypeModel>> {
	private String url;
	private GetTypeResultListener getTypeResultListener;

	public GetGoodsTypeFromNet(Context context, String url) {
		this.url = url;
	}

	@Override
	protected ArrayList<TypeModel> doInBackground(Void... params) {
		try {
			JSONArray facets = new JSONObject(GetQueryResultFromNet.getJson(url)).getJSONObject("facet_counts")
					.getJSONObject("facet_fields").getJSONArray("type_name_copy");
			ArrayList<TypeModel> typeModels = new ArrayList<TypeModel>();
			// Stepping by two keeps only the names: ["A",3,"B",1] gives A and B, and the counts
			// are dropped.
			for (int i = 0; i < facets.length(); i += 2) {
				TypeModel typeModel = new TypeModel();
				typeModel.setName(facets.getString(i));
				typeModels.add(typeModel);
			}
			return typeModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<TypeModel> result) {
		// With no listener set, the list is discarded.
		if (getTypeResultListener != null) {
			getTypeResultListener.getTypeResult(result);
		}
	}

	public interface GetTypeResultListener {
		public void getTypeResult(ArrayList<TypeModel> typeModels);
	}

	public void setGetTypeResultListener(GetTypeResultListener getTypeResultListener) {
		this.getTypeResultListener = getTypeResultListener;
	}
}
