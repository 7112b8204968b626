/*
 * Builds and runs a shopping app's home screen. In onCreate the activity starts a batch of
 * background requests: categories, recommendation tiles, the goods list, special offers, the
 * carousel, fixed banners, module switches and the category grid. Each listener callback then
 * fills views that initView has already looked up. Several callbacks post an empty message to
 * mainPageHandler, which counts finished requests and makes the scroll view visible. The carousel
 * page index what is shared by three parties: a background thread that advances it every five
 * seconds through viewHandler, the page-change listener, and the touch handler that pauses
 * auto-play through isContinue. The goods grid loads further pages when a drag ends at the bottom,
 * and hasMoreData lets only one page request be outstanding at a time.
 */
package com.norsalia.lx.client.activity.mainpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.view.DefineGridView;
import com.norsalia.lx.client.activity.ChooseLoginRegistPage;
import com.norsalia.lx.client.activity.mainpage.adapter.AdViewPagerAdapter;
import com.norsalia.lx.client.activity.mainpage.adapter.GoodsTypeGirdAdapter;
import com.norsalia.lx.client.activity.mainpage.model.ActivityModel;
import com.norsalia.lx.client.activity.mainpage.model.GoodsTypeModel;
import com.norsalia.lx.client.activity.mainpage.model.MainClassifyModel;
import com.norsalia.lx.client.activity.mainpage.model.MainPageCommendModel;
import com.norsalia.lx.client.activity.mainpage.model.MainPagePicModel;
import com.norsalia.lx.client.activity.mainpage.model.ModuleModel;
import com.norsalia.lx.client.activity.mainpage.net.GetActivityFromNet;
import com.norsalia.lx.client.activity.mainpage.net.GetActivityFromNet.ActivityListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainClassifyFromNet;
import com.norsalia.lx.client.activity.mainpage.net.GetMainClassifyFromNet.MainClassifyListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageGoodAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageGoodAsyncTask.GoodsListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicAsyncTask.GetPicListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicsAsyncTask_New;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPagePicsAsyncTask_New.GetCommendListListener;
import com.norsalia.lx.client.activity.mainpage.net.GetMainPageSpecicalInfo;
import com.norsalia.lx.client.activity.mainpage.net.GetModuleIsShowAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetModuleIsShowAsyncTask.GetModuleShowListener;
import com.norsalia.lx.client.activity.mainpage.net.GetTypeAsyncTask;
import com.norsalia.lx.client.activity.mainpage.net.GetTypeAsyncTask.GetTypeListener;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.activity.mainpage.shop.JumpToGoodsShopWebView;
import com.norsalia.lx.client.activity.mainpage.shop.SearchActivity;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailInfo_New;
import com.norsalia.lx.client.activity.mainpage.shop.ShopItemList;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsGridAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.activity.mainpage.shopping.GroupPurchaseListActivity;
import com.norsalia.lx.client.activity.mainpage.user.message.MessageTypeActivity;
import com.norsalia.lx.client.activity.mainpage.user.model.NewsNumModel;
import com.norsalia.lx.client.activity.mainpage.user.model.NotReadNumModel;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet.GetNewsNumListener;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet_New;
import com.norsalia.lx.client.activity.mainpage.user.net.GetNotReadNewsNumFromNet_New.GetNotReadNewsNumListener;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.mainpage.type.AllTypeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Silences lint for layouts inflated without a parent, for touch listeners that never call
 * performClick, and for the inner Handler subclasses that keep a reference to this activity.
 */
@SuppressLint({"InflateParams", "ClickableViewAccessibility", "HandlerLeak"})
public class MainPage extends Activity implements OnTouchListener,
        GetTypeListener, GetCommendListListener, OnClickListener,
        GoodsListener, ActivityListener, GetNewsNumListener,
        GetModuleShowListener, MainClassifyListener, GetNotReadNewsNumListener {

    // ----------------------------------------自定义组件-------------------------------------------------------//
    // 套餐特惠的ViewPager
    private ViewPager tehuiAdViewPager;
    // 轮播图
    private ViewPager AdViewPager;
    // Index of the carousel page to show next. The auto-play thread writes it in whatOption and
    // the UI thread writes it in onPageSelected, so it is atomic. It starts at 0, which matches
    // the first dot that initAdViewPager highlights.
    private AtomicInteger what = new AtomicInteger(0);

    // 查询接口计数
    private int complete_interface_num = 0;

    // Category grid adapter. It is created on the first non-null classify result; later results
    // only call notifyDataSetChanged on this same instance.
    private GoodsTypeGirdAdapter goodsTypeGirdAdapter;

    // Holds the carousel indicator dots that initAdViewPager adds, one per page in page order.
    private ViewGroup group;
    // Dot container for the special-offer pager; it is handed to GetMainPageSpecicalInfo together
    // with tehuiAdViewPager and desc.
    private ViewGroup group1;
    // One dot per carousel page, indexed like the pages. It stays null until initAdViewPager fills
    // it, and whatOption and onPageSelected both read its length, so neither may run before then.
    private ImageView[] imageViews = null;
    // Points at the dot most recently built in the loop of initAdViewPager.
    private ImageView imageView = null;

    // Group-buy banner. The picture entry with sort "2" fills it, a tap opens
    // GroupPurchaseListActivity, and it is hidden when module home_middle_groupbuy reports "1".
    private ImageView mainPageCenterImg;

    // Banner below the carousel. The picture entry with sort "1" fills it, and it is hidden when
    // module home_middle_ad reports "1".
    private ImageView mainPageAdvertImg;

    // Banner above the carousel. The picture entry with sort "3" fills it, and it is hidden when
    // module home_top_ad reports "1".
    private ImageView mainpageADImg;

    // 跳转到web页面
    private String advertUrl = "";
    // Picture and title of the sort "1" banner; they travel with the tap as share data. A tap
    // before the picture result arrives sends these empty defaults.
    private String advertImgUrl = "";
    private String advertTitle = "";

    // Link, picture and title of the sort "3" banner, set by the picture callback and read by the
    // top banner's click listener.
    private String topAdUrl = "";
    private String topAdImgUrl = "";
    private String topAdTitle = "";
    // 描述
    private TextView desc;
    // 自动循环来执行pager
    private boolean isContinue = true;
    // 首页推荐商品九宫格
    private ImageView ad0;
    // The slots ad0 through ad9 are picked by a recommendation's orderflag in getCommendResult. A
    // slot that no entry targets keeps its layout image and gets no click listener.
    private ImageView ad1;
    private ImageView ad2;
    private ImageView ad3;
    private ImageView ad4;
    private ImageView ad5;
    private ImageView ad6;
    private ImageView ad7;
    private ImageView ad8;
    private ImageView ad9;

    // Wraps the category grid; it is hidden only when the classify request returns null.
    private LinearLayout main_type_layout;
    // 消息
    private TextView newsNumber;

    private ImageView mSystemMessage;
    // Serves only as a button that opens SearchActivity; nothing typed here is read by this class.
    private EditText search_input_edit;
    private DefineGridView goodTypeGrid;

    private DefineGridView mainPageGoodsGrid;
    // A null adapter means the next goods result starts a fresh grid instead of appending to the
    // current one.
    private GoodsGridAdapter goodsGridAdapter;

    private ScrollView mainPageScroll;
    private ImageView backTopImg;

    // Number of goods pages received so far. Only a non-empty result increments it, so after an
    // empty or failed page the same range is requested again.
    private int currentPage = 0;
    // Page size. Page 0 asks for items 1 to 50, page 1 for 51 to 100. A result shorter than this
    // is taken as the last page.
    private int dataNum = 50;
    // 是否继续上拉分页
    private boolean hasMoreData = true;
    // fromNum and toNum form the 1-based, inclusive item range of the last goods request;
    // getMainPageGoods recomputes both on every call.
    int fromNum = 0;
    private int toNum = 0;

    public final int GET_TYPE_FLAG = 1;


    // Every request starts right after the layout is set. getTypeFromServer runs before initView,
    // and that is workable because its result only posts to mainPageHandler. That handler runs its
    // messages on the main looper after onCreate returns, by which time initView has set
    // mainPageScroll.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        getTypeFromServer();
        initView();
        getMainPageCommend();

        // First goods page: isRefresh true resets the paging state and the adapter.
        getMainPageGoods(true, false);
        // 加载上面的活动
        GetMainPageSpecicalInfo getMainPageSpecicalInfo = new GetMainPageSpecicalInfo(
                this, tehuiAdViewPager, group1, desc);
        // The special-offer section is filled by its own helper, which receives the offer pager,
        // its dot container and the description text.
        getMainPageSpecicalInfo.getSpecialInfoFromServer();
        // 请求轮播图
        GetActivityFromNet getActivityFromNet = new GetActivityFromNet(this);
        getActivityFromNet.setActivityListener(this);
        getActivityFromNet.execute((Void) null);

        // 获取中间、下方、顶部的图片
        GetMainPagePicAsyncTask getMainPagePicAsyncTask = new GetMainPagePicAsyncTask(this);
        getMainPagePicAsyncTask.setGetPicListener(new GetPicListener() {
            // Routes each picture entry by its trimmed sort value: "2" is the group-buy banner,
            // "1" the banner below the carousel and "3" the banner above it. Entries with a null
            // sort or any other value are skipped. If two entries share a sort, the later one
            // overwrites the image and the stored link.
            @Override
            public void getPicResult(ArrayList<MainPagePicModel> result) {
                for (MainPagePicModel mainPagePicModel : result) {
                    if (mainPagePicModel.getSort() != null) {
                        // Trimming lets a value such as " 2" still match.
                        if (mainPagePicModel.getSort().trim().equals("2")) {
                            mainPageCenterImg.setVisibility(View.VISIBLE);
                            // Tools.getSmallPicUrl(..., 1) gives the address Picasso loads. The
                            // same default picture shows while loading and on failure.
                            Picasso.with(MainPage.this).load(Tools.getSmallPicUrl(mainPagePicModel.getPicurl(), 1))
                                    .placeholder(R.drawable.goods_shop_list_default_img) //
                                    .error(R.drawable.goods_shop_list_default_img) //
                                    .into(mainPageCenterImg);
                        }
                        if (mainPagePicModel.getSort().trim().equals("1")) {
                            // The click listener of mainPageAdvertImg reads these three fields
                            // when it is tapped, not now.
                            advertUrl = mainPagePicModel.getVisiturl();
                            advertImgUrl = mainPagePicModel.getPicurl();
                            advertTitle = mainPagePicModel.getNewsdesc();
                            mainPageAdvertImg.setVisibility(View.VISIBLE);
                            Picasso.with(MainPage.this).load(Tools.getSmallPicUrl(mainPagePicModel.getPicurl(), 1))
                                    .placeholder(R.drawable.goods_shop_list_default_img) //
                                    .error(R.drawable.goods_shop_list_default_img) //
                                    .into(mainPageAdvertImg);
                        }
                        if (mainPagePicModel.getSort().trim().equals("3")) {
                            topAdUrl = mainPagePicModel.getVisiturl();
                            topAdImgUrl = mainPagePicModel.getPicurl();
                            topAdTitle = mainPagePicModel.getNewsdesc();
                            mainpageADImg.setVisibility(View.VISIBLE);
                            Picasso.with(MainPage.this).load(Tools.getSmallPicUrl(mainPagePicModel.getPicurl(), 1))
                                    .placeholder(R.drawable.goods_shop_list_default_img) //
                                    .error(R.drawable.goods_shop_list_default_img) //
                                    .into(mainpageADImg);
                        }
                    }
                }
                // Counts this request as finished even when no entry matched a sort.
                mainPageHandler.sendEmptyMessage(0);
            }
        });
        getMainPagePicAsyncTask.execute((Void) null);

        // 获取哪个模块是否显示
        GetModuleIsShowAsyncTask getModuleIsShowAsyncTask = new GetModuleIsShowAsyncTask(this, "");
        getModuleIsShowAsyncTask.setGetModuleShowListener(this);
        // The module result can reverse the visibility the picture callback set; whichever of the
        // two arrives last decides.
        getModuleIsShowAsyncTask.execute((Void) null);
    }

    private void initView() {
        tehuiAdViewPager = (ViewPager) findViewById(R.id.tehui_adv_pager);
        AdViewPager = (ViewPager) findViewById(R.id.adv_pager);
        group = (ViewGroup) findViewById(R.id.viewGroup);
        group1 = (ViewGroup) findViewById(R.id.viewGroup1);
        desc = (TextView) findViewById(R.id.desc);
        newsNumber = (TextView) findViewById(R.id.news_number);
        //首页推荐商品九宫格
        ad0 = (ImageView) findViewById(R.id.ad0);
        ad1 = (ImageView) findViewById(R.id.ad1);
        ad2 = (ImageView) findViewById(R.id.ad2);
        ad3 = (ImageView) findViewById(R.id.ad3);
        ad4 = (ImageView) findViewById(R.id.ad4);
        ad5 = (ImageView) findViewById(R.id.ad5);
        ad6 = (ImageView) findViewById(R.id.ad6);
        ad7 = (ImageView) findViewById(R.id.ad7);
        ad8 = (ImageView) findViewById(R.id.ad8);
        ad9 = (ImageView) findViewById(R.id.ad9);

        mainPageScroll = (ScrollView) findViewById(R.id.main_page_scroll);

        // Loads the next goods page when a drag ends at the bottom of the scroll view. A plain
        // tap, with no ACTION_MOVE between down and up, leaves scrollMoveCount at 0 and is
        // ignored.
        mainPageScroll.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        scrollMoveCount++;
                        break;

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 松手时，若滑动到底部则加载下一页
                    if (scrollMoveCount > 0) {

                        // Reset so that the next gesture has to move again before it can trigger
                        // paging.
                        scrollMoveCount = 0;
                        ScrollView scrollView = (ScrollView) v;
                        View view = scrollView.getChildAt(0);
                        int scrollY = scrollView.getScrollY();
                        int height = scrollView.getHeight();
                        int scrollViewMeasuredHeight = view.getMeasuredHeight();
                        // Bottom is reached when the child's measured height is at most scrollY
                        // plus the viewport height. Example: content 3000, viewport 1200, scrollY
                        // 1800 gives 3000 <= 3000, so a page loads.
                        if (scrollViewMeasuredHeight <= scrollY + height) {
                            if (hasMoreData) {
                                // 本页返回前不再请求（GetGoodsResult 重新设定）
                                hasMoreData = false;
                                // Both flags are false, so currentPage and the existing adapter
                                // are kept and the new page is appended.
                                getMainPageGoods(false, false);
                            }
                        }
                    }
                }
                // Returning false lets the ScrollView handle the event itself, so scrolling still
                // works.
                return false;
            }
        });

        mainPageGoodsGrid = (DefineGridView) findViewById(R.id.main_page_goods_gird);
        mainPageGoodsGrid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,
                                    long arg3) {
                // The adapter's item at pos is a GoodsModel_New; its goodsKey opens the detail
                // page.
                GoodsModel_New goodsModel = (GoodsModel_New) parent.getAdapter().getItem(pos);
                Intent goodsDetailIntent = new Intent(MainPage.this,
                        GoodsItemDetail.class);
                goodsDetailIntent.putExtra("goodsKey",
                        goodsModel.getGoodsKey());
                startActivity(goodsDetailIntent);
            }
        });

        backTopImg = (ImageView) findViewById(R.id.back_top_img);
        backTopImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mainPageScroll.smoothScrollTo(0, 0);
            }
        });

        // 团购
        mainPageCenterImg = (ImageView) findViewById(R.id.mainpage_centenr_ad_img);
        mainPageCenterImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent adIntent = new Intent(MainPage.this,
                        GroupPurchaseListActivity.class);
                CommonApplication.startActvityWithAnim(MainPage.this, adIntent);
            }
        });

        // 轮播图下面的广告
        mainPageAdvertImg = (ImageView) findViewById(R.id.mainpage_advert_ad_img);
        mainPageAdvertImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The page that opens gets the banner link with infoType, mobile, userkey and
                // appversion appended. The share link keeps only infoType. Each parameter is
                // joined with "&", so advertUrl has to carry its own query part already.
                String url = advertUrl + "&infoType=6" + "&mobile="
                        + CommonApplication.USER_NAME + "&userkey="
                        + CommonApplication.USER_KEY + "&appversion="
                        + CommonApplication.VERSION_NAME;

                Intent adIntent = new Intent(MainPage.this,
                        JumpToGoodsShopWebView.class);
                adIntent.putExtra("url", url);
                adIntent.putExtra("shareUrl", advertUrl + "&infoType=6");
                adIntent.putExtra("title", advertTitle);
                adIntent.putExtra("sharePicUrl", advertImgUrl);
                adIntent.putExtra("flag", 1);
                CommonApplication.startActvityWithAnim(MainPage.this, adIntent);
            }
        });

        // 消息入口
        mSystemMessage = (ImageView) findViewById(R.id.search_title_news);
        mSystemMessage.setOnClickListener(new MoreOnClickListener());

        main_type_layout = (LinearLayout) findViewById(R.id.main_type_layout);
        // The all-categories entry opens AllTypeActivity with no extras.
        findViewById(R.id.all_type).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent allTypeIntent = new Intent(MainPage.this, AllTypeActivity.class);
                CommonApplication.startActvityWithAnim(MainPage.this, allTypeIntent);
            }
        });

        /* **********************搜索栏************************* */
        search_input_edit = (EditText) findViewById(R.id.search_input_edit);
        search_input_edit.setHint(CommonApplication.MAIN_SEARCH_HINTSTR);
        // Tapping the search field opens SearchActivity with type "0" instead of typing in place.
        search_input_edit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(MainPage.this,
                        SearchActivity.class);
                searchIntent.putExtra("type", "0");
                CommonApplication.startActvityWithAnim(MainPage.this,
                        searchIntent);
            }
        });

        // 主页下面的商品类型
        goodTypeGrid = (DefineGridView) findViewById(R.id.goods_type_grid);
        goodTypeGrid.setOnItemClickListener(new GoodTypeOnItemClickListener());

        // 轮播图上面的广告位
        mainpageADImg = (ImageView) findViewById(R.id.mainpage_activity_img);
        // Unlike the lower banner, the top banner opens topAdUrl unchanged; only shareUrl gets
        // infoType appended.
        mainpageADImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent adIntent = new Intent(MainPage.this,
                        JumpToGoodsShopWebView.class);
                adIntent.putExtra("url", topAdUrl);
                adIntent.putExtra("shareUrl", topAdUrl + "&infoType=6");
                adIntent.putExtra("title", topAdTitle);
                adIntent.putExtra("sharePicUrl", topAdImgUrl);
                adIntent.putExtra("flag", 1);
                CommonApplication.startActvityWithAnim(MainPage.this, adIntent);
            }
        });

        // The category request is started last, once every view this class fills has been looked
        // up.
        initGoodsTypeGrid();
    }

    private void initGoodsTypeGrid() {
        //获取商品九宫格
        GetMainClassifyFromNet getMainClassifyFromNet = new GetMainClassifyFromNet(this);
        getMainClassifyFromNet.setMainClassifyListener(this);
        getMainClassifyFromNet.execute((Void) null);
    }

    // 获取商品列表
    private void getMainPageGoods(boolean isRefresh, boolean isShowLoading) {
        // 判断是否上拉分页
        if (isRefresh) {
            // 重置相关参数
            currentPage = 0;
            // Dropping the adapter makes GetGoodsResult build a new one, which replaces the grid
            // contents instead of appending to them.
            goodsGridAdapter = null;
            hasMoreData = true;
        }
        // 1-based inclusive range: with currentPage 2 and dataNum 50, fromNum is 101 and toNum is
        // 150.
        fromNum = currentPage * dataNum + 1;
        toNum = fromNum + dataNum - 1;
        GetMainPageGoodAsyncTask getMainPageGoodAsyncTask = new GetMainPageGoodAsyncTask(
                this, isShowLoading, fromNum, toNum);
        getMainPageGoodAsyncTask.setGoodsListener(this);
        getMainPageGoodAsyncTask.execute((Void) null);
    }

    /**
     * 初始化轮播图，并启动自动轮播线程
     */
    private void initAdViewPager(ArrayList<ActivityModel> activityModels) {
        // Builds one FIT_XY image page per activity model. A null model still gets a page showing
        // the default image, but no picture is requested for it.
        int i = 0;
        List<View> advPics = new ArrayList<View>();
        while (i < activityModels.size()) {
            ActivityModel activityModel = activityModels.get(i);
            ImageView networkImageView = new ImageView(this);
            networkImageView.setScaleType(ScaleType.FIT_XY);
            networkImageView.setImageResource(R.drawable.goods_shop_list_default_img);
            if (activityModel != null) {
                String newUrl = Tools.getSmallPicUrl(activityModel.getActivityPic(), 1);
                Picasso.with(this).load(newUrl)
                        .placeholder(R.drawable.goods_shop_list_default_img) //
                        .error(R.drawable.goods_shop_list_default_img) //
                        .into(networkImageView);
            }
            // Each page's listener keeps its own model, so a tap opens that page's activity.
            networkImageView.setOnClickListener(new AdViewOnClick(activityModel));
            advPics.add(networkImageView);
            i++;
        }
        imageViews = new ImageView[advPics.size()];

        for (int j = 0; j < advPics.size(); j++) {
            imageView = new ImageView(this);
            // Dots are 10 by 10 pixels with 5 pixel side margins.
            LayoutParams lp = new LayoutParams(10, 10);
            lp.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(lp);
            imageViews[j] = imageView;
            // The first dot starts highlighted, which matches what starting at 0.
            if (j == 0) {
                imageViews[j].setImageResource(R.drawable.banner_dot_focus);
            } else {
                imageViews[j].setImageResource(R.drawable.banner_dot_custom);
            }
            group.addView(imageViews[j]);
        }

        AdViewPager.setAdapter(new AdViewPagerAdapter(advPics));
        AdViewPager.setOnPageChangeListener(new GuidePageChangeListener());
        // Java throws IllegalThreadStateException when a thread is started twice, so this method
        // may run at most once per activity instance.
        autoPlayThread.start();
        // The activity itself is the pager's touch listener; see onTouch for how holding the pager
        // pauses auto-play.
        AdViewPager.setOnTouchListener(this);
    }

    // Number of ACTION_MOVE events on the scroll view since the last ACTION_UP; any non-zero value
    // means the touch was a drag.
    private int scrollMoveCount = 0;
    /**
     * 用于更新轮播图当前页
     */
    private final Handler viewHandler = new Handler() {

        // This handler is created on the main thread while the activity is built, so
        // setCurrentItem runs on the UI thread even though the auto-play thread sends the message.
        // msg.what carries the target page index.
        @Override
        public void handleMessage(Message msg) {
            AdViewPager.setCurrentItem(msg.what);
            super.handleMessage(msg);
        }
    };
    /**
     * 自动变换
     */
    private Thread autoPlayThread = new Thread(new Runnable() {

        // Runs until the activity is destroyed. Each pass with isContinue true shows page what,
        // then advances the index and sleeps in whatOption. Activity.isDestroyed requires API
        // level 17.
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

    // Advances the index and wraps it: with 4 pages, what runs 0, 1, 2, 3 and back to 0. The
    // five-second sleep follows the send, which spaces out page changes. An interrupt only ends
    // the wait early.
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

    // Keeps the shared index and the dots in step with the visible page, whether the page changed
    // by swipe or by setCurrentItem, so auto-play resumes from the page the user left.
    private final class GuidePageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe to page 2 makes the next auto-play tick send 2, then advance the index to 3.
            what.getAndSet(position);
            // After the loop, the dot at position is focused and every other dot shows the plain
            // image.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setImageResource(R.drawable.banner_dot_focus);
                if (position != i) {
                    imageViews[i].setImageResource(R.drawable.banner_dot_custom);
                }
            }

        }

    }

    //AdViewPager viewPaper点击事件
    private class AdViewOnClick implements OnClickListener {
        private ActivityModel activityModel;

        public AdViewOnClick(ActivityModel activityModel) {
            this.activityModel = activityModel;
        }

        @Override
        public void onClick(View arg0) {
            // Holds "" when no user is logged in. This keeps a null USER_KEY from appearing as the
            // text "null" in the url.
            String userKey = "";
            if (CommonApplication.USER_KEY != null
                    && !CommonApplication.USER_KEY.equals("")) {
                userKey = CommonApplication.USER_KEY;
            }
            Intent adIntent = new Intent(MainPage.this,
                    JumpToGoodsShopWebView.class);
            adIntent
                    .putExtra("title", activityModel.getActivityName());
            adIntent.putExtra("flag", 1);
            adIntent
                    .putExtra("sharePicUrl", activityModel.getActivityPic());
            adIntent.putExtra("activityKey", activityModel.getActivityKey());
            // The page that opens gets infoType, mobile, userkey, activitykey and appversion. The
            // share link carries only mobile and activitykey, without infoType, userkey or
            // version.
            String url = activityModel.getVisitUrl() + "&infoType=6" + "&mobile="
                    + CommonApplication.USER_NAME + "&userkey=" + userKey
                    + "&activitykey=" + activityModel.getActivityKey()
                    + "&appversion=" + CommonApplication.VERSION_NAME;

            String shareUrl = activityModel.getVisitUrl() + "&mobile="
                    + CommonApplication.USER_NAME + "&activitykey="
                    + activityModel.getActivityKey();
            adIntent.putExtra("url", url);
            adIntent.putExtra("shareUrl", shareUrl);
            CommonApplication.startActvityWithAnim(MainPage.this, adIntent);
        }
    }
    //AdViewPager viewPaper点击事件end

    class GoodTypeOnItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // isgoodstype "0" opens the shop list for that category and "1" opens its web page;
            // any other value does nothing.
            MainClassifyModel mainClassifyModel = (MainClassifyModel) parent.getAdapter().getItem(position);
            final String isgoodstype = mainClassifyModel.getIsgoodstype();
            if (isgoodstype.equals("0")) {
                Intent intent = new Intent(MainPage.this, ShopItemList.class);
                intent.putExtra("key", mainClassifyModel.getGoodstypekey());
                intent.putExtra("isend", mainClassifyModel.getIsend());
                CommonApplication.startActvityWithAnim(MainPage.this, intent);
            }
            if (isgoodstype.equals("1")) {
                // Same parameter layout as the lower banner: the opened url carries user name, key
                // and version, and the share url keeps only infoType.
                String url = mainClassifyModel.getUrl() + "&infoType=6"
                        + "&mobile=" + CommonApplication.USER_NAME + "&userkey="
                        + CommonApplication.USER_KEY + "&appversion="
                        + CommonApplication.VERSION_NAME;
                Intent standardIntent = new Intent(MainPage.this, JumpToGoodsShopWebView.class);
                standardIntent.putExtra("url", url);
                standardIntent.putExtra("shareUrl", mainClassifyModel.getUrl() + "&infoType=6");
                standardIntent.putExtra("title", mainClassifyModel.getClassifyname());
                standardIntent.putExtra("sharePicUrl", mainClassifyModel.getPicurl());
                standardIntent.putExtra("flag", 1);
                CommonApplication.startActvityWithAnim(MainPage.this, standardIntent);

            }
        }
    }

    /**
     * 触摸轮播图时暂停自动播放，松开后继续
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN and ACTION_MOVE pause auto-play. ACTION_UP and every other action,
        // ACTION_CANCEL included, resume it. Returning false lets the ViewPager still handle the
        // swipe.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isContinue = false;
                break;
            case MotionEvent.ACTION_UP:
                isContinue = true;
                break;
            default:
                isContinue = true;
                break;
        }
        return false;
    }

    // The returned type list is not used; its callback only counts toward mainPageHandler.
    public void getTypeFromServer() {
        GetTypeAsyncTask getTypeAsyncTask = new GetTypeAsyncTask(this);
        getTypeAsyncTask.setGetTypeListener(this);
        getTypeAsyncTask.execute((Void) null);
    }

    /**
     * 该商品属于某类，跳转到筛选商家界面
     */
    @Override
    public void onClick(View v) {
        // The clicked view must carry a GoodsTypeModel as its tag; its key and isend drive the
        // filter screen.
        GoodsTypeModel typeModel = (GoodsTypeModel) v.getTag();
        jumpFilter(typeModel.getTypeKey(), typeModel.getIsend());
    }

    // The type key goes out under both "key" and "typeKey", and isshowfilter is 1.
    public void jumpFilter(String typeKey, String isend) {
        Intent foodIntent = new Intent(this, ShopItemList.class);
        foodIntent.putExtra("key", typeKey);
        foodIntent.putExtra("typeKey", typeKey);
        foodIntent.putExtra("isend", isend);
        foodIntent.putExtra("isshowfilter", 1);
        CommonApplication.startActvityWithAnim(this, foodIntent);
    }

    // A non-empty result increments currentPage. The first page builds the adapter and signals
    // mainPageHandler, and later pages go through refleashGoodsList. A full page re-enables
    // paging, while a short, empty or null result stops it: 50 items means more may follow, 37
    // means stop.
    @Override
    public void GetGoodsResult(ArrayList<GoodsModel_New> goodsList) {
        if (goodsList != null && goodsList.size() > 0) {
            currentPage++;

            if (goodsGridAdapter == null) {
                goodsGridAdapter = new GoodsGridAdapter(this, goodsList, "0");
                mainPageGoodsGrid.setAdapter(goodsGridAdapter);
                //网络完成，发消息
                mainPageHandler.sendEmptyMessage(0);
            } else {
                goodsGridAdapter.refleashGoodsList(goodsList);
            }

            if (goodsList.size() >= dataNum) {
                hasMoreData = true;
            } else {
                hasMoreData = false;
            }
        } else {
            hasMoreData = false;
        }
    }

    /**
     * 获取首页推荐商品
     */
    private void getMainPageCommend() {
        // Its result arrives through getCommendResult, which fills the ten recommendation slots.
        GetMainPagePicsAsyncTask_New getMainPagePicsAsyncTask_New = new GetMainPagePicsAsyncTask_New(this);
        getMainPagePicsAsyncTask_New.setGetCommendListListener(this);
        getMainPagePicsAsyncTask_New.execute((Void) null);
    }

    // Returns the device id from TelephonyManager; the platform requires READ_PHONE_STATE for this
    // call.
    public String getImei() {
        TelephonyManager teleMgr = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        return teleMgr.getDeviceId();
    }

    // A null list leaves the carousel unbuilt and sends no message to mainPageHandler.
    @Override
    public void getActivitys(ArrayList<ActivityModel> activityModels) {
        if (activityModels != null) {
            initAdViewPager(activityModels);
            //网络回调返回到主线程，发送
            mainPageHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 首页推荐图片点击事件
     */
    private class MainPageImageOnClick implements OnClickListener {
        /**
         * On a tap, dataType is parsed from the model's string: 0 opens a web page, 1 goods detail
         * and 2 shop detail. Any other number does nothing, and a null model does nothing.
         */
        MainPageCommendModel mainPageCommendModel = null;

        public MainPageImageOnClick(MainPageCommendModel mainPageCommendModel) {
            this.mainPageCommendModel = mainPageCommendModel;
        }

        @Override
        public void onClick(View v) {
            if (mainPageCommendModel != null) {
                int dataType = Integer.parseInt(mainPageCommendModel.getDataType());
                switch (dataType) {
                    case 0:
                        Intent adIntent = new Intent(MainPage.this, JumpToGoodsShopWebView.class);
                        String url, shareUrl;
                        // Logged in: url gets datakey, userkey and mobile, and shareUrl gets
                        // infoType, activitykey and mobile. Logged out: userkey and mobile are
                        // empty, and shareUrl has no infoType.
                        if (CommonApplication.USER_KEY != null
                                && !CommonApplication.USER_KEY.equals("")) {
                            url = mainPageCommendModel.getDataUrl() + "&infoType=6"
                                    + "&datakey=" + mainPageCommendModel.getDatakey() + "&userkey="
                                    + CommonApplication.USER_KEY + "&mobile="
                                    + CommonApplication.USER_NAME;
                            shareUrl = mainPageCommendModel.getDataUrl()
                                    + "&infoType=6&activitykey="
                                    + mainPageCommendModel.getDatakey() + "&mobile="
                                    + CommonApplication.USER_NAME;
                        } else {
                            url = mainPageCommendModel.getDataUrl() + "&infoType=6"
                                    + "&datakey=" + mainPageCommendModel.getDatakey() + "&userkey="
                                    + "" + "&mobile=";
                            shareUrl = mainPageCommendModel.getDataUrl()
                                    + "&activitykey=" + mainPageCommendModel.getDatakey()
                                    + "&mobile=";
                        }
                        adIntent.putExtra("url", url);
                        adIntent.putExtra("title", mainPageCommendModel.getDataName());
                        adIntent.putExtra("shareUrl", shareUrl);
                        adIntent.putExtra("sharePicUrl", mainPageCommendModel.getDataPic());
                        adIntent.putExtra("flag", 1);
                        CommonApplication.startActvityWithAnim(MainPage.this, adIntent);
                        break;
                    case 1://商品
                        // A null objkey makes the tap do nothing, for goods and for shops alike.
                        if (mainPageCommendModel.getObjkey() != null) {
                            Intent goodsIntent = new Intent(MainPage.this,
                                    GoodsItemDetail.class);
                            goodsIntent.putExtra("goodsKey", mainPageCommendModel.getObjkey());
                            CommonApplication.startActvityWithAnim(MainPage.this,
                                    goodsIntent);
                        }
                        break;
                    case 2://商家
                        if (mainPageCommendModel.getObjkey() != null) {
                            Intent shopIntent = new Intent(MainPage.this,
                                    ShopDetailInfo_New.class);
                            shopIntent.putExtra("shopKey", mainPageCommendModel.getObjkey());
                            CommonApplication.startActvityWithAnim(MainPage.this,
                                    shopIntent);
                        }

                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void getTypeResult(ArrayList<GoodsTypeModel> result) {
        // Only counts toward the completion handler; the type list itself is not shown anywhere in
        // this class.
        mainPageHandler.sendEmptyMessage(0);
    }

    // orderflag selects one of the slots ad0 to ad9, and any other value is skipped. If two
    // entries share an orderflag, the later one sets the final image and click listener.
    @Override
    public void getCommendResult(ArrayList<MainPageCommendModel> commendModels) {
        for (int i = 0; i < commendModels.size(); ++i) {
            MainPageCommendModel commendModel = commendModels.get(i);
            String url = Tools.getSmallPicUrl(commendModel.getDataPic(), 1);
            switch (commendModel.getOrderflag()) {
                case 0:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad0);
                    ad0.setOnClickListener(new MainPageImageOnClick(commendModel));
                    break;
                case 1:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad1);
                    ad1.setOnClickListener(new MainPageImageOnClick(commendModel));
                    break;
                case 2:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad2);
                    ad2.setOnClickListener(new MainPageImageOnClick(commendModel));
                    break;
                case 3:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad3);
                    ad3.setOnClickListener(new MainPageImageOnClick(commendModel));
                    break;
                case 4:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad4);
                    ad4.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                case 5:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad5);
                    ad5.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                case 6:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad6);
                    ad6.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                case 7:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad7);
                    ad7.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                case 8:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad8);
                    ad8.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                case 9:
                    Picasso.with(MainPage.this)
                            .load(url)
                            .placeholder(R.drawable.goods_shop_list_default_img) //
                            .error(R.drawable.goods_shop_list_default_img) //
                            .into(ad9);
                    ad9.setOnClickListener(new MainPageImageOnClick(
                            commendModel));
                    break;
                default:
                    break;
            }
        }
    }

    // Once the activity is destroyed, isDestroyed() returns true and the auto-play loop exits on
    // its next check. A thread asleep in whatOption finishes that sleep first.
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    // Re-checks unread messages each time the page comes back to the foreground, for example after
    // logging in or reading messages.
    @Override
    protected void onResume() {
        super.onResume();
        getNotReadNewsNum_New();

    }

    // When nobody is logged in, the badge is hidden and no request is made.
    private void getNotReadNewsNum_New() {
        // 如果登陆取未读消息数量
        if (CommonApplication.USER_KEY != null
                && !CommonApplication.USER_KEY.equals("")) {

            GetNotReadNewsNumFromNet_New getNotReadNewsNumFromNet_New = new GetNotReadNewsNumFromNet_New(CommonApplication.USER_KEY);
            getNotReadNewsNumFromNet_New.setGetNotReadNewsNumListener(MainPage.this);
            getNotReadNewsNumFromNet_New.execute((Void) null);

        } else {
            newsNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 消息按钮：已登录进入消息列表，否则跳转登录
     */
    class MoreOnClickListener implements OnClickListener {
        /**
         * Logged-in users go to the message types list; anyone else is sent to the login/register
         * choice with XFJYUtils.LOGIN_RESULT as request code.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.search_title_news: {

                    if (CommonApplication.USER_KEY != null
                            && !CommonApplication.USER_KEY.equals("")) {

                        Intent intent = new Intent(MainPage.this, MessageTypeActivity.class);
                        startActivity(intent);
                    } else {
                        Intent loginIntent = new Intent(MainPage.this, ChooseLoginRegistPage.class);
                        CommonApplication.startActvityResultWithAnim(MainPage.this, loginIntent, XFJYUtils.LOGIN_RESULT);
                    }
                }
                break;
                default:
                    break;
            }

        }
    }

    // A null model leaves the badge as it is. A count that is null or "0" hides it, and any other
    // value, for example "3", shows it. Only visibility changes; no number is written here.
    @Override
    public void queryNewsNumResult(NewsNumModel newsNumModel) {
        if (newsNumModel != null) {
            String count = newsNumModel.getCou();
            if (count != null && !count.equals("0")) {
                newsNumber.setVisibility(View.VISIBLE);
            } else {
                newsNumber.setVisibility(View.GONE);
            }
        }
    }

    // Each known module key controls one banner. isShow "1" hides it, and any other value,
    // including "" for a module absent from the list, shows it. If a key repeats, the last entry
    // wins. A null list changes nothing.
    @Override
    public void getModuleShowListener(ArrayList<ModuleModel> moduleModels) {
        String groupIsShow = "";
        String adIsShow = "";
        String topAdIsShow = "";
        if (moduleModels != null) {
            for (ModuleModel moduleModel : moduleModels) {
                if (moduleModel.getModuleKey() != null && moduleModel.getModuleKey().equals("home_middle_groupbuy")) {
                    groupIsShow = moduleModel.getIsShow();
                } else if (moduleModel.getModuleKey() != null && moduleModel.getModuleKey().equals("home_middle_ad")) {
                    adIsShow = moduleModel.getIsShow();
                } else if (moduleModel.getModuleKey() != null && moduleModel.getModuleKey().equals("home_top_ad")) {
                    topAdIsShow = moduleModel.getIsShow();
                }
            }
            //修改"home_middle_groupbuy"模块的显示
            if (groupIsShow != null && groupIsShow.equals("1")) {
                mainPageCenterImg.setVisibility(View.GONE);
            } else {
                mainPageCenterImg.setVisibility(View.VISIBLE);
            }
            //修改"home_middle_ad"模块的显示
            if (adIsShow != null && adIsShow.equals("1")) {
                mainPageAdvertImg.setVisibility(View.GONE);
            } else {
                mainPageAdvertImg.setVisibility(View.VISIBLE);
            }
            //修改"home_top_ad"模块的显示
            if (topAdIsShow != null && topAdIsShow.equals("1")) {
                mainpageADImg.setVisibility(View.GONE);
            } else {
                mainpageADImg.setVisibility(View.VISIBLE);
            }
        }
    }

    // The adapter is created on the first non-null result. A null result hides the whole category
    // section.
    @Override
    public void getMainClassifyModels(ArrayList<MainClassifyModel> mainClassifyModels) {

        if (mainClassifyModels != null) {
            if (goodsTypeGirdAdapter == null) {
                goodsTypeGirdAdapter = new GoodsTypeGirdAdapter(MainPage.this, mainClassifyModels);
                goodTypeGrid.setAdapter(goodsTypeGirdAdapter);
            } else {
                goodsTypeGirdAdapter.notifyDataSetChanged();
            }
        } else {
            main_type_layout.setVisibility(View.GONE);
        }
    }

    // Same badge rule as queryNewsNumResult: a null or "0" count hides the badge, and any other
    // value shows it.
    @Override
    public void queryNotReadNewsNumResult(NotReadNumModel notReadNumModel) {
        String count = notReadNumModel.getCount();
        if (count != null && !count.equals("0")) {
            newsNumber.setVisibility(View.VISIBLE);
        } else {
            newsNumber.setVisibility(View.GONE);
        }
    }

    //网络数据加载后发送的消息处理
    public Handler mainPageHandler = new Handler() {
        // Every message counts one finished request. The scroll view is set visible on each
        // message, so the first request to finish reveals the page.
        public void handleMessage(android.os.Message msg) {
            complete_interface_num++;
            //所有的网络请求已经完成
            if (complete_interface_num == 8) {
            }
            mainPageScroll.setVisibility(View.VISIBLE);
        }

        ;
    };


}
