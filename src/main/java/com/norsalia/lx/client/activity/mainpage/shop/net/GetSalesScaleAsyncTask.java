/*
 * Loads the sales attributes of a goods category and groups their values per attribute.
 * doInBackground requests the rows, folds the rows that share a pkey into one ScaleModel and
 * returns them. onPostExecute hands that list, together with the requested category key, to an
 * optional listener.
 */
package com.norsalia.lx.client.activity.mainpage.shop.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsVModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.ScaleModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取商品分类的销售属性：execute(分类key, 标志)；应答每行一个属性值(pkey, pname, vkey, vname)，按属性归组
 */
public class GetSalesScaleAsyncTask extends AsyncTask<String, Void, ArrayList<ScaleModel>> {
	private String paramKey;
	private GetSaleScaleListener getSaleScaleListener;

	/**
	 * The context is not used.
	 */
	public GetSalesScaleAsyncTask(Context context) {
	}

	@Override
	protected ArrayList<ScaleModel> doInBackground(String... params) {
		// Saved so that onPostExecute can tell the listener which category this result belongs to.
		// At least two parameters are needed, and because they are read before the try, fewer
		// parameters throw instead of yielding null.
		paramKey = params[0];
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("typekey", params[0]);
		paramMap.put("flag", params[1]);
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(new HeadModel(
					XFJYUtils.U_GOODS_MODULAY, XFJYUtils.INTERFACE_QUERY_GOODS_SCALE), paramMap, null, null);
			if (items == null) {
				return null;
			}
			// Insertion order keeps attributes in the order they first appear: rows
			// (c,color,r,red), (s,size,m,M), (c,color,b,blue) give color:[red, blue] and then
			// size:[M].
			Map<String, ScaleModel> scaleMap = new LinkedHashMap<String, ScaleModel>();
			for (HashMap<String, String> item : items) {
				ScaleModel scaleModel = scaleMap.get(item.get("pkey"));
				if (scaleModel == null) {
					scaleModel = new ScaleModel();
					// The attribute name comes from the first row of each pkey; later rows only
					// add values.
					scaleModel.setPkey(item.get("pkey"));
					scaleModel.setPname(item.get("pname"));
					scaleMap.put(item.get("pkey"), scaleModel);
				}
				GoodsVModel goodsVModel = new GoodsVModel();
				goodsVModel.setvKey(item.get("vkey"));
				goodsVModel.setvName(item.get("vname"));
				scaleModel.getGoodsVModels().add(goodsVModel);
			}
			return new ArrayList<ScaleModel>(scaleMap.values());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<ScaleModel> result) {
		if (getSaleScaleListener != null) {
			getSaleScaleListener.getSaleScaleResult(paramKey, result);
		}
	}

	public interface GetSaleScaleListener {
		public void getSaleScaleResult(String paramKey, ArrayList<ScaleModel> scaleModels);
	}

	public void setGetSaleScaleListener(GetSaleScaleListener getSaleScaleListener) {
		this.getSaleScaleListener = getSaleScaleListener;
	}
}
