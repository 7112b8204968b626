/*
 * Runs a goods search against a ready-made search URL and hands the parsed result to a
 * GetQueryResultListener. doInBackground downloads the body with getJson, takes the docs array
 * under response, and converts each document to a QueryGoodsModel with toModels; any failure along
 * the way yields null. getJson and toModels are static and keep no state, so they depend only on
 * their arguments.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 商品搜索：GET 给定的 Solr 地址（wt=json），把 response 解析为 QueryModel
 */
public class GetQueryResultFromNet extends AsyncTask<Void, Void, QueryModel> {
	private String url;
	private GetQueryResultListener getQueryResultListener;

	public GetQueryResultFromNet(Context context, String url) {
		this.url = url;
	}

	@Override
	protected QueryModel doInBackground(Void... params) {
		try {
			// getJSONObject and getJSONArray throw when response or docs is missing, which the
			// catch turns into a null result.
			JSONObject response = new JSONObject(getJson(url)).getJSONObject("response");
			QueryModel queryModel = new QueryModel();
			queryModel.setDocs(toModels(response.getJSONArray("docs"), QueryGoodsModel.class));
			return queryModel;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(QueryModel result) {
		if (getQueryResultListener != null) {
			getQueryResultListener.getQueryResult(result);
		}
	}

	/**
	 * GET 地址并返回应答文本；地址里的空格、中文等先按 UTF-8 编码
	 */
	public static String getJson(String url) throws IOException {
		StringBuilder encoded = new StringBuilder();
		for (char c : url.toCharArray()) {
			// Control characters and space, DEL and every non-ASCII char, and the four characters
			// " ' < > are percent-encoded from their UTF-8 bytes; for example a space becomes %20
			// and é becomes %C3%A9, while % itself is kept, so already-encoded input passes
			// through unchanged.
			if (c <= ' ' || c >= 0x7f || "\"'<>".indexOf(c) >= 0) {
				for (byte b : String.valueOf(c).getBytes("UTF-8")) {
					// b & 0xff turns the signed byte into 0..255 so bytes above 127 print as two
					// hex digits instead of a negative number.
					encoded.append(String.format("%%%02X", b & 0xff));
				}
			} else {
				encoded.append(c);
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(encoded.toString()).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		// Any status other than 200 becomes an IOException carrying the status and the unencoded
		// URL.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at end of stream, which ends the loop.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/**
	 * 每个文档的字段按名字写入模型的 setXxx(String)，模型没有的字段不要
	 */
	public static <T> ArrayList<T> toModels(JSONArray docs, Class<T> modelClass) throws Exception {
		ArrayList<T> models = new ArrayList<T>();
		for (int i = 0; i < docs.length(); i++) {
			JSONObject doc = docs.getJSONObject(i);
			T model = modelClass.newInstance();
			for (Iterator<String> keys = doc.keys(); keys.hasNext();) {
				String key = keys.next();
				try {
					// Builds the setter name by upper-casing the first letter, e.g. goods_key
					// becomes setGoods_key; only a public method taking one String matches, and
					// keys without one are skipped by the empty catch.
					modelClass.getMethod("set" + key.substring(0, 1).toUpperCase() + key.substring(1), String.class)
							.invoke(model, doc.getString(key));
				} catch (NoSuchMethodException e) {
				}
			}
			models.add(model);
		}
		return models;
	}

	public interface GetQueryResultListener {
		public void getQueryResult(QueryModel queryModel);
	}

	public void setGetQueryResultListener(GetQueryResultListener getQueryResultListener) {
		this.getQueryResultListener = getQueryResultListener;
	}
}
