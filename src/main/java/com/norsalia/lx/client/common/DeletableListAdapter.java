package com.norsalia.lx.client.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 每行带删除按钮的列表(收藏、咨询): 每行一个视图, 按位置保存; 长按由界面调用 getDelView 显示该行的删除按钮;
 * 点删除在后台删除该行, 成功(resultcode "0")后给 handler 发 what, 界面重新加载
 */
@SuppressLint({ "InflateParams", "UseSparseArrays" })
public abstract class DeletableListAdapter<T> extends BaseAdapter {
	protected Context context;
	private ArrayList<T> models;
	private Handler handler;
	private int layout, delId, what;
	private LayoutInflater mInflater;
	private Map<Integer, View> convertViews = new HashMap<Integer, View>();

	protected DeletableListAdapter(Context context, ArrayList<T> models, Handler handler, int layout, int delId, int what) {
		this.context = context;
		this.models = models;
		this.handler = handler;
		this.layout = layout;
		this.delId = delId;
		this.what = what;
		mInflater = LayoutInflater.from(context);
	}

	/** 追加下一页 */
	public void refreshList(ArrayList<T> models) {
		this.models.addAll(models);
		notifyDataSetChanged();
	}

	/** 第 position 行的删除按钮 */
	public View getDelView(int position) {
		return convertViews.get(position).findViewById(delId);
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertViews.get(position);
		if (itemView == null) {
			itemView = mInflater.inflate(layout, null);
			convertViews.put(position, itemView);
		}
		final T model = models.get(position);
		bindView(itemView, model);
		itemView.findViewById(delId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AsyncTask<Void, Void, String>() {
					@Override
					protected String doInBackground(Void... params) {
						return delete(model);
					}

					@Override
					protected void onPostExecute(String resultCode) {
						if ("0".equals(resultCode))
							handler.sendEmptyMessage(what);
					}
				}.execute();
			}
		});
		return itemView;
	}

	/** 填写一行 */
	protected abstract void bindView(View itemView, T model);

	/** 在后台删除该行, 返回应答的resultcode */
	protected abstract String delete(T model);
}
