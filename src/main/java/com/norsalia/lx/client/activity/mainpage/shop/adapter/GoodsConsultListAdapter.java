/*
 * Reuses ConsultMessageListAdapter's binding and deletion for a shop's goods consultations. It
 * passes the goods_consult_item layout with its own content and time ids, and shows "未回复" when the
 * reply status is "0".
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.os.Handler;

import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 店铺的商品咨询列表: 同我的咨询消息列表, 只是布局不同
 */
public class GoodsConsultListAdapter extends ConsultMessageListAdapter {

	public GoodsConsultListAdapter(Context context, ArrayList<MessageModel> messageModels, Handler mHandler) {
		super(context, messageModels, mHandler, R.layout.goods_consult_item, R.id.goods_consult_desc,
				R.id.goods_consult_time, "未回复");
	}
}
