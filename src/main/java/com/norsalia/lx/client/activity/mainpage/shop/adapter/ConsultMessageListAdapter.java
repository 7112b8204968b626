/*
 * Binds and deletes consultation messages on top of DeletableListAdapter. bindView fills the goods
 * name, content, time and reply line of each row. delete sends a delete request for the message's
 * consultkey and returns the server's result code. The protected constructor lets a subclass swap
 * the layout, content and time ids and the no-reply text.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.DeletableListAdapter;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的咨询消息列表; 删除成功后给 handler 发 what 0
 */
public class ConsultMessageListAdapter extends DeletableListAdapter<MessageModel> {
	/**
	 * Row ids and text vary by layout, which lets GoodsConsultListAdapter reuse bindView.
	 */
	private int descId, timeId;
	private String noReply;

	/**
	 * Defaults for the user's own consultation list.
	 */
	public ConsultMessageListAdapter(Context context, ArrayList<MessageModel> messageModels, Handler mHandler) {
		this(context, messageModels, mHandler, R.layout.consult_list_item, R.id.consult_message_desc,
				R.id.consult_message_datetime, "暂无回复");
	}

	/** 布局、内容和时间的id、未回复时的文字另定的咨询列表 */
	protected ConsultMessageListAdapter(Context context, ArrayList<MessageModel> messageModels, Handler mHandler,
			int layout, int descId, int timeId, String noReply) {
		// Every layout passed in must also contain goods_name and reply_content, because bindView
		// looks those ids up directly.
		super(context, messageModels, mHandler, layout, R.id.delete_button, 0);
		this.descId = descId;
		this.timeId = timeId;
		this.noReply = noReply;
	}

	/**
	 * Reply status "0" shows noReply. Any other status, including null, shows "回复：" plus the
	 * reply, so content "ok" becomes "回复：ok".
	 */
	@Override
	protected void bindView(View itemView, MessageModel messageModel) {
		((TextView) itemView.findViewById(R.id.goods_name)).setText(messageModel.getGoodsname());
		((TextView) itemView.findViewById(descId)).setText(messageModel.getContent());
		((TextView) itemView.findViewById(timeId)).setText(messageModel.getAddtime());
		((TextView) itemView.findViewById(R.id.reply_content)).setText("0".equals(messageModel.getReplystatus())
				? noReply : "回复：" + messageModel.getReplycontent());
	}

	/** 删除一条咨询 */
	@Override
	protected String delete(MessageModel messageModel) {
		// Only consultkey goes in the request body. The head pairs the message module with the
		// delete-consult action, and the returned code string goes back to DeletableListAdapter.
		Map<String, Object> childMap = new HashMap<String, Object>();
		childMap.put("consultkey", messageModel.getConsultkey());
		return XmlUtils.requestResultCode(new HeadModel(XFJYUtils.QUERY_MESSAGE_TYPE_MODULAR, XFJYUtils.DELETE_CONSULT_MESSAGE), childMap);
	}
}
