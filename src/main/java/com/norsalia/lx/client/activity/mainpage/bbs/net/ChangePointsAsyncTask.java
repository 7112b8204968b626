/*
 * Calls the points URL on a background thread, parses resultcode and points from the JSON reply
 * into a SourceModel, and hands it with the notice flag to the listener on the main thread.
 */
package com.norsalia.lx.client.activity.mainpage.bbs.net;

import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.model.SourceModel;

import org.json.JSONObject;


/**
 * 改变用户积分：GET changeBbsPointsUrl，回答 {"resultcode":"0","points":"5"}（"020012" 为今天已达上限）。
 * 失败时返回的 SourceModel 没有 resultcode。
 */
public class ChangePointsAsyncTask extends AsyncTask<Void, Void, SourceModel> {
	private String creditKey;
	private String userId;
	private String source;
	private String creditContent;
	private String secret;
	private boolean isShowNotice;
	/**
	 * Must be set before the task finishes, since onPostExecute calls it without a null check.
	 */
	private ChangePointsListener changePointsListener;

	public ChangePointsAsyncTask(String creditKey, String userId, String source, String creditContent, String secret, boolean isShowNotice) {
		this.creditKey = creditKey;
		this.userId = userId;
		this.source = source;
		this.creditContent = creditContent;
		this.secret = secret;
		this.isShowNotice = isShowNotice;
	}

	public void setChangePointsListener(ChangePointsListener changePointsListener) {
		this.changePointsListener = changePointsListener;
	}

	@Override
	protected SourceModel doInBackground(Void... params) {
		SourceModel sourceModel = new SourceModel();
		try {
			JSONObject json = new JSONObject(GetQueryResultFromNet.getJson(
					XFJYUtils.changeBbsPointsUrl(creditKey, userId, source, creditContent, secret)));
			// optString with a null fallback leaves a field null when its key is absent, so
			// callers see null rather than an empty string.
			sourceModel.setResultCode(json.optString("resultcode", null));
			sourceModel.setPoints(json.optString("points", null));
		} catch (Exception e) {
			// On any failure the empty model built above is still returned, with both fields null.
			e.printStackTrace();
		}
		return sourceModel;
	}

	@Override
	protected void onPostExecute(SourceModel result) {
		super.onPostExecute(result);
		changePointsListener.changePointsResult(result, isShowNotice);
	}

	public interface ChangePointsListener {
		void changePointsResult(SourceModel sourceModel, boolean isShowNotice);
	}
}
