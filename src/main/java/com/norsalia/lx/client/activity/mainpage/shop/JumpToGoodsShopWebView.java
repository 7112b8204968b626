/*
 * Opens a web page under the app's title bar. A vertical LinearLayout holds the inflated title bar
 * above a full-size WebView with JavaScript on. The intent's "title" extra goes in the title and
 * its "url" extra is loaded.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.main.R;

/**
 * 首页广告、活动、分类、推荐位的h5页面：标题栏显示title，WebView打开url
 */
public class JumpToGoodsShopWebView extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Inflated first so the title bar sits above the WebView in the vertical layout.
		getLayoutInflater().inflate(R.layout.title_bar, layout);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, links open inside this WebView and are not handed to an
		// external browser.
		webView.setWebViewClient(new WebViewClient());
		layout.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		setContentView(layout);
		initBaseView();
		setTitleText(getIntent().getStringExtra("title"));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
