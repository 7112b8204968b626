package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import java.util.ArrayList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.main.R;
import com.squareup.picasso.Picasso;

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
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.main_page_goods_grid_item, parent, false);
			holder = new ViewHolder();
			holder.goodsImg = (ImageView) convertView.findViewById(R.id.goods_img);
			holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name_txt);
			holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price_txt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsModel_New goodsModel = goodsModels.get(position);
		holder.goodsName.setText(goodsModel.getGoodsName());
		holder.goodsPrice.setText("￥" + goodsModel.getPriceLow());
		Picasso.with(context).load(Tools.getSmallPicUrl(goodsModel.getGoodsPics(), 1)).into(holder.goodsImg);
		return convertView;
	}

	class ViewHolder {
		ImageView goodsImg;
		TextView goodsName, goodsPrice;
	}
}
