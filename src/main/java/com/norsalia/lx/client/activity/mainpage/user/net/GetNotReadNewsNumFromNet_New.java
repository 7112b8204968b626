package com.norsalia.lx.client.activity.mainpage.user.net;

import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.user.model.NotReadNumModel;
import com.norsalia.lx.client.common.XFJYUtils;

import org.json.JSONObject;


/**
 * 查询用户未读消息数(GetNotReadNewsNumUrl, 应答{"count":"n"}); 失败时不回调
 */
public class GetNotReadNewsNumFromNet_New extends AsyncTask<Void, Void, NotReadNumModel> {
	private String userKey;
	private GetNotReadNewsNumListener getNotReadNewsNumListener;

	public interface GetNotReadNewsNumListener {
		void queryNotReadNewsNumResult(NotReadNumModel notReadNumModel);
	}

	public GetNotReadNewsNumFromNet_New(String userKey) {
		this.userKey = userKey;
	}

	public void setGetNotReadNewsNumListener(GetNotReadNewsNumListener getNotReadNewsNumListener) {
		this.getNotReadNewsNumListener = getNotReadNewsNumListener;
	}

	@Override
	protected NotReadNumModel doInBackground(Void... params) {
		try {
			NotReadNumModel notReadNumModel = new NotReadNumModel();
			notReadNumModel.setCount(new JSONObject(GetQueryResultFromNet.getJson(XFJYUtils.GetNotReadNewsNumUrl(userKey)))
					.optString("count", null));
			return notReadNumModel;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(NotReadNumModel result) {
		super.onPostExecute(result);
		if (result != null && getNotReadNewsNumListener != null)
			getNotReadNewsNumListener.queryNotReadNewsNumResult(result);
	}
}
