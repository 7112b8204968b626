/*
 * Loads the home-page activity list off the UI thread and hands it to an ActivityListener.
 * doInBackground sends an empty-parameter request through XmlUtils.requestItems and turns each
 * returned item map into an ActivityModel by key, keeping response order; onPostExecute then
 * delivers the list on the UI thread. The listener has to be set before the result arrives, or the
 * result is dropped.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.ActivityModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页轮播活动列表(u_cover/u_QueryCampaignList)，失败时回调null
 */
public class GetActivityFromNet extends AsyncTask<Void, Void, ArrayList<ActivityModel>> {
	private ActivityListener activityListener;

	public interface ActivityListener {
		void getActivitys(ArrayList<ActivityModel> activityModels);
	}

	public GetActivityFromNet(Context context) {
	}

	public void setActivityListener(ActivityListener activityListener) {
		this.activityListener = activityListener;
	}

	@Override
	protected ArrayList<ActivityModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_ACTIVITY_MODULAY, XFJYUtils.INTERFACE_ACTIVITY_LIST);
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, map, null, null);
			// A null item list is passed on as null, the same value the catch returns, while an
			// empty item list yields an empty list, so callers check null and size zero apart.
			if (items == null) {
				return null;
			}
			ArrayList<ActivityModel> activityModels = new ArrayList<ActivityModel>();
			for (HashMap<String, String> item : items) {
				ActivityModel model = new ActivityModel();
				model.setActivityKey(item.get("activityKey"));
				model.setActivityName(item.get("activityName"));
				model.setActivityPic(item.get("activityPic"));
				model.setVisitUrl(item.get("visitUrl"));
				activityModels.add(model);
			}
			return activityModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<ActivityModel> result) {
		if (activityListener != null) {
			activityListener.getActivitys(result);
		}
	}
}
