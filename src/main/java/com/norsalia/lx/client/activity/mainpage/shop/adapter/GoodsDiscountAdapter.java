/*
 * Backs the discount-activity checkbox grid of the filter popup. Each row is a freshly inflated
 * CheckBox whose state comes from selectModels, and a click toggles that model's membership. In
 * goods mode, the list object itself is assigned to the static
 * GoodsScreenPopup.selectActivityModels. The popup and this adapter then share one list, and
 * clearSelect empties both.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.norsalia.lx.client.activity.mainpage.shop.model.DiscountModel;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 筛选弹框的优惠活动格子：商品弹框勾选的活动即 GoodsScreenPopup.selectActivityModels，
 * 店铺弹框（goodsPopup 为 false）的勾选只留在本适配器，由 getSelectModels 取得
 */
public class GoodsDiscountAdapter extends BaseAdapter {
	private ArrayList<DiscountModel> discountModels;
	/**
	 * DiscountModel does not override equals, so contains and remove match by identity. A row
	 * shows checked only for the same instance that was clicked.
	 */
	private ArrayList<DiscountModel> selectModels = new ArrayList<DiscountModel>();
	private LayoutInflater mInflater;
	private boolean goodsPopup;

	public GoodsDiscountAdapter(Context context, ArrayList<DiscountModel> discountModels) {
		// Defaults to the goods popup, which publishes its selection to GoodsScreenPopup.
		this(context, discountModels, true);
	}

	public GoodsDiscountAdapter(Context context, ArrayList<DiscountModel> discountModels, boolean goodsPopup) {
		this.discountModels = discountModels;
		this.goodsPopup = goodsPopup;
		mInflater = LayoutInflater.from(context);
	}

	public ArrayList<DiscountModel> getSelectModels() {
		return selectModels;
	}

	public void clearSelect() {
		selectModels.clear();
	}

	@Override
	public int getCount() {
		return discountModels.size();
	}

	@Override
	public Object getItem(int position) {
		return discountModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// No convertView reuse, so every call builds a new CheckBox and reads its checked state
		// from selectModels.
		CheckBox checkBox = (CheckBox) mInflater.inflate(R.layout.activity_checkbox, parent, false);
		final DiscountModel discountModel = discountModels.get(position);
		checkBox.setText(discountModel.getActivityName());
		checkBox.setChecked(selectModels.contains(discountModel));
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// remove returns false when the model was not selected, and then it is added. One
				// click toggles it.
				if (!selectModels.remove(discountModel)) {
					selectModels.add(discountModel);
				}
				if (goodsPopup) {
					// Assigns the reference, not a copy, so later toggles show up in the static
					// field without reassignment.
					GoodsScreenPopup.selectActivityModels = selectModels;
				}
			}
		});
		return checkBox;
	}
}
