package com.norsalia.lx.client.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.norsalia.lx.client.main.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonApplication extends Application {
	public static String USER_KEY = "";
	public static String USER_NAME = "";
	public static String SECRER_KEY = "";
	public static String SHOP_KEY = "";
	public static String VERSION_NAME = "";
	public static String MOBILE_TYPE = "2";
	public static String MAIN_SEARCH_HINTSTR = "搜索商品/店铺";
	public static BDLocation baseLocation;
	public static RequestQueue mQueue;
	public static final String INTERFACE_URL = "http://interface.citylife.example/xtwl_interface/service";

	private Handler refreshOrderHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		mQueue = Volley.newRequestQueue(this);
		try {
			VERSION_NAME = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public Handler getRefreshOrderHandler() {
		return refreshOrderHandler;
	}

	public void setRefreshOrderHandler(Handler refreshOrderHandler) {
		this.refreshOrderHandler = refreshOrderHandler;
	}

	public static void startActvityWithAnim(Activity activity, Intent intent) {
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	public static void startActvityResultWithAnim(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/** 下拉刷新的"最后更新"时间 */
	public static String formatDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * 向接口POST请求XML(UTF-8), 返回应答文本
	 */
	public static String getInfo(String xml, int n) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(INTERFACE_URL).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(xml.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + conn.getResponseCode());
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int len; (len = in.read(buf)) != -1;)
				bos.write(buf, 0, len);
			in.close();
			return bos.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
