/*
 * Home page recommended shop list: each row shows name, description, address and picture, and a
 * tap opens the shop detail screen with that shop's key. Further pages are appended through
 * refleashShopList.
 */
package com.norsalia.lx.client.activity.mainpage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.MainShopModel;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/** 首页推荐商家列表，点击进入商家详情 */
public class MainPageShopListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<MainShopModel> mainShopModels;

	public MainPageShopListAdapter(Context context,
			ArrayList<MainShopModel> mainShopModels) {
		this.context = context;
		this.mainShopModels = mainShopModels;
	}

	/** 上拉加载的下一页追加到列表后面 */
	public void refleashShopList(ArrayList<MainShopModel> mainShopModels) {
		// Appends into the list passed to the constructor, so the caller's list grows too.
		this.mainShopModels.addAll(mainShopModels);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mainShopModels.size();
	}

	@Override
	public Object getItem(int position) {
		return mainShopModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.main_page_shop_list_item, parent, false);
		}
		final MainShopModel shopModel = mainShopModels.get(position);
		((TextView) convertView.findViewById(R.id.shop_name)).setText(shopModel
				.getShop_name());
		((TextView) convertView.findViewById(R.id.shop_desc)).setText(shopModel
				.getShop_desc());
		((TextView) convertView.findViewById(R.id.shop_address))
				.setText(shopModel.getShop_address());
		Picasso.with(context)
				.load(Tools.getSmallPicUrl(shopModel.getShop_pic(), 2))
				.placeholder(R.drawable.goods_shop_list_default_img)
				.error(R.drawable.goods_shop_list_default_img)
				.into((ImageView) convertView.findViewById(R.id.shop_img));
		// Set again on every bind so a recycled row opens the shop it now shows, not the one it
		// held before.
		convertView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent shopIntent = new Intent(context, ShopDetailNew2.class);
				// The detail screen reads the shop under the extra key "shopKey".
				shopIntent.putExtra("shopKey", shopModel.getShop_key());
				// The adapter's context must be an Activity, or this cast throws on tap.
				CommonApplication.startActvityWithAnim((Activity) context,
						shopIntent);
			}
		});
		return convertView;
	}
}
