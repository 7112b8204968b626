/*
 * Loads goods consultation messages on a background thread and returns them to a listener on the
 * UI thread. The constructor stores the user key, the shop key and the row range. doInBackground
 * puts both keys into the request body, sends it with the from/to range and turns each returned
 * item into a MessageModel. An IOException yields null.
 */
package com.norsalia.lx.client.activity.mainpage.shop.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取商品咨询列表：userKey不为空时取该用户的咨询，shopKey不为空时取该店铺的咨询
 */
public class GetGoodsConsultFromNet extends AsyncTask<Void, Void, ArrayList<MessageModel>> {
	private String userKey, shopKey, from, to;
	private GetConusltListListener getConusltListListener;

	/**
	 * The context is not kept; only the two keys and the row range are stored.
	 */
	public GetGoodsConsultFromNet(Context context, String userKey, String shopKey, String from, String to) {
		this.userKey = userKey;
		this.shopKey = shopKey;
		this.from = from;
		this.to = to;
	}

	public void setGetConusltListListener(GetConusltListListener getConusltListListener) {
		this.getConusltListListener = getConusltListListener;
	}

	@Override
	protected ArrayList<MessageModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.U_SHOP_MODULAY, XFJYUtils.INTERFACE_QUERY_MESSAGE);
		Map<String, Object> childMap = new HashMap<String, Object>();
		// Both keys are always added, even when one is null, so the server decides which filter
		// applies.
		childMap.put("userkey", userKey);
		childMap.put("shopkey", shopKey);
		try {
			String result = CommonApplication.getInfo(XmlUtils.createXML(headModel, childMap, false, true, from, to), 1);
			ArrayList<MessageModel> messageModels = new ArrayList<MessageModel>();
			for (HashMap<String, String> item : XmlUtils.parseItems(result)) {
				MessageModel messageModel = new MessageModel();
				messageModel.setConsultkey(item.get("consultkey"));
				messageModel.setGoodskey(item.get("goodskey"));
				messageModel.setGoodsname(item.get("goodsname"));
				messageModel.setContent(item.get("content"));
				messageModel.setAddtime(item.get("addtime"));
				messageModel.setReplycontent(item.get("replycontent"));
				messageModel.setReplystatus(item.get("replystatus"));
				messageModels.add(messageModel);
			}
			// An empty response gives an empty list, not null.
			return messageModels;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<MessageModel> result) {
		super.onPostExecute(result);
		// The listener is called without a null check, so it has to be set before execute.
		getConusltListListener.getConsultListResult(result);
	}

	public interface GetConusltListListener {
		void getConsultListResult(ArrayList<MessageModel> messageModels);
	}
}
