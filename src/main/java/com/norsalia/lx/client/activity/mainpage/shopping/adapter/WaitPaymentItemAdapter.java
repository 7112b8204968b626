/*
 * Binds the goods of one unpaid order to list rows, filling the text fields from each
 * MyOrderGoodsModel and loading its image with Picasso.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderGoodsModel;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderListGoodsModel;
import com.norsalia.lx.client.main.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 待付款订单中的商品行：图片、名称、规格、单价和数量。
 */
public class WaitPaymentItemAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<MyOrderGoodsModel> goodsModels;

	/**
	 * Only the context, an inflater made from it and the goods list are stored.
	 */
	public WaitPaymentItemAdapter(Context context, ArrayList<MyOrderGoodsModel> goodsModels, MyOrderListGoodsModel myOrderListGoodsModel) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.goodsModels = goodsModels;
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.waiting_payment_list_item, parent, false);
		}
		// Each bind rewrites every field, so a recycled row shows only the current goods.
		MyOrderGoodsModel goodsModel = goodsModels.get(position);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(goodsModel.getGoodsname());
		((TextView) convertView.findViewById(R.id.goods_spec)).setText(goodsModel.getGoodsspec());
		((TextView) convertView.findViewById(R.id.goods_price)).setText("¥" + goodsModel.getPrice());
		((TextView) convertView.findViewById(R.id.goods_number)).setText("x" + goodsModel.getPurchasenum());
		// Picasso loads the image off the main thread and sets it into the reused ImageView when
		// it is done.
		Picasso.with(context).load(goodsModel.getGoodsimg()).into((ImageView) convertView.findViewById(R.id.goods_img));
		return convertView;
	}
}
