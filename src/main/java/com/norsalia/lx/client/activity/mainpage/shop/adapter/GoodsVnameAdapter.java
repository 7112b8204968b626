/*
 * Lists the values of one sales attribute. Each recycled row shows the value name, and its box is
 * checked when the value's vKey equals checkedVkey. The checked key is fixed when the adapter is
 * built, so a new choice needs a new adapter.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsVModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 一个销售属性的属性值列表，当前选中的值打勾
 */
@SuppressLint("InflateParams")
public class GoodsVnameAdapter extends BaseAdapter {
	private ArrayList<GoodsVModel> goodsVModels;
	/**
	 * Null leaves every row unchecked.
	 */
	private String checkedVkey;
	private LayoutInflater mInflater;

	public GoodsVnameAdapter(Context context, ArrayList<GoodsVModel> goodsVModels, String checkedVkey) {
		this.goodsVModels = goodsVModels;
		this.checkedVkey = checkedVkey;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return goodsVModels.size();
	}

	@Override
	public Object getItem(int position) {
		return goodsVModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A null parent drops the root layout params from the XML, and the list supplies its
			// own.
			convertView = mInflater.inflate(R.layout.guige_checkbox, null);
		}
		// getvKey() is the receiver of equals, so a value with a null key throws.
		GoodsVModel goodsVModel = goodsVModels.get(position);
		((TextView) convertView.findViewById(R.id.guige_text)).setText(goodsVModel.getvName());
		((CheckBox) convertView.findViewById(R.id.guige_check)).setChecked(goodsVModel.getvKey().equals(checkedVkey));
		return convertView;
	}
}
