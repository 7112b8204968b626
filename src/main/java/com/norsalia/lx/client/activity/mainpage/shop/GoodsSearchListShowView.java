/*
 * Lists goods search results in a pull-to-refresh list, one page of rows at a time. setData takes
 * the keyword and every filter, then starts a refresh through searchGoods(true). A pull-down does
 * the same, and a pull-up asks for the next page through searchGoods(false). searchGoods turns the
 * stored filters and the shared CommonApplication.baseLocation into a Solr-style URL and runs it
 * with GetQueryResultFromNet. The listener appends rows, tracks the offset, toggles the empty
 * layout and updates the refresh indicator. A tapped row opens GoodsItemDetail with its goods key
 * only.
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
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.QueryModel;
import com.norsalia.lx.client.activity.mainpage.net.GetQueryResultFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsListAdapter_New;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * @Description: 商品搜索列表展示
 *
 */
@SuppressLint("InflateParams")
public class GoodsSearchListShowView extends LinearLayout implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView>{
	private LayoutInflater mInflater;
	private View view;
	private Context context;
	private PullToRefreshListView pullToRefreshListView;
	private ListView goodsList;
	private GoodsListAdapter_New goodsListAdapter;
	/**
	 * Rows asked for per request. A full page of this size makes the view expect more.
	 */
	private int dataNum = 20;
	/**
	 * Offset sent as start. It is zeroed by a refresh and increased by each page's row count.
	 */
	private int start = 0;
	private LinearLayout noLayout;
	/**
	 * Starts empty, so getSearchName returns "" before any search.
	 */
	private String searchName = "";
	private String type = "";
	private double latitude;
	private double longitude;
	private String distance;
	private String startPrice;
	private String endPrice;
	private String sortCol;
	private String typekey;
	private ArrayList<TypeModel>selectTypeModels;
	private ArrayList<String>selectDiscount;
	/**
	 * Held so that a refresh can cancel the request still in flight.
	 */
	private GetQueryResultFromNet getQueryResultFromNet;// 最近一次的请求
	
	public GoodsSearchListShowView(Context context) {
		super(context);
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		// Inflated with no parent and added below with MATCH_PARENT params so it fills this
		// layout.
		view = mInflater.inflate(R.layout.goods_list_view, null);
		initView();
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(view, mParams);
	}
	
	/**
	 * Stores all filters and runs a new search from the first page. sortCol, startPrice and
	 * endPrice must be non-null because equals is called on them, while typeModels and
	 * selectDiscount may be null.
	 */
	public void setData(String searchKeyWord,String sortCol,String startPrice,String endPrice,String distance,ArrayList<TypeModel>typeModels,String typekey,ArrayList<String> selectDiscount) {
		this.searchName = searchKeyWord;
		this.sortCol = sortCol;
		this.typekey = typekey;
		this.startPrice = startPrice;
		this.endPrice = endPrice;
		this.distance = distance;
		this.selectTypeModels = typeModels;
		this.selectDiscount=selectDiscount;
		searchGoods(true);
	}

	private void initView() {
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.goods_list_refresh_view);
		noLayout = (LinearLayout) view.findViewById(R.id.no_layout);
		goodsList = pullToRefreshListView.getRefreshableView();
		//设置单击监听
		goodsList.setOnItemClickListener(this);
		//设置滚动条不显示
		goodsList.setVerticalScrollBarEnabled(false);
		//去掉状态选择器
		goodsList.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		//去掉ListView item的分割线
		goodsList.setDivider(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.transparent));
		// The divider is transparent and its height is zero, so rows sit directly next to each
		// other.
		goodsList.setDividerHeight(0);
		// 把滑到顶部和底部的阴影去掉
		goodsList.setOverScrollMode(View.OVER_SCROLL_NEVER);		
		
		pullToRefreshListView.setOnRefreshListener(this);
		pullToRefreshListView.setPullLoadEnabled(false);
		//添加加载更多监听
		pullToRefreshListView.setScrollLoadEnabled(true);
	}

	/**
	 * 网络请求
	 * isRefresh 是否刷新（true刷新，false加载更多）
	 * 
	 */
	public void searchGoods(boolean isRefresh) {
		// A refresh sets the offset back to 0. Loading more keeps the offset reached so far.
		if(isRefresh){
			start = 0; 
			// With no adapter, the first response creates a new one, so the list is replaced
			// rather than extended. A page still loading is cancelled, so it cannot be that response.
			goodsListAdapter = null;
			if (getQueryResultFromNet != null) getQueryResultFromNet.cancel(false);
		}
		
		String url="";
		String dis="";
		// The search text is escaped for the query language and then URI-encoded. String.valueOf
		// turns a null keyword into the word null.
		String keyword = Uri.encode(Tools.escapeQueryChars(String.valueOf(this.searchName)));
		// The same keyword is searched in goods name, type name and sale title. A non-empty
		// typekey adds a goods_type filter with wildcards on both sides.
		if (typekey != null && !typekey.equals("")) {
			url = XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW + "(goods_name:" + keyword + " OR type_name:" + keyword + " OR sale_title:" + keyword + ")"+"&fq=goods_type:*" + typekey + "*";
		} else {
			url = XFJYUtils.GET_SEARCH_GOODS_SOLR_URL_NEW + "(goods_name:" + keyword + " OR type_name:" + keyword + " OR sale_title:" + keyword + ")";
		}
		// Paging goes after all filters. For example, after 40 rows have been loaded this reads
		// rows=20&start=40.
		String appendStr = "&omitHeader=true&wt=json&rows=" + dataNum + "&start=" + start;
		
		// This block is added at the end of the URL whenever a location exists, whether or not
		// distance is used to sort or filter.
		if (CommonApplication.baseLocation!= null) {
			dis = "&spatial=true&indent=true&&fl=*,dist:geodist()&spatial=true&pt="
					+ CommonApplication.baseLocation.getLatitude() + ","
					+ CommonApplication.baseLocation.getLongitude()
					+ "&sfield=loc";
		}
		
		// Every chosen type becomes an encoded type_name_copy term. The terms, separated by
		// spaces, are joined to the URL inside one AND ( ... ) group.
		if(selectTypeModels!=null && selectTypeModels.size()>0){
			String selectTypes="";
			for(int i=0;i<selectTypeModels.size();i++){
				selectTypes=selectTypes+" type_name_copy:"+ Uri.encode(Tools.escapeQueryChars(selectTypeModels.get(i).getName()))+" ";
			}
			url=url+ " AND (" + selectTypes + ")" ;
		}
		
		// Each code adds at most one sort parameter, and an unknown code adds none.
		if(sortCol.equals("1")){
			//价格降序
			url=url+"&sort=price_sort desc";
		}else if(sortCol.equals("0")){
			//销量降序
			url=url+"&sort=sale_number desc";
		}else if(sortCol.equals("2")){
			//上架时间降序
			url=url+"&sort=add_time desc";
		}else if(sortCol.equals("3")){
			//人气降序                    
			url=url+"&sort=popularity desc";
		}else if(sortCol.equals("5")){
			//价格升序                   
			url=url+"&sort=price_sort asc";
		}else if(sortCol.equals("6")){
			//销量升序                    
			url=url+"&sort=sale_number asc";
		}else if(sortCol.equals("4")){
			//距离升序
			if (CommonApplication.baseLocation != null) {
                // Closest goods first, then by popularity. The point for this distance is supplied
                // by the dis parameters.
                url = url+ "&sort=geodist() asc,popularity desc";
            }else{
            //距离未定位的时候显示人气降序
            url = url+"&sort=popularity desc,sale_number desc";
            }                            
		}
        
        //价格区间过滤
        if(!startPrice.equals("") && !endPrice.equals("")){
        	// Both bounds given: price from 50 to 200 becomes price_sort:[50 TO 200]. Either bound
        	// left empty is written as *.
        	url =url+"&fq=price_sort:["+startPrice+" TO "+endPrice+"]";
        }else if(!startPrice.equals("") && endPrice.equals("")){
        	url =url+"&fq=price_sort:["+startPrice+" TO * ]";
        }else if(startPrice.equals("") && !endPrice.equals("")){
        	url =url+"&fq=price_sort:[ * TO "+endPrice+"]";
        }
		// One fq is added per discount, but only when the list holds one to three entries.
		// Otherwise no discount filter is added.
		if (selectDiscount != null) {
			if (selectDiscount.size() == 1) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0)+"*";
			} else if (selectDiscount.size() == 2) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0)+"*&fq= activity_type_sign :*"+selectDiscount.get(1)+"*";
			} else if (selectDiscount.size() ==3) {
				url += "&fq=activity_type_sign:*" + selectDiscount.get(0)+"*&fq= activity_type_sign :*"+selectDiscount.get(1)+"*&fq= activity_type_sign :*"+selectDiscount.get(2)+"*";
			}

		}
        //设置附加条件查询
        if(distance!=null && !distance.equals("") && CommonApplication.baseLocation!=null && CommonApplication.baseLocation.getAddress()!=null){
        	    // This runs only when the distance is non-empty and the location has an address.
        	    // It records the coordinates and adds a geofilt filter with radius d equal to the
        	    // distance.
        	    latitude =  CommonApplication.baseLocation.getLatitude();
    			longitude = CommonApplication.baseLocation.getLongitude();
				url=url+"&spatial=true&indent=true&fq="+Uri.encode("{!geofilt}")+"&pt="+latitude+","+longitude+"&sfield=loc&fl=*,dist:geodist()&d="+distance;
        }
        
		// The URL is the query with its filters, then the paging, then the location block.
		getQueryResultFromNet = new GetQueryResultFromNet(context, url+appendStr+dis);
		getQueryResultFromNet.setGetQueryResultListener(new GetQueryResultFromNet.GetQueryResultListener() {

			@Override
			public void getQueryResult(QueryModel model) {
				// Set to true only when a page comes back full.
				boolean hasMore = false;
				if(model!=null){
					ArrayList<QueryGoodsModel> mList = model.getDocs();
					if(mList != null){
						if (mList.size() > 0) {
							// The offset grows by the rows actually returned, so a short last page
							// of 5 rows after 20 leaves start at 25.
							start += mList.size();
							noLayout.setVisibility(View.GONE);
							// The first page after a refresh creates and attaches the adapter, and
							// later pages are handed to refleashGoodsList.
							if(goodsListAdapter==null){
								goodsListAdapter = new GoodsListAdapter_New(context, mList);
								goodsList.setAdapter(goodsListAdapter);
							}else{
								goodsListAdapter.refleashGoodsList(mList);
							}
							
							if(mList.size() == dataNum){
								hasMore = true;
							}
						} else {
							// An empty result shows the empty layout only if nothing is listed
							// yet, so rows already loaded stay visible.
							if (goodsListAdapter == null) {
								noLayout.setVisibility(View.VISIBLE);
							}
						}
					}else{
						if (goodsListAdapter == null) {
							noLayout.setVisibility(View.VISIBLE);
						}
					}
				}else{
					if (goodsListAdapter == null) {
						noLayout.setVisibility(View.VISIBLE);
					}
				}
				// Nothing has come since the refresh, so the old rows go too.
				if (goodsListAdapter == null) goodsList.setAdapter(null);
				// Called for every response, including empty ones, so the indicator never keeps
				// spinning.
				setRefreshViewState(hasMore);
			}
		});
		getQueryResultFromNet.execute();
	}
	
	private void setRefreshViewState(boolean hasMore) {
		// Both the pull-down and pull-up states are finished, since either one may have started
		// this request.
		pullToRefreshListView.onPullDownRefreshComplete();
		pullToRefreshListView.onPullUpRefreshComplete();
		pullToRefreshListView.setHasMoreData(hasMore);
		pullToRefreshListView.setLastUpdatedLabel(CommonApplication
				.formatDateTime());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped position is looked up in the list's adapter to get the goods model.
		QueryGoodsModel goodsModel = (QueryGoodsModel) parent.getAdapter()
				.getItem(position);
		if (goodsModel != null) {
			Intent intent = new Intent(context, GoodsItemDetail.class);
			intent.putExtra("goodsKey", goodsModel.getGoods_key());
			// The view must have been built with an Activity context for this cast to succeed.
			CommonApplication.startActvityWithAnim((Activity) context, intent);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		searchGoods(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		searchGoods(false);
	}

	public String getSearchName() {
		return searchName;
	}

	/**
	 * Changes the keyword only. The list is reloaded by the next searchGoods call.
	 */
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
