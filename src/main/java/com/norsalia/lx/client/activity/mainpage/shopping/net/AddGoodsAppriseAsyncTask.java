/*
 * Submits one goods review on a background thread while a loading dialog is shown. The constructor
 * builds the whole request map, including the current user key, so later changes to USER_KEY do
 * not affect a task that already exists. onPreExecute shows the dialog, doInBackground sends the
 * map, and onPostExecute dismisses the dialog before handing the code to the listener.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.net;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.jy.base.common.Common;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 增加商品评价（order/addCommentInfo），把返回码交给 addAppriseResult；请求失败时为 ""。
 */
public class AddGoodsAppriseAsyncTask extends AsyncTask<Void, Void, String> {
	private Dialog loadingDialog;
	private Map<String, Object> params = new HashMap<String, Object>();
	private AddGoodAppriseListener addGoodAppriseListener;

	public AddGoodsAppriseAsyncTask(Context context, String ordercode, String goodskey, String goodsname, String content,
			String speed, String attitude, String agree, String shopkey, String score, String isanonymity,
			String affixurl, String skukey) {
		// The dialog is built from the given context up front so that onPreExecute and
		// onPostExecute show and dismiss the same instance.
		loadingDialog = Common.LoadingDialog(context);
		params.put("userkey", CommonApplication.USER_KEY);
		params.put("ordercode", ordercode);
		params.put("goodskey", goodskey);
		params.put("goodsname", goodsname);
		params.put("content", content);
		params.put("speed", speed);
		params.put("attitude", attitude);
		params.put("agree", agree);
		params.put("shopkey", shopkey);
		params.put("score", score);
		params.put("isanonymity", isanonymity);
		params.put("affixurl", affixurl);
		params.put("skukey", skukey);
	}

	public void setAddGoodAppriseListener(AddGoodAppriseListener addGoodAppriseListener) {
		this.addGoodAppriseListener = addGoodAppriseListener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		loadingDialog.show();
	}

	@Override
	protected String doInBackground(Void... voids) {
		HeadModel headModel = new HeadModel(XFJYUtils.COMMENT_MODULAY, XFJYUtils.ADD_COMMENT_INFO);
		return XmlUtils.requestResultCode(headModel, params);
	}

	@Override
	protected void onPostExecute(String resultCode) {
		super.onPostExecute(resultCode);
		loadingDialog.dismiss();
		// The listener is called without a null check, so it must be set before execute.
		addGoodAppriseListener.addAppriseResult(resultCode);
	}

	public interface AddGoodAppriseListener {
		void addAppriseResult(String resultStr);
	}
}
