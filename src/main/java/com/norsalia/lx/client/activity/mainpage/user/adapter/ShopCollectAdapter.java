package com.norsalia.lx.client.activity.mainpage.user.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.lx.client.activity.mainpage.user.model.UserShopCollectModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.DeletableListAdapter;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏商铺列表; 删除成功后给 handler 发 what 1
 */
public class ShopCollectAdapter extends DeletableListAdapter<UserShopCollectModel> {

	public ShopCollectAdapter(Context context, ArrayList<UserShopCollectModel> shopModels, Handler handler) {
		super(context, shopModels, handler, R.layout.user_shop_collect_item, R.id.delete_img, 1);
	}

	/** 追加下一页 */
	public void refleashList(ArrayList<UserShopCollectModel> models) {
		refreshList(models);
	}

	@Override
	protected void bindView(View itemView, UserShopCollectModel model) {
		((TextView) itemView.findViewById(R.id.shop_name)).setText(model.getShopname());
		((TextView) itemView.findViewById(R.id.shop_address)).setText(model.getAddress());
		Picasso.with(context).load(model.getShoppic()).into((ImageView) itemView.findViewById(R.id.shop_img));
	}

	/** 取消收藏一个商铺 */
	@Override
	protected String delete(UserShopCollectModel model) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("userkey", CommonApplication.USER_KEY);
		map.put("shopkey", model.getShopkey());
		return XmlUtils.requestResultCode(new HeadModel(XFJYUtils.U_SHOP_MODULAY, XFJYUtils.INTERFACE_DELETE_SHOP_COLLECTION), map);
	}
}
