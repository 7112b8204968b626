/*
 * Turns the XML from a review-list request into GoodAppraiseModel objects. Each map from
 * XmlUtils.parseItems becomes one model, and its five fields are copied by key. A missing key
 * leaves that field null.
 */
package com.norsalia.lx.client.activity.mainpage.shop.analysis;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodAppraiseModel;
import com.norsalia.lx.client.common.XmlUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 解析评价列表
 */
public class GoodAppraiseAnalysis {
	private String xml;

	public GoodAppraiseAnalysis(String xml) {
		this.xml = xml;
	}

	public ArrayList<GoodAppraiseModel> GetAppriseListModels() {
		ArrayList<GoodAppraiseModel> appraiseModels = new ArrayList<GoodAppraiseModel>();
		// Order follows parseItems, and each item adds exactly one model.
		for (HashMap<String, String> item : XmlUtils.parseItems(xml)) {
			GoodAppraiseModel appraiseModel = new GoodAppraiseModel();
			appraiseModel.setNickname(item.get("nickname"));
			appraiseModel.setCommentcontent(item.get("commentcontent"));
			appraiseModel.setGrade(item.get("grade"));
			appraiseModel.setCommenttime(item.get("commenttime"));
			appraiseModel.setAffixurl(item.get("affixurl"));
			appraiseModels.add(appraiseModel);
		}
		return appraiseModels;
	}
}
