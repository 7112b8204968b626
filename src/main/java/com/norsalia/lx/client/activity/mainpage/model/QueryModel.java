/*
 * Wraps the docs array of a goods search; GetQueryResultFromNet fills it via toModels, so no
 * matches give an empty list.
 */
package com.norsalia.lx.client.activity.mainpage.model;

import java.util.ArrayList;

/**
 * 商品搜索结果（Solr response）
 */
public class QueryModel {
	private ArrayList<QueryGoodsModel> docs;

	public ArrayList<QueryGoodsModel> getDocs() {
		return docs;
	}

	public void setDocs(ArrayList<QueryGoodsModel> docs) {
		this.docs = docs;
	}
}
