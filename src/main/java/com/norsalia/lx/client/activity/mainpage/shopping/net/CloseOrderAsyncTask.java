/*
 * Asks the server to close one order while a loading dialog is shown, then passes the result code
 * to a listener on the UI thread.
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
 * 撤销订单（order/closeOrder）。返回码："000000" 成功，"900010" 拒绝撤销，"900015" 后台处理中；请求失败时为 ""。
 */
public class CloseOrderAsyncTask extends AsyncTask<Void, Void, String> {
	private Dialog loadingDialog;
	private String ordercode;
	private CloseOrderListener closeOrderListener;

	public CloseOrderAsyncTask(Context context, String ordercode) {
		this.loadingDialog = Common.LoadingDialog(context);
		this.ordercode = ordercode;
	}

	public void setCloseOrderListener(CloseOrderListener closeOrderListener) {
		this.closeOrderListener = closeOrderListener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		loadingDialog.show();
	}

	@Override
	protected String doInBackground(Void... voids) {
		HeadModel headModel = new HeadModel(XFJYUtils.COMMENT_MODULAY, XFJYUtils.CLOSE_ORDER_INFO);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ordercode", ordercode);
		// The user key is read when the task runs, not when it is built.
		params.put("userkey", CommonApplication.USER_KEY);
		return XmlUtils.requestResultCode(headModel, params);
	}

	@Override
	protected void onPostExecute(String resultCode) {
		super.onPostExecute(resultCode);
		// The dialog is dismissed before the listener runs, whatever the outcome, including the
		// failure code.
		loadingDialog.dismiss();
		// Called without a null check, so the listener must be set before execute.
		closeOrderListener.closeOrderResult(resultCode);
	}

	public interface CloseOrderListener {
		void closeOrderResult(String resultCode);
	}
}
