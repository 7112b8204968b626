package com.norsalia.lx.client.activity.mainpage.user.analysis;

import com.norsalia.lx.client.activity.mainpage.user.model.UserFavGoodsModel;
import com.norsalia.lx.client.common.XmlUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 解析收藏商品列表（queryCollectGoods）：body 的 list 中每个 item 为一件商品
 */
public class GetFavGoodsAnalysis {
	private ArrayList<UserFavGoodsModel> userFavGoodsModels = new ArrayList<UserFavGoodsModel>();

	public GetFavGoodsAnalysis(String xml) {
		for (HashMap<String, String> item : XmlUtils.parseItems(xml)) {
			UserFavGoodsModel model = new UserFavGoodsModel();
			model.setGoodskey(item.get("goodskey"));
			model.setGoodsname(item.get("goodsname"));
			model.setGoodspic(item.get("goodspic"));
			model.setPrice(item.get("price"));
			model.setOldPrice(item.get("oldPrice"));
			model.setShopKey(item.get("shopKey"));
			model.setTypekey(item.get("typekey"));
			userFavGoodsModels.add(model);
		}
	}

	public ArrayList<UserFavGoodsModel> getUserFavGoodsModels() {
		return userFavGoodsModels;
	}
}
