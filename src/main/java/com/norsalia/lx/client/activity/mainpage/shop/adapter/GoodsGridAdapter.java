/*
 * Shows GoodsModel_New items in a grid. Rows are recycled from main_page_goods_grid_item and
 * filled by GoodsGridAdapter_New.bind with goodsName, priceLow and goodsPics. That keeps name,
 * price and picture rendering the same as the Solr grid. refleashGoodsList appends a page to the
 * caller's own list and refreshes.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import java.util.ArrayList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.main.R;

/**
 * 商品网格适配器：图片、名称、价格
 */
public class GoodsGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GoodsModel_New> goodsModels;
	private LayoutInflater mInflater;

	public GoodsGridAdapter(Context context, ArrayList<GoodsModel_New> goodsModels, String flag) {
		this.context = context;
		this.goodsModels = goodsModels;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 加载更多：追加到列表后
	 */
	public void refleashGoodsList(ArrayList<GoodsModel_New> goodsModels) {
		// Grows the list passed to the constructor, since the adapter holds that same reference.
		this.goodsModels.addAll(goodsModels);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return goodsModels.size();
	}

	@Override
	public Object getItem(int position) {
		return goodsModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout must hold goods_name_txt, goods_price_txt and goods_img, which bind looks up.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.main_page_goods_grid_item, parent, false);
		}
		GoodsModel_New goodsModel = goodsModels.get(position);
		// priceLow is shown as the price, with the "￥" prefix added inside bind.
		GoodsGridAdapter_New.bind(context, convertView, goodsModel.getGoodsName(), goodsModel.getPriceLow(),
				goodsModel.getGoodsPics());
		return convertView;
	}
}
