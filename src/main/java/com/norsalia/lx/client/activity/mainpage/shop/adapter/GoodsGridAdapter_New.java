/*
 * Shows Solr QueryGoodsModel items in a grid and supplies the static bind shared with
 * GoodsGridAdapter. getView recycles rows inflated from the layout field, then bind sets the name,
 * the "￥"-prefixed price and a Picasso-loaded picture. GoodsListAdapter_New changes layout and
 * adds fields on top. refleashGoodsList appends to the caller's list and refreshes.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.main.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Solr 商品的网格适配器：图片、名称、价格
 */
public class GoodsGridAdapter_New extends BaseAdapter {
	private Context context;
	private ArrayList<QueryGoodsModel> goodsModels;
	private LayoutInflater mInflater;
	/** 行布局；列表版换成自己的 */
	protected int layout = R.layout.main_page_goods_grid_item;

	public GoodsGridAdapter_New(Context context, ArrayList<QueryGoodsModel> goodsModels, String flag) {
		this.context = context;
		this.goodsModels = goodsModels;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 加载更多：追加到列表后
	 */
	public void refleashGoodsList(ArrayList<QueryGoodsModel> goodsModels) {
		// Appends to the caller's list itself, since the constructor keeps that reference.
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
		if (convertView == null) {
			// Reads layout on each inflate, so a subclass must set it in its constructor before
			// any getView call.
			convertView = mInflater.inflate(layout, parent, false);
		}
		QueryGoodsModel goodsModel = goodsModels.get(position);
		bind(context, convertView, goodsModel.getGoods_name(), goodsModel.getPrice(), goodsModel.getGoods_pic());
		return convertView;
	}

	/** 商品行的名称、价格和图片 */
	static void bind(Context context, View view, String name, String price, String pic) {
		((TextView) view.findViewById(R.id.goods_name_txt)).setText(name);
		((TextView) view.findViewById(R.id.goods_price_txt)).setText("￥" + price);
		// A null price renders as "￥null", and price "12.5" as "￥12.5". Picasso replaces any
		// pending load on a recycled row's ImageView with this one.
		Picasso.with(context).load(Tools.getSmallPicUrl(pic, 1)).into((ImageView) view.findViewById(R.id.goods_img));
	}
}
