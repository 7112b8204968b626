/*
 * Shows a pull-to-refresh list of shops read from a Solr search URL, 20 rows per page. setData
 * stores the search key, sort code, delivery distance and discount filters, then starts a fresh
 * load. Pulling down reloads from the first row, and scrolling to the end fetches the next page
 * with the same filters. showShopList builds the query from those fields and the location shared
 * in CommonApplication.baseLocation, then runs a QueryShopResultFromNet task; its listener creates
 * or feeds the adapter, advances start, and sets the empty view and the more-data state.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryShopModel;
import com.norsalia.lx.client.activity.mainpage.model.SearchShopModel;
import com.norsalia.lx.client.activity.mainpage.net.QueryShopResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.ShopListAdapter;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 店铺列表
 * 
 */
@SuppressLint("InflateParams")
public class ShopListShowView extends LinearLayout implements PullToRefreshBase.OnRefreshListener<ListView> {

	private Context context;
	private LayoutInflater mInflater;
	private View view;

	/**
	 * Empty-state view, made visible only while no rows have loaded since the last refresh.
	 */
	private LinearLayout noLayout;
	// 刷新_数据
	private PullToRefreshListView pullToRefreshListView;
	// 数据列表_数据
	private ListView shopList;
	// 分页加载_数据
	private int start = 0, dataNum = 20;
	// 店铺列表数据_数据
	private ArrayList<SearchShopModel> queryShopsModels;

	/**
	 * Null means nothing has loaded since the last refresh; the result listener uses this to
	 * choose between creating a new adapter and passing rows to the existing one.
	 */
	private ShopListAdapter shopListAdapter;
	/**
	 * Kept so that a later refresh can cancel this request before starting its own.
	 */
	private QueryShopResultFromNet queryShopResultFromNet;// 最近一次的请求
	/**
	 * Sort code read only when isFirst is false, where equals is called on it, so it must be
	 * non-null then.
	 */
	private String shopcol = "";
	private String shopDistance = "", key;
	private ArrayList<String> shopDiscount;
	/**
	 * True selects the default sort and ignores shopcol.
	 */
	private boolean isFirst = true;
	private Dialog loadingDialog;
	// 数据_经纬度
	private double longitude, latitude;

	/**
	 * @param context
	 */
	public ShopListShowView(Context context) {
		super(context);
		this.context = context;
		loadingDialog = Common.LoadingDialog(context);
		mInflater = LayoutInflater.from(context);
		// Inflated without a parent and attached below with match-parent size on both axes.
		view = mInflater.inflate(R.layout.shop_list_view, null);

		// Must run after the inflate above, because it looks up its views inside view.
		initView();
		addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * @param key
	 * @param isFirst
	 * @param shopcol
	 * @param shopDistance
	 * @param shopDiscount
	 */
	public void setData(boolean isFirst, String key, String shopcol, String shopDistance, ArrayList<String> shopDiscount) {
		this.key = key;
		this.isFirst = isFirst;
		this.shopcol = shopcol;
		this.shopDistance = shopDistance;
		this.shopDiscount = shopDiscount;
		// Every setData call restarts from the first row with the loading dialog, so changed
		// filters never mix with rows already shown.
		showShopList(true, true);
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.shop_list_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);

		// The inner ListView that receives the adapter.
		shopList = pullToRefreshListView.getRefreshableView();
		// 数据显示
		shopList.setVerticalScrollBarEnabled(false);
		shopList.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		// 分割线的相关设置
		shopList.setDivider(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.transparent));
		// A transparent divider 10dp high leaves a gap between shop rows.
		shopList.setDividerHeight(Tools.dip2px(context, 10));
		shopList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		pullToRefreshListView.setOnRefreshListener(this);
		// Pull-up loading is off; the next page is fetched by scrolling to the end, which still
		// calls onPullUpToRefresh.
		pullToRefreshListView.setPullLoadEnabled(false);
		pullToRefreshListView.setScrollLoadEnabled(true);
	}

	/**
	 * 获取网络数据(读取店铺列表)
	 * 
	 * @param isRefresh
	 * @param isShowLoading
	 */
	private void showShopList(boolean isRefresh, boolean isShowLoading) {
		// 如果重新刷新，清空数据源
		if (isRefresh) {
			// Restarts paging at the first Solr row.
			start = 0;
			shopListAdapter = null;
			if (queryShopResultFromNet != null) queryShopResultFromNet.cancel(false);
		}

		if (isShowLoading) {
			loadingDialog.show();
		}
		// Solr命令
		String command = XFJYUtils.GET_ALL_SHOPS_SOLR_URL + "&fq=type_key:*" + key + "*&omitHeader=true&wt=json&rows=" + dataNum + "&start=" + start;
		// 附加命令
		if (CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
			// With latitude 30.5 and longitude 114.3, this appends pt=30.5,114.3, and fl adds a
			// dist field computed by geodist().
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();
			command += "&spatial=true&pt=" + latitude + "," + longitude + "&sfield=loc&fl=*,dist:geodist()";
		}

		// 排序
		if (isFirst) {
			if (CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
				// With a location that has an address, the nearest shops come first and ties go to the most visited.
				command += "&sort=geodist() asc,visit_cou desc";
			} else {
				// Without an address, the most visited shops come first, and ties go to higher
				// sale_number.
				command += "&sort=visit_cou desc,sale_number desc";
			}
		} else {
			if (CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
				latitude = CommonApplication.baseLocation.getLatitude();
				longitude = CommonApplication.baseLocation.getLongitude();
				command += "&spatial=true&pt=" + latitude + "," + longitude + "&sfield=loc&fl=*,dist:geodist()";
			}

			// "1" sorts by sale_number ascending, "5" by sale_number descending, "2" by add_time
			// newest first, "3" by visits, and "4" by distance when the location has an address.
			// Any other code adds no sort.
			if (shopcol.equals("1")) {
				command += "&sort=sale_number asc";
			} else if (shopcol.equals("5")) {
				command += "&sort=sale_number desc";
			} else if (shopcol.equals("2")) {
				command += "&sort=add_time desc";
			} else if (shopcol.equals("3")) {
				command += "&sort=visit_cou desc";
			} else if (shopcol.equals("4")) {
				if (CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
					command += "&sort=geodist() asc,visit_cou desc";
				} else {
					command += "&sort=visit_cou desc,sale_number desc";
				}
			}
		}

		// 优惠活动过滤
		if (shopDiscount != null) {
			// Only lists of one to three items add filters; an empty or longer list adds none.
			// Each item becomes its own fq, so a shop must match all of them.
			if (shopDiscount.size() == 1) {
				command += "&fq=activity_type_sign:*" + shopDiscount.get(0) + "*";
			} else if (shopDiscount.size() == 2) {
				command += "&fq=activity_type_sign:*" + shopDiscount.get(0) + "*" + "&fq= activity_type_sign :*" + shopDiscount.get(1) + "*";
			} else if (shopDiscount.size() == 3) {
				command += "&fq=activity_type_sign:*" + shopDiscount.get(0) + "*" + "&fq= activity_type_sign :*" + shopDiscount.get(1) + "*" + "&fq= activity_type_sign :*" + shopDiscount.get(2) + "*";
			}
		}

		// 过滤配送范围
		if (shopDistance != null && !shopDistance.equals("")) {
			// The distance filter applies only when the location has an address. The geofilt
			// braces are URL-encoded, and d takes shopDistance as given.
			if (CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
				latitude = CommonApplication.baseLocation.getLatitude();
				longitude = CommonApplication.baseLocation.getLongitude();
				command += "&spatial=true&indent=true&fq=" + Uri.encode("{!geofilt}") + "&pt=" + latitude + "," + longitude + "&sfield=loc&fl=*,dist:geodist()&d=" + shopDistance;
			}
		}

		// A new task is created for each call and stored, so that a later refresh can cancel it.
		queryShopResultFromNet = new QueryShopResultFromNet(context, command);
		queryShopResultFromNet.setGetQueryResultListener(new QueryShopResultFromNet.GetQueryResultListener() {

			@Override
			public void getQueryResult(QueryShopModel queryModel) {
				boolean hasMoreData = false;
				if (queryModel != null) {
					queryShopsModels = queryModel.getDocs();
					if (queryShopsModels != null) {
						if (queryShopsModels.size() > 0) {
							// 更新start值
							start += queryShopsModels.size();
							noLayout.setVisibility(View.GONE);
							if (shopListAdapter == null) {
								shopListAdapter = new ShopListAdapter(context, queryShopsModels);
								shopList.setAdapter(shopListAdapter);
							} else {
								shopListAdapter.refleashShopList(queryShopsModels);
							}
							// A full page may be followed by more. For example, a first page of 20
							// rows sets start to 20 with more data; a next page of 7 rows sets
							// start to 27 and ends scrolling.
							if (queryShopsModels.size() == dataNum) {
								hasMoreData = true;
							}
						} else {
							// An empty later page keeps the rows already shown and does not show
							// the empty view.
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
				// Always ends the refresh indicators. The dialog is dismissed even on scroll
				// loads, which never showed it.
				setRefreshViewState(hasMoreData);
				loadingDialog.dismiss();
			}

		});
		queryShopResultFromNet.execute();

	}

	/**
	 * 设置刷新视图的状态
	 * 
	 * @param hasMoreData
	 */
	private void setRefreshViewState(boolean hasMoreData) {
		// 结束刷新状态
		pullToRefreshListView.onPullDownRefreshComplete();
		// Both indicators are ended, because the same method handles results from pull-down and
		// scroll loads.
		pullToRefreshListView.onPullUpRefreshComplete();
		// 设置是否有更多数据，有：true,无：false
		pullToRefreshListView.setHasMoreData(hasMoreData);
		// 设置标题
		pullToRefreshListView.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down restarts from the first row and shows the loading dialog.
		showShopList(true, true);
	}

	/**
	 * 上拉加载
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Keeps start and the adapter, so the next page is added after the current rows, with no
		// dialog.
		showShopList(false, false);
	}
}
