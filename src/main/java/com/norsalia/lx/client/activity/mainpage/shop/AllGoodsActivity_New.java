/*
 * Shows one shop's goods in a two-column pull-to-refresh grid, loaded page by page from a Solr
 * search service, and lets the user sort, filter, search and open goods. Intent extras set the
 * shop, the starting sort code and an optional search text. onCreate builds the views, which
 * starts the first load, and separately fetches the unread-message badge. Every change of sort or
 * filter writes into this activity's fields and calls showGoodsGrid(true), which rebuilds the
 * whole query URL from those fields, so they hold the current query. Scrolling to the end calls
 * showGoodsGrid(false), which keeps the filters and advances the offset.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshGridView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.ChooseLoginRegistPage;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;
import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsGridAdapter_New;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.activity.mainpage.user.message.MessageTypeActivity;
import com.norsalia.lx.client.activity.mainpage.user.model.NotReadNumModel;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet_New;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.common.view.GoodsSelectionPopup;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class AllGoodsActivity_New extends Activity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<GridView> ,GetNotReadNewsNumFromNet_New.GetNotReadNewsNumListener{
	
	private ImageView messageIcon;
	private LinearLayout noLayout;
	private LinearLayout newGoodsLayout, saleLayout, priceLayout;
	private PullToRefreshGridView pullToRefreshGridView;
	private GridView goodsGridView;
	private GoodsGridAdapter_New goodsGridAdapter;
	/**
	 * Kept so that a new first-page load can cancel a request still in flight; it is replaced on
	 * every load.
	 */
	private GetQueryResultFromNet getQueryResultFromNet;// 最近一次的请求
	private String shopKey;
	private GoodsSelectionPopup goodsSelectionPopup;
	private GoodsScreenPopup goodsScreenPopup;
	/**
	 * showGoodsGrid also reads 2 newest first, 3 popularity, 4 nearest first, 5 price ascending
	 * and 6 sales ascending; any other value adds no sort.
	 */
	private String sortcol = ""; // 表示按照什么进行排序，0为销量，1为价格
	private TextView news_number;	
	private TextView classify_btn;
	private TextView cancel_btn;
	private TextView search_input_edit;

	/**
	 * Result offset sent as Solr start; reset to 0 on refresh and advanced by the number of goods
	 * each response returns, e.g. 0, then 20 after a full page.
	 */
	private int start = 0;
	/**
	 * Page size sent as rows; a response of exactly this many goods is taken to mean more pages
	 * exist.
	 */
	private int dataNum = 20;

	/**
	 * Price bounds from the screen popup; an empty string leaves that side of the range open.
	 */
	private String startPrice = "";
	private String endPrice = "";
	/**
	 * Radius for the geofilt filter; null or empty adds no distance filter.
	 */
	private String distance = "";
	private String searchStr = "";
	
	/**
	 * Copied from CommonApplication.baseLocation whenever a distance sort or distance filter is
	 * built.
	 */
	private double latitude, longitude;
	
	/**
	 * Category filter from the screen popup; null or empty adds no category clause.
	 */
	private ArrayList<TypeModel> selectTypeModels = new ArrayList<TypeModel>();
	/**
	 * Activity-type filter from the screen popup; null means none, and only lists of one to three
	 * entries add clauses.
	 */
	private ArrayList<String> selectDiscount;

	/**
	 * Holds only the goods of the most recent response; it is replaced on each result.
	 */
	private ArrayList<QueryGoodsModel> queryGoodsModels = new ArrayList<QueryGoodsModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras are read before setContentView and initView because initView already starts
		// the first load, which needs shopKey, sortcol and searchStr.
		shopKey = this.getIntent().getExtras().getString("shopKey");
		sortcol = this.getIntent().getExtras().getString("sortcol");
		searchStr = this.getIntent().getExtras().getString("searchstr");
		setContentView(R.layout.all_goods_new);
		initView();
		getNotReadNewsNum();
	}

	private void getNotReadNewsNum() {

		// A guest has no unread count to fetch, so the badge is hidden and no request is made.
		if (CommonApplication.USER_KEY == null
				|| CommonApplication.USER_KEY.equals("")) {
			news_number.setVisibility(View.GONE);
			return;
		}
		GetNotReadNewsNumFromNet_New getNotReadNewsNumFromNet_New = new GetNotReadNewsNumFromNet_New(
				CommonApplication.USER_KEY);
		getNotReadNewsNumFromNet_New
				.setGetNotReadNewsNumListener(AllGoodsActivity_New.this);
		// The count comes back through queryNotReadNewsNumResult, since this activity registered
		// itself as the listener.
		getNotReadNewsNumFromNet_New.execute((Void) null);
	}

	// 初始化View
	private void initView() {

		classify_btn = (TextView) findViewById(R.id.classify_btn);
		cancel_btn = (TextView) findViewById(R.id.cancel);
		search_input_edit = (TextView) findViewById(R.id.search_input_edit);
		classify_btn.setOnClickListener(this);
		cancel_btn.setOnClickListener(this);
		search_input_edit.setOnClickListener(this);
		newGoodsLayout = (LinearLayout) findViewById(R.id.new_goods_layout);
		saleLayout = (LinearLayout) findViewById(R.id.sale_layout);
		priceLayout = (LinearLayout) findViewById(R.id.price_layout);
		newGoodsLayout.setOnClickListener(this);
		saleLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		messageIcon=(ImageView)findViewById(R.id.message_icon);
		messageIcon.setOnClickListener(this);
		noLayout = (LinearLayout) findViewById(R.id.no_layout);
		news_number = (TextView) findViewById(R.id.news_number);
		pullToRefreshGridView = (PullToRefreshGridView) findViewById(R.id.all_goods_girdview);
		goodsGridView = pullToRefreshGridView.getRefreshableView();
		goodsGridView.setNumColumns(2);
		goodsGridView.setVerticalScrollBarEnabled(false);
		goodsGridView
				.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		goodsGridView
				.setCacheColorHint(ContextCompat.getColor(this, org.xtwl.xfjy.base.R.color.transparent));
		goodsGridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		pullToRefreshGridView.setOnRefreshListener(this);
		// Pull loading is off and scroll loading on, so more goods are requested by scrolling
		// rather than by a pull-up gesture.
		pullToRefreshGridView.setPullLoadEnabled(false);
		pullToRefreshGridView.setScrollLoadEnabled(true);
		goodsGridView.setOnItemClickListener(new GoodsGridItemOnClick());
		// Loads the first page with the sort code and search text from the intent.
		showGoodsGrid(true);
	}

	// GridView的ItemClick事件
	class GoodsGridItemOnClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			// The adapter's item is cast to QueryGoodsModel, and both its goods key and shop key
			// are passed on to the detail page.
			QueryGoodsModel goodsModel = (QueryGoodsModel) parent.getAdapter()
					.getItem(pos);
			Intent goodsIntent = new Intent(AllGoodsActivity_New.this,
					GoodsItemDetail.class);
			goodsIntent.putExtra("goodsKey", goodsModel.getGoods_key());
			goodsIntent.putExtra("shopKey", goodsModel.getShop_key());
			CommonApplication.startActvityWithAnim(AllGoodsActivity_New.this,
					goodsIntent);
		}

	}

	// 填充商品列表数据
	private void showGoodsGrid(final boolean isRefresh) {
		// A refresh restarts at offset 0, drops the adapter so the result binds a new one instead
		// of refreshing the old list, and cancels the previous request.
		if (isRefresh) {
			start = 0;
			goodsGridAdapter = null;
			if (getQueryResultFromNet != null) getQueryResultFromNet.cancel(false);
		}
		String solrUrl ="";
		// With search text the query matches goods_name within this shop, otherwise the all-goods
		// query is used; both escape values for Solr syntax and then URL-encode them.
		if(searchStr!=null&&!searchStr.equals("")){
			solrUrl = XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW+"goods_name:"+Uri.encode(Tools.escapeQueryChars(searchStr))+"&fq=shop_key:"+Uri.encode(Tools.escapeQueryChars(shopKey));
		}else{
			solrUrl = XFJYUtils.GET_ALL_GOODS_SOLR_URL+"&fq=shop_key:"+Uri.encode(Tools.escapeQueryChars(shopKey));
		}
		// Paging part, appended after the filters; e.g. start 40 gives rows=20&start=40, the third
		// page.
		String endStr = "&omitHeader=true&wt=json&rows=" + dataNum + "&start="
				+ start;
		String disStr = "";
		// When a location is known, each result also asks for a dist field computed by geodist()
		// from that point.
		if (CommonApplication.baseLocation != null) {
			disStr = "&spatial=true&indent=true&&fl=*,dist:geodist()&spatial=true&pt="
					+ CommonApplication.baseLocation.getLatitude() + ","
					+ CommonApplication.baseLocation.getLongitude()
					+ "&sfield=loc";
		}
		// Appends ' AND ( ... )' to the main query, with one type_name_copy term for each chosen
		// category name.
		if(selectTypeModels !=null && selectTypeModels.size()>0){
			String typeStr="";
			for(int i=0;i<selectTypeModels.size();i++){
				typeStr+=" type_name_copy:"+Uri.encode(Tools.escapeQueryChars(selectTypeModels.get(i).getName()))+" ";
			}
			
			solrUrl+=" AND ("+typeStr+")";
		}
		// Code 4 sorts by distance only when a location with an address exists; otherwise it adds
		// no sort.
		if (sortcol.equals("1")) {
			solrUrl += "&sort=price_sort desc";
		} else if (sortcol.equals("0")) {
			solrUrl += "&sort=sale_number desc";
		} else if (sortcol.equals("2")) {
			solrUrl += "&sort=add_time desc";
		} else if (sortcol.equals("3")) {
			solrUrl += "&sort=popularity desc";
		} else if (sortcol.equals("5")) {
			solrUrl += "&sort=price_sort asc";
		}else if (sortcol.equals("6")){
			solrUrl += "&sort=sale_number asc";
		} else if (sortcol.equals("4") && CommonApplication.baseLocation!=null&&CommonApplication.baseLocation.getAddress()!=null) {
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();
			solrUrl += "&sort=geodist() asc&spatial=true&pt=" + latitude + ","
					+ longitude + "&sfield=loc&fl=*,dist:geodist()";
		}
		// Example: start 10 with an empty end gives fq=price_sort:[10 TO * ]; both empty adds
		// nothing.
		if (!startPrice.equals("") && !endPrice.equals("")) {
			solrUrl += "&fq=price_sort:[" + startPrice + " TO " + endPrice
					+ "]";
		} else if (!startPrice.equals("") && endPrice.equals("")) {
			solrUrl += "&fq=price_sort:[" + startPrice + " TO * ]";
		} else if (startPrice.equals("") && !endPrice.equals("")) {
			solrUrl += "&fq=price_sort:[ * TO " + endPrice + "]";
		}
		// Adds one fq per chosen activity type, wildcard-matched anywhere in activity_type_sign;
		// an empty list or more than three entries adds no filter.
		if(selectDiscount != null){
			if(selectDiscount.size()==1){
				solrUrl+="&fq=activity_type_sign:*"+selectDiscount.get(0)+"*";
			}else if(selectDiscount.size()==2){
				solrUrl+="&fq=activity_type_sign:*"+selectDiscount.get(0)+"*&fq= activity_type_sign :*"+selectDiscount.get(1)+"*";
			}else if(selectDiscount.size()==3){
				solrUrl+="&fq=activity_type_sign:*"+selectDiscount.get(0)+"*&fq= activity_type_sign :*"+selectDiscount.get(1)+"*&fq= activity_type_sign :*"+selectDiscount.get(2)+"*";
			}
		}
		// Limits results to goods within distance of the current point using geofilt, and only
		// when a location with an address is known.
		if (distance != null && !distance.equals("")
				&& CommonApplication.baseLocation != null&&CommonApplication.baseLocation.getAddress()!=null) {
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();
			solrUrl += "&spatial=true&indent=true&fq="
					+ Uri.encode("{!geofilt}") + "&pt=" + latitude + ","
					+ longitude + "&sfield=loc&fl=*,dist:geodist()&d="
					+ distance;
		}
		// The final URL is filters, then paging, then the dist field part.
		getQueryResultFromNet = new GetQueryResultFromNet(
				AllGoodsActivity_New.this, solrUrl + endStr + disStr);
		getQueryResultFromNet
				.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener() {

					@Override
					public void getQueryResult(QueryModel queryModel) {
						// Stays false for a null response, so the refresh control then reports no
						// further pages.
						boolean hasMoreData = false;
						if (queryModel != null) {
							queryGoodsModels = queryModel.getDocs();
							if (queryGoodsModels != null) {
								if (queryGoodsModels.size() > 0) {
									// Advances by the count received, so the next scroll load asks
									// for the following slice.
									start += queryGoodsModels.size();
								}
								// Hidden for any non-null list, even an empty one.
								noLayout.setVisibility(View.GONE);
								// A null adapter means this is the first page after a refresh, so
								// a new adapter is bound; later pages go through
								// refleashGoodsList.
								if (goodsGridAdapter == null) {
									goodsGridAdapter = new GoodsGridAdapter_New(
											AllGoodsActivity_New.this,
											queryGoodsModels, "0");
									goodsGridView
											.setAdapter(goodsGridAdapter);
								} else {
									goodsGridAdapter
											.refleashGoodsList(queryGoodsModels);
								}
								// Exactly dataNum goods, e.g. 20 of 20, signals another page;
								// fewer means the end was reached.
								if (queryGoodsModels.size() == dataNum) {
									hasMoreData = true;
								} else {
									hasMoreData = false;
								}
							} else {
								// Only a null doc list shows the empty view.
								noLayout.setVisibility(View.VISIBLE);
							}
						}
						// Runs on every callback, so the refresh animations end whatever the
						// outcome.
						setRefreshViewState(hasMoreData);
					}
				});
		getQueryResultFromNet.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.price_layout:
			// Created on first tap and reused afterwards, with its listener registered once.
			if (goodsScreenPopup == null) {
				goodsScreenPopup = new GoodsScreenPopup(
						AllGoodsActivity_New.this, "", shopKey, "2", "0");
				goodsScreenPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
				goodsScreenPopup
						.setSelectResultListener(new GoodsScreenPopup.SelectResultListener() {

							@Override
							public void selectResult(String minPrize,
									String maxPrize, String distace, ArrayList<TypeModel> typeModels,ArrayList<String> selectDiscount) {
								// All five filter values are replaced together, then the list
								// reloads from the first page.
								startPrice = minPrize;
								endPrice = maxPrize;
								distance = distace;
								selectTypeModels = typeModels;
								AllGoodsActivity_New.this.selectDiscount=selectDiscount;
								showGoodsGrid(true);
							}
						});
			}
			goodsScreenPopup.showAsDropDown(priceLayout, Tools.dip2px(
					AllGoodsActivity_New.this, 10), 0);
			break;
		case R.id.sale_layout:
			// The selection popup reports the chosen sort back through mHandler.
			showSelectionPop(AllGoodsActivity_New.this);
			break;
		case R.id.message_icon:
			if(CommonApplication.USER_KEY != null && ! CommonApplication.USER_KEY .equals("")){
				Intent messageIntent = new Intent(AllGoodsActivity_New.this,MessageTypeActivity.class);
	    		startActivity(messageIntent);
	    		return;
			}else{
				Intent loginIntent = new Intent(this,ChooseLoginRegistPage.class);
				// Not logged in: opens the login page with request code XFJYUtils.LOGIN_RESULT.
				CommonApplication.startActvityResultWithAnim(this, loginIntent, XFJYUtils.LOGIN_RESULT);
			}
			return;
		case R.id.cancel:
			finish();
			break;
			case R.id.search_input_edit:
				Intent intent = new Intent(this,ShopSearchActivity.class);
				intent.putExtra("shopKey", shopKey);
				CommonApplication.startActvityWithAnim(AllGoodsActivity_New.this, intent);
				return;
				case R.id.classify_btn:
					Intent allIntent = new Intent(this,AllClassifyActivity.class);
					allIntent.putExtra("shopKey", shopKey);
					CommonApplication.startActvityWithAnim(AllGoodsActivity_New.this, allIntent);
					return;
		case R.id.new_goods_layout:
			// Newest-first sort, the same code the selection popup sets with message 3.
			sortcol = "2";
			showGoodsGrid(true);
			break;
		default:
			break;
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				sortcol = "1";
				showGoodsGrid(true);
				break;
			case 2:
				sortcol = "0";
				showGoodsGrid(true);
				break;
			case 3:
				sortcol = "2";
				showGoodsGrid(true);
				break;
			case 4:
				sortcol = "3";
				showGoodsGrid(true);
				break;
			case 5:
				sortcol = "5";
				showGoodsGrid(true);
				break;
			case 9:
				sortcol = "6";
				showGoodsGrid(true);
				break;
			default:
				break;

			}

		}
	};

	@SuppressWarnings("deprecation")
	private void showSelectionPop(AllGoodsActivity_New goodsActivity) {
		// Built once with mHandler and shown below priceLayout with a 10 dp horizontal offset,
		// like the screen popup.
		if (goodsSelectionPopup == null) {
			goodsSelectionPopup = new GoodsSelectionPopup(
					AllGoodsActivity_New.this, mHandler, "0");
			goodsSelectionPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
		}
		goodsSelectionPopup.showAsDropDown(priceLayout, Tools.dip2px(
				AllGoodsActivity_New.this, 10), 0);
	}

	// 设置刷新控件状态
	private void setRefreshViewState(boolean hasMoreData) {
		// Both completion calls run because one method serves pull-down refreshes and scroll loads
		// alike.
		pullToRefreshGridView.onPullDownRefreshComplete();
		pullToRefreshGridView.onPullUpRefreshComplete();
		pullToRefreshGridView.setHasMoreData(hasMoreData);
		pullToRefreshGridView.setLastUpdatedLabel(CommonApplication
				.formatDateTime());
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		showGoodsGrid(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Keeps start and all filters, so this fetches the next slice.
		showGoodsGrid(false);
	}

	@Override
	public void queryNotReadNewsNumResult(NotReadNumModel notReadNumModel) {
		// The badge shows for any count other than null or "0"; the number itself is not written
		// here.
		String count = notReadNumModel.getCount();
		if (count != null && !count.equals("0")) {
			news_number.setVisibility(View.VISIBLE);
		} else {
			news_number.setVisibility(View.GONE);
		}

	}
	
}
