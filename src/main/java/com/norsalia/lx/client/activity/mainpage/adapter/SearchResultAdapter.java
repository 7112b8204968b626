/*
 * Search popup result list: each row is a single TextView holding a result's type name.
 */
package com.norsalia.lx.client.activity.mainpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 搜索弹框的结果行：显示商品的分类名称
 */
public class SearchResultAdapter extends BaseAdapter {
	private ArrayList<QueryGoodsModel> queryModels;
	private LayoutInflater mInflater;

	public SearchResultAdapter(Context context, ArrayList<QueryGoodsModel> queryModels) {
		this.queryModels = queryModels;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty; getItem and getView expect a non-null list.
		return queryModels != null ? queryModels.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return queryModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout's root must itself be a TextView, since it is cast directly.
		TextView searchName = (TextView) (convertView != null ? convertView
				: mInflater.inflate(R.layout.search_list_item, parent, false));
		searchName.setText(queryModels.get(position).getType_name());
		return searchName;
	}
}
