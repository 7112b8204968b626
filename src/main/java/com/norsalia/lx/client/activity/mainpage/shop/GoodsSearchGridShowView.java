/*
 * Shows goods search results in a two-column pull-to-refresh grid and loads them page by page from
 * a Solr-style query URL. setData stores the keyword, sort code, price range, distance, selected
 * types, type key and discounts, then calls searchGoods(true). Pulling down repeats that refresh,
 * and a pull-up calls searchGoods(false) for the next page. searchGoods builds the URL from the
 * stored filters and the shared CommonApplication.baseLocation, then runs a GetQueryResultFromNet
 * request. Its listener fills the adapter, moves the offset forward and shows or hides the empty
 * layout. Tapping a cell opens GoodsItemDetail for that item.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshGridView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;
import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsGridAdapter_New;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * @Description: 商品网格展示界面
 *
 */
@SuppressLint("InflateParams")
public class GoodsSearchGridShowView extends LinearLayout implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<GridView>{
	private View view;
	private LayoutInflater mInflater;
	private Context context;
	private PullToRefreshGridView pullToRefreshGridView;
	private GridView goodsGridView;
	private GoodsGridAdapter_New goodsGridAdapter;
	/**
	 * Kept so that a refresh can cancel a page that is still loading before it starts a new
	 * request.
	 */
	private GetQueryResultFromNet getQueryResultFromNet;// 最近一次的请求
	/**
	 * Offset of the next page. It is reset to 0 on refresh and advanced by the number of rows each
	 * response brings.
	 */
	private int start = 0;
	/**
	 * Page size sent as rows. A response with exactly this many rows is taken to mean more may
	 * follow.
	 */
	private int dataNum = 20;
	private LinearLayout noLayout;
	private String searchName;
	/**
	 * Written only when the distance filter is applied, copied from the shared location.
	 */
	private double latitude;
	private double longitude;
	private String startPrice;
	private String endPrice;
	private String distance;
	private String typekey;
	private String sortCol;
	private ArrayList<TypeModel>selectTypeModels;
	private ArrayList<String>selectDiscount;

	public GoodsSearchGridShowView(Context context) {
		super(context);
		this.context = context;
		mInflater = LayoutInflater.from(context);
		// Inflated without a parent, then attached below with MATCH_PARENT params so the layout
		// fills this view.
		view = mInflater.inflate(R.layout.goods_grid_view, null);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		initView();
		addView(view, mParams);
	}
	
	/**
	 * Replaces every filter and starts a fresh search. sortCol, startPrice and endPrice must not
	 * be null, because searchGoods calls equals on them. The two lists may be null.
	 */
	public void setData(String searchName,String sortCol,String startPrice,String endPrice,String distance,ArrayList<TypeModel>typeModels,String typekey,ArrayList<String> selectDiscount){
		this.searchName = searchName;
		this.sortCol=sortCol;
		this.startPrice = startPrice;
		this.endPrice = endPrice;
		this.distance = distance;
		this.typekey = typekey;
		this.selectTypeModels = typeModels;
		this.selectDiscount=selectDiscount;
		searchGoods(true);
	}

	private void initView() {
		pullToRefreshGridView = (PullToRefreshGridView) view
				.findViewById(R.id.goods_grid_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);
		goodsGridView = pullToRefreshGridView.getRefreshableView();
		goodsGridView.setVerticalScrollBarEnabled(false);
		goodsGridView.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		goodsGridView.setNumColumns(2);
		goodsGridView.setCacheColorHint(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.transparent));
		goodsGridView.setVerticalSpacing(Tools.dip2px(context, 5));
		goodsGridView.setOnItemClickListener(this);
		goodsGridView.setHorizontalSpacing(Tools.dip2px(context, 5));
		// 把滑到顶部和底部的阴影去掉
		goodsGridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		pullToRefreshGridView.setOnRefreshListener(this);
		pullToRefreshGridView.setPullLoadEnabled(false);
		pullToRefreshGridView.setScrollLoadEnabled(true);
	}
	
	/**
	 * With isRefresh true the search starts again at offset 0 with a new adapter. With false it
	 * asks for the rows after the current offset and appends them.
	 */
	public void searchGoods(boolean isRefresh) {
		if(isRefresh){
			start = 0; 
			// Dropping the adapter makes the first response after this build a new one, so the
			// grid is replaced instead of extended.
			goodsGridAdapter = null;
			if (getQueryResultFromNet != null) getQueryResultFromNet.cancel(false);
		}
		String url = "";
		String dis = "";
		// The keyword is escaped for the query syntax and then URI-encoded. A null name becomes
		// the text null through String.valueOf.
		String keyword = Uri.encode(Tools.escapeQueryChars(String.valueOf(this.searchName)));
		// The keyword is matched against goods name, type name and sale title. A non-empty typekey
		// adds a wildcard filter on goods_type.
		if (typekey != null && !typekey.equals("")) {
		  url = XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW + "(goods_name:" + keyword + " OR type_name:" + keyword + " OR sale_title:" +keyword+ ")"+"&fq=goods_type:*" + typekey + "*";
		} else {
	      url = XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW + "(goods_name:" + keyword + " OR type_name:" + keyword +" OR sale_title:" +keyword+ ")";
		}
		// Paging parameters, joined after every filter. Example: the second page with dataNum 20
		// gives rows=20&start=20.
		String appendStr = "&omitHeader=true&wt=json&rows=" + dataNum
				+ "&start=" + start;
		// Whenever a location is known, these point parameters go at the very end of the URL, even
		// with no distance sort or filter.
		if (CommonApplication.baseLocation != null) {
			dis ="&spatial=true&indent=true&&fl=*,dist:geodist()&spatial=true&pt="
							+ CommonApplication.baseLocation.getLatitude() + ","
							+ CommonApplication.baseLocation.getLongitude()
							+ "&sfield=loc";
		}
		// Each selected type adds an escaped, encoded type_name_copy clause, and all of them sit
		// in one AND group. For types A and B the text is " AND ( type_name_copy:A
		// type_name_copy:B )".
		if (selectTypeModels != null && selectTypeModels.size() > 0) {
			String selectTypes = "";
			for (int i = 0; i < selectTypeModels.size(); i++) {
				selectTypes = selectTypes + " type_name_copy:"
						+ Uri.encode(Tools.escapeQueryChars(selectTypeModels.get(i).getName())) + " ";
			}
			url = url + " AND (" + selectTypes + ")" ;
		}
		// A sort code not handled below adds no sort parameter.
		if (sortCol.equals("1")) {
			// 价格降序
			url += "&sort=price_sort desc";
		} else if (sortCol.equals("0")) {
			// 销量降序
			url += "&sort=sale_number desc";
		} else if (sortCol.equals("2")) {
			// 上架时间降序
			url += "&sort=add_time desc";
		} else if (sortCol.equals("3")) {
			// 人气降序
			url += "&sort=popularity desc";
		} else if (sortCol.equals("5")) {
			// 价格升序
			url += "&sort=price_sort asc";
		} else if (sortCol.equals("6")) {
			// 销量升序
			url += "&sort=sale_number asc";
		} else if (sortCol.equals("4")) {
			// 距离升序
			if (CommonApplication.baseLocation != null) {
                // Nearest first, with ties ordered by popularity. The point and sfield used for
                // the distance come from the dis parameters added at the end.
                url += "&sort=geodist() asc,popularity desc";
            }else{
            	//距离未定位的时候显示人气降序
            	url += "&sort=popularity desc,sale_number desc";
            }
		}
		// 价格区间过滤
		if (!startPrice.equals("") && !endPrice.equals("")) {
			// An empty string leaves that bound open. A start of 10 with an empty end gives [10 TO
			// * ], and with both empty no price filter is added.
			url += "&fq=price_sort:[" + startPrice + " TO " + endPrice + "]";
		} else if (!startPrice.equals("") && endPrice.equals("")) {
			url += "&fq=price_sort:[" + startPrice + " TO * ]";
		} else if (startPrice.equals("") && !endPrice.equals("")) {
			url += "&fq=price_sort:[ * TO " + endPrice + "]";
		}
		// Only lists of one, two or three discounts add filters, one fq per entry. An empty list,
		// or one with more entries, adds none.
		if (selectDiscount != null) {
			if (selectDiscount.size() == 1) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0) + "*";
			} else if (selectDiscount.size() == 2) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0)
						+ "*&fq= activity_type_sign :*" + selectDiscount.get(1)
						+ "*";
			} else if (selectDiscount.size() == 3) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0)
						+ "*&fq= activity_type_sign :*" + selectDiscount.get(1)
						+ "*&fq= activity_type_sign :*" + selectDiscount.get(2)
						+ "*";
			}

		}
		// The radius filter needs a distance, a known location and its address. It also copies the
		// coordinates into the fields.
		if (distance != null && !distance.equals("") && CommonApplication.baseLocation != null && CommonApplication.baseLocation.getAddress() != null) {
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();					
				url = url + "&spatial=true&indent=true&fq="+Uri.encode("{!geofilt}")+"&pt="
						+ latitude
						+ ","
						+ longitude
						+ "&sfield=loc&fl=*,dist:geodist()&d=" + distance;
			}
		// Final order: query and filters first, then paging, then location parameters.
		getQueryResultFromNet = new GetQueryResultFromNet(context, url + appendStr + dis);
		getQueryResultFromNet.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener() {

			@Override
			public void getQueryResult(QueryModel model) {
				// Stays false for an empty, missing or short page, which marks the results as
				// complete.
				boolean hasMore = false;
				if (model != null) {
					ArrayList<QueryGoodsModel> mList = model.getDocs();
					if (mList != null) {
						if (mList.size() > 0) {
							// The offset moves by the rows actually received. For example, 20 rows
							// and then 7 rows leave start at 27, with hasMore false after the
							// second page.
							start += mList.size();
							noLayout.setVisibility(View.GONE);
							// The adapter is null only for the first page after a refresh, so that
							// page replaces the grid and later pages extend it.
							if (goodsGridAdapter == null) {
								goodsGridAdapter = new GoodsGridAdapter_New( context, mList, "1");
								goodsGridView.setAdapter(goodsGridAdapter);
							} else {
								goodsGridAdapter.refleashGoodsList(mList);
							}
							if (mList.size() == dataNum) {
								hasMore = true;
							}
						} else {
							// An empty page that arrives after rows are already shown keeps them
							// and leaves the empty layout hidden.
							if (goodsGridAdapter == null) noLayout.setVisibility(View.VISIBLE);
						}
					}else{
						if (goodsGridAdapter == null) noLayout.setVisibility(View.VISIBLE);
						}
					} else {
						if (goodsGridAdapter == null) noLayout.setVisibility(View.VISIBLE);
					}
					// Nothing has come since the refresh, so the old rows go too.
					if (goodsGridAdapter == null) goodsGridView.setAdapter(null);
					// Runs for every response, so the loading indicator stops whether or not rows
					// came back.
					setRefreshViewState(hasMore);
				}
		});
		getQueryResultFromNet.execute();
	}
	//控制下拉加载和刷新
	private void setRefreshViewState(boolean hasMore) {
		// Both indicators are closed, whichever gesture started the request.
		pullToRefreshGridView.onPullDownRefreshComplete();
		pullToRefreshGridView.onPullUpRefreshComplete();
		pullToRefreshGridView.setHasMoreData(hasMore);
		pullToRefreshGridView.setLastUpdatedLabel(CommonApplication
				.formatDateTime());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter item at the tapped position is the result model. Its goods and shop keys go
		// to the detail screen.
		QueryGoodsModel goodsModel = (QueryGoodsModel) parent.getAdapter()
				.getItem(position);
		if (goodsModel != null) {
			Intent intent = new Intent(context, GoodsItemDetail.class);
			intent.putExtra("goodsKey", goodsModel.getGoods_key());
			intent.putExtra("shopKey", goodsModel.getShop_key());
			// The context must be an Activity, because it is cast here.
			CommonApplication.startActvityWithAnim((Activity) context, intent);
		}
	}

	public String getSearchName() {
		return searchName;
	}

	/**
	 * Only stores the keyword. No search runs until searchGoods or setData is called.
	 */
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		searchGoods(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		searchGoods(false);
	}
}
