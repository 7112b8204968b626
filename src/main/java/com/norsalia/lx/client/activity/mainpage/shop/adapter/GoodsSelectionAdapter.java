/*
 * Backs the category checkbox grid of the filter popup. Rows are fresh CheckBoxes checked by
 * membership in selectModels, and a click toggles membership. Each click assigns the list object
 * to the static GoodsScreenPopup.selectModelsAll, which then shares it with this adapter. loadMore
 * and showEight swap the shown categories between all and the first eight without touching the
 * selection.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 筛选弹框的分类格子：勾选的分类即 GoodsScreenPopup.selectModelsAll
 */
public class GoodsSelectionAdapter extends BaseAdapter {
	private ArrayList<TypeModel> typeModels;
	private ArrayList<TypeModel> selectModels = new ArrayList<TypeModel>();
	private LayoutInflater mInflater;

	public GoodsSelectionAdapter(Context context, ArrayList<TypeModel> typeModels) {
		this.typeModels = typeModels;
		mInflater = LayoutInflater.from(context);
	}

	/** 显示全部分类 */
	public void loadMore(ArrayList<TypeModel> allModels) {
		// Shows the given list itself, not a copy.
		typeModels = allModels;
		notifyDataSetChanged();
	}

	/** 只显示前8个分类 */
	public void showEight(ArrayList<TypeModel> allModels) {
		// Throws IndexOutOfBoundsException when allModels has fewer than 8 entries. The copy
		// detaches the shown list from allModels.
		typeModels = new ArrayList<TypeModel>(allModels.subList(0, 8));
		notifyDataSetChanged();
	}

	public void clearSelect() {
		selectModels.clear();
	}

	@Override
	public int getCount() {
		return typeModels.size();
	}

	@Override
	public Object getItem(int position) {
		return typeModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflated anew on every call. The checked state always comes from selectModels, not from
		// a recycled view.
		CheckBox checkBox = (CheckBox) mInflater.inflate(R.layout.selection_checkbox, parent, false);
		final TypeModel typeModel = typeModels.get(position);
		checkBox.setText(typeModel.getName());
		checkBox.setChecked(selectModels.contains(typeModel));
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// remove returning false means the category was unchecked, so it gets added. That
				// toggles it.
				if (!selectModels.remove(typeModel)) {
					selectModels.add(typeModel);
				}
				// Publishes the live list, not a copy, so clearSelect also empties the static
				// selection.
				GoodsScreenPopup.selectModelsAll = selectModels;
			}
		});
		return checkBox;
	}
}
