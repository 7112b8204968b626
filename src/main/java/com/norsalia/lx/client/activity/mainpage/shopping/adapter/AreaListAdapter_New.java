/*
 * Binds a list of areas to rows that show each area name, with one flag deciding for every row
 * whether the next-level arrow is visible.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.shopping.model.ReceiveAddressModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 地区列表：每行一个地区名；hasChild 为 true 时显示箭头，表示点击后进入下级地区。
 */
public class AreaListAdapter_New extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<ReceiveAddressModel> addressModels;
	private boolean hasChild;

	public AreaListAdapter_New(Context context, ArrayList<ReceiveAddressModel> addressModels, boolean hasChild) {
		this.mInflater = LayoutInflater.from(context);
		this.addressModels = addressModels;
		this.hasChild = hasChild;
	}

	@Override
	public int getCount() {
		return addressModels.size();
	}

	@Override
	public Object getItem(int position) {
		return addressModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is passed in; otherwise the old view is
		// rebound.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(addressModels.get(position).getAreaname());
		// Visibility is set on every bind, so a recycled row never keeps an arrow state from an
		// earlier list. The flag is the same for all rows, not set per area.
		convertView.findViewById(R.id.allow_img).setVisibility(hasChild ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
