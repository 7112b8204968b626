package com.norsalia.lx.client.activity.mainpage.shopping.net;

import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.shopping.model.PayCheckInfoModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 付款前校验订单商品（u_check/queryOrderInfo）：列出校验不通过的商品及其校验码；请求失败时为 null。
 */
public class GetPayCheckAsyncTask extends AsyncTask<Void, Void, ArrayList<PayCheckInfoModel>> {
	private String ordercode;
	private GetPayCheckListener getPayCheckListener;

	public GetPayCheckAsyncTask(String ordercode) {
		this.ordercode = ordercode;
	}

	public void setGetPayCheckListener(GetPayCheckListener getPayCheckListener) {
		this.getPayCheckListener = getPayCheckListener;
	}

	@Override
	protected ArrayList<PayCheckInfoModel> doInBackground(Void... voids) {
		HeadModel headModel = new HeadModel(XFJYUtils.PAY_CHECK_MODULAY, XFJYUtils.PAY_CHECK);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ordercode", ordercode);
		params.put("userkey", CommonApplication.USER_KEY);
		try {
			String result = CommonApplication.getInfo(XmlUtils.createXML(headModel, params, true, true, null, null), 1);
			ArrayList<PayCheckInfoModel> models = new ArrayList<PayCheckInfoModel>();
			for (HashMap<String, String> item : XmlUtils.parseItems(result)) {
				PayCheckInfoModel model = new PayCheckInfoModel();
				model.setGoodsname(item.get("goodsname"));
				model.setCheckinfo(item.get("checkinfo"));
				models.add(model);
			}
			return models;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<PayCheckInfoModel> result) {
		super.onPostExecute(result);
		getPayCheckListener.getPayCheckResult(result);
	}

	public interface GetPayCheckListener {
		void getPayCheckResult(ArrayList<PayCheckInfoModel> payCheckInfoModel);
	}
}
