/*
 * Fetches one page of a shop's goods on a background thread and delivers it to an optional
 * listener on the UI thread. The constructor turns every filter and sort option into a request
 * string up front. doInBackground passes them with the row range to
 * GetMainPageGoodAsyncTask.getGoods, and any exception there yields null.
 */
package com.norsalia.lx.client.activity.mainpage.shop.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.net.GetMainPageGoodAsyncTask;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺某分类的商品列表：sortStr 0按价格、1按销量，sort 0升序、1降序，from/to为起止行
 */
public class QueryGoodsInfoListAsyncTask extends AsyncTask<Void, Void, ArrayList<GoodsModel_New>> {
	private Map<String, String> paramMap = new HashMap<String, String>();
	private int from, to;
	private GetGoodsListByShopListener getGoodsListByShopListener;

	/**
	 * The context is not kept; sort and sortStr are stored as their decimal text, so sort 1
	 * becomes "1".
	 */
	public QueryGoodsInfoListAsyncTask(Context context, String shopKey, String goodsName, String typeKey, int sort,
			int sortStr, int from, int to) {
		paramMap.put("shopkey", shopKey);
		paramMap.put("goodsname", goodsName);
		paramMap.put("typekey", typeKey);
		paramMap.put("sort", String.valueOf(sort));
		paramMap.put("sortstr", String.valueOf(sortStr));
		// The row range stays as ints here and is turned into strings only when the request is
		// sent.
		this.from = from;
		this.to = to;
	}

	@Override
	protected ArrayList<GoodsModel_New> doInBackground(Void... params) {
		try {
			return GetMainPageGoodAsyncTask.getGoods(new HeadModel(XFJYUtils.INTERFACE_MAIN_GOODS_MODULAY,
					XFJYUtils.INTERFACE_QUERY_GOODS_INFO_LIST), paramMap, String.valueOf(from), String.valueOf(to));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<GoodsModel_New> result) {
		if (getGoodsListByShopListener != null) {
			getGoodsListByShopListener.getGoodsListResult(result);
		}
	}

	public interface GetGoodsListByShopListener {
		public void getGoodsListResult(ArrayList<GoodsModel_New> goodsModels);
	}

	public void setGetGoodsListByShopListener(GetGoodsListByShopListener getGoodsListByShopListener) {
		this.getGoodsListByShopListener = getGoodsListByShopListener;
	}
}
