package com.norsalia.lx.client.activity.mainpage.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.activity.mainpage.user.model.UserShopCollectModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收藏商铺列表。长按由界面调用 getDelView 显示该行的删除按钮；删除成功后给 handler 发 what 1，界面重新加载
 */
@SuppressLint({ "InflateParams", "UseSparseArrays" })
public class ShopCollectAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<UserShopCollectModel> shopModels;
	private Handler handler;
	private LayoutInflater mInflater;
	/** 每行一个视图，按位置保存 */
	private Map<Integer, View> convertViews = new HashMap<Integer, View>();

	public ShopCollectAdapter(Context context, ArrayList<UserShopCollectModel> shopModels, Handler handler) {
		this.context = context;
		this.shopModels = shopModels;
		this.handler = handler;
		this.mInflater = LayoutInflater.from(context);
	}

	/** 追加下一页 */
	public void refleashList(ArrayList<UserShopCollectModel> models) {
		shopModels.addAll(models);
		notifyDataSetChanged();
	}

	/** 第 position 行的删除按钮 */
	public View getDelView(int position) {
		return convertViews.get(position).findViewById(R.id.delete_img);
	}

	@Override
	public int getCount() {
		return shopModels.size();
	}

	@Override
	public Object getItem(int position) {
		return shopModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertViews.get(position);
		if (itemView == null) {
			itemView = mInflater.inflate(R.layout.user_shop_collect_item, null);
			convertViews.put(position, itemView);
		}
		final UserShopCollectModel model = shopModels.get(position);
		((TextView) itemView.findViewById(R.id.shop_name)).setText(model.getShopname());
		((TextView) itemView.findViewById(R.id.shop_address)).setText(model.getAddress());
		Picasso.with(context).load(model.getShoppic()).into((ImageView) itemView.findViewById(R.id.shop_img));
		itemView.findViewById(R.id.delete_img).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new DelShopCollect().execute(model.getShopkey());
			}
		});
		return itemView;
	}

	/** 取消收藏一个商铺 */
	class DelShopCollect extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("userkey", CommonApplication.USER_KEY);
			map.put("shopkey", params[0]);
			HeadModel headModel = new HeadModel(XFJYUtils.U_SHOP_MODULAY, XFJYUtils.INTERFACE_DELETE_SHOP_COLLECTION);
			try {
				return CommonApplication.getInfo(XmlUtils.createXML(headModel, map, false, true, null, null), 1);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null && new GetResultCodeAnalysis(result).getResultCode().getResultCode().equals("0")) {
				handler.sendEmptyMessage(1);
			}
		}
	}
}
