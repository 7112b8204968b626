package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺的商品咨询列表
 */
@SuppressLint("InflateParams")
public class GoodsConsultListAdapter extends BaseAdapter {
	private ArrayList<MessageModel> messageModels;
	private LayoutInflater mInflater;
	private Handler mHandler;
	private Map<Integer, View> convertViews = new HashMap<Integer, View>();

	public GoodsConsultListAdapter(Context context, ArrayList<MessageModel> messageModels, Handler mHandler) {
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
			itemView = mInflater.inflate(R.layout.goods_consult_item, null);
			convertViews.put(position, itemView);
		}
		final MessageModel messageModel = messageModels.get(position);
		((TextView) itemView.findViewById(R.id.goods_name)).setText(messageModel.getGoodsname());
		((TextView) itemView.findViewById(R.id.goods_consult_desc)).setText(messageModel.getContent());
		((TextView) itemView.findViewById(R.id.goods_consult_time)).setText(messageModel.getAddtime());
		((TextView) itemView.findViewById(R.id.reply_content)).setText("0".equals(messageModel.getReplystatus())
				? "未回复" : "回复：" + messageModel.getReplycontent());
		itemView.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ConsultMessageListAdapter.DeleteConsultAsyncTask(messageModel.getConsultkey(), mHandler).execute();
			}
		});
		return itemView;
	}
}
