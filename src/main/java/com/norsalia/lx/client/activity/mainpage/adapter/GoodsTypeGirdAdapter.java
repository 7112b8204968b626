/*
 * Home page category grid: each cell binds one model's name and loads its picture through Picasso,
 * reusing recycled cells.
 */
package com.norsalia.lx.client.activity.mainpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.MainClassifyModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/** 首页分类九宫格：图标 + 分类名称 */
public class GoodsTypeGirdAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<MainClassifyModel> mainClassifyModels;

	public GoodsTypeGirdAdapter(Context context,
			ArrayList<MainClassifyModel> mainClassifyModels) {
		this.context = context;
		this.mainClassifyModels = mainClassifyModels;
	}

	@Override
	public int getCount() {
		return mainClassifyModels.size();
	}

	@Override
	public Object getItem(int position) {
		return mainClassifyModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when there is no recycled cell; reused cells have both fields
			// overwritten below.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goods_type_girdview_item, parent, false);
		}
		MainClassifyModel mainClassifyModel = mainClassifyModels.get(position);
		((TextView) convertView.findViewById(R.id.type_name))
				.setText(mainClassifyModel.getClassifyname());
		// Picasso replaces any earlier request on a reused ImageView; a null address from
		// getSmallPicUrl shows the placeholder, and a failed load shows the same default image.
		Picasso.with(context)
				.load(Tools.getSmallPicUrl(mainClassifyModel.getPicurl(), 1))
				.placeholder(R.drawable.goods_shop_list_default_img)
				.error(R.drawable.goods_shop_list_default_img)
				.into((ImageView) convertView.findViewById(R.id.type_img));
		return convertView;
	}
}
