/*
 * Runs a shop search off the main thread and hands the parsed result to a listener. doInBackground
 * fetches the JSON text for url with GetQueryResultFromNet.getJson, takes its "response" object
 * and turns the "docs" array into SearchShopModel items inside a QueryShopModel. onPostExecute
 * then passes that model, or null after any exception, to the listener. Set the listener before
 * the task finishes, or the result is dropped.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.QueryShopModel;
import com.norsalia.lx.client.activity.mainpage.model.SearchShopModel;

import org.json.JSONObject;

/**
 * 店铺搜索：GET 给定的 Solr 地址（wt=json），把 response 解析为 QueryShopModel
 */
public class QueryShopResultFromNet extends AsyncTask<Void, Void, QueryShopModel> {
	private String url;
	private GetQueryResultListener getQueryResultListener;

	public QueryShopResultFromNet(Context context, String url) {
		this.url = url;
	}

	@Override
	protected QueryShopModel doInBackground(Void... params) {
		try {
			// Throws if the body is not JSON or lacks "response" or "docs", and the catch below
			// turns that into a null result.
			JSONObject response = new JSONObject(GetQueryResultFromNet.getJson(url)).getJSONObject("response");
			QueryShopModel queryShopModel = new QueryShopModel();
			queryShopModel.setDocs(GetQueryResultFromNet.toModels(response.getJSONArray("docs"), SearchShopModel.class));
			return queryShopModel;
		} catch (Exception e) {
			e.printStackTrace();
			// Null is the only failure signal the listener gets.
			return null;
		}
	}

	@Override
	protected void onPostExecute(QueryShopModel result) {
		// Runs on the UI thread, so the listener may touch views directly.
		if (getQueryResultListener != null) {
			getQueryResultListener.getQueryResult(result);
		}
	}

	public interface GetQueryResultListener {
		public void getQueryResult(QueryShopModel queryModel);
	}

	public void setGetQueryResultListener(GetQueryResultListener getQueryResultListener) {
		this.getQueryResultListener = getQueryResultListener;
	}
}
