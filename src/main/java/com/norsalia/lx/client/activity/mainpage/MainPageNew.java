/*
 * Builds the mall home screen: a pull-to-refresh shop list whose header carries a search box, a
 * category grid, two image carousels, ten recommendation slots and several ad images. onCreate
 * inflates the header, wires scroll tracking for a back-to-top button, then initView binds the
 * header views and initData starts separate async requests whose listener callbacks fill those
 * views as results arrive. Shop paging shares currentPage, fromNum and toNum between
 * getMainPageShops and the pull callbacks, and the ad click listeners read URL and title fields
 * that GetMainPagePic stores earlier. The lower carousel is advanced by a background thread that
 * posts page indexes to a UI-thread Handler until the activity is destroyed, and it pauses while
 * the user touches the pager. The unread-message badge is refreshed on every onResume.
 */
package com.norsalia.lx.client.activity.mainpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.view.DefineGridView;
import com.norsalia.lx.client.activity.ChooseLoginRegistPage;
import com.norsalia.lx.client.activity.mainpage.adapter.AdViewPagerAdapter;
import com.norsalia.lx.client.activity.mainpage.adapter.GoodsTypeGirdAdapter;
import com.norsalia.lx.client.activity.mainpage.adapter.MainPageShopListAdapter;
import com.norsalia.lx.client.activity.mainpage.bbs.BBSHotDetailInfo;
import com.norsalia.lx.client.activity.mainpage.bbs.BBSLocalDiscountActivity;
import com.norsalia.lx.client.activity.mainpage.model.ActivityModel;
import com.norsalia.lx.client.activity.mainpage.model.MainClassifyModel;
import com.norsalia.lx.client.activity.mainpage.model.MainPageCommendModel;
import com.norsalia.lx.client.activity.mainpage.model.MainPagePicModel;
import com.norsalia.lx.client.activity.mainpage.model.MainShopModel;
import com.norsalia.lx.client.activity.mainpage.model.ModuleModel;
import com.norsalia.lx.client.activity.mainpage.net.GetActivityFromNet;
import com.norsalia.lx.client.activity.mainpage.net.GetActivityFromNet.ActivityListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainClassifyFromNet;
import com.norsalia.lx.client.activity.mainpage.net.GetMainClassifyFromNet.MainClassifyListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicAsyncTask.GetPicListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicsAsyncTask_New;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicsAsyncTask_New.GetCommendListListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageShopsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageShopsyncTask.QueryRecommendShopListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageSpecicalInfo;
import com.norsalia.lx.client.activity.mainpage.net.GetModuleIsShowAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetModuleIsShowAsyncTask.GetModuleShowListener;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.activity.mainpage.shop.JumpToGoodsShopWebView;
import com.norsalia.lx.client.activity.mainpage.shop.SearchActivity;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailInfo;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailInfo_New;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.activity.mainpage.shop.ShopItemList;
import com.norsalia.lx.client.activity.mainpage.shopping.GroupPurchaseListActivity;
import com.norsalia.lx.client.activity.mainpage.shopping.ShoppingPaymentType;
import com.norsalia.lx.client.activity.mainpage.user.message.MessageTypeActivity;
import com.norsalia.lx.client.activity.mainpage.user.model.NotReadNumModel;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet_New;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet_New.GetNotReadNewsNumListener;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.view.NewCustomDialog;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.mainpage.type.AllTypeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 更新主页UI
 */
@SuppressLint("HandlerLeak")
public class MainPageNew extends Activity implements
		ActivityCompat.OnRequestPermissionsResultCallback,
		PullToRefreshBase.OnRefreshListener<ListView> {
	// 点击搜索框跳转到搜索页面使用
	private EditText search_input_edit;
	// gps对话框
	private NewCustomDialog gpsNoticeDialog;
	// 顶部Vpager
	private ViewPager tehuiAdViewPager;
	// 底部Vpager
	private ViewPager AdViewPager;
	// 菜单分类
	private LinearLayout main_type_layout;
	/**
	 * Category grid in the header; its adapter is created from the first non-null classify result,
	 * and a null result hides the whole category section instead.
	 */
	private DefineGridView goodTypeGrid;
	private GoodsTypeGirdAdapter goodsTypeGirdAdapter;
	// 拥有最新未读消息的图标
	private ImageView mSystemMessage;
	/**
	 * Unread-message badge; it shows only whether unread messages exist, never the count, and only
	 * for a logged-in user whose server count is non-null and not "0".
	 */
	private TextView newsNumber;
	// 底部ImageView
	private ImageView ad0;
	private ImageView ad1;
	private ImageView ad2;
	private ImageView ad3;
	private ImageView ad4;
	private ImageView ad5;
	private ImageView ad6;
	private ImageView ad7;
	private ImageView ad8;
	private ImageView ad9;
	// 直接返回顶部图标
	private ImageView backTopImg;
	// 开团信息点
	private ViewGroup group1;
	// 今日特惠描述
	private TextView desc;
	/**
	 * Dot container for the lower carousel; initAdViewPager adds one dot per activity page.
	 */
	private ViewGroup group;
	// 系统自动滚动相关变量-------------start------
	private AtomicInteger what = new AtomicInteger(0);
	/**
	 * One dot per carousel page, null until initAdViewPager runs; its length is the bound at which
	 * whatOption wraps the index back to 0.
	 */
	private ImageView[] imageViews = null;
	private ImageView imageView = null;
	/**
	 * Cleared when a finger goes down or moves on the pager and set again on release or any other
	 * touch action; the auto-play loop posts pages only while it is true.
	 */
	private boolean isContinue = true;
	// 系统自动滚动相关变量-------------end------
	// 商家商品列表listview
	private PullToRefreshListView refreshListView;
	public final int GET_TYPE_FLAG = 1;
	/**
	 * Set back to null on first-page queries so that the next result builds a fresh adapter
	 * instead of appending to the old list.
	 */
	private MainPageShopListAdapter mainPageShopListAdapter;
	// 商品列表中间广告图位
	private ImageView mainPageCenterImg;
	// 中间广告图对应的链接地址
	private String advertUrl = "";
	/**
	 * Middle ad image: filled from the sort "1" picture entry and hidden when module
	 * home_middle_ad has isShow "1".
	 */
	private ImageView mainPageAdvertImg;
	/**
	 * Top activity image: filled from the sort "3" picture entry and hidden when module
	 * home_top_ad has isShow "1".
	 */
	private ImageView mainpageADImg;
	// 轮廓广告图片url
	private String advertImgUrl = "";
	/**
	 * Title, link and picture of the sort "1" and sort "3" entries, stored by GetMainPagePic so
	 * the click listeners can pass them on to the web view; they stay empty strings until that
	 * request returns.
	 */
	private String advertTitle = "";
	private String topAdUrl = "";
	private String topAdImgUrl = "";
	private String topAdTitle = "";

	/**
	 * 查询商城列表相关变量(初始页码、每页记录条数、起始行号、结束行号)
	 */
	private int currentPage = 0, dataNum = 50;
	/**
	 * First row, counted from 1, of the page being requested; with dataNum 50, page 0 asks for
	 * rows 1 to 50 and page 1 for rows 51 to 100.
	 */
	int fromNum = 0;
	private int toNum = 0;
	// lsitview
	private ListView main_page_goods_gird;
	private LayoutInflater mInflater;

	/**
	 * Request code 0 is the one isGpsOpen uses to open the location settings, so returning from
	 * that screen closes the GPS dialog whatever the user chose; other request codes are not
	 * handled here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {
			gpsNoticeDialog.dismiss();
		}
	}

	/**
	 * Order matters here: the header is inflated and added to the list before initView looks up
	 * views inside it, and initView runs before initData because the data callbacks write into
	 * those views.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_page_new);
		mInflater = LayoutInflater.from(this);
		// 获得主页的头部布局
		View v = mInflater.inflate(R.layout.mainpage_head, null);
		refreshListView = (PullToRefreshListView) findViewById(R.id.main_page_goods_gird);
		// Pull-up loads the next page, while automatic loading on scroll is off, so further pages
		// arrive only on an explicit pull-up gesture.
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(false);
		refreshListView.setOnRefreshListener(this);
		main_page_goods_gird = refreshListView.getRefreshableView();
		// A transparent divider with its height set just below turns the divider into a plain 10dp
		// gap between shop items.
		main_page_goods_gird
				.setDivider(ContextCompat.getDrawable(this,
						org.xtwl.xfjy.base.R.drawable.transparent));
		// 设置listview item之间的间距
		main_page_goods_gird.setDividerHeight(Tools.dip2px(this, 10));
		// The header occupies list position 0, so a first visible position of 0 later means the
		// header is still on screen.
		main_page_goods_gird.addHeaderView(v);
		main_page_goods_gird.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView arg0, int scrollState) {
				// scrollFlag is true only while a finger is dragging the list; both idle and fling
				// clear it, so onScroll reacts only to dragging.
				switch (scrollState) {
				// 当不滚动时
				case OnScrollListener.SCROLL_STATE_IDLE:
					// Once scrolling stops, visibility is decided by position alone: the
					// back-to-top button is hidden when the header is the first visible item and
					// shown otherwise.
					scrollFlag = false;
					// 判断是否处于顶部
					if (main_page_goods_gird.getFirstVisiblePosition() == 0) {
						backTopImg.setVisibility(View.GONE);
					} else {
						backTopImg.setVisibility(View.VISIBLE);
					}
					break;
				// 时候按着的情况下滑动listview
				case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					scrollFlag = true;
					break;
				// 手指离开屏幕，惯性滑动
				case OnScrollListener.SCROLL_STATE_FLING:
					scrollFlag = false;
					break;
				}
			}

			// During a finger drag, and only when ScreenUtil reports the list bottom at or beyond
			// the screen height, this compares the first visible item with the one from the
			// previous callback: going from 3 to 4 shows the back-to-top button, going from 4 to 3
			// hides it, and an equal value leaves it as it is.
			@Override
			public void onScroll(AbsListView arg0, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 当屏幕处于滑动居中的状态同时不能滑动到底部和非顶部时
				if (scrollFlag == true
						&& ScreenUtil
								.getScreenViewBottomHeight(main_page_goods_gird) >= ScreenUtil
								.getScreenHeight(MainPageNew.this)) {
					// 取得当前滑动最底部的可视位置
					if (firstVisibleItem > lastVisibleItemPosition) {
						backTopImg.setVisibility(View.VISIBLE);
					}
					if (firstVisibleItem < lastVisibleItemPosition) {
						backTopImg.setVisibility(View.GONE);
					}
					// Updated only inside the drag branch, so the next comparison is made against
					// the last position seen while dragging.
					lastVisibleItemPosition = firstVisibleItem;
				}
			}
		});
		// initView also starts the category request, so that request is sent before the ones in
		// initData.
		initView(v);
		initData();
	}

	/**
	 * 网络获取相关数据
	 */
	private void initData() {
		// 查询商家列表信息(默认获取第一页)
		getMainPageShops(true, true);
		// 获得主页推荐数据
		getMainPageCommend();
		// The requests started with executeOnExecutor on the thread pool run in parallel, so their
		// callbacks can arrive in any order; each updates only its own part of the header. The
		// special-offer helper receives the top pager, its dot container and the description view,
		// and fills them itself.
		GetMainPageSpecicalInfo specicalInfo = new GetMainPageSpecicalInfo(
				MainPageNew.this, tehuiAdViewPager, group1, desc);
		// 获取首页今日特惠信息
		specicalInfo.getSpecialInfoFromServer();
		// 获得热招活动信息
		getActivityFromNet();
		// 根据活动标识显示相应的图片
		GetMainPagePic();
		// 判断是否显示开团和首页活动
		getModuleIsShow();
	}

	/**
	 * For request code 1, a full grant reloads the first shop page with the loading indicator,
	 * while any denial shows a toast asking for the permissions.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 1:
			// The break ends the loop after its first pass, so Tools.isAllGranted, which is handed
			// the whole array, is checked once per callback however many permissions there are; an
			// empty grantResults array skips the check and does nothing.
			for (int i = 0; i < grantResults.length; i++) {
				if (!Tools.isAllGranted(this, grantResults)) {
					Tools.showToast(
							getApplicationContext(),
							"请允许必要权限，否则APP无法正常运行");
				} else {
					getMainPageShops(true, true);
				}
				break;
			}
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			break;
		}
	}

	/**
	 * 检测系统GPS是否开启
	 */
	public void isGpsOpen() {
		// 获取gps定位服务
		final LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// 判断gps定位是否开启
		boolean GPS_status = lm
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// 判断网络定位是否开启
		boolean NETWORK_status = lm
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// GPS定位和网络定位都未开启
		if (!GPS_status && !NETWORK_status) {
			// The dialog is built on the first call only and reused after that, so later calls
			// just show it again; it appears only when both GPS and network location are off, and
			// one enabled provider is enough to skip it.
			if (gpsNoticeDialog == null) {
				gpsNoticeDialog = new NewCustomDialog(this, R.style.myDialogTheme);
				gpsNoticeDialog.setContentText("是否打开定位服务？");
				gpsNoticeDialog
						.setToDoListener(new NewCustomDialog.ToDoListener() {
							@Override
							public void doSomething() {
								// 跳转到系统GPS设置界面
								Intent intent = new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								// Request code 0 is matched in onActivityResult, which dismisses
								// this dialog when the settings screen returns.
								startActivityForResult(intent, 0);
							}
						});
			}
			gpsNoticeDialog.show();
		}
	}

	/**
	 * 获得最新活动首页Pic
	 */
	private void GetMainPagePic() {
		GetMainPagePicAsyncTask getMainPagePicAsyncTask = new GetMainPagePicAsyncTask(
				MainPageNew.this);
		getMainPagePicAsyncTask
				.setGetPicListener(new GetPicListener() {

					@Override
					public void getPicResult(ArrayList<MainPagePicModel> result) {
						// Entries with a null sort are skipped, and sort is trimmed so that " 2"
						// still matches: "2" only loads the center image, while "1" and "3" also
						// store link, picture and title for the middle and top ad clicks. A later
						// entry with the same sort overwrites the fields and image of an earlier
						// one.
						for (MainPagePicModel mainPagePicModel : result) {
							if (mainPagePicModel.getSort() == null)
								continue;
							if (mainPagePicModel.getSort().trim().equals("2")) {
								Picasso.with(MainPageNew.this)
										.load(Tools
												.getSmallPicUrl(
														mainPagePicModel
																.getPicurl(), 1))
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(mainPageCenterImg);
							}
							if (mainPagePicModel.getSort().trim().equals("1")) {
								advertUrl = mainPagePicModel.getVisiturl();
								advertImgUrl = mainPagePicModel.getPicurl();
								advertTitle = mainPagePicModel.getNewsdesc();
								Picasso.with(MainPageNew.this)
										.load(Tools
												.getSmallPicUrl(
														mainPagePicModel
																.getPicurl(), 1))
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(mainPageAdvertImg);
							}
							if (mainPagePicModel.getSort().trim().equals("3")) {
								topAdUrl = mainPagePicModel.getVisiturl();
								topAdImgUrl = mainPagePicModel.getPicurl();
								topAdTitle = mainPagePicModel.getNewsdesc();
								Picasso.with(MainPageNew.this)
										.load(Tools
												.getSmallPicUrl(
														mainPagePicModel
																.getPicurl(), 1))
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(mainpageADImg);
							}
						}
					}
				});
		// THREAD_POOL_EXECUTOR lets this task run alongside the other home-page requests instead
		// of queuing behind them on AsyncTask's serial default executor.
		getMainPagePicAsyncTask.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
	}

	private void getActivityFromNet() {
		GetActivityFromNet getActivityFromNet = new GetActivityFromNet(
				MainPageNew.this);
		getActivityFromNet
				.setActivityListener(new ActivityListener() {

					@Override
					public void getActivitys(
							ArrayList<ActivityModel> activityModels) {
						// A null list leaves the lower carousel empty, and the auto-play thread is
						// then never started.
						if (activityModels != null) {
							initAdViewPager(activityModels);
						}
					}
				});
		getActivityFromNet.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
	}

	/**
	 * 活动代码 初始化广告活动区域
	 * 
	 * @param activityModels
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initAdViewPager(ArrayList<ActivityModel> activityModels) {
		// 显示活动列表
		List<View> advPics = new ArrayList<View>();
		// Every model, including a null one, gets a page and a click listener; a null model keeps
		// the default picture because no image load is started for it.
		for (int i = 0; i < activityModels.size(); i++) {
			ActivityModel activityModel = activityModels.get(i);
			ImageView networkImageView = new ImageView(MainPageNew.this);
			networkImageView.setScaleType(ScaleType.FIT_XY);
			networkImageView.setImageResource(R.drawable.goods_shop_list_default_img);
			if (activityModel != null) {
				String newUrl = Tools.getSmallPicUrl(
						activityModel.getActivityPic(), 1);
				// 显示轮播图
				Picasso.with(MainPageNew.this)
						.load(newUrl)
						.placeholder(R.drawable.goods_shop_list_default_img)
						.error(R.drawable.goods_shop_list_default_img)
						.into(networkImageView);
			}
			networkImageView.setOnClickListener(new AdViewOnClick(
					activityModel));
			advPics.add(networkImageView);
		}
		// 下面有个小点点，没多少张图就有多少个点点
		imageViews = new ImageView[advPics.size()];
		for (int i = 0; i < advPics.size(); i++) {
			imageView = new ImageView(MainPageNew.this);
			// LinearLayout.LayoutParams takes pixels, so each dot is 10 by 10 pixels with 5 pixel
			// gaps, not density-scaled units.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(10, 10);
			lp.setMargins(5, 0, 5, 0);
			imageView.setLayoutParams(lp);
			imageViews[i] = imageView;
			if (i == 0) {
				// 默认选中第一张图片
				imageViews[i].setImageResource(R.drawable.banner_dot_focus);
			} else {
				imageViews[i].setImageResource(R.drawable.banner_dot_custom);
			}
			group.addView(imageViews[i]);
		}
		// 设置适配器
		AdViewPager.setAdapter(new AdViewPagerAdapter(advPics));
		// 设置Page滑动事件监听器
		AdViewPager.setOnPageChangeListener(new GuidePageChangeListener());
		// Started only after the adapter and page listener are set, so the first posted index
		// finds real pages. Thread.start may be called only once per Thread object, so this method
		// must run at most once per activity instance.
		autoPlayThread.start();
		// 设置截摸时间
		AdViewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				// Returning false leaves the touch to the ViewPager so swiping still works; this
				// listener only toggles auto-play, pausing it on down and move and resuming it on
				// up and on any other action such as cancel.
				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_DOWN:
					// 停止自动开始滚动
					isContinue = false;
					break;
				case MotionEvent.ACTION_UP:
					// 开始自动滚动
					isContinue = true;
					break;
				default:
					isContinue = true;
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Runs on the auto-play thread: it advances the page index with wrap-around, so with 3 pages
	 * it goes 0, 1, 2, 0, then sleeps 5 seconds before the loop posts again. An interrupt only
	 * cuts the sleep short and is otherwise ignored.
	 */
	private void whatOption() {
		what.incrementAndGet();
		if (what.get() > imageViews.length - 1) {
			what.set(0);
		}
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Keeps the auto-play index and the dots in step with manual swipes, so after the user swipes
	 * to page 2 automatic play continues from page 2.
	 */
	private final class GuidePageChangeListener implements
			OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			what.getAndSet(position);
			for (int i = 0; i < imageViews.length; i++) {
				// The selected dot is set to the focus image on every pass, and every other dot is
				// reset, so exactly one dot ends up focused.
				imageViews[position].setImageResource(R.drawable.banner_dot_focus);
				if (position != i) {
					imageViews[i].setImageResource(R.drawable.banner_dot_custom);
				}
			}
		}
	}

	/**
	 * 设置页面切换
	 */
	private final Handler viewHandler = new Handler() {
		// Created without a Looper argument while the activity is being constructed, so it is
		// bound to the main thread and can change the pager; msg.what carries the page index sent
		// by the auto-play thread.
		@Override
		public void handleMessage(Message msg) {
			AdViewPager.setCurrentItem(msg.what);
			super.handleMessage(msg);
		}
	};
	/**
	 * Loops until Activity.isDestroyed() turns true; while auto-play is on, it posts the current
	 * index and then advances it and sleeps, so page 0 is shown at once and with 3 pages pages 1,
	 * 2 and 0 follow at 5 second intervals.
	 */
	private Thread autoPlayThread = new Thread(new Runnable() {
		@Override
		public void run() {
			// 页面销毁后停止轮播
			while (!isDestroyed()) {
				if (isContinue) {
					viewHandler.sendEmptyMessage(what.get());
					whatOption();
				}
			}
		}
	});

	/**
	 * 获得系统，过度页是否显示
	 */
	private void getModuleIsShow() {
		GetModuleIsShowAsyncTask getModuleIsShowAsyncTask = new GetModuleIsShowAsyncTask(
				MainPageNew.this,
				"");
		getModuleIsShowAsyncTask
				.setGetModuleShowListener(new GetModuleShowListener() {

					@Override
					public void getModuleShowListener(
							ArrayList<ModuleModel> moduleModels) {
						// These locals start as empty strings, so a module key missing from the
						// response leaves its image visible; only isShow "1" hides an image. The
						// local group string shadows the dot-container field of the same name
						// inside this callback.
						String group = "";
						String ad = "";
						String topAd = "";
						if (moduleModels != null) {
							for (ModuleModel moduleModel : moduleModels) {
								if (moduleModel.getModuleKey() != null
										&& moduleModel.getModuleKey().equals(
												"home_middle_groupbuy")) {
									group = moduleModel.getIsShow();
								} else if (moduleModel.getModuleKey() != null
										&& moduleModel.getModuleKey().equals(
												"home_middle_ad")) {
									ad = moduleModel.getIsShow();
								} else if (moduleModel.getModuleKey() != null
										&& moduleModel.getModuleKey().equals(
												"home_top_ad")) {
									topAd = moduleModel.getIsShow();
								}
							}
							// The groupbuy module controls the center image, which opens the group
							// purchase list when clicked.
							if (group != null && group.equals("1")) {
								mainPageCenterImg.setVisibility(View.GONE);
							} else {
								mainPageCenterImg.setVisibility(View.VISIBLE);
							}
							if (ad != null && ad.equals("1")) {
								mainPageAdvertImg.setVisibility(View.GONE);
							} else {
								mainPageAdvertImg.setVisibility(View.VISIBLE);
							}
							if (topAd != null && topAd.equals("1")) {
								mainpageADImg.setVisibility(View.GONE);
							} else {
								mainpageADImg.setVisibility(View.VISIBLE);
							}
						}
					}
				});
		getModuleIsShowAsyncTask.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
	}

	/**
	 * 获取banner广告推荐位图片
	 */
	private void getMainPageCommend() {
		GetMainPagePicsAsyncTask_New getMainPagePicsAsyncTask_New = new GetMainPagePicsAsyncTask_New(
				MainPageNew.this);
		getMainPagePicsAsyncTask_New
				.setGetCommendListListener(new GetCommendListListener() {

					@Override
					public void getCommendResult(
							ArrayList<MainPageCommendModel> commendModels) {
						// Each model's orderflag picks the slot that gets its picture and click
						// target, for example orderflag 3 fills ad3; if two models share a flag
						// the later one wins, and slots no model names keep the layout's image and
						// get no click listener.
						for (int i = 0; i < commendModels.size(); i++) {
							MainPageCommendModel commendModel = commendModels
									.get(i);
							String url = Tools.getSmallPicUrl(
									commendModel.getDataPic(), 1);
							switch (commendModel.getOrderflag()) {
							case 0:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad0);
								ad0.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 1:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad1);
								ad1.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 2:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad2);
								ad2.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 3:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad3);
								ad3.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 4:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad4);
								ad4.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 5:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad5);
								ad5.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 6:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad6);
								ad6.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 7:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad7);
								ad7.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 8:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad8);
								ad8.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							case 9:
								Picasso.with(MainPageNew.this)
										.load(url)
										.placeholder(
												R.drawable.goods_shop_list_default_img)
										.error(R.drawable.goods_shop_list_default_img)
										.into(ad9);
								ad9.setOnClickListener(new MainPageImageOnClick(
										commendModel));
								break;
							}

						}
					}
				});
		getMainPagePicsAsyncTask_New.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
	}

	/**
	 * UI初始化
	 * 
	 * @param view
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initView(View view) {
		// 顶部图片轮播
		tehuiAdViewPager = (ViewPager) view.findViewById(R.id.tehui_adv_pager);
		// 底部图片轮播
		AdViewPager = (ViewPager) view.findViewById(R.id.adv_pager);
		// 底部圆点父容器
		group = (ViewGroup) view.findViewById(R.id.viewGroup);
		// 顶部圆点父容器
		group1 = (ViewGroup) view.findViewById(R.id.viewGroup1);
		// Carousels, dots, description and the ten ad slots are looked up in the inflated header
		// view, while the badge, back-to-top button, search box, grid and some ad images are
		// looked up through the activity's own findViewById.
		desc = (TextView) view.findViewById(R.id.desc);
		newsNumber = (TextView) findViewById(R.id.news_number);
		ad0 = (ImageView) view.findViewById(R.id.ad0);
		ad1 = (ImageView) view.findViewById(R.id.ad1);
		ad2 = (ImageView) view.findViewById(R.id.ad2);
		ad3 = (ImageView) view.findViewById(R.id.ad3);
		ad4 = (ImageView) view.findViewById(R.id.ad4);
		ad5 = (ImageView) view.findViewById(R.id.ad5);
		ad6 = (ImageView) view.findViewById(R.id.ad6);
		ad7 = (ImageView) view.findViewById(R.id.ad7);
		ad8 = (ImageView) view.findViewById(R.id.ad8);
		ad9 = (ImageView) view.findViewById(R.id.ad9);
		backTopImg = (ImageView) findViewById(R.id.back_top_img);
		// setSelection(0) jumps straight to the header without animation, and the button is hidden
		// at once instead of waiting for the scroll listener.
		backTopImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转到顶部
				main_page_goods_gird.setSelection(0);
				backTopImg.setVisibility(View.GONE);
			}
		});
		mainPageCenterImg = (ImageView) view
				.findViewById(R.id.mainpage_centenr_ad_img);
		mainPageCenterImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转到开团列表页面
				Intent adIntent = new Intent(MainPageNew.this,
						GroupPurchaseListActivity.class);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						adIntent);
			}
		});
		mainPageAdvertImg = (ImageView) findViewById(R.id.mainpage_advert_ad_img);
		// Link, title and picture are read at click time, so before GetMainPagePic returns they
		// are empty and the share URL is just "&infoType=6"; flag 1 is the value every home-page
		// entry point in this class passes to the web view.
		mainPageAdvertImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转到广告相关界面
				Intent adIntent = new Intent(MainPageNew.this,
						JumpToGoodsShopWebView.class);
				adIntent.putExtra("url", advertUrl);
				adIntent.putExtra("shareUrl", advertUrl + "&infoType=6");
				adIntent.putExtra("title", advertTitle);
				adIntent.putExtra("sharePicUrl", advertImgUrl);
				// 商城首页广告图的标识
				adIntent.putExtra("flag", 1);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						adIntent);
			}
		});
		mSystemMessage = (ImageView) findViewById(R.id.search_title_news);
		// A non-null, non-empty USER_KEY counts as logged in and opens the message types;
		// otherwise the login choice page opens with request code XFJYUtils.LOGIN_RESULT, and the
		// badge is refreshed by onResume when this screen comes back.
		mSystemMessage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (CommonApplication.USER_KEY != null
						&& !CommonApplication.USER_KEY.equals("")) {
					Intent intent = new Intent(MainPageNew.this,
							MessageTypeActivity.class);
					startActivity(intent);
				} else {
					Intent loginIntent = new Intent(MainPageNew.this,
							ChooseLoginRegistPage.class);
					CommonApplication.startActvityResultWithAnim(
							MainPageNew.this, loginIntent, XFJYUtils.LOGIN_RESULT);
				}
			}
		});
		main_type_layout = (LinearLayout) findViewById(R.id.main_type_layout);
		findViewById(R.id.all_type).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转到全部分类页面
				Intent allTypeIntent = new Intent(MainPageNew.this,
						AllTypeActivity.class);
				CommonApplication
						.startActvityWithAnim(MainPageNew.this, allTypeIntent);
			}
		});
		// 顶部状态栏搜索栏
		search_input_edit = (EditText) findViewById(R.id.search_input_edit);
		// The search box acts only as a button: a click opens SearchActivity with an empty "type"
		// extra.
		search_input_edit.setHint(CommonApplication.MAIN_SEARCH_HINTSTR);
		search_input_edit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击跳转到搜索页面
				Intent searchIntent = new Intent(MainPageNew.this,
						SearchActivity.class);
				searchIntent.putExtra("type", "");
				CommonApplication
						.startActvityWithAnim(MainPageNew.this, searchIntent);
			}
		});
		goodTypeGrid = (DefineGridView) findViewById(R.id.goods_type_grid);
		goodTypeGrid
				.setOnItemClickListener(new GoodTypeOnItemClickListener());
		mainpageADImg = (ImageView) findViewById(R.id.mainpage_activity_img);
		// Same launch as the middle ad but with the top ad fields filled from the sort "3" picture
		// entry.
		mainpageADImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent adIntent = new Intent(MainPageNew.this,
						JumpToGoodsShopWebView.class);
				adIntent.putExtra("url", topAdUrl);
				adIntent.putExtra("shareUrl", topAdUrl + "&infoType=6");
				adIntent.putExtra("title", topAdTitle);
				adIntent.putExtra("sharePicUrl", topAdImgUrl);
				adIntent.putExtra("flag", 1);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						adIntent);
			}
		});
		// 初始化商品分类列表Gird
		initGoodsTypeGrid();
	}

	/**
	 * 初始化商品分类列表
	 */
	private void initGoodsTypeGrid() {
		GetMainClassifyFromNet getMainClassfityFromNet = new GetMainClassifyFromNet(
				MainPageNew.this);
		getMainClassfityFromNet
				.setMainClassifyListener(new MainClassifyListener() {

					@Override
					public void getMainClassifyModels(
							ArrayList<MainClassifyModel> mainClassifyModels) {
						// A null result hides the whole category section; on a later non-null
						// result the existing adapter is only notified to redraw.
						if (mainClassifyModels != null) {
							if (goodsTypeGirdAdapter == null) {
								goodsTypeGirdAdapter = new GoodsTypeGirdAdapter(
										MainPageNew.this, mainClassifyModels);
								goodTypeGrid.setAdapter(goodsTypeGirdAdapter);
							} else {
								goodsTypeGirdAdapter.notifyDataSetChanged();
							}
						} else {
							main_type_layout.setVisibility(View.GONE);
						}
					}
				});
		getMainClassfityFromNet.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
	}

	/**
	 * 获取商家列表
	 * 
	 * @param firstQuery
	 *            是否首次加载
	 * @param showLoading
	 *            是否要显示loading
	 */
	private void getMainPageShops(boolean firstQuery, boolean showLoading) {
		// A first query resets paging to page 0 and drops the adapter. The row range follows from
		// the page, for example currentPage 2 gives rows 101 to 150.
		if (firstQuery) {
			currentPage = 0;
			mainPageShopListAdapter = null;
		}
		fromNum = currentPage * dataNum + 1;
		toNum = fromNum + dataNum - 1;

		GetMainPageShopsyncTask getMainPageShopAsyncTask = new GetMainPageShopsyncTask(
				MainPageNew.this, showLoading, fromNum,
				toNum);
		getMainPageShopAsyncTask
				.setQueryRecommendShopListener(new QueryRecommendShopListener() {

					@Override
					public void recommendShopResult(
							ArrayList<MainShopModel> mainShopModels) {
						// The page counter advances only in this callback on a non-null result, so
						// a failed request leaves it unchanged and the next pull-up asks for the
						// same rows again.
						if (mainShopModels != null) {
							currentPage = currentPage + 1;
							if (mainPageShopListAdapter == null) {
								mainPageShopListAdapter = new MainPageShopListAdapter(
										MainPageNew.this, mainShopModels);
								main_page_goods_gird.setAdapter(mainPageShopListAdapter);
							} else {
								mainPageShopListAdapter
										.refleashShopList(mainShopModels);
							}
						}
						boolean hasMoreData;
						// A full page suggests more rows may exist: 50 results give true, 37 or a
						// null list give false. setRefreshViewState runs in every case, so the
						// pull indicator always stops.
						if (mainShopModels != null
								&& mainShopModels.size() >= dataNum) {
							hasMoreData = true;
						} else {
							hasMoreData = false;
						}
						setRefreshViewState(hasMoreData);
					}
				});
		getMainPageShopAsyncTask.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	/**
	 * Ends both pull directions because callers do not record which one started the load, then
	 * updates the more-data state and the last-updated label.
	 */
	public void setRefreshViewState(boolean hasMoreData) {
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		refreshListView.setHasMoreData(hasMoreData);
		refreshListView.setLastUpdatedLabel(CommonApplication
				.formatDateTime());
	}

	/**
	 * Recommendation slot click: dataType is parsed as an integer, 0 opens a web page, 1 a goods
	 * detail, 2 a shop detail, and any other number does nothing, as does a null model.
	 */
	private class MainPageImageOnClick implements OnClickListener {
		MainPageCommendModel mainPageCommendModel = null;

		public MainPageImageOnClick(MainPageCommendModel mainPageCommendModel) {
			this.mainPageCommendModel = mainPageCommendModel;
		}

		@Override
		public void onClick(View v) {
			if (mainPageCommendModel != null) {
				switch (Integer.parseInt(mainPageCommendModel.getDataType())) {
				case 0:// h5链接
					Intent adIntent = new Intent(MainPageNew.this,
							JumpToGoodsShopWebView.class);
					String url = "";
					String shareUrl = "";
					// Both branches build the same page URL, for example dataUrl "x?a=1" with
					// datakey "k" gives "x?a=1&activitykey=k"; only the share URL differs, since a
					// logged-in user adds "&infoType=6" and their USER_NAME after "&mobile=" while
					// a guest gets an empty mobile value.
					if (CommonApplication.USER_KEY != null
							&& !CommonApplication.USER_KEY.equals("")) {
						url = mainPageCommendModel.getDataUrl()
								+ "&activitykey="
								+ mainPageCommendModel.getDatakey();
						shareUrl = mainPageCommendModel.getDataUrl()
								+ "&infoType=6" + "&activitykey="
								+ mainPageCommendModel.getDatakey()
								+ "&mobile=" + CommonApplication.USER_NAME;
					} else {
						url = mainPageCommendModel.getDataUrl()
								+ "&activitykey="
								+ mainPageCommendModel.getDatakey();
						shareUrl = mainPageCommendModel.getDataUrl()
								+ "&activitykey="
								+ mainPageCommendModel.getDatakey()
								+ "&mobile=";
					}
					adIntent.putExtra("url", url);
					adIntent.putExtra("title", mainPageCommendModel.getDataName());
					adIntent.putExtra("shareUrl", shareUrl);
					adIntent.putExtra("sharePicUrl",
							mainPageCommendModel.getDataPic());
					adIntent.putExtra("flag", 1);
					CommonApplication.startActvityWithAnim(MainPageNew.this,
							adIntent);
					break;
				case 1:// 商品
					// A null objkey makes the goods and shop cases do nothing.
					if (mainPageCommendModel.getObjkey() != null) {
						Intent goodsIntent = new Intent(MainPageNew.this,
								GoodsItemDetail.class);
						goodsIntent.putExtra("goodsKey",
								mainPageCommendModel.getObjkey());
						CommonApplication.startActvityWithAnim(
								MainPageNew.this, goodsIntent);
					}
					break;
				case 2:// 商家
					if (mainPageCommendModel.getObjkey() != null) {
						Intent shopIntent = new Intent(MainPageNew.this,
								ShopDetailNew2.class);
						shopIntent.putExtra("shopKey",
								mainPageCommendModel.getObjkey());
						CommonApplication.startActvityWithAnim(
								MainPageNew.this, shopIntent);
					}
					break;
				default:
					break;
				}
			}

		}

	}

	/**
	 * A logged-out user gets the badge hidden without any request; otherwise the server count
	 * decides whether it is shown.
	 */
	private void getNotReadNewsNum_New() {
		if (CommonApplication.USER_KEY != null
				&& !CommonApplication.USER_KEY.equals("")) {
			GetNotReadNewsNumFromNet_New getNotReadNewsNumFromNet_New = new GetNotReadNewsNumFromNet_New(
					CommonApplication.USER_KEY);
			getNotReadNewsNumFromNet_New
					.setGetNotReadNewsNumListener(new GetNotReadNewsNumListener() {

						@Override
						public void queryNotReadNewsNumResult(
								NotReadNumModel notReadNumModel) {
							String count = notReadNumModel.getCount();
							if (count != null && !count.equals("0")) {
								newsNumber.setVisibility(View.VISIBLE);
							} else {
								newsNumber.setVisibility(View.GONE);
							}
						}
					});
			getNotReadNewsNumFromNet_New.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
		} else {
			newsNumber.setVisibility(View.GONE);
		}
	}

	/**
	 * onResume also runs right after onCreate and whenever the user returns from the login or
	 * message screens, so the badge follows those changes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 查询当前未读消息的条数
		getNotReadNewsNum_New();
	}

	private class AdViewOnClick implements OnClickListener {
		private ActivityModel activityModel;

		public AdViewOnClick(ActivityModel activityModel) {
			this.activityModel = activityModel;
		}

		@Override
		public void onClick(View arg0) {
			// userKey stays empty when logged out, so the URL then carries "&userkey=" with no
			// value.
			String userKey = "";
			if (CommonApplication.USER_KEY != null
					&& !CommonApplication.USER_KEY.equals("")) {
				userKey = CommonApplication.USER_KEY;
			}
			Intent adIntent = new Intent(MainPageNew.this,
					JumpToGoodsShopWebView.class);
			// 传入首页广告模块的标题
			adIntent.putExtra("title", activityModel.getActivityName());
			// 传入从首页广告跳转过去的标识
			adIntent.putExtra("flag", 1);
			// 传入活动的图标url
			adIntent.putExtra("sharePicUrl", activityModel.getActivityPic());
			// 传入活动的activitykey
			adIntent.putExtra("activityKey", activityModel.getActivityKey());
			// The page URL adds infoType, mobile, userkey, activitykey and appversion, while the
			// share URL adds only mobile and activitykey; Java string concatenation writes a null
			// USER_NAME as the text "null".
			String url = activityModel.getVisitUrl() + "&infoType=6"
					+ "&mobile=" + CommonApplication.USER_NAME + "&userkey=" + userKey
					+ "&activitykey=" + activityModel.getActivityKey()
					+ "&appversion=" + CommonApplication.VERSION_NAME;
			// 分享的url
			String shareUrl = activityModel.getVisitUrl()
					+ "&mobile=" + CommonApplication.USER_NAME + "&activitykey="
					+ activityModel.getActivityKey();
			adIntent.putExtra("url", url);
			adIntent.putExtra("shareUrl", shareUrl);
			CommonApplication.startActvityWithAnim(MainPageNew.this,
					adIntent);
		}

	}

	/**
	 * The category grid has no header, so the clicked position indexes the adapter directly;
	 * isgoodstype "0" opens the native item list with the type key and isend flag, and any other
	 * value opens the category's web URL.
	 */
	class GoodTypeOnItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			MainClassifyModel mainClassifyModel = (MainClassifyModel) parent
					.getAdapter().getItem(position);
			if (mainClassifyModel.getIsgoodstype().equals("0")) {
				Intent intent = new Intent(MainPageNew.this, ShopItemList.class);
				intent.putExtra("key", mainClassifyModel.getGoodstypekey());
				intent.putExtra("isend", mainClassifyModel.getIsend());
				CommonApplication.startActvityWithAnim(MainPageNew.this, intent);
			} else {
				// 常规点击跳转到h5
				String url = mainClassifyModel.getUrl();
				Intent standardIntent = new Intent(MainPageNew.this,
						JumpToGoodsShopWebView.class);
				standardIntent.putExtra("url", url);
				standardIntent.putExtra("shareUrl", mainClassifyModel.getUrl()
						+ "&infoType=6");
				standardIntent
						.putExtra("title", mainClassifyModel.getClassifyname());
				standardIntent
						.putExtra("sharePicUrl", mainClassifyModel.getPicurl());
				standardIntent.putExtra("flag", 1);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						standardIntent);

			}

		}

	}

	/**
	 * 增加图片点击加载动态详细资料的处理事件 推送过来的url处理
	 */
	private void urlFilter(String url) {
		// Acts only on URLs containing "jumptype"; the path fragments are tested in order and the
		// first match wins. Each key is found by splitting on "&" and keeping the text after the
		// first "=" of the last segment that names it, so "…/cate/food.do?jumptype=1&goodkey=G5"
		// gives "G5", and a missing key leaves an empty string.
		if (url.contains("jumptype")) {
			// 跳转到商品详情页
			if (url.contains("/cate/food.do")) {
				String goodsKey = "";
				String[] strs = url.split("&");
				for (int i = 0; i < strs.length; i++) {
					if (strs[i].contains("goodkey=")) {
						goodsKey = strs[i].substring(strs[i].indexOf("=") + 1);
					}
				}
				Intent goodsIntent = new Intent(MainPageNew.this,
						GoodsItemDetail.class);
				goodsIntent.putExtra("goodsKey", goodsKey);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						goodsIntent);
			} else if (url.contains("/shopInfo/queryShopInfo.do")) {
				// 跳转到商家详情页
				String shopkey = "";
				String[] strs = url.split("&");
				for (int i = 0; i < strs.length; i++) {
					if (strs[i].contains("shopkey=")) {
						shopkey = strs[i].substring(strs[i].indexOf("=") + 1);
					}
				}
				Intent shopIntent = new Intent(MainPageNew.this,
						ShopDetailInfo_New.class);
				shopIntent.putExtra("shopKey", shopkey);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						shopIntent);
			} else if (url.contains("/shopInfo/showShopDetail.do")) {
				// 跳转到商家详情页
				String shopkey = "";
				String[] strs = url.split("&");
				for (int i = 0; i < strs.length; i++) {
					if (strs[i].contains("shopkey=")) {
						shopkey = strs[i].substring(strs[i].indexOf("=") + 1);
					}
				}
				Intent shopIntent = new Intent(MainPageNew.this,
						ShopDetailInfo.class);
				shopIntent.putExtra("shopKey", shopkey);
				CommonApplication.startActvityWithAnim(MainPageNew.this,
						shopIntent);
			} else if (url.contains("/payment/showPayPage.do")) {
				// 跳转到订单支付页
				String codeValue = "";
				String[] strs = url.split("&");
				for (int i = 0; i < strs.length; i++) {
					if (strs[i].contains("codeValue=")) {
						codeValue = strs[i]
								.substring(strs[i].indexOf("=") + 1);
					}
				}
				Intent payIntent = new Intent(MainPageNew.this,
						ShoppingPaymentType.class);
				payIntent.putExtra("orderValue", codeValue);
				CommonApplication
						.startActvityWithAnim(MainPageNew.this, payIntent);
			} else if (url.contains("jumptype=6")) {
				// 如果是商城跳转的社区
				if (url.contains("plateKey")) {
					// 跳转到社区折扣板块
					String plateKey = "";
					String[] strs = url.split("&");
					for (int i = 0; i < strs.length; i++) {
						if (strs[i].contains("plateKey=")) {
							plateKey = strs[i].substring(strs[i].indexOf("=") + 1);
						}
					}
					Intent plateIntent = new Intent(MainPageNew.this,
							BBSLocalDiscountActivity.class);
					plateIntent.putExtra("plateKey", plateKey);
					CommonApplication
					.startActvityWithAnim(MainPageNew.this, plateIntent);
				} else if (url.contains("topicKey")) {
					// 跳转到社区热点板块
					String topicKey = "";
					String[] strs = url.split("&");
					for (int i = 0; i < strs.length; i++) {
						if (strs[i].contains("topicKey=")) {
							topicKey = strs[i].substring(strs[i].indexOf("=") + 1);
						}
					}
					Intent topicIntent = new Intent(MainPageNew.this,
							BBSHotDetailInfo.class);
					topicIntent.putExtra("topic_key", topicKey);
					CommonApplication
					.startActvityWithAnim(MainPageNew.this, topicIntent);
				}
			}
		}
	}

	/**
	 * Pull-down reloads from page 0, showing only the list's own pull indicator and no loading
	 * dialog.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getMainPageShops(true, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-up requests the page after the last one that loaded, again with no loading dialog.
		getMainPageShops(false, false);
	}
	// 隐藏/显示 返回顶部按钮标识
	private boolean scrollFlag = false;
	// 记录上一次可视item位置
	private int lastVisibleItemPosition = 0;

}
