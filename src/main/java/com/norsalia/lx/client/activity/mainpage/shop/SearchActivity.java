/*
 * Runs goods and shop searches on one screen. The radio group picks the shop list or the goods
 * view, and the goods view toggles between grid and list. show() puts one view into contentLayout
 * and repeats the last keyword there. search() passes the keyword and category type to whichever
 * view is showing. As the user types, a grouped Solr query lists matching category names in a
 * popup. Picking one arrives through mHandler, which fills the box and searches.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;
import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.view.GoodsSearchPopup;
import com.norsalia.lx.client.main.R;

/**
 * 搜索页：商品/店铺、格子/列表切换，搜索时把关键字和 type(商品分类key) 交给当前显示的视图；
 * 输入时在 GoodsSearchPopup 中列出关键字所在的商品分类，点选即按该分类名称搜索
 */
public class SearchActivity extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Null means no category filter. The intent value "0" is mapped to null below.
	 */
	private String type;// 商品分类key
	/**
	 * Stays null until the first search, so the initial show() only lays out views.
	 */
	private String keyword;// 最近一次搜索的关键字
	private EditText searchEdit;
	private ImageView showTypeImg;
	private View showTypeLayout, searchBar;
	private LinearLayout contentLayout;
	private GoodsSearchGridShowView goodsSearchGridShowView;
	private GoodsSearchListShowView goodsSearchListShowView;
	private ShopSearchListShowView shopSearchListShowView;
	/**
	 * goodsView remembers grid or list, so leaving the shop tab restores the last goods mode.
	 * shownView is what sits in contentLayout, and it decides where search() sends the keyword.
	 */
	private View goodsView, shownView;
	private GoodsSearchPopup goodsSearchPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra("type");
		if ("0".equals(type)) {// 首页的搜索不限分类
			type = null;
		}
		setContentView(R.layout.shop_serach);
		findViewById(R.id.title_left_img).setOnClickListener(this);
		findViewById(R.id.search_btn).setOnClickListener(this);
		((RadioGroup) findViewById(R.id.shop_title_group)).setOnCheckedChangeListener(this);
		searchBar = findViewById(R.id.title_layout);
		searchEdit = (EditText) findViewById(R.id.search_edit);
		searchEdit.addTextChangedListener(typeWatcher);
		showTypeLayout = findViewById(R.id.show_type_layout);
		showTypeLayout.setOnClickListener(this);
		showTypeImg = (ImageView) findViewById(R.id.show_type_img);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		goodsSearchGridShowView = new GoodsSearchGridShowView(this);
		goodsSearchListShowView = new GoodsSearchListShowView(this);
		shopSearchListShowView = new ShopSearchListShowView(this);
		// Grid is the default goods mode.
		goodsView = goodsSearchGridShowView;
		show(goodsView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			finish();
			break;
		case R.id.search_btn:
			search(searchEdit.getText().toString());
			break;
		case R.id.show_type_layout:// 格子/列表切换
			// Flips between the two goods views, and show() re-runs the current keyword in the new
			// one.
			goodsView = goodsView == goodsSearchGridShowView ? goodsSearchListShowView : goodsSearchGridShowView;
			show(goodsView);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than radio_shop returns to the remembered goods view.
		show(checkedId == R.id.radio_shop ? shopSearchListShowView : goodsView);
	}

	/** 显示视图；已搜索过时按同一关键字重新搜索 */
	private void show(View view) {
		shownView = view;
		// The grid/list toggle only applies to goods, so it is hidden for shops.
		showTypeLayout.setVisibility(view == shopSearchListShowView ? View.GONE : View.VISIBLE);
		// The icon shows the mode a tap switches to: the grid view shows the list icon, and the
		// list view shows the grid icon.
		showTypeImg.setImageResource(view == goodsSearchGridShowView ? R.drawable.goods_list_show : R.drawable.goods_grid_show);
		contentLayout.removeAllViews();
		contentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// Switching views keeps the results in step with the last search without a new button
		// press.
		if (keyword != null) {
			search(keyword);
		}
	}

	private void search(String word) {
		// Stored first, so a later show() can repeat this search.
		keyword = word;
		if (shownView == goodsSearchGridShowView) {
			goodsSearchGridShowView.setData(word, "", "", "", "", null, type, null);
		} else if (shownView == goodsSearchListShowView) {
			goodsSearchListShowView.setData(word, "", "", "", "", null, type, null);
		} else {
			shopSearchListShowView.setData(word, "", "", type, null);
		}
	}

	/** 输入时查出关键字所在的商品分类（每个分类一条），显示在搜索弹框中 */
	private TextWatcher typeWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An empty box sends no request and leaves any open popup as it is.
			if (s.length() == 0) {
				return;
			}
			// Uri.encode keeps spaces, & and similar characters in the typed text from breaking
			// the query string.
			String word = Uri.encode(Tools.escapeQueryChars(s.toString()));
			// The word is matched on goods_name, type_name or sale_title. With type "12",
			// "&fq=goods_type:*12*" narrows results to goods whose type contains 12. Grouping on
			// type_name_copy with group.main returns one doc per category, and fl=type_name keeps
			// only the name.
			GetQueryResultFromNet getQueryResultFromNet = new GetQueryResultFromNet(SearchActivity.this,
					XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW + "goods_name:" + word + " OR type_name:" + word + " OR sale_title:"
							+ word + (type == null || type.equals("") ? "" : "&fq=goods_type:*" + type + "*") + "&group=true&group.field=type_name_copy&group.main=true&fl=type_name&omitHeader=true&wt=json");
			getQueryResultFromNet.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener() {
				@Override
				public void getQueryResult(QueryModel queryModel) {
					// The old popup is closed on every response, even an empty one, so stale
					// categories do not linger.
					if (goodsSearchPopup != null) {
						goodsSearchPopup.dismiss();
					}
					// isFinishing keeps a popup from being shown over an activity that is closing.
					if (queryModel != null && queryModel.getDocs().size() > 0 && !isFinishing()) {
						goodsSearchPopup = new GoodsSearchPopup(SearchActivity.this, queryModel.getDocs(), mHandler);
						goodsSearchPopup.showAsDropDown(searchBar);
					}
				}
			});
			// Each keystroke starts its own task and none is cancelled, so the popup shows
			// whichever response arrives last.
			getQueryResultFromNet.execute();
		}
	};

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj carries the chosen category name as a String.
			if (msg.what == 1) {// 点选了搜索弹框中的分类名称
				String typeName = (String) msg.obj;
				// The watcher is detached while the text is set, so the programmatic setText does
				// not fire another category query and popup.
				searchEdit.removeTextChangedListener(typeWatcher);
				searchEdit.setText(typeName);
				searchEdit.addTextChangedListener(typeWatcher);
				search(typeName);
			}
		}
	};
}
