package com.norsalia.lx.client.activity.mainpage.user.analysis;

import com.norsalia.lx.client.activity.mainpage.user.model.UserShopCollectModel;
import com.norsalia.lx.client.common.XmlUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 解析收藏商铺列表（u_QueryShopCollect）：body 的 list 中每个 item 为一个商铺
 */
public class GetFavShopsAnalysis {
	private ArrayList<UserShopCollectModel> userFavShopModels = new ArrayList<UserShopCollectModel>();

	public GetFavShopsAnalysis(String xml) {
		for (HashMap<String, String> item : XmlUtils.parseItems(xml)) {
			UserShopCollectModel model = new UserShopCollectModel();
			model.setShopkey(item.get("shopkey"));
			model.setShopname(item.get("shopname"));
			model.setShoppic(item.get("shoppic"));
			model.setAddress(item.get("address"));
			userFavShopModels.add(model);
		}
	}

	public ArrayList<UserShopCollectModel> getUserFavShopModels() {
		return userFavShopModels;
	}
}
