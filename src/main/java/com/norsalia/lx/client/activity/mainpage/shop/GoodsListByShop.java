/*
 * Shows one shop's goods in a two-column grid, loaded ten at a time through
 * QueryGoodsInfoListAsyncTask. Every load goes through getGoodsListByShopType. A refresh (first
 * show, pull down or a change of sort) starts again at page zero, while a next-page load continues
 * from currentPage. The task reports to getGoodsListResult, which builds the adapter or appends to
 * it, moves currentPage on after a full page, and closes the refresh indicators. The sort buttons
 * and the search button reuse the shop and type keys read from the launching intent.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshGridView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsGridAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.activity.mainpage.shop.net.QueryGoodsInfoListAsyncTask;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class GoodsListByShop extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<GridView>,
		QueryGoodsInfoListAsyncTask.GetGoodsListByShopListener {
	private PullToRefreshGridView pullToRefreshGridView;
	private GridView goodsGridView;
	private GoodsGridAdapter goodsGridAdapter;
	
	// 当前页
	private int currentPage = 0;

	/**
	 * Page size: a result with at least this many goods counts as a full page and allows another
	 * load.
	 */
	private int dataNum = 10;

	/**
	 * 1-based first and last positions of the requested page, both inclusive, recomputed before
	 * each request.
	 */
	private int fromNum = 0;

	private int toNum = 0;
	
	//筛选
	private ImageView price_jt_img,sale_jt_img;
	/**
	 * Direction flag shared by the price and sale buttons, toggled between 0 and 1 and sent with
	 * every request.
	 */
	private int sort = 0;
	private int sortStr = 0;// 0,1(销量)
	
	private String typeKey;
	private String shopKey;
	private QueryGoodsInfoListAsyncTask queryGoodsInfoListAsyncTask;// 最近一次的请求

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		try {
			typeKey = getIntent().getExtras().getString("typeKey");
			shopKey = getIntent().getExtras().getString("shopKey");
		}catch (Exception e) {
			e.printStackTrace();
		}
		String titleStr = getIntent().getExtras().getString("typeName");

		setContentView(R.layout.all_goods_list_shop_type);
		TextView titleText = (TextView) this.findViewById(R.id.title_text);
		// When typeName is absent the title keeps whatever text the layout gives it.
		if (titleStr != null)
			titleText.setText(titleStr);

		initView();
	}

	private void getGoodsListByShopType(boolean isRefresh) {

		// A refresh restarts at page 0 and drops the adapter, so the result builds a new adapter
		// instead of appending to the old list. A page still loading is cancelled, so its result
		// cannot build that adapter.
		if (isRefresh) {
			currentPage = 0;
			goodsGridAdapter = null;
			if (queryGoodsInfoListAsyncTask != null) queryGoodsInfoListAsyncTask.cancel(false);
		}

		// Example: currentPage 2 with dataNum 10 gives fromNum 21 and toNum 30.
		fromNum = currentPage * dataNum + 1;
		toNum = fromNum + dataNum - 1;
		
		queryGoodsInfoListAsyncTask = new QueryGoodsInfoListAsyncTask(
				this, shopKey, "", typeKey, sort, sortStr ,fromNum, toNum);
		queryGoodsInfoListAsyncTask.setGetGoodsListByShopListener(this);
		queryGoodsInfoListAsyncTask.execute((Void) null);

	}

	private void initView() {
		this.findViewById(R.id.title_left_img).setOnClickListener(this);
		pullToRefreshGridView = (PullToRefreshGridView) this
				.findViewById(R.id.goods_grid_refresh_view);
		goodsGridView = pullToRefreshGridView.getRefreshableView();
		goodsGridView.setVerticalScrollBarEnabled(false);
		goodsGridView
				.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);

		goodsGridView.setNumColumns(2);
		goodsGridView
				.setCacheColorHint(ContextCompat.getColor(this, org.xtwl.xfjy.base.R.color.transparent));
		goodsGridView.setVerticalSpacing(Tools.dip2px(this, 5));
		goodsGridView.setOnItemClickListener(this);
		goodsGridView.setHorizontalSpacing(Tools.dip2px(this, 5));
		goodsGridView.setOverScrollMode(GridView.OVER_SCROLL_NEVER);

		pullToRefreshGridView.setOnRefreshListener(this);
		
		pullToRefreshGridView.setPullLoadEnabled(false);
		pullToRefreshGridView.setScrollLoadEnabled(true);
		
		//筛选
		findViewById(R.id.title_right_img).setOnClickListener(this);
		findViewById(R.id.price_layout).setOnClickListener(this);
		findViewById(R.id.sale_layout).setOnClickListener(this);
		price_jt_img = (ImageView) findViewById(R.id.price_jt_img);
		sale_jt_img = (ImageView) findViewById(R.id.sale_jt_img);
		
		// The first load runs only after every view is set up, since its result writes to the grid
		// and the refresh view.
		getGoodsListByShopType(true);

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {

		// The item is cast to GoodsModel_New, so the grid's adapter must hold only that type; a
		// null item opens nothing.
		GoodsModel_New goodsModel = (GoodsModel_New) adapter.getAdapter().getItem(
				pos);
		if (goodsModel != null) {

			Intent goodsIntent = new Intent(this, GoodsItemDetail.class);

			goodsIntent.putExtra("goodsKey", goodsModel.getGoodsKey());
			goodsIntent.putExtra("shopKey", goodsModel.getShopKey());
			CommonApplication.startActvityWithAnim(GoodsListByShop.this, goodsIntent);

		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		getGoodsListByShopType(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		getGoodsListByShopType(false);
	}

	@Override
	public void getGoodsListResult(ArrayList<GoodsModel_New> goodsModels) {// 拿到商品列表后，加入适配器

		boolean hasMoreData = false;
		if (goodsModels != null) {

			if (goodsGridAdapter == null) {
				goodsGridAdapter = new GoodsGridAdapter(this, goodsModels,"1");
				goodsGridView.setAdapter(goodsGridAdapter);
			} else {
				goodsGridAdapter.refleashGoodsList(goodsModels);
			}

			// A short page leaves currentPage where it is and turns off further loading; e.g. 7
			// goods with dataNum 10 gives hasMoreData false.
			if (goodsModels.size() >= dataNum) {
				currentPage++;
				hasMoreData = true;
			}
		}
		// Runs for a null result too, so a failed load still closes the refresh indicators.
		setRefreshViewState(hasMoreData);
	}

	/**
	 * Closes both the pull-down and the pull-up indicator whichever one started the load, then
	 * records whether more pages exist and stamps the update time.
	 */
	private void setRefreshViewState(boolean hasMoreData) {

		pullToRefreshGridView.onPullDownRefreshComplete();
		pullToRefreshGridView.onPullUpRefreshComplete();

		pullToRefreshGridView.setHasMoreData(hasMoreData);

		pullToRefreshGridView.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Choosing price sets sortStr 0 and flips sort; sort 1 shows the down arrow and sort 0 the
		// up arrow, then the list reloads from page zero.
		case R.id.price_layout:
			sortStr = 0;
			if (sort == 1) {
				sort = 0;
				price_jt_img.setImageResource(R.drawable.goods_list_jt_up);
				
			} else {
				sort = 1;
				price_jt_img.setImageResource(R.drawable.goods_list_jt_down);
				
			}
			
			getGoodsListByShopType(true);
			
			break;

		// Same toggle for sales with sortStr 1; because sort is shared, pressing sales right after
		// price set it to 1 turns it to 0.
		case R.id.sale_layout:
			sortStr = 1;
			if (sort == 1) {
				sort = 0;
				sale_jt_img.setImageResource(R.drawable.goods_list_jt_up);
				
			} else {
				sort = 1;
				sale_jt_img.setImageResource(R.drawable.goods_list_jt_down);
				
			}
			getGoodsListByShopType(true);
			break;
		// Opens the shop search with the same shop and type keys this list was started with.
		case R.id.title_right_img:
			//搜索
			Intent searchIntent = new Intent(this, ShopSearchActivity.class);
			searchIntent.putExtra("shopKey", shopKey);
			searchIntent.putExtra("typeKey", typeKey);
			CommonApplication.startActvityWithAnim(GoodsListByShop.this, searchIntent);
			break;
		case R.id.title_left_img:
			GoodsListByShop.this.finish();
			break;
		default:
			break;
		}
		
	}
	
}
