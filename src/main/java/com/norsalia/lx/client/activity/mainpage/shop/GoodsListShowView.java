/*
 * Shows goods search results in a pull-to-refresh list, twenty per page. setData stores the filter
 * choices and starts a fresh load. Pulling down repeats that load without the loading dialog, and
 * onPullUpToRefresh asks for the next page. showGoodsList turns the filters, sort choice, device
 * location and paging offset into one Solr query URL and runs GetQueryResultFromNet. Its listener
 * then fills or extends the adapter, shows the empty layout when nothing has loaded, and closes
 * the refresh indicators. The start offset and the adapter are shared between requests and reset
 * on each refresh.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;
import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsListAdapter_New;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class GoodsListShowView extends LinearLayout implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private PullToRefreshListView pullToRefreshListView;
	private GoodsListAdapter_New goodsListAdapter;
	private GetQueryResultFromNet getQueryResultFromNet;// 最近一次的请求

	private String sortCol;// 排序列：0按销量，1(按价格)
	private String startPrice;
	private String endPrice;
	private String distance;
	private String selectTypeName;// 选择的分类
	/**
	 * Filled from the base location only when a distance filter is applied.
	 */
	private double longitude = 0;
	private double latitude = 0;
	private ArrayList<TypeModel> selectTypeModels;
	private ArrayList<String> selectDiscount;

	private Context context;
	private Dialog loadingDialog;
	private ListView goodsList;
	
	private LinearLayout noLayout;// 没数据
	private int start = 0; // 起始条数
	private int dataNum = 20;// 每页数据条数
	
	private boolean isFirst = true;// 是否为第一次加载（按默认排序）
	
	private LayoutInflater mInflater;
	private View view;
	private LinearLayout.LayoutParams lp;

	public GoodsListShowView(Context context) {
		super(context);
		this.context = context;
		loadingDialog = Common.LoadingDialog(context);
		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.goods_list_view, null);
		lp = new LinearLayout.LayoutParams(
			    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		lp.setMargins(Tools.dip2px(context, 5), Tools.dip2px(context, 5), Tools.dip2px(context, 5),Tools.dip2px(context, 5) );
		// initView looks up children in the inflated view, which is added to this layout only
		// afterwards, with 5 dp margins on every side.
		initView();
		addView(view, lp);

	}

	/**
	 * The filters stay in fields and are reused by every later pull-down or next-page load until
	 * setData is called again.
	 */
	public void setData(boolean isFirst, String selectTypeName, String sortCol,
			String startPrice, String endPrice, String distance,
			ArrayList<TypeModel> selectTypeModels,
			ArrayList<String> selectDiscount) {
		this.isFirst = isFirst;
		this.selectTypeName = selectTypeName;
		this.sortCol = sortCol;
		this.startPrice = startPrice;
		this.endPrice = endPrice;
		this.distance = distance;
		this.selectTypeModels = selectTypeModels;
		this.selectDiscount = selectDiscount;

		showGoodsList(true, true);
	}

	private void initView() {
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.goods_list_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);
		goodsList = pullToRefreshListView.getRefreshableView();
		goodsList.setOnItemClickListener(this);
		goodsList.setVerticalScrollBarEnabled(false);
		goodsList.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		goodsList.setDivider(ContextCompat.getDrawable(context,
				org.xtwl.xfjy.base.R.drawable.transparent));
		goodsList.setDividerHeight(0);
		goodsList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

		pullToRefreshListView.setOnRefreshListener(this);
		
		pullToRefreshListView.setPullLoadEnabled(false);
		pullToRefreshListView.setScrollLoadEnabled(true);
	}

	/**
	 * Parameters are appended in a fixed order: base URL, type filter, type-name clause, sort,
	 * price range, discounts, distance filter, then rows and start, then the distance field list.
	 */
	public void showGoodsList(boolean isRefresh, boolean isShowLoading) {
		if (isRefresh) {
			start = 0;
			goodsListAdapter = null;
			if (getQueryResultFromNet != null) getQueryResultFromNet.cancel(false);
		}
		if (isShowLoading) {
			loadingDialog.show();
		}
		String queryStr = XFJYUtils.GET_ALL_GOODS_SOLR_URL;
		String disStr = "";
		// Wildcards on both sides match any goods_type containing the chosen name.
		if (null != selectTypeName) {
			queryStr += "&fq=goods_type:" + "*"
					+ selectTypeName + "*";
		}
		// start is an item offset, not a page number: after a first page of 20 rows the next
		// request sends start=20.
		String endStr = "&omitHeader=true&wt=json&rows=" + dataNum + "&start="
				+ start;
		
		// Adds a dist field computed by geodist() from the device position, so results carry their
		// distance; without a location no distance field is requested.
		if (CommonApplication.baseLocation != null) {
			// 返回距离字段(geodist()即为距离)
			disStr = "&spatial=true&indent=true&" + "&fl=*,dist:geodist()"
					+ "&spatial=true" + "&pt="
					+ CommonApplication.baseLocation.getLatitude() + ","
					+ CommonApplication.baseLocation.getLongitude() + "&sfield="
					+ "loc";
		}
		if (selectTypeModels != null && selectTypeModels.size() > 0) {
			String typeStr = "";
			for (int i = 0; i < selectTypeModels.size(); i++) {
				// Each name is escaped for query syntax and then URI-encoded; e.g. types A and B
				// give " AND ( type_name_copy:A  type_name_copy:B )", joined straight onto the
				// previous parameter value.
				typeStr += " type_name_copy:"
						+ Uri.encode(Tools.escapeQueryChars(selectTypeModels
								.get(i).getName())) + " ";
			}
			queryStr += " AND (" + typeStr + ")";

		}
		// The first load ignores sortCol: with a location it sorts nearest first then by
		// popularity, otherwise by popularity then sales.
		if (isFirst) {
			if (CommonApplication.baseLocation != null) {

				queryStr += "&sort=geodist() asc,popularity desc";
			} else {
				queryStr += "&sort=popularity desc,sale_number desc";

			}
		} else {
			// sortCol must be non-null here; codes 0 to 6 map to the sorts noted below, 4 repeats
			// the default order and any other value adds no sort.
			if (sortCol.equals("1")) {
				// 价格从高到低
				queryStr += "&sort=price_sort desc";
			} else if (sortCol.equals("0")) {
				// 销量从高到低
				queryStr += "&sort=sale_number desc";
			} else if (sortCol.equals("2")) {
				// 新品优先
				queryStr += "&sort=add_time desc";
			} else if (sortCol.equals("3")) {
				// 综合排序
				queryStr += "&sort=popularity desc";
			} else if (sortCol.equals("5")) {
				// 价格从低到高
				queryStr += "&sort=price_sort asc";
			} else if (sortCol.equals("6")) {
				// 销量从低到高
				queryStr += "&sort=sale_number asc";
			} else if (sortCol.equals("4")) {
				if (CommonApplication.baseLocation != null) {

					queryStr += "&sort=geodist() asc,popularity desc";
				} else {
					queryStr += "&sort=popularity desc,sale_number desc";
				}
			}
		}

		// startPrice and endPrice must be non-null, and an empty string means no bound; e.g. "50"
		// and "" give price_sort:[50 TO * ], and both empty add no price filter.
		if (!startPrice.equals("") && !endPrice.equals(""))
			queryStr += "&fq=price_sort:[" + startPrice + " TO " + endPrice
					+ "]";
		else if (!startPrice.equals("") && endPrice.equals(""))
			queryStr += "&fq=price_sort:[" + startPrice + " TO " + "* ]";
		else if (startPrice.equals("") && !endPrice.equals(""))
			queryStr += "&fq=price_sort:[" + " * TO " + endPrice + "]";

		
		// One to three discount signs each add a wildcard filter; an empty list or more than three
		// adds none.
		if(selectDiscount!=null){
			if (selectDiscount.size() == 1) {
				queryStr+="&fq=activity_type_sign:*"+selectDiscount.get(0) + "*";
			} else if (selectDiscount.size() == 2) {
				queryStr+="&fq=activity_type_sign:*"+selectDiscount.get(0) + "*"
						+ "&fq= activity_type_sign :*" + selectDiscount.get(1)
						+ "*";
			} else if (selectDiscount.size() == 3) {
				queryStr+="&fq=activity_type_sign:*"+selectDiscount.get(0) + "*"
						+ "&fq= activity_type_sign :*" + selectDiscount.get(1)
						+ "*" + "&fq= activity_type_sign :*"
						+ selectDiscount.get(2) + "*";
			}
		}
		// 搜索范围
		if (distance != null && !distance.equals("")) {
			// The range filter needs both a location and its address; otherwise no distance filter
			// is added even when distance is set.
			if (CommonApplication.baseLocation != null
					&& CommonApplication.baseLocation.getAddress() != null) {
				latitude = CommonApplication.baseLocation.getLatitude();
				longitude = CommonApplication.baseLocation.getLongitude();
				// geofilt keeps only goods within d of the point given by pt, measured on the loc
				// field.
				queryStr += "&spatial=true&indent=true&fq="
						+ Uri.encode("{!geofilt}") + "&pt=" + latitude + ","
						+ longitude + "&sfield=loc&fl=*,dist:geodist()&d="
						+ distance;

			}
		}
		// The reference is kept so the next refresh can cancel this request.
		getQueryResultFromNet = new GetQueryResultFromNet(
				context, queryStr + endStr + disStr);
		getQueryResultFromNet.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener() {

			@Override
			public synchronized void getQueryResult(QueryModel queryModel) {
				boolean hasMoreData = false;

				if (null != queryModel) {
					ArrayList<QueryGoodsModel> queryGoodsModels = queryModel
							.getDocs();
					if (queryGoodsModels != null) {
						if (queryGoodsModels.size() > 0) {
							noLayout.setVisibility(View.GONE);
							// The offset grows by the rows actually returned, so a full page of 20
							// moves start from 20 to 40.
							start += queryGoodsModels.size();
							if (goodsListAdapter == null) {
								goodsListAdapter = new GoodsListAdapter_New(context,
										queryGoodsModels);
								goodsList.setAdapter(goodsListAdapter);
							} else {
								goodsListAdapter
										.refleashGoodsList(queryGoodsModels);
							}
							// Only an exactly full page enables more loading; e.g. 13 rows of 20
							// end paging.
							if (queryGoodsModels.size() == dataNum) {
								hasMoreData = true;
							}
						} else {
							// An empty page after earlier rows keeps the existing list; the empty
							// layout shows only while no adapter exists.
							if (goodsListAdapter == null) {
								noLayout.setVisibility(View.VISIBLE);
							}
						}

					} else {
						if (goodsListAdapter == null) {
							noLayout.setVisibility(View.VISIBLE);
						}
					}
				} else {
					if (goodsListAdapter == null) {
						noLayout.setVisibility(View.VISIBLE);
					}

				}
				// Nothing has come since the refresh, so the old rows go too.
				if (goodsListAdapter == null) goodsList.setAdapter(null);
				// The indicators and the dialog are closed on every outcome, including a null
				// result.
				setRefreshViewState(hasMoreData);
				loadingDialog.dismiss();
			}
		});
		getQueryResultFromNet.execute();
	}

	private void setRefreshViewState(boolean hasMoreData) {

		pullToRefreshListView.onPullDownRefreshComplete();
		pullToRefreshListView.onPullUpRefreshComplete();

		pullToRefreshListView.setHasMoreData(hasMoreData);

		pullToRefreshListView.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
		// Items must be QueryGoodsModel; the whole model goes along as a serializable extra,
		// besides its goods and shop keys.
		QueryGoodsModel goodsModel = (QueryGoodsModel) adapter.getAdapter()
				.getItem(pos);
		if (goodsModel != null) {
			Intent goodsIntent = new Intent(context, GoodsItemDetail.class);
			
			goodsIntent.putExtra("goodsKey", goodsModel.getGoods_key());
			goodsIntent.putExtra("shopKey", goodsModel.getShop_key());
			Bundle bundle = new Bundle();
			bundle.putSerializable("goodsModel", goodsModel);
			goodsIntent.putExtras(bundle);
			// The cast requires that this view was built with an Activity context.
			CommonApplication.startActvityWithAnim((Activity) context, goodsIntent);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reloads from offset 0 without showing the loading dialog.
		showGoodsList(true, false);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Loads the next page from the current offset, keeping the adapter and the filters.
		showGoodsList(false, false);

	}

}
