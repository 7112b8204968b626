/*
 * Shows a page that lists either shops or goods for a key taken from the launching intent,
 * swapping one of three content views into a single container. Sort keys and filter selections are
 * kept in fields, and every refresh passes the full current state again. The sort and filter
 * popups report choices back through mHandler messages or listener callbacks, which update those
 * fields and reload the visible view. Sorting by distance first checks location permission; after
 * a grant it fetches a location into CommonApplication.baseLocation before sorting. key and
 * pListMaps are static, so they are shared by every instance of this page.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.baidu.location.BDLocation;
import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.shop.model.ScaleModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetSalesScaleAsyncTask;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.GetLocationUtil;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.common.view.GoodsSelectionPopup;
import com.norsalia.lx.client.common.view.ShopsScreenPopup;
import com.norsalia.lx.client.common.view.ShopsSelectionPopup;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：门店列表页
 */
@SuppressLint({"InlinedApi", "InflateParams", "SimpleDateFormat"})
public class ShopItemList extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        GetSalesScaleAsyncTask.GetSaleScaleListener {

    // Static, so each new instance overwrites it for everyone reading ShopItemList.key. onCreate
    // sets it from the "key" extra, and it is passed to every list view, the sales-scale request
    // and the search page.
    public static String key;//门店/商品的Key
    private String selectTypeName = "";
    // Static copy of the "isend" extra; it is null when the extra is absent.
    public static String isend;
    // Starts at 2, so the first switch to goods shows the grid. Only setGoodsList (sets 1) and
    // setGoodsGrid (sets 2) change it afterwards.
    private int current_show_type = 2;//商品显示模式，1：列表 2：格子
    private RadioGroup titleRadioGroup;
    private LinearLayout priceLayout, nearLayout, selectFilterLayout, show_type_layout;
    private ImageView show_type_img, titleRightImg;
    private LinearLayout contentLayout;
    private GoodsListShowView goodsListShowView;
    private GoodsGridShowView goodsGridShowView;
    private ShopListShowView shopListShowView;

    private Dialog loadingDialog;

    private GoodsSelectionPopup goodsSelectionPopup;
    private ShopsSelectionPopup shopsSelectionPopup;
    private GoodsScreenPopup goodsScreenPopup;
    private ShopsScreenPopup shopsScreenPopup;

    // Both defaults are overwritten in initView: "4" when a location is already known, "3" when it
    // is not.
    private String sortcol = "4";//商品排序方式
    private String shopcol = "4";//店铺排序方式
    // Decides which popup the sort and filter buttons open and which refresh path sortListByLBS
    // takes. Only showList writes it.
    private int goodsOrShop = 0;//商品或店铺0:商品 1:店铺
    //商品筛选条件
    private String startPrice = "", endPrice = "";
    // This and selectDiscount stay null until the goods filter popup first reports a result;
    // refreshes pass them along as they are.
    private ArrayList<TypeModel> selectTypeModels;
    private ArrayList<String> selectDiscount;
    private String distance = "";
    private int queryShopType;
    // A missing extra gives 2. Only the value 1 hides the filter button.
    private int isShowFilter; //门店类型是否显示商品筛选的标志 1：不显示
    // Filled by getSaleScaleResult when the task started in getSaleProperty returns.
    ArrayList<ScaleModel> scaleModels;
    //店铺筛选条件
    private ArrayList<String> shopDiscount;
    private String shopDistance = "";


    // Static map shared by all instances; onDestroy of any instance clears it for all of them.
    public static Map<String, String> pListMaps = new HashMap<String, String>();


    // The extras are read before setContentView and initView because initView needs isShowFilter,
    // and the list views and the sales request read key.
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        key = getIntent().getStringExtra("key");
        isend = getIntent().getStringExtra("isend");
        queryShopType = getIntent().getIntExtra("queryShopType", 2);
        selectTypeName = getIntent().getExtras().getString("selectTypeName");
        isShowFilter = getIntent().getIntExtra("isshowfilter", 2);


        setContentView(R.layout.main_page_shop_list);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Shown only while a location is being fetched after a permission grant; both location
        // callbacks dismiss it.
        loadingDialog = Common.LoadingDialog(this);
        //标题左侧按钮返回
        findViewById(R.id.title_left_img).setOnClickListener(this);
        //标题中间的组的标题：切换商品列表与店铺列表
        titleRadioGroup = (RadioGroup) findViewById(R.id.shop_title_group);
        // Any change to the checked radio button, including a programmatic one, goes through
        // showList.
        titleRadioGroup.setOnCheckedChangeListener(this);
        //第二层的两个排序
        priceLayout = (LinearLayout) findViewById(R.id.price_layout);
        priceLayout.setOnClickListener(this);
        nearLayout = (LinearLayout) findViewById(R.id.near_layout);
        nearLayout.setOnClickListener(this);
        //筛选、切换商品大小
        selectFilterLayout = (LinearLayout) findViewById(R.id.select_filter_layout);
        show_type_layout = (LinearLayout) findViewById(R.id.show_type_layout);
        show_type_layout.setOnClickListener(this);
        // With flag 1 the filter layout is hidden and never gets a click listener, so the filter
        // popup cannot be opened on this page.
        if (isShowFilter == 1) {
            selectFilterLayout.setVisibility(View.GONE);
        } else {
            selectFilterLayout.setOnClickListener(this);
        }

        show_type_img = (ImageView) findViewById(R.id.show_type_img);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        titleRightImg = (ImageView) findViewById(R.id.title_right_img);

        titleRightImg.setOnClickListener(this);
        if (((selectTypeName != null) && (!selectTypeName.equals("")))) {
        }
        // The initial sort depends on whether a location was stored before this page opened. With
        // a location, both goods and shops start on "4", the same value sortListByLBS uses.
        if (CommonApplication.baseLocation != null) {//有定位时按距离排序
            sortcol = "4";
            shopcol = "4";
        } else {
            sortcol = "3";
            shopcol = "3";
        }
        //先展示店铺列表
        showList(1);
        //获取销售属性
        getSaleProperty();
    }


    /**
     * 获取商品的所有销售属性
     */
    private void getSaleProperty() {
        // Sends key and "1" as the task parameters. The result arrives asynchronously in
        // getSaleScaleResult through the listener set here.
        GetSalesScaleAsyncTask getSalesScaleAsyncTask = new GetSalesScaleAsyncTask(this);
        getSalesScaleAsyncTask.setGetSaleScaleListener(this);
        getSalesScaleAsyncTask.execute(new String[]{key, "1"});
    }

    // Dispatches on the clicked view's id. Each popup is built once on first use and then reused,
    // so it keeps its own state between openings.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The same button opens the goods sort popup or the shop sort popup, depending on
            // goodsOrShop. Each popup is shown 10dp to the side of priceLayout.
            case R.id.price_layout://排序
                if (goodsOrShop == 0) {//商品
                    if (goodsSelectionPopup == null) {
                        // This popup gets mHandler. Its choices come back as message codes, which
                        // the handler turns into a new sortcol.
                        goodsSelectionPopup = new GoodsSelectionPopup(ShopItemList.this, mHandler, "1");
                        goodsSelectionPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
                    }
                    goodsSelectionPopup.showAsDropDown(priceLayout, Tools.dip2px(this, 10), 0);
                } else if (goodsOrShop == 1) {
                    if (shopsSelectionPopup == null) {//店铺
                        shopsSelectionPopup = new ShopsSelectionPopup(ShopItemList.this, mHandler);
                        shopsSelectionPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
                    }
                    shopsSelectionPopup.showAsDropDown(priceLayout, Tools.dip2px(this, 10), 0);
                }
                break;
            case R.id.title_left_img:       //上一页
                finish();
                break;
            case R.id.title_right_img: {//跳转到搜索页面
                Intent searchIntent = new Intent(this, SearchActivity.class);
                // The search page receives the page key under the extra name "type".
                searchIntent.putExtra("type", key);
                CommonApplication.startActvityWithAnim(this, searchIntent);
            }
            break;
            case R.id.near_layout: {//距离排序
                // Distance sorting needs fine location. With the permission, it sorts at once.
                // Without it, the request uses code 1, and onRequestPermissionsResult fetches a
                // location before sorting.
                String[] permissionStrs = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION};

                PermissionChecker.checkSelfPermission(ShopItemList.this, permissionStrs[0]);
                boolean isPermissionGranted = Tools.selfPermissionGrantedReturnBoolean(ShopItemList.this, permissionStrs);
                if (isPermissionGranted) {//已授权
                    sortListByLBS();
                } else {//未授权，申请权限
                    ActivityCompat.requestPermissions(ShopItemList.this,
                            permissionStrs, 1);

                }

            }
            break;
            case R.id.select_filter_layout: {//筛选
                if (goodsOrShop == 0) {//商品
                    if (goodsScreenPopup == null) {
                        goodsScreenPopup = new GoodsScreenPopup(ShopItemList.this, "", key, "1", "-1");
                        goodsScreenPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
                        // The callback stores the chosen filters in the fields first, so later
                        // sort changes and mode switches keep applying them. It then reloads
                        // whichever goods view is current, using the current sortcol.
                        goodsScreenPopup.setSelectResultListener(new GoodsScreenPopup.SelectResultListener() {
                            @Override
                            public void selectResult(final String startPrice, final String endPrice, final String distance,
                                                     final ArrayList<TypeModel> selectTypeModels, final ArrayList<String> selectDiscount) {
                                ShopItemList.this.startPrice = startPrice;
                                ShopItemList.this.endPrice = endPrice;
                                ShopItemList.this.distance = distance;
                                ShopItemList.this.selectTypeModels = selectTypeModels;
                                ShopItemList.this.selectDiscount = selectDiscount;
                                if (current_show_type == 2) {
                                    setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                                } else {
                                    setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                                }
                            }
                        });
                    }
                    // Both filter popups are anchored to priceLayout, not to the filter button, so
                    // they open in the same place as the sort popups.
                    goodsScreenPopup.showAsDropDown(priceLayout, Tools.dip2px(this, 10), 0);
                }
                else if (goodsOrShop == 1) {//店铺
                    if (shopsScreenPopup == null) {
                        shopsScreenPopup = new ShopsScreenPopup(ShopItemList.this);
                        shopsScreenPopup.setAnimationStyle(R.style.popwin_alpha_anim_style);
                        shopsScreenPopup.setSelectResultListener(new ShopsScreenPopup.SelectShopResultListener() {
                            @Override
                            public void selectResult(String distance, ArrayList<String> discount) {
                                // Stored for reuse by later shop sorts, then the shop list reloads
                                // with the current shopcol.
                                shopDistance = distance;
                                shopDiscount = discount;

                                setShopList(false, shopcol, shopDistance, shopDiscount);
                            }
                        });
                    }
                    shopsScreenPopup.showAsDropDown(priceLayout, Tools.dip2px(this, 10), 0);

                }
            }
            break;
            case R.id.show_type_layout: {//切换显示商品大小
                // The toggle flips the mode: list (1) becomes grid, and grid becomes list. Each
                // call reloads the data with isFirst false and all current filters.
                if (current_show_type == 1) {//切换格子模式，刷新
                    setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                } else {//切换列表模式，刷新
                    setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 商品、店铺切换
     */

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids other than the two handled here are ignored, so goodsOrShop stays as it was.
        switch (checkedId) {
            case R.id.radio_shop://切换为店铺
                showList(1);
                break;
            case R.id.radio_goods://切换为商品
                showList(0);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 is the code used by the near_layout permission request.
            case 1: {
                boolean isAllGranted = Tools.isAllGranted(ShopItemList.this, grantResults);
                if (isAllGranted) {
                    // The dialog stays up from here until one of the two location callbacks runs.
                    loadingDialog.show();
                    GetLocationUtil getLocationUtil = new GetLocationUtil();
                    getLocationUtil.initLocation(getApplicationContext(), true);
                    getLocationUtil.setGetLocationResultListener(new GetLocationUtil.GetLocationResultListener() {
                        @Override
                        public void onSuccess(BDLocation baseLocation) {

                            // The location is stored application-wide, so pages created later
                            // start with distance sorting in initView. onFaile resets it to null,
                            // and later pages then start with "3".
                            CommonApplication.baseLocation = baseLocation;


                            loadingDialog.dismiss();
                            sortListByLBS();
                        }

                        @Override
                        public void onFaile() {
                            CommonApplication.baseLocation = null;

                            loadingDialog.dismiss();
                            Tools.showToast(ShopItemList.this, "定位失败");
                        }
                    });

                    // The listener is set before start so that a result cannot arrive with no
                    // listener attached.
                    getLocationUtil.start();

                } else {
                    Tools.showToast(getApplicationContext(), "未获取到定位权限");
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 按距离排序
     */
    public void sortListByLBS() {
        // Only the active mode's sort key becomes "4"; the other mode keeps its key. Goods reload
        // in the current display mode, and shops reload with their own filters.
        if (goodsOrShop == 0) {
            sortcol = "4";
            if (current_show_type == 2) {
                setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
            } else {
                setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
            }
        } else if (goodsOrShop == 1) {
            shopcol = "4";
            setShopList(false, shopcol, shopDistance, shopDiscount);
        }

    }

    /**
     * 显示列表
     */

    private void showList(int goodsorshop) {
        // The first load of each mode passes isFirst true. Shop mode hides the show-type toggle
        // because it only switches goods views. Goods mode brings the toggle back and restores the
        // mode last set in current_show_type.
        if (goodsorshop == 0) {//商品
            show_type_layout.setVisibility(View.VISIBLE);
            goodsOrShop = 0;
            if (current_show_type == 1) {//商品列表
                setGoodsList(true, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
            } else {//商品格子
                setGoodsGrid(true, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
            }
        } else {//店铺
            show_type_layout.setVisibility(View.GONE);
            goodsOrShop = 1;
            setShopList(true, shopcol, shopDistance, shopDiscount);
        }
    }

    /**
     * 设置商品列表
     *
     * @param isFirst         第一次
     * @param sortCol         排序
     * @param startPrice      开始价格
     * @param endPrice        结束价格
     * @param distance        商品搜索距离
     * @param selectTypeModel 分类
     * @param selectDiscount  优惠
     */
    private void setGoodsList(boolean isFirst, String sortCol, String startPrice, String endPrice, String distance,
                              ArrayList<TypeModel> selectTypeModel, ArrayList<String> selectDiscount) {
        // The view is created once and reused; setData receives the full current state on every
        // call.
        if (goodsListShowView == null) {
            goodsListShowView = new GoodsListShowView(this);
        }

        goodsListShowView.setData(isFirst, key, sortCol, startPrice, endPrice, distance, selectTypeModel,
                selectDiscount);
        // The icon shows the mode a tap would switch to: in list mode it shows the grid icon.
        current_show_type = 1;
        show_type_img.setImageResource(R.drawable.goods_grid_show);
        // Removing all views first keeps exactly one content view in the container. Without it,
        // views from earlier modes would stack up.
        contentLayout.removeAllViews();
        contentLayout.addView(goodsListShowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置商品格子
     *
     * @param isFirst         第一次
     * @param sortCol         排序
     * @param startPrice      开始价格
     * @param endPrice        结束价格
     * @param distance        商品搜索距离
     * @param selectTypeModel 分类
     * @param selectDiscount  优惠
     */
    private void setGoodsGrid(boolean isFirst, String sortCol, String startPrice, String endPrice, String distance,
                              ArrayList<TypeModel> selectTypeModel, ArrayList<String> selectDiscount) {
        // Built lazily, like the list view. Reloading it does not discard the list view, so
        // switching back reuses that instance.
        if (goodsGridShowView == null) {
            goodsGridShowView = new GoodsGridShowView(this);
        }

        goodsGridShowView.setData(isFirst, key, sortCol, startPrice, endPrice, distance, selectTypeModel, selectDiscount);

        current_show_type = 2;
        // In grid mode the icon shows the list icon, because the next tap on show_type_layout
        // switches to list.
        show_type_img.setImageResource(R.drawable.goods_list_show);
        contentLayout.removeAllViews();
        contentLayout.addView(goodsGridShowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置店铺列表
     *
     * @param shopcol  排序
     * @param distance 距离
     * @param discount 优惠
     */
    private void setShopList(boolean isFirst, String shopcol, String distance, ArrayList<String> discount) {
        // current_show_type is left alone here, so returning to goods restores the last goods
        // mode.
        if (shopListShowView == null) {
            shopListShowView = new ShopListShowView(this);
        }
        shopListShowView.setData(isFirst, key, shopcol, distance, discount);

        contentLayout.removeAllViews();
        contentLayout.addView(shopListShowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 排序有关
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sortcol = "1";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 2:
                    sortcol = "0";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 3:
                    sortcol = "2";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 4:
                    sortcol = "3";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 5:
                    sortcol = "5";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 6:
                    shopcol = "5";
                    setShopList(false, shopcol, shopDistance, shopDiscount);
                    break;
                case 7:
                    shopcol = "2";
                    setShopList(false, shopcol, shopDistance, shopDiscount);
                    break;
                case 8:
                    shopcol = "3";
                    setShopList(false, shopcol, shopDistance, shopDiscount);
                    break;
                case 9:
                    sortcol = "6";
                    if (current_show_type == 2) {
                        setGoodsGrid(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    } else {
                        setGoodsList(false, sortcol, startPrice, endPrice, distance, selectTypeModels, selectDiscount);
                    }
                    break;
                case 10:
                    shopcol = "1";
                    setShopList(false, shopcol, shopDistance, shopDiscount);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 获取销售属性的回调
     */
    @Override
    public void getSaleScaleResult(String paramKey, ArrayList<ScaleModel> scaleModels) {
        // Replaces the stored list each time the callback fires.
        this.scaleModels = scaleModels;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on resultCode, not requestCode, so any activity started from here that returns
        // FILTER_FLAG refreshes the current goods view. A view that was never built is null and is skipped.
        switch (resultCode) {
            case GoodsInfoSelectActivity.FILTER_FLAG:
                // Only the view of the current mode refreshes: the grid through
                // showGoodsGrid(true), the list through showGoodsList(true, true).
                if (current_show_type == 2) {//当前状态为grid
                    if (goodsGridShowView != null) {
                        goodsGridShowView.showGoodsGrid(true);
                    }
                } else {//当前状态为list
                    if (goodsListShowView != null) {
                        goodsListShowView.showGoodsList(true, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static map here empties it for any other live instance too, since all
        // instances share it.
        pListMaps.clear();
    }
}
