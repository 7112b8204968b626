/*
 * Wraps the docs array of a shop search, holding one SearchShopModel per matched shop document.
 */
package com.norsalia.lx.client.activity.mainpage.model;

import java.util.ArrayList;

/**
 * 店铺搜索结果（Solr response）
 */
public class QueryShopModel {
	private ArrayList<SearchShopModel> docs;

	public ArrayList<SearchShopModel> getDocs() {
		return docs;
	}

	public void setDocs(ArrayList<SearchShopModel> docs) {
		this.docs = docs;
	}
}
