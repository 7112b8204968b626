/*
 * Shows the signed-in user's saved goods and saved shops as two swipeable tabs, each holding its
 * own pull-to-refresh list. Showing the activity or selecting a tab reloads that tab's list from
 * its first page through refreshList or refreshShopList. These reset the tab's page counter and
 * adapter and then start an AsyncTask. The task sends a paged XML request in the background,
 * parses the reply, and on the UI thread builds or updates the adapter, advances the page and sets
 * whether more pages exist. The adapters get mHandler so they can ask for a full reload with
 * message 0 (goods) or 1 (shops).
 */
package com.norsalia.lx.client.activity.mainpage.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshBase.OnRefreshListener;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.activity.mainpage.shopping.GroupPurchaseDetailActivity;
import com.norsalia.lx.client.activity.mainpage.shopping.model.GroupBuyDetailInfoModel;
import com.norsalia.lx.client.activity.mainpage.user.adapter.GoodsCollectListAdapter;
import com.norsalia.lx.client.activity.mainpage.user.adapter.ShopCollectAdapter;
import com.norsalia.lx.client.activity.mainpage.user.adapter.UserFavViewAdapter;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetFavGoodsAnalysis;
import com.norsalia.lx.client.activity.mainpage.user.analysis.GetFavShopsAnalysis;
import com.norsalia.lx.client.activity.mainpage.user.model.UserFavGoodsModel;
import com.norsalia.lx.client.activity.mainpage.user.model.UserGroupGoodModel;
import com.norsalia.lx.client.activity.mainpage.user.model.UserShopCollectModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的收藏
 */
@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class UserFavActivity extends BaseActivity implements OnClickListener {

	/** listview */
	private PullToRefreshListView goodsPullToRefreshListView, shopPullToRefreshListView;
	/** listview */
	private ListView goods_listView, shops_listView;
	/** 加载的布局 */
	private View goods_view, shop_view;
	/** viewpager */
	private ViewPager favViewPager;
	/** 页卡标题 */
	private TextView mCollectGoods, mCollectShops;
	/** 适配器 */
	private GoodsCollectListAdapter goodsCollectListAdapter;
	// A null adapter marks a fresh load for its tab: the next result creates and installs a new
	// adapter, and the loading dialog is shown only in that case.
	private ShopCollectAdapter shopCollectAdapter;
	/** list of view */
	private ArrayList<View> views;
	/** LayoutInflater */
	private LayoutInflater mInflater;
	/** 分页请求的起止序号 */
	private int fromNum = 0;
	// Both request builders share fromNum and toNum as scratch values, overwriting them on each
	// call and reading them at once.
	private int toNum = 0;
	/** 每页条数 */
	private int pageSize = 20;
	/** 当前第几页（商品、商铺页卡各一个） */
	private int currentPage = 0;
	// Counts the pages loaded since the last reset. It is advanced only after a non-null result,
	// so a page is retried until one succeeds.
	private int shopCurrentPage = 0;
	/** 前一个页卡 */
	private int currentIndex = 0;
	/** 滑动页卡 */
	private ImageView cursor;
	/** 图片宽度 */
	private int bmpW;
	/** 偏移量 */
	private int offset = 0;
	/** 游标动画 */
	private Animation animation = null;
	/** 对话框 */
	private Dialog loadingDialog;
	// Uses the no-argument Handler constructor, so it runs on the looper of the thread that builds
	// the activity. Message 0 reloads goods from page 0, message 1 reloads shops from page 0, and
	// other codes are ignored.
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				refreshList(true);
				break;
			case 1:
				refreshShopList(true);
				break;
			default:
				break;
			}
		}
	};
	/** 当前页卡：0 商品，1 商铺 */
	private int flag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_fav);
		setClickListener(this);
		initBaseView();
		// Must run after setContentView and initBaseView, because it looks up views in the
		// inflated layout.
		initView();
	}

	private void initView() {
		loadingDialog = Common.LoadingDialog(this);
		views = new ArrayList<View>();
		mInflater = LayoutInflater.from(this);
		this.setTitleText("收藏");
		this.showLeftImg(R.drawable.bbs_return);
		cursor = (ImageView) findViewById(R.id.cursor);
		favViewPager = (ViewPager) findViewById(R.id.fav_vpager);
		// Both pages inflate the same layout, so each holds its own view with id fav_lsit. The
		// lookups below must go through goods_view and shop_view, not the activity.
		shop_view = mInflater.inflate(R.layout.fav_list, null);
		goods_view = mInflater.inflate(R.layout.fav_list, null);
		// The order of these adds fixes the page indexes: 0 is goods and 1 is shops, as onClick,
		// onPageSelected and flag expect.
		views.add(goods_view);
		views.add(shop_view);
		// The page is set before the listener is attached, so this produces no onPageSelected
		// call; the first goods load comes from onResume.
		favViewPager.setAdapter(new UserFavViewAdapter(views));
		favViewPager.setCurrentItem(0);
		// Keeps both pages and their lists alive while swiping, so a tab keeps its loaded rows.
		favViewPager.setOffscreenPageLimit(2);
		favViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

		goodsPullToRefreshListView = (PullToRefreshListView) goods_view.findViewById(R.id.fav_lsit);
		goodsPullToRefreshListView.setOnRefreshListener(new GoodsListViewRefresh());
		// Pull-up loading is switched off and scroll loading is on, so more rows load on scrolling
		// and end in onPullUpToRefresh.
		goodsPullToRefreshListView.setPullLoadEnabled(false);
		goodsPullToRefreshListView.setScrollLoadEnabled(true);

		shopPullToRefreshListView = (PullToRefreshListView) shop_view.findViewById(R.id.fav_lsit);
		shopPullToRefreshListView.setOnRefreshListener(new ShopsListViewRefresh());
		shopPullToRefreshListView.setPullLoadEnabled(false);
		shopPullToRefreshListView.setScrollLoadEnabled(true);

		goods_listView = goodsPullToRefreshListView.getRefreshableView();
		shops_listView = shopPullToRefreshListView.getRefreshableView();
		shops_listView.setOnItemLongClickListener(new ShopListOnItemLongClick());
		goods_listView.setOnItemClickListener(new GoodsItemClick());
		goods_listView.setDividerHeight(0);
		goods_listView.setOnItemLongClickListener(new GoodsListOnItemLongClick());
		goods_listView.setDivider(getResources().getDrawable(org.xtwl.xfjy.base.R.drawable.transparent));
		goods_listView.setSelector(getResources().getDrawable(org.xtwl.xfjy.base.R.drawable.transparent));
		shops_listView.setOnItemClickListener(new ShopsItemClick());
		shops_listView.setDividerHeight(0);
		shops_listView.setDivider(getResources().getDrawable(org.xtwl.xfjy.base.R.drawable.transparent));
		shops_listView.setSelector(getResources().getDrawable(org.xtwl.xfjy.base.R.drawable.transparent));
		mCollectGoods = (TextView) findViewById(R.id.fav_goods);
		mCollectShops = (TextView) findViewById(R.id.fav_shops);
		mCollectGoods.setOnClickListener(this);
		mCollectShops.setOnClickListener(this);
		// Highlights the goods title to match the starting page 0 and the default flag 0.
		mCollectGoods.setTextColor(Color.RED);
		InitImageView();
	}

	/**
	 * 生成收藏商铺列表的分页请求
	 * @return String
	 */
	private String getFavShopRequestStr(String requestname) {
		// Builds a 1-based, inclusive row range for the current page. With pageSize 20, page 0 asks
		// for 1..20 and page 1 asks for 21..40. The shop list keeps its own page, so a goods load
		// that ends after a tab switch does not move it.
		fromNum = (shopCurrentPage * pageSize) + 1;
		toNum = fromNum + pageSize - 1;
		HeadModel headModel = new HeadModel(XFJYUtils.U_SHOP_MODULAY, requestname);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userkey", CommonApplication.USER_KEY);
		String requestStr = XmlUtils.createXML(headModel, params, false, true, String.valueOf(fromNum),
				String.valueOf(toNum));
		return requestStr;
	}

	private String getFavGoodsRequestStr(String requestname) {
		// Same 1-based inclusive range as the shop request, but driven by currentPage. For
		// example, currentPage 2 with pageSize 20 asks for rows 41 to 60.
		fromNum = (currentPage * pageSize) + 1;
		toNum = fromNum + pageSize - 1;
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_GOODS_MODULAY, requestname);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userkey", CommonApplication.USER_KEY);
		String requestStr = XmlUtils.createXML(headModel, params, false, true, String.valueOf(fromNum),
				String.valueOf(toNum));
		return requestStr;
	}

	/**
	 * InitImageView 初始化Imageview的长宽
	 */
	private void InitImageView() {
		cursor = (ImageView) findViewById(R.id.cursor);
		// Starts from the width of the banner_change bitmap, which is then capped to fit half the
		// screen.
		bmpW = BitmapFactory.decodeResource(this.getResources(), R.drawable.banner_change).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Example: on a 1080 px wide screen, tempW is 500. A 600 px bitmap exceeds 540, so bmpW
		// becomes 500 and offset is (540 - 500) / 2 = 20. The cursor's width is tempW in every
		// case.
		int tempW = screenW / 2 - 40;
		if (bmpW > screenW / 2) {
			bmpW = tempW;
		}
		cursor.setLayoutParams(new LinearLayout.LayoutParams(tempW, Tools.dip2px(this, 2)));
		offset = (screenW / 2 - bmpW) / 2;
		Matrix matrix = new Matrix();
		// Shifts the cursor image by offset so it sits centred under the first tab.
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			this.finish();
			break;
		case R.id.fav_goods:
			favViewPager.setCurrentItem(0, true);
			break;
		case R.id.fav_shops:
			favViewPager.setCurrentItem(1, true);
			break;
		}
	}

	private void setLastUpdateTime(PullToRefreshListView refreshView) {
		refreshView.setLastUpdatedLabel(CommonApplication.formatDateTime());
	}

	/**
	 * 刷新数据
	 * @param isRefresh
	 */
	private void refreshList(boolean isRefresh) {
		if (isRefresh) {
			currentPage = 0;
			goodsCollectListAdapter = null;
		}
		// The request string, and so the row range, is built here on the UI thread, before the
		// task starts.
		new GetFavGoods().execute(getFavGoodsRequestStr(XFJYUtils.INTERFACE_USER_FAV));
	}

	/**
	 * 刷新数据
	 * @param isRefresh
	 */
	private void refreshShopList(boolean isRefresh) {
		if (isRefresh) {
			shopCurrentPage = 0;
			shopCollectAdapter = null;
		}
		new GetShopCollectAsyncTask().execute(getFavShopRequestStr(XFJYUtils.INTERFACE_USER_SHOP_COLLECT));
	}

	@Override
	protected void onResume() {
		// flag starts at 0, so the first showing loads goods. Each return to the activity reloads
		// the visible tab from page 0.
		super.onResume();
		if (flag == 0) {
			refreshList(true);
		}
		if (flag == 1) {
			refreshShopList(true);
		}
	}

	/**
	 * 商铺收藏列表item的点击
	 */
	class ShopsItemClick implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Reads the row's model through the adapter the ListView actually holds, which lets
			// position line up with the row that was clicked.
			UserShopCollectModel favShopsModel = (UserShopCollectModel) parent.getAdapter().getItem(position);
			Intent shopsIntent = new Intent(UserFavActivity.this, ShopDetailNew2.class);
			shopsIntent.putExtra("shopKey", favShopsModel.getShopkey());
			CommonApplication.startActvityWithAnim(UserFavActivity.this, shopsIntent);
		}
	}

	/**
	 * 商品收藏列表item的点击
	 */
	class GoodsItemClick implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			UserFavGoodsModel favGoodsModel = (UserFavGoodsModel) parent.getAdapter().getItem(position);
			// Builds a model from the saved item's fields and sends it with the keys. typekey goes
			// both into the goods type and into the "key" extra.
			GoodsModel_New goodsModel = new GoodsModel_New();
			goodsModel.setGoodsKey(favGoodsModel.getGoodskey());
			goodsModel.setShopKey(favGoodsModel.getShopKey());
			goodsModel.setGoodsName(favGoodsModel.getGoodsname());
			goodsModel.setGoodsPics(favGoodsModel.getGoodspic());
			goodsModel.setPriceOld(favGoodsModel.getOldPrice());
			goodsModel.setPriceLow(favGoodsModel.getPrice());
			goodsModel.setGoodsType(favGoodsModel.getTypekey());
			Intent goodsIntent = new Intent(UserFavActivity.this, GoodsItemDetail.class);
			goodsIntent.putExtra("key", favGoodsModel.getTypekey());
			goodsIntent.putExtra("goodsKey", favGoodsModel.getGoodskey());
			goodsIntent.putExtra("shopKey", favGoodsModel.getShopKey());
			goodsIntent.putExtra("goodsModel", goodsModel);
			CommonApplication.startActvityWithAnim(UserFavActivity.this, goodsIntent);
		}
	}

	/**
	 * 商铺收藏列表的下拉刷新和上拉加载
	 */
	class ShopsListViewRefresh implements OnRefreshListener<ListView> {
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Pull-down starts over from page 0; pull-up asks for the next page.
			refreshShopList(true);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			refreshShopList(false);
		}
	}

	/**
	 * 商品收藏列表的下拉刷新和上拉加载
	 */
	class GoodsListViewRefresh implements OnRefreshListener<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			refreshList(true);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			refreshList(false);
		}
	}

	// Loads one page of saved shops. A null result means failure, and onPostExecute then leaves
	// the page counter and adapter unchanged.
	class GetShopCollectAsyncTask extends AsyncTask<String, Void, ArrayList<UserShopCollectModel>> {

		@Override
		protected ArrayList<UserShopCollectModel> doInBackground(String... params) {
			ArrayList<UserShopCollectModel> userFavShopModels = null;
			try {
				// Only IOException is caught here. In that case the list stays null and the
				// request is not retried automatically.
				String resultXml = CommonApplication.getInfo(params[0], 2);
				GetFavShopsAnalysis shopAnalysis = new GetFavShopsAnalysis(resultXml);
				userFavShopModels = shopAnalysis.getUserFavShopModels();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return userFavShopModels;
		}

		@Override
		protected void onPostExecute(ArrayList<UserShopCollectModel> shopModels) {
			super.onPostExecute(shopModels);
			boolean hasMoreData = true;
			// On failure, shopCurrentPage is not advanced and hasMoreData stays true, so the next
			// pull-up asks for the same page again.
			if (shopModels != null) {
				shopCurrentPage += 1;
				if (shopCollectAdapter == null) {
					// Hands mHandler to the adapter so it can post message 1 to reload the shop
					// list.
					shopCollectAdapter = new ShopCollectAdapter(UserFavActivity.this, shopModels, mHandler);
					shops_listView.setAdapter(shopCollectAdapter);
				} else {
					shopCollectAdapter.refleashList(shopModels);
				}
				// A full page means another page may exist. When the total is an exact multiple of
				// pageSize, one extra request returns fewer rows and then turns loading off.
				if (shopModels.size() >= pageSize) {
					hasMoreData = true;
				} else {
					hasMoreData = false;
				}
			}
			// Ends both kinds of refresh, because this task serves both pull-down and scroll
			// loads.
			shopPullToRefreshListView.onPullDownRefreshComplete();
			shopPullToRefreshListView.onPullUpRefreshComplete();
			shopPullToRefreshListView.setHasMoreData(hasMoreData);
			setLastUpdateTime(shopPullToRefreshListView);
			// Dismisses the dialog only if it is showing, because onPreExecute shows it only for a
			// fresh load.
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		};

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The blocking dialog appears only when no adapter exists, that is on a first or reset
			// load. Next-page loads show no dialog.
			if (shopCollectAdapter == null) {
				loadingDialog.show();
			}
		}
	}

	class MyOnPageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// one is the distance between the starting points of adjacent tabs. With offset 20 and
			// bmpW 500 it is 540, half of a 1080 px screen.
			int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
			int two = one * 2;// 页卡1 -> 页卡3 偏移量
			switch (position) {
			case 0:
				// flag records the visible tab, so onResume reloads the right list.
				flag = 0;
				mCollectGoods.setTextColor(Color.RED);
				mCollectShops.setTextColor(Color.BLACK);
				if (currentIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
				}
				// Selecting a tab always reloads it from page 0, even if it was already loaded.
				refreshList(true);
				break;
			case 1:
				flag = 1;
				mCollectGoods.setTextColor(Color.BLACK);
				mCollectShops.setTextColor(Color.RED);
				if (currentIndex == 0) {
					animation = new TranslateAnimation(offset, one, 0, 0);
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
				}
				refreshShopList(true);
				break;
			}
			// Updated only after the animation is chosen, because the animation depends on the tab
			// that was left.
			currentIndex = position;
			// animation stays null until the first page change, so no cursor animation runs before
			// then.
			if (animation != null) {
				// Keeps the cursor at its end point after the animation, because
				// TranslateAnimation does not move the view itself.
				animation.setFillAfter(true);// True:图片停在动画结束位置
				animation.setDuration(300);
				cursor.startAnimation(animation);
			}
		}
	}

	/**
	 * 商铺收藏各个item的长按
	 *
	 */
	class ShopListOnItemLongClick implements OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> parentView, View v, int pos, long id) {
			// The adapter exists only after a shop page has loaded. Returning true consumes the
			// long press, so no item click fires as well.
			shopCollectAdapter.getDelView(pos).setVisibility(View.VISIBLE);
			return true;
		}

	}

	/**
	 * 商品收藏各个item的长按
	 *
	 */
	class GoodsListOnItemLongClick implements OnItemLongClickListener {

		@Override
		public boolean onItemLongClick(AdapterView<?> parentView, View v, int pos, long id) {
			// Shows the delete control for the long-pressed goods row and consumes the event.
			goodsCollectListAdapter.getDelView(pos).setVisibility(View.VISIBLE);
			return true;
		}

	}

	// Opens the group-purchase detail for a row whose item is a UserGroupGoodModel, passing only
	// its group key.
	class GroupItemClick implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			UserGroupGoodModel userGroupGoodModel = (UserGroupGoodModel) parent.getAdapter().getItem(position);
			/** 拼团详情 */
			GroupBuyDetailInfoModel groupBuyDetailInfoModel = new GroupBuyDetailInfoModel();
			// The key goes through a GroupBuyDetailInfoModel and is read straight back before it
			// is put in the intent.
			groupBuyDetailInfoModel.setGroupkey(userGroupGoodModel.getGroupkey());
			Intent groupIntent = new Intent(UserFavActivity.this, GroupPurchaseDetailActivity.class);
			groupIntent.putExtra("groupkey", groupBuyDetailInfoModel.getGroupkey());
			CommonApplication.startActvityWithAnim(UserFavActivity.this, groupIntent);
		}

	}

	/**
	 * 我的收藏（商品）
	 */
	class GetFavGoods extends AsyncTask<String, Void, ArrayList<UserFavGoodsModel>> {

		/**
		 * Mirrors the shop task for saved goods, using currentPage and goodsCollectListAdapter
		 * instead.
		 */
		@Override
		protected ArrayList<UserFavGoodsModel> doInBackground(String... params) {
			ArrayList<UserFavGoodsModel> userFavGoodsModels = null;
			try {
				String xmlString = CommonApplication.getInfo(params[0], 2);
				GetFavGoodsAnalysis getFavGoodsAnalysis = new GetFavGoodsAnalysis(xmlString);
				userFavGoodsModels = getFavGoodsAnalysis.getUserFavGoodsModels();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return userFavGoodsModels;
		}

		@Override
		protected void onPostExecute(ArrayList<UserFavGoodsModel> userFavGoodsModels) {
			super.onPostExecute(userFavGoodsModels);
			boolean hasMoreData = true;
			if (userFavGoodsModels != null) {
				// Advances the page only on success, so a failed load asks for the same range next
				// time.
				currentPage += 1;
				if (goodsCollectListAdapter == null) {
					goodsCollectListAdapter = new GoodsCollectListAdapter(UserFavActivity.this, userFavGoodsModels,
							mHandler);
					goods_listView.setAdapter(goodsCollectListAdapter);
				} else {
					goodsCollectListAdapter.refleashList(userFavGoodsModels);
				}
				// A short page ends paging: fewer than pageSize rows turns further scroll loading
				// off.
				if (userFavGoodsModels.size() >= pageSize) {
					hasMoreData = true;
				} else {
					hasMoreData = false;
				}
			}
			goodsPullToRefreshListView.onPullDownRefreshComplete();
			goodsPullToRefreshListView.onPullUpRefreshComplete();
			// After a failure hasMoreData is still true, so scroll loading stays enabled for a
			// retry.
			goodsPullToRefreshListView.setHasMoreData(hasMoreData);
			setLastUpdateTime(goodsPullToRefreshListView);
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the dialog only for a fresh goods load after a reset, not when fetching
			// further pages.
			if (goodsCollectListAdapter == null) {
				loadingDialog.show();
			}
		}
	}
}
