/*
 * Shows shop search results in a pull-to-refresh list by building a Solr query URL from the
 * keyword, sort code, discount tags and distance, then paging it with rows and start. setData
 * stores the filters and starts a fresh search; pulling down reruns page one with the same
 * filters, and scrolling to the end fetches the next page. Each response either creates the
 * adapter or appends to it, shows or hides the empty layout, and tells the list whether more pages
 * may follow. The fields start and shopListAdapter are the paging state shared between searchShops
 * and its result callback. Tapping a row opens ShopDetailInfo for that row's shopKey.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryShopModel;
import com.norsalia.lx.client.activity.mainpage.model.SearchShopModel;
import com.norsalia.lx.client.activity.mainpage.net.QueryShopResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.ShopListAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.ShopModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 门店搜索页视图
 */
@SuppressLint("InflateParams")
public class ShopSearchListShowView extends LinearLayout implements
		PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {

	/**
	 * onItemClick casts this to Activity, so the view must be created with an Activity context.
	 */
	private Context context;
	private PullToRefreshListView pullToRefreshListView;
	private ListView shopList;
	private LinearLayout noLayout;

	private ShopListAdapter shopListAdapter;
	/**
	 * Kept so that a refresh can cancel the request still in flight before page one is asked for
	 * again.
	 */
	private QueryShopResultFromNet queryShopResultFromNet;// 最近一次的请求
	/**
	 * Page size sent as rows; a page holding exactly this many docs is taken to mean more may
	 * follow.
	 */
	private int dataNum = 20;
	/**
	 * Offset of the next page, advanced by each non-empty response's doc count: after pages of 20
	 * and 7 docs it is 27.
	 */
	private int start = 0;
	private LayoutInflater mInflater;
	private View view;
	private double latitude, longitude;
	/**
	 * 排序条件
	 */
	private String shopcol = "";
	/** 商铺距离 */
	private String shopDistance = "";

	/** 搜索 */
	private String searchKeyWord;

	/** 优惠 信息 */
	private ArrayList<String> shopDiscount;

	public ShopSearchListShowView(Context context) {
		super(context);
		this.context = context;
		mInflater = LayoutInflater.from(context);
		// Inflated without a parent, then added to this layout at full size at the end of
		// initView.
		view = mInflater.inflate(R.layout.shop_list_view, null);
		initView();
	}

	private void initView() {
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.shop_list_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);
		shopList = pullToRefreshListView.getRefreshableView();
		shopList.setOnItemClickListener(this);
		shopList.setVerticalScrollBarEnabled(false);
		shopList.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		shopList.setDivider(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.transparent));
		shopList.setDividerHeight(Tools.dip2px(context, 10.0F));
		shopList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

		pullToRefreshListView.setOnRefreshListener(this);
		// The pull-up gesture is off, so later pages load only by scrolling to the end, which
		// calls onPullUpToRefresh.
		pullToRefreshListView.setPullLoadEnabled(false);
		pullToRefreshListView.setScrollLoadEnabled(true);

		addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置数据
	 * 
	 * @param searchKeyWord
	 *            关键字
	 * @param shopcol
	 *            排序条件
	 * @param shopDistance
	 *            商铺距离
	 * @param typekey
	 * @param shopDiscount
	 *            优惠信息
	 */
	public void setData(String searchKeyWord, String shopcol,
			String shopDistance, String typekey, ArrayList<String> shopDiscount) {
		this.searchKeyWord = searchKeyWord;
		this.shopcol = shopcol;
		this.shopDistance = shopDistance;
		this.shopDiscount = shopDiscount;
		// Every setData call restarts from the first page, even if only one filter changed.
		searchShops(true);
	}

	/**
	 * 搜索商铺
	 * 
	 * @param isRefresh
	 *            是否是刷新
	 */
	private void searchShops(boolean isRefresh) {
		// Clearing the adapter makes the callback build a new one instead of appending to the old
		// rows, and start goes back to the first page.
		if (isRefresh) {
			start = 0;
			shopListAdapter = null;
			if (queryShopResultFromNet != null) queryShopResultFromNet.cancel(false);
		}
		// String.valueOf turns a null keyword into the text "null". Solr syntax characters are
		// escaped first and the result is URL-encoded, so "a+b" becomes a\+b and then a%5C%2Bb.
		String keyword = Uri.encode(escapeQueryChars(String.valueOf(searchKeyWord)));
		String requestURL = XFJYUtils.GET_SEARCH_SHOPS_SOLR_URL
				+ keyword + " OR " + "shop_desc:" + keyword;
		// Paging parameters are appended last, after every filter and sort.
		String urlParams_next = "&omitHeader=true&wt=json&rows=" + dataNum
				+ "&start=" + start;
		// With a known address, every request asks for a geodist() field named dist, whatever the
		// sort.
		if (CommonApplication.baseLocation != null
				&& CommonApplication.baseLocation.getAddress() != null) {
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();
			requestURL += "&spatial=true" + "&pt=" + latitude + ","
					+ longitude + "&sfield=loc&fl=*,dist:geodist()";
		}

		// Codes 1 and 5 sort by sales ascending and descending, 2 by add_time, 3 by visits, and 4
		// by distance only when a location is known; any other code adds no sort. shopcol must not
		// be null, because equals is called on it.
		if (shopcol.equals("1")) {// 升序
			requestURL += "&sort=sale_number asc";
		} else if (shopcol.equals("5")) {// 降序
			requestURL += "&sort=sale_number desc";
		} else if (shopcol.equals("2")) {// &sort即时间
			requestURL += "&sort=add_time desc";
		} else if (shopcol.equals("3")) {
			requestURL += "&sort=visit_cou desc";
		} else if (shopcol.equals("4")) {
			if (CommonApplication.baseLocation != null
					&& CommonApplication.baseLocation.getAddress() != null) {
				latitude = CommonApplication.baseLocation.getLatitude();
				longitude = CommonApplication.baseLocation.getLongitude();
				requestURL += "&sort=geodist() asc";
			}
		}

		// 判断是否有优惠信息
		if (shopDiscount != null) {
			// Only one to three tags become fq filters, each wrapped in * wildcards; an empty
			// list, or more than three tags, adds no discount filter.
			int discountCount = shopDiscount.size();
			if (discountCount == 1) {
				requestURL += "&fq=activity_type_sign:*" + shopDiscount.get(0)
						+ "*";
			} else if (discountCount == 2) {
				requestURL += "&fq=activity_type_sign:*" + shopDiscount.get(0)
						+ "*" + "&fq= activity_type_sign :"
						+ "*" + shopDiscount.get(1) + "*";
			} else if (discountCount == 3) {
				requestURL += "&fq=activity_type_sign:*" + shopDiscount.get(0)
						+ "*" + "&fq= activity_type_sign :"
						+ "*" + shopDiscount.get(1) + "*"
						+ "&fq= activity_type_sign :"
						+ "*" + shopDiscount.get(2) + "*";
			}
		}

		// 判断是否有距离限制
		if ((shopDistance != null) && (!shopDistance.equals(""))) {
			if (CommonApplication.baseLocation != null
					&& CommonApplication.baseLocation.getAddress() != null) {
				latitude = CommonApplication.baseLocation.getLatitude();
				longitude = CommonApplication.baseLocation.getLongitude();
				requestURL += "&spatial=true&indent=true&fq=" + Uri.encode("{!geofilt}") + "&pt=" + latitude + ","
						+ longitude + "&sfield=loc&fl=*,dist:geodist()&d="+ shopDistance;
			}
		}

		queryShopResultFromNet = new QueryShopResultFromNet(
				context, requestURL + urlParams_next);
		queryShopResultFromNet
				.setGetQueryResultListener(new QueryShopResultFromNet.GetQueryResultListener() {

					@Override
					public void getQueryResult(QueryShopModel result) {
						boolean hasMoreData = false;
						if (result != null) {
							ArrayList<SearchShopModel> docs = result.getDocs();
							if (docs != null) {
								if (docs.size() > 0) {
									// start moves forward before the rows are shown, so the next
									// scroll asks for the following page.
									start += docs.size();
									noLayout.setVisibility(View.GONE);
									if (shopListAdapter == null) {
										shopListAdapter = new ShopListAdapter(
												context, docs);
										shopList.setAdapter(shopListAdapter);
									} else {
										shopListAdapter.refleashShopList(docs);
									}

									// With rows=20, a page of 20 docs keeps scroll loading on; a
									// page of 13 turns it off.
									if (docs.size() == dataNum) {
										hasMoreData = true;
									}
								} else {
									// The empty layout appears only when nothing has been shown
									// since the last refresh; an empty later page keeps the
									// existing rows.
									if (shopListAdapter == null) {
										noLayout.setVisibility(View.VISIBLE);
									}
								}
							} else {
								if (shopListAdapter == null) {
									noLayout.setVisibility(View.VISIBLE);
								}
							}
						} else {
							if (shopListAdapter == null) {
								noLayout.setVisibility(View.VISIBLE);
							}
						}
						// Nothing has come since the refresh, so the old rows go too.
						if (shopListAdapter == null) shopList.setAdapter(null);
						// Runs on every path, null result included, so the refresh indicator
						// always stops.
						setRefreshViewState(hasMoreData);
					}
				});
		synchronized (queryShopResultFromNet) {
			queryShopResultFromNet.execute();
		}
	}

	/**
	 * Puts a backslash before each listed character; spaces and letters pass through unchanged.
	 */
	private static String escapeQueryChars(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if ("\\+-!():^[]\"{}~*?|&;/".indexOf(c) >= 0) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private void setRefreshViewState(boolean hasMoreData) {
		// Both completions are called because the callback does not know which gesture started the
		// request.
		pullToRefreshListView.onPullDownRefreshComplete();
		pullToRefreshListView.onPullUpRefreshComplete();
		pullToRefreshListView.setHasMoreData(hasMoreData);
		pullToRefreshListView
				.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	/**
	 * 点击进去商铺详情页
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View itemView, int position,
			long id) {
		// Relies on ShopListAdapter.getItem returning a ShopModel at this position; a null item
		// opens nothing.
		ShopModel shopModel = (ShopModel) adapterView.getAdapter().getItem(
				position);
		if (shopModel != null) {
			Intent shopsIntent = new Intent(context, ShopDetailInfo.class);
			shopsIntent.putExtra("shopKey", shopModel.getShopKey());
			CommonApplication.startActvityWithAnim((Activity) context,
					shopsIntent);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		searchShops(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		searchShops(false);
	}
}
