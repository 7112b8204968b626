/*
 * Loads one page of recommended shops in the background with an optional loading dialog. The
 * constructor stores the row range and creates the dialog only when showLoading is true;
 * onPreExecute shows it, doInBackground requests the range and maps each item to a MainShopModel,
 * and onPostExecute dismisses the dialog before calling the QueryRecommendShopListener.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.MainShopModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页推荐商家(first/u_RecommendShop)，按起止行号分页，失败时回调null
 */
public class GetMainPageShopsyncTask extends AsyncTask<Void, Void, ArrayList<MainShopModel>> {
	/**
	 * Passed to requestItems as decimal strings for paging; the range is sent unchanged, with no
	 * check that fromNum is at most toNum.
	 */
	private int fromNum, toNum;
	private Dialog loadingDialog;
	private QueryRecommendShopListener queryRecommendShopListener;

	public interface QueryRecommendShopListener {
		void recommendShopResult(ArrayList<MainShopModel> mainShopModels);
	}

	public GetMainPageShopsyncTask(Context context, boolean showLoading, int fromNum, int toNum) {
		this.fromNum = fromNum;
		this.toNum = toNum;
		if (showLoading) {
			loadingDialog = Common.LoadingDialog(context);
		}
	}

	public void setQueryRecommendShopListener(QueryRecommendShopListener queryRecommendShopListener) {
		this.queryRecommendShopListener = queryRecommendShopListener;
	}

	@Override
	protected void onPreExecute() {
		if (loadingDialog != null) {
			Tools.showLoadingDialog(loadingDialog);
		}
	}

	@Override
	protected ArrayList<MainShopModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_MAIN_PAGE_MODULAR, XFJYUtils.RECOMMEDN_SHOP);
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel,
					new HashMap<String, Object>(), String.valueOf(fromNum), String.valueOf(toNum));
			// A null item list and any exception both give null; an empty item list gives an empty
			// list, so callers must handle the two cases apart.
			if (items == null) {
				return null;
			}
			ArrayList<MainShopModel> mainShopModels = new ArrayList<MainShopModel>();
			for (HashMap<String, String> item : items) {
				MainShopModel model = new MainShopModel();
				model.setShop_key(item.get("shop_key"));
				model.setShop_name(item.get("shop_name"));
				model.setShop_pic(item.get("shop_pic"));
				model.setShop_desc(item.get("shop_desc"));
				model.setShop_address(item.get("shop_address"));
				mainShopModels.add(model);
			}
			return mainShopModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<MainShopModel> result) {
		// Dismissing before the callback means the listener runs with the dialog already closed,
		// whether the result is a list or null.
		if (loadingDialog != null) {
			Tools.dismissLoadingDialog(loadingDialog);
		}
		if (queryRecommendShopListener != null) {
			queryRecommendShopListener.recommendShopResult(result);
		}
	}
}
