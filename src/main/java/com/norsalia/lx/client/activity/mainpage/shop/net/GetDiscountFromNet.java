/*
 * Fetches the discount activity types on a background thread and hands them to an optional
 * listener on the UI thread. doInBackground sends the activity-list query, checks the result code
 * and maps each returned item to a DiscountModel. The listener receives null on a non-zero code or
 * on any exception.
 */
package com.norsalia.lx.client.activity.mainpage.shop.net;

import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.shop.model.DiscountModel;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 读取优惠活动类型（筛选用）
 */
public class GetDiscountFromNet extends AsyncTask<Void, Void, ArrayList<DiscountModel>> {
	private GetDiscountListener getDiscountListener;

	@Override
	protected ArrayList<DiscountModel> doInBackground(Void... params) {
		try {
			String result = CommonApplication.getInfo(XmlUtils.createXML(new HeadModel(XFJYUtils.INTERFACE_MAIN_PAGE_MODULAR,
					XFJYUtils.QUERY_ACTIVITY_LIST), null, false, false, null, null), 1);
			// Any code other than "0" counts as failure, so the listener sees null rather than an
			// empty list.
			if (!"0".equals(new GetResultCodeAnalysis(result).getResultCode().getResultCode())) {
				return null;
			}
			ArrayList<DiscountModel> discountModels = new ArrayList<DiscountModel>();
			// Items keep server order; a missing field leaves the matching DiscountModel property
			// null.
			for (HashMap<String, String> item : XmlUtils.parseItems(result)) {
				DiscountModel discountModel = new DiscountModel();
				discountModel.setActivityTypeSign(item.get("activityTypeSign"));
				discountModel.setActivityName(item.get("activityName"));
				discountModels.add(discountModel);
			}
			return discountModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<DiscountModel> result) {
		// With no listener set, the result is dropped.
		if (getDiscountListener != null) {
			getDiscountListener.getTypeResult(result);
		}
	}

	public interface GetDiscountListener {
		public void getTypeResult(ArrayList<DiscountModel> typeModels);
	}

	public void setGetDiscountListener(GetDiscountListener getDiscountListener) {
		this.getDiscountListener = getDiscountListener;
	}
}
