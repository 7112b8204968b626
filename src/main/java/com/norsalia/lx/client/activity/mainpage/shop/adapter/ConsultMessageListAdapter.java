package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的咨询消息列表
 */
@SuppressLint("InflateParams")
public class ConsultMessageListAdapter extends BaseAdapter {
	private ArrayList<MessageModel> messageModels;
	private LayoutInflater mInflater;
	private Handler mHandler;
	private Map<Integer, View> convertViews = new HashMap<Integer, View>();

	public ConsultMessageListAdapter(Context context, ArrayList<MessageModel> messageModels, Handler mHandler) {
		this.messageModels = messageModels;
		this.mHandler = mHandler;
		mInflater = LayoutInflater.from(context);
	}

	/** 追加下一页 */
	public void refreshList(ArrayList<MessageModel> messageModels) {
		this.messageModels.addAll(messageModels);
		notifyDataSetChanged();
	}

	/** 该行的删除按钮 */
	public View getDelView(int position) {
		return convertViews.get(position).findViewById(R.id.delete_button);
	}

	@Override
	public int getCount() {
		return messageModels.size();
	}

	@Override
	public Object getItem(int position) {
		return messageModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertViews.get(position);
		if (itemView == null) {
			itemView = mInflater.inflate(R.layout.consult_list_item, null);
			convertViews.put(position, itemView);
		}
		final MessageModel messageModel = messageModels.get(position);
		((TextView) itemView.findViewById(R.id.goods_name)).setText(messageModel.getGoodsname());
		((TextView) itemView.findViewById(R.id.consult_message_desc)).setText(messageModel.getContent());
		((TextView) itemView.findViewById(R.id.consult_message_datetime)).setText(messageModel.getAddtime());
		((TextView) itemView.findViewById(R.id.reply_content)).setText("0".equals(messageModel.getReplystatus())
				? "暂无回复" : "回复：" + messageModel.getReplycontent());
		itemView.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DeleteConsultAsyncTask(messageModel.getConsultkey(), mHandler).execute();
			}
		});
		return itemView;
	}

	/**
	 * 删除一条咨询，成功后给handler发送0刷新列表
	 */
	static class DeleteConsultAsyncTask extends AsyncTask<Void, Void, String> {
		private String consultKey;
		private Handler mHandler;

		DeleteConsultAsyncTask(String consultKey, Handler mHandler) {
			this.consultKey = consultKey;
			this.mHandler = mHandler;
		}

		@Override
		protected String doInBackground(Void... params) {
			HeadModel headModel = new HeadModel(XFJYUtils.QUERY_MESSAGE_TYPE_MODULAR, XFJYUtils.DELETE_CONSULT_MESSAGE);
			Map<String, Object> childMap = new HashMap<String, Object>();
			childMap.put("consultkey", consultKey);
			try {
				return CommonApplication.getInfo(XmlUtils.createXML(headModel, childMap, false, true, null, null), 1);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null && new GetResultCodeAnalysis(result).getResultCode().getResultCode().equals("0")) {
				mHandler.sendEmptyMessage(0);
			}
		}
	}
}
