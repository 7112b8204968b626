/*
 * Loads one page of home-page goods in the background, optionally covering the screen with a
 * loading dialog. The constructor keeps the row range and builds the dialog only when showLoading
 * is true; onPreExecute shows it, doInBackground fetches through the static getGoods, and
 * onPostExecute dismisses it before calling the GoodsListener. getGoods is also used by
 * GetMainPageSpecicalInfo, so changes to its field mapping affect both.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页商品(first/queryHomePageGoods)，按起止行号分页，失败时回调null
 */
public class GetMainPageGoodAsyncTask extends AsyncTask<Void, Void, ArrayList<GoodsModel_New>> {
	/**
	 * Sent as the from and to arguments of requestItems in decimal text; for example fromNum 1 and
	 * toNum 10 go out as "1" and "10".
	 */
	private int fromNum, toNum;
	/**
	 * Null when showLoading was false, which both dialog steps check before use.
	 */
	private Dialog loadingDialog;
	private GoodsListener goodsListener;

	public interface GoodsListener {
		void GetGoodsResult(ArrayList<GoodsModel_New> goodsModels);
	}

	public GetMainPageGoodAsyncTask(Context context, boolean showLoading, int fromNum, int toNum) {
		this.fromNum = fromNum;
		this.toNum = toNum;
		if (showLoading) {
			loadingDialog = Common.LoadingDialog(context);
		}
	}

	public void setGoodsListener(GoodsListener goodsListener) {
		this.goodsListener = goodsListener;
	}

	@Override
	protected void onPreExecute() {
		if (loadingDialog != null) {
			Tools.showLoadingDialog(loadingDialog);
		}
	}

	@Override
	protected ArrayList<GoodsModel_New> doInBackground(Void... params) {
		try {
			return getGoods(new HeadModel(XFJYUtils.INTERFACE_MAIN_PAGE_MODULAR, XFJYUtils.INTERFACE_MAIN_PAGE_LIST),
					new HashMap<String, Object>(), String.valueOf(fromNum), String.valueOf(toNum));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 请求商品列表接口（首页商品、今日特惠、店铺分类商品）：resultcode不为"0"时返回null，否则每个item一件商品
	 */
	public static ArrayList<GoodsModel_New> getGoods(HeadModel headModel, Map<String, ?> params, String from, String to)
			throws IOException {
		ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, params, from, to);
		if (items == null) {
			return null;
		}
		// Each item maps to one GoodsModel_New with only goods key, shop key, name, pictures and
		// lowest price set, in response order.
		ArrayList<GoodsModel_New> goodsModels = new ArrayList<GoodsModel_New>();
		for (HashMap<String, String> item : items) {
			GoodsModel_New model = new GoodsModel_New();
			model.setGoodsKey(item.get("goodsKey"));
			model.setShopKey(item.get("shopKey"));
			model.setGoodsName(item.get("goodsName"));
			model.setGoodsPics(item.get("goodsPics"));
			model.setPriceLow(item.get("priceLow"));
			goodsModels.add(model);
		}
		return goodsModels;
	}

	@Override
	protected void onPostExecute(ArrayList<GoodsModel_New> result) {
		if (loadingDialog != null) {
			Tools.dismissLoadingDialog(loadingDialog);
		}
		if (goodsListener != null) {
			goodsListener.GetGoodsResult(result);
		}
	}
}
