package com.norsalia.lx.client.activity.mainpage.user.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.lx.client.activity.mainpage.user.model.UserFavGoodsModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.DeletableListAdapter;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏商品列表; 删除成功后给 handler 发 what 0
 */
public class GoodsCollectListAdapter extends DeletableListAdapter<UserFavGoodsModel> {

	public GoodsCollectListAdapter(Context context, ArrayList<UserFavGoodsModel> goodsModels, Handler handler) {
		super(context, goodsModels, handler, R.layout.shop_goods_list_item, R.id.del_goods_img, 0);
	}

	/** 追加下一页 */
	public void refleashList(ArrayList<UserFavGoodsModel> models) {
		refreshList(models);
	}

	@Override
	protected void bindView(View itemView, UserFavGoodsModel model) {
		((TextView) itemView.findViewById(R.id.goods_name)).setText(model.getGoodsname());
		((TextView) itemView.findViewById(R.id.goods_price)).setText("￥" + model.getPrice());
		((TextView) itemView.findViewById(R.id.goods_old_price)).setText("￥" + model.getOldPrice());
		Picasso.with(context).load(model.getGoodspic()).into((ImageView) itemView.findViewById(R.id.goods_img));
	}

	/** 取消收藏一件商品 */
	@Override
	protected String delete(UserFavGoodsModel model) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("userkey", CommonApplication.USER_KEY);
		map.put("goodskey", model.getGoodskey());
		return XmlUtils.requestResultCode(new HeadModel(XFJYUtils.INTERFACE_COLLECT_GOODS_MODULAY,
				XFJYUtils.INTERFACE_DELETE_GOOD_COLLECT), map);
	}
}
