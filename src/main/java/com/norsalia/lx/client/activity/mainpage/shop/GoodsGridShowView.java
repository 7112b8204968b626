/*
 * A view holding a two-column pull-to-refresh grid of goods, filled from a Solr search whose query
 * string is built from the filters given to setData. showGoodsGrid assembles the URL from the
 * type, category, price, discount and distance filters, the sort order, the row count and the
 * start offset, then runs GetQueryResultFromNet. Its callback fills or extends the adapter,
 * advances start by the number of documents received and toggles an empty-state layout. Pull-down
 * restarts from offset 0 and pull-up fetches the next 20. Tapping a cell opens the goods detail
 * with its goods and shop keys.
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

@SuppressLint("InflateParams")
public class GoodsGridShowView extends LinearLayout implements PullToRefreshBase.OnRefreshListener<GridView>, AdapterView.OnItemClickListener {
	private LayoutParams lp;
	private Context context;
	private View view;
	private PullToRefreshGridView pullToRefreshGridView;
	private GridView goodsGridView;
	private GoodsGridAdapter_New goodsGridAdapter;
	private GetQueryResultFromNet getQueryResultFromNet;// 最近一次的请求
	/**
	 * Solr start offset of the next request; it grows by the number of documents each non-empty
	 * reply brings.
	 */
	private int start = 0;
	/**
	 * Rows per request; only a reply with exactly this many documents marks that more may follow.
	 */
	private int dataNum = 20;
	/**
	 * When true, the sort depends only on whether a location is known, and sortCol is not read.
	 */
	private boolean isFirst = true;
	private String selectTypeName;
	private String sortCol;
	private LayoutInflater mInflater;
	private double latitude, longitude;
	private String startPrice, endPrice,distance;
	private LinearLayout noLayout;
	private ArrayList<String> selectDiscount;
	private ArrayList<QueryGoodsModel> queryGoodsModels;
	private ArrayList<TypeModel> selectTypeModels; 


	public GoodsGridShowView(Context context) {
		super(context);
		this.context = context;
		mInflater = LayoutInflater.from(context);
		// Inflated without a parent, then added with MATCH_PARENT size and 5dp margins on every
		// side.
		view = mInflater.inflate(R.layout.goods_grid_view, null);
		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.setMargins(Tools.dip2px(context, 5.0F), Tools.dip2px(context, 5.0F),
				Tools.dip2px(context, 5.0F), Tools.dip2px(context, 5.0F));
		initView();
		addView(view, lp);
	}

	/**
	 * 设置参数
	 * @param isFirst
	 * @param selectTypeName
	 * @param sortCol
	 * @param startPrice
	 * @param endPrice
	 * @param distance
	 * @param selectTypeModels
	 * @param selectDiscount
	 */
	public void setData(boolean isFirst,String selectTypeName,String sortCol,String startPrice,String endPrice,
			String distance,ArrayList<TypeModel> selectTypeModels,ArrayList<String> selectDiscount){
		// setData must run before any refresh, since showGoodsGrid calls equals on startPrice and
		// endPrice and, when isFirst is false, on sortCol. Each call replaces all filters and
		// reloads from offset 0.
		this.selectTypeName = selectTypeName;
		this.sortCol = sortCol;
		this.isFirst = isFirst;
		this.startPrice = startPrice;
		this.endPrice = endPrice;
		this.distance = distance;
		this.selectDiscount = selectDiscount;
		this.selectTypeModels = selectTypeModels;
		showGoodsGrid(true);
	}

	private void initView() {
		pullToRefreshGridView = (PullToRefreshGridView) view.findViewById(R.id.goods_grid_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);
		goodsGridView = pullToRefreshGridView.getRefreshableView(); 
		goodsGridView.setVerticalScrollBarEnabled(false);
		goodsGridView.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		goodsGridView.setNumColumns(2);
		goodsGridView.setCacheColorHint(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.transparent));
		goodsGridView.setVerticalSpacing(Tools.dip2px(context, 5.0F));
		goodsGridView.setOnItemClickListener(this);
		goodsGridView.setHorizontalSpacing(Tools.dip2px(
				context, 5.0F));
		goodsGridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		pullToRefreshGridView.setOnRefreshListener(this);
		// More pages come from pulling up, not from scrolling to the end.
		pullToRefreshGridView.setPullLoadEnabled(true);
		pullToRefreshGridView.setScrollLoadEnabled(false);
	}
	
	/**
	 * 显示商品列表
	 * @param isRefresh
	 */
	public void showGoodsGrid(boolean isRefresh){
		// A refresh zeroes the offset and drops the adapter, so the reply builds a new adapter
		// instead of adding to the old rows; the pending request is cancelled first.
		if (isRefresh) {
			start = 0;
			goodsGridAdapter = null;
			if (getQueryResultFromNet != null) getQueryResultFromNet.cancel(false);
		}
		String queryStr = XFJYUtils.GET_ALL_GOODS_SOLR_URL;
		String disStr = "";
		// Wildcards on both sides match any goods_type that contains the name.
		if (selectTypeName != null) {
			queryStr += "&fq=goods_type:*"
					+ selectTypeName + "*";
		}

		// The paging part, added after the filters and sort: rows=20&start=40, for example, asks
		// for the third page of 20.
		String endStr = "&omitHeader=true&wt=json&rows=" + dataNum + "&start="
				+ start;
		// With a known location, each document also returns its distance from the current point to
		// its loc field; this part does not filter anything.
		if (CommonApplication.baseLocation != null){
			disStr = "&spatial=true&indent=true&&fl=*,dist:geodist()"
				+ "&spatial=true&pt="
				+ CommonApplication.baseLocation.getLatitude()
				+ ","
				+ CommonApplication.baseLocation
						.getLongitude() + "&sfield=loc";
		}
		// Each selected type becomes a type_name_copy term, escaped for the query syntax and
		// URL-encoded. With types A and B the text gains " AND ( type_name_copy:A
		// type_name_copy:B )", joined onto whatever queryStr ends with.
		if (selectTypeModels != null && selectTypeModels.size() > 0) {
			String typeStr = "";
			for (int i = 0; i < selectTypeModels.size(); i++) {
				typeStr += " type_name_copy:"
						+ Uri.encode(Tools.escapeQueryChars(selectTypeModels.get(i)
								.getName())) + " ";
			}
			queryStr +=  " AND ("+typeStr+")";
		}

		// The first display sorts nearest first and then by popularity when a location is known,
		// otherwise by popularity and then sales.
		if (isFirst) {
			if (CommonApplication.baseLocation != null)
				queryStr += "&sort=geodist() asc,popularity desc";
			else
				queryStr += "&sort=popularity desc,sale_number desc";
		} else {
			// sortCol codes: 0 sales high to low, 1 price high to low, 2 newest first, 3
			// popularity, 4 the same as the first display, 5 price low to high, 6 sales low to
			// high; any other value adds no sort.
			if (sortCol.equals("1"))
				queryStr += "&sort=price_sort desc";
			else if (sortCol.equals("0"))
				queryStr += "&sort=sale_number desc";
			else if (sortCol.equals("2"))
				queryStr += "&sort=add_time desc";
			else if (sortCol.equals("3"))
				queryStr += "&sort=popularity desc";
			else if (sortCol.equals("5"))
				queryStr += "&sort=price_sort asc";
			else if (sortCol.equals("6"))
				queryStr += "&sort=sale_number asc";
			else if (sortCol.equals("4")) {
				if (CommonApplication.baseLocation != null)
					queryStr += "&sort=geodist() asc,popularity desc";
				else
					queryStr += "&sort=popularity desc,sale_number desc";
			}
		}
		// An empty bound leaves that side open: start "10" with an empty end gives price_sort:[10
		// TO * ], and two empty bounds add no price filter.
		if (!startPrice.equals("") && !endPrice.equals(""))
			queryStr += "&fq=price_sort:[" + startPrice + " TO " + endPrice
					+ "]";
		else if (!startPrice.equals("") && endPrice.equals("")) {
			queryStr += "&fq=price_sort:[" + startPrice + " TO * ]";
		} else if (startPrice.equals("") && !endPrice.equals("")) {
			queryStr += "&fq=price_sort:[ * TO " + endPrice
					+ "]";
		}
		// One to three discount signs each add a wildcard filter, and Solr requires every filter
		// query to match; an empty list or more than three signs adds none.
		if (selectDiscount != null) {
			if (selectDiscount.size() == 1) {
				queryStr += "&fq=activity_type_sign:*"
						+ selectDiscount.get(0) + "*";
			} else if (selectDiscount.size() == 2) {
				queryStr += "&fq=activity_type_sign:*"
						+ selectDiscount.get(0)
						+ "*&fq= activity_type_sign :*"
						+ selectDiscount.get(1) + "*";
			} else if (selectDiscount.size() == 3) {
				queryStr += "&fq=activity_type_sign:*"
						+ selectDiscount.get(0)
						+ "*&fq= activity_type_sign :*"
						+ selectDiscount.get(1)
						+ "*&fq= activity_type_sign :*"
						+ selectDiscount.get(2) + "*";
			}
		}
		// The radius filter needs a distance, a location and an address on that location; it keeps
		// only goods within that distance of the point.
		if (distance != null&&!distance.equals("")&&CommonApplication.baseLocation!=null&&CommonApplication.baseLocation.getAddress()!=null){
			latitude = CommonApplication.baseLocation.getLatitude();
			longitude = CommonApplication.baseLocation.getLongitude();
			queryStr += "&spatial=true&indent=true" + "&fq="
					+ Uri.encode("{!geofilt}") + "&pt=" +
					latitude + "," + longitude + "&sfield=loc"
					+ "&fl=*,dist:geodist()" + "&d="
					+ distance;
		}
		// The URL is the filters and sort, then the paging, then the distance field list.
		getQueryResultFromNet = new GetQueryResultFromNet(context,queryStr+endStr+disStr);
		getQueryResultFromNet.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener(){
			@Override
			public void getQueryResult(QueryModel queryModel) {
				boolean hasMoreData=false;
				if(queryModel != null){
					// These are the reply's docs; a non-empty list advances start, so 20 documents
					// fetched from offset 20 make the next offset 40.
					queryGoodsModels = queryModel.getDocs();
					if(queryGoodsModels != null){
						if(queryGoodsModels.size()>0){
							start = start+queryGoodsModels.size();
							noLayout.setVisibility(View.GONE);
							if (goodsGridAdapter == null) {
								goodsGridAdapter = new GoodsGridAdapter_New(context, queryGoodsModels,"1");
								goodsGridView.setAdapter(goodsGridAdapter);
							} else {
								goodsGridAdapter.refleashGoodsList(queryGoodsModels);
							}
							// A short page ends paging, and hasMoreData stays false on every empty
							// or null reply.
							if(queryGoodsModels.size()==dataNum){
								hasMoreData = true;
							}
						}else{
							// The empty state shows only when nothing has arrived since the last
							// refresh; an empty later page keeps the rows already shown.
							if(goodsGridAdapter == null){
								noLayout.setVisibility(View.VISIBLE);
							}
						}
							
					}else{
						if(goodsGridAdapter == null){
							noLayout.setVisibility(View.VISIBLE);
						}
					}
				}else{
					if(goodsGridAdapter == null){
						noLayout.setVisibility(View.VISIBLE);
					}
				}
				// Nothing has come since the refresh, so the old rows go too.
				if (goodsGridAdapter == null) goodsGridView.setAdapter(null);
				setRefreshViewState(hasMoreData);
			}
		});
		getQueryResultFromNet.execute();
	}

	private void setRefreshViewState(boolean hasMoreData){
		pullToRefreshGridView.onPullDownRefreshComplete();
		pullToRefreshGridView.onPullUpRefreshComplete();
		pullToRefreshGridView.setHasMoreData(hasMoreData);
		pullToRefreshGridView.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		showGoodsGrid(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		showGoodsGrid(false);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View itemView, int pos, long id) {
		// The item is read from the grid's adapter; a null item opens nothing.
		QueryGoodsModel goodsModel = (QueryGoodsModel) adapter.getAdapter().getItem(pos);
		if(goodsModel != null){
			Intent goodsIntent = new Intent(context, GoodsItemDetail.class);
			goodsIntent.putExtra("goodsKey", goodsModel.getGoods_key());
			goodsIntent.putExtra("shopKey", goodsModel.getShop_key());
			// The cast requires this view to have been created with an Activity as its context.
			CommonApplication.startActvityWithAnim((Activity) context, goodsIntent);
		}
	}

}
