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
import com.norsalia.lx.client.activity.mainpage.user.model.UserFavGoodsModel;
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
 * 收藏商品列表。长按由界面调用 getDelView 显示该行的删除按钮；删除成功后给 handler 发 what 0，界面重新加载
 */
@SuppressLint({ "InflateParams", "UseSparseArrays" })
public class GoodsCollectListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<UserFavGoodsModel> goodsModels;
	private Handler handler;
	private LayoutInflater mInflater;
	/** 每行一个视图，按位置保存 */
	private Map<Integer, View> convertViews = new HashMap<Integer, View>();

	public GoodsCollectListAdapter(Context context, ArrayList<UserFavGoodsModel> goodsModels, Handler handler) {
		this.context = context;
		this.goodsModels = goodsModels;
		this.handler = handler;
		this.mInflater = LayoutInflater.from(context);
	}

	/** 追加下一页 */
	public void refleashList(ArrayList<UserFavGoodsModel> models) {
		goodsModels.addAll(models);
		notifyDataSetChanged();
	}

	/** 第 position 行的删除按钮 */
	public View getDelView(int position) {
		return convertViews.get(position).findViewById(R.id.del_goods_img);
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
		View itemView = convertViews.get(position);
		if (itemView == null) {
			itemView = mInflater.inflate(R.layout.shop_goods_list_item, null);
			convertViews.put(position, itemView);
		}
		final UserFavGoodsModel model = goodsModels.get(position);
		((TextView) itemView.findViewById(R.id.goods_name)).setText(model.getGoodsname());
		((TextView) itemView.findViewById(R.id.goods_price)).setText("￥" + model.getPrice());
		((TextView) itemView.findViewById(R.id.goods_old_price)).setText("￥" + model.getOldPrice());
		Picasso.with(context).load(model.getGoodspic()).into((ImageView) itemView.findViewById(R.id.goods_img));
		itemView.findViewById(R.id.del_goods_img).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new DelGoodsCollect().execute(model.getGoodskey());
			}
		});
		return itemView;
	}

	/** 取消收藏一件商品 */
	class DelGoodsCollect extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("userkey", CommonApplication.USER_KEY);
			map.put("goodskey", params[0]);
			HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_COLLECT_GOODS_MODULAY,
					XFJYUtils.INTERFACE_DELETE_GOOD_COLLECT);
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
				handler.sendEmptyMessage(0);
			}
		}
	}
}
