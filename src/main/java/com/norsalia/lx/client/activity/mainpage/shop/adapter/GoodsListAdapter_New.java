/*
 * Extends the Solr goods grid adapter into a list row. It swaps in the shop_goods_list_item
 * layout, lets the parent bind the name, price and picture, then adds the sold count, shop name
 * and distance.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * Solr 商品的列表适配器：网格版的图片、名称、价格，加上销量、店铺和距离
 */
public class GoodsListAdapter_New extends GoodsGridAdapter_New {

	public GoodsListAdapter_New(Context context, ArrayList<QueryGoodsModel> goodsModels) {
		super(context, goodsModels, null);
		// Set after super but before any getView, so the parent inflates this list layout.
		layout = R.layout.shop_goods_list_item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates or recycles the row and binds name, price and picture.
		convertView = super.getView(position, convertView, parent);
		QueryGoodsModel goodsModel = (QueryGoodsModel) getItem(position);
		((TextView) convertView.findViewById(R.id.sale_num)).setText("已售" + goodsModel.getSale_number());
		((TextView) convertView.findViewById(R.id.shop_name)).setText(goodsModel.getShop_name());
		TextView distance = (TextView) convertView.findViewById(R.id.juli_txt);
		// A null dist leaves the field blank. Otherwise dist is parsed and shown to two decimals,
		// so "1.234" becomes "1.23km". A non-numeric value throws NumberFormatException.
		distance.setText(goodsModel.getDist() == null ? "" : String.format("%.2fkm", Double.valueOf(goodsModel.getDist())));
		return convertView;
	}
}
