/*
 * Holds the client's fixed configuration as static members: paths under an app folder on external
 * storage, server endpoint addresses, and many short identifier strings grouped under headings.
 * The static methods build request and page URLs by joining their String arguments into literal
 * templates, as path segments or query values. Several also read CommonApplication.USER_KEY when
 * called, so the result reflects the user key at that moment. The image helpers map a remote image
 * URL to a local file path under the image cache folders, and getFileUri picks a Uri form suited
 * to the running Android version.
 */
package com.norsalia.lx.client.common;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.norsalia.lx.client.main.wxapi.pay.model.PayModel;

import java.io.File;

/**
 * Every member is static and there are no instance fields, so the class acts as a namespace and
 * all values and builders are shared across the whole process. The final fields are the three
 * int/String constants below and the storage path fields. The other fields are public static
 * without final, so a write from anywhere changes what every later reader sees.
 */
public class XFJYUtils {
	/**
	 * These are compile-time constants: javac copies their values into any class that reads them,
	 * so a changed value only takes effect in classes recompiled against this one.
	 */
	public static final  int LOGIN_RESULT=1;
	public static final  String LOGIN_TYPE="2";
	public static final int CHOOSE_STREET = 17;
	/**应用sdcard 目录*/
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/XTWL_CITY/";
	/**
	 * Built from ROOT_DIR during static initialisation, which runs top to bottom. ROOT_DIR must
	 * stay declared above this line, because a qualified read of a field not yet initialised
	 * yields null and would give "nullimageCache/". ROOT_DIR is evaluated once, when the class
	 * first loads. With external storage at /storage/emulated/0 it is
	 * "/storage/emulated/0/XTWL_CITY/", and this field is that plus "imageCache/".
	 */
	public static final String IMAGE_CACHE_DIR= XFJYUtils.ROOT_DIR + "imageCache/";
	/**
	 * Despite the DIR suffix, this is the full path of a single file, app_logo.png, directly
	 * inside IMAGE_CACHE_DIR.
	 */
	public static final String APP_LOGO_DIR = XFJYUtils.IMAGE_CACHE_DIR + "app_logo.png";
	/**
	 * Ends with a slash, like the image folders, so a bare file name can be appended directly.
	 */
	public static final String FILE_CACHE_DIR= XFJYUtils.ROOT_DIR + "fileCache/";
	/**
	 * Because ROOT_DIR already ends with a slash, this yields ".../XTWL_CITY//data", with a
	 * doubled separator and no trailing slash. Linux treats the repeated slash as one. Anything
	 * appended here needs its own leading separator.
	 */
	public static final String PROVICE_CITY_INFO_CACHE_DIR= XFJYUtils.ROOT_DIR + "/data";
	
	/**
	 * These are per-category subfolders of IMAGE_CACHE_DIR, each ending in a slash; the
	 * get*ImgCacheDir helpers below append an image file name to one of them. Nothing in this
	 * class creates these folders on disk.
	 */
	public static final String GOOD_IMAGE_CACHE_DIR = XFJYUtils.IMAGE_CACHE_DIR + "goods/";
	public static final String SHOP_IMAGE_CACHE_DIR = XFJYUtils.IMAGE_CACHE_DIR + "shops/";
	public static final String MAIN_IMAGE_CACHE_DIR = XFJYUtils.IMAGE_CACHE_DIR + "main/";
	public static final String COMMENT_IMAGE_CACHE_DIR = XFJYUtils.IMAGE_CACHE_DIR + "comments/";
	public static final String NEWS_IMAGE_CACHE_DIR = XFJYUtils.IMAGE_CACHE_DIR + "news/";
	
	/**
	 * Starts null and is public, static and mutable, so it acts as one process-wide slot. Every
	 * reader gets whatever value was stored last, and readers must handle null.
	 */
	public static PayModel payModel = null;
	
	/**
	 * These are Apache Solr select queries. The ones ending in a field name and a colon expect the
	 * search term appended straight after the colon. The term enters the query string unchanged,
	 * so it should be URL-encoded first. For the term "tea", GET_SEARCH_GOODS_SOLR_URL + "tea"
	 * asks for goods whose goods_name matches tea, while the _NEW variant leaves the whole q
	 * expression to whoever appends it.
	 */
	public static String GET_SEARCH_GOODS_SOLR_URL ="http://search.citylife.example/solr/goods/select?q=goods_name:";
	public static String GET_SEARCH_GOODS_SOLR_URL_NEW ="http://search.citylife.example/solr/goods/select?q=";
	public static String GET_SEARCH_GOODS_SOLR_URL_TYPE ="http://search.citylife.example/solr/goods/select?q=goods_type:";
	/**
	 * In Solr syntax, goods_type:* matches every document that has a goods_type value, and *:* on
	 * the next two lines matches every document in the goods or shop core.
	 */
	public static String GET_SEARCH_ALL_GOODS_URL_TYPE = "http://search.citylife.example/solr/goods/select?q=goods_type:*";
	public static String GET_ALL_GOODS_SOLR_URL ="http://search.citylife.example/solr/goods/select?q=*:*";
	public static String GET_ALL_SHOPS_SOLR_URL ="http://search.citylife.example/solr/shop/select?q=*:*";
	public static String GET_SEARCH_SHOPS_SOLR_URL="http://search.citylife.example/solr/shop/select?q=shop_name:";

	/**
	 * These are complete absolute URLs on their own host, used as they stand rather than as pieces
	 * to be joined. The two differ only in the final path word.
	 */
	public static String NOTICE_URL="http://zhifu.citylife.example/xtwl_orders_interface/callBackAipay";
	
	public static String NOTICE_URL1="http://zhifu.citylife.example/xtwl_orders_interface/callBackAppAipay";
	
	
	/**
	 * Endpoints on a separate host whose paths end in .xml, unlike the .html and .json URLs built
	 * below.
	 */
	public static String WEBSERVICE_REGISTER_URL="http://tuisong.citylife-co.example/xtwl_push_manage/device/register.xml"; 
	public static String WEBSERVICE_BIND_URL="http://tuisong.citylife-co.example/xtwl_push_manage/device/bind.xml";
	
	
	/**
	 * Same cache host and path prefix as getAllGoodsTypeUrl, which adds a shop key; this one
	 * carries no key.
	 */
	public static String GET_TYPE_JSON_URL="http://huancun.citylife.example/xtwl_cache_interface/goods/category/queryAllGoodsType.json";
	
	public static String VERIFY_TYPE="0";
	/**用户登录网络接口模块*/
	public static String INTERFACE_USER_LOGIN_MODULAR = "login";
	public static String INTERFACE_USER_LOGIN = "userLogin";
	
	public static String INTERFACE_USER_REGIST_MODULAR = "register";
	public static String INTERFACE_USER_REGIST = "registerUser";
	
	public static String INTERFACE_MAIN_PAGE_TYPE_MODULAR = "cover";
	
	public static String INTERFACE_SEND_SMS = "sendSmsVerifyCode";
	public static String INTERFACE_SEND_SMS_MODULAR = "sms";
	
	
	public static String QUERY_MAIN_PAGE_PICS = "queryAppNews";
	
	public static String INTERFACE_MAIN_PAGE_YI="queryClothesList";
	public static String INTERFACE_MAIN_PAGE_SHI="queryFoodList";
	public static String INTERFACE_MAIN_PAGE_ZHU="queryLiveList";
	public static String INTERFACE_MAIN_PAGE_XING="queryMoveList";
	
	public static String INTERFACE_MAIN_PAGE_COMMEND = "u_QueryHomeCommend";
	
	/**
	 * U_COVER_MODULAY and INTERFACE_ACTIVITY_MODULAY hold the same value "u_cover", and
	 * U_GOODS_MODULAY matches INTERFACE_GOODS_MODULAY. They are separate fields, so reassigning
	 * one leaves the other unchanged.
	 */
	public static String U_COVER_MODULAY="u_cover";
	public static String U_GOODS_MODULAY="u_goods";
	public static String INTERFACE_QUERY_SKUKEY="querySkuPropertyList";
	public static String QUERY_GOODS_LIMIT="queryGoodsLimitInfo";
	public static String INTERFACE_QUERY_GOODS_PROPERTY="queryGoodsProperty";
	public static String INTERFACE_QUERY_GOODS_SCALE="queryGoodsSaleType";
	public static String INTERFACE_MAIN_PAGE_SPECICAL="querySpecialGoods";
	public static String INTERFACE_QUERY_WELCOME="u_QueryWelcome";
	public static String INTERFACE_VERSION_MODULAY="version";
	public static String INTERFACE_QUERY_VERSION="queryVersionList";
	public static String INTERFACE_QUERY_VERSION_DETAIL="queryVersionBean";
	/**
	 * Same value as INTERFACE_ALL_GOODS further down; the two fields are independent.
	 */
	public static String INTERFACE_SEARCH_GOODS_LIST="u_SearchGoodsList";
	public static String INTERFACE_SEARCH_SHOP_LIST="u_SearchShopList";
	
	public static String INTERFACE_MAIN_PAGE_MODULAR="first";
	public static String INTERFACE_MAIN_PAGE_LIST="queryHomePageGoods";
	
	public static String RECOMMEDN_SHOP="u_RecommendShop";

	public static String QUERY_ACTIVITY_LIST="queryActivities";
	/**读取系统消息网络接口*/
	public static String INTERFACE_SYSTEM_MSG_MODULAR="u_push";
	public static String INTERFACE_SYSTEM_LIST_MODULAR="u_QueryPushList";
	public static String INTERFACE_QUERY_PUSH_INFO="u_QueryPushInfo";
	
	public static String QUERY_MAIN_PAGE_TYPE="queryHPGoodsTypeList";
	/**
	 * MAIN_PAGE_MODULAR and MAIN_PAGE_TYPE_MODULAR share the value "u_goodstype" but are
	 * independent fields.
	 */
	public static String MAIN_PAGE_MODULAR="u_goodstype";
	
	public static String QUERY_MAIN_PAGE_ALL_TYPE="queryAllGoodsTypeList";
	public static String QUERY_SHOP_ALL_TYPE="u_QueryShopGoodsByType";
	public static String MAIN_PAGE_TYPE_MODULAR="u_goodstype";

	public static String QUERY_MAIN_CLASSIFY_LIST="queryMainClassifyList";

	/**消息模块*/
	public static String QUERY_MESSAGE_TYPE_MODULAR="message";
	public static String QUERY_MESSAGE_TYPE_LIST="queryFunctionList";
	public static String QUERY_SYSTEM_MESSAGE_LIST="queryFunctionTypeList";
	public static String DELETE_SYSTEM_MESSAGE="delMessage";
	public static String QUERY_SYSTEM_MESSAGE_DETAIL="queryMessageInfo";
	public static String CHANGE_MESSAGE_STATUS="checkMessage";
	public static String DELETE_CONSULT_MESSAGE="delConsultInfo";
	/** 读取团购服务信息*/
	public static String INTERFACE_GROUP_BUY_MODULAR="group";
	public static String INTERFACE_GROUP_BUY_DETAIL="queryGroupBuyInfo";
	public static String INTERFACE_GROUP_BUY_LIST_DETAIL="queryGroupBuyList";
	public static String INTERFACE_ADD_GROUP_COLLECT="u_AddGroupCollect";
	public static String INTERFACE_CANCEL_GROUP_COLLECT="u_DelGroupColl";
	
	public static String BOOT_KEY="YOUR_BOOT_KEY";

	/**吃模块计费模式key*/
	public static String INTERFACE_MAIN_PAGE_FOOD_MODULAY="cate";
	/**娱模块计费模式key*/
	public static String INTERFACE_MAIN_PAGE_RECRE_MODULAY="recre";
	/**数码模块计费模式key*/
	public static String INTERFACE_MAIN_PAGE_DIGITAL_MODULAR="digital";
	public static String INTERFACE_MAIN_PAGE_BEAUTY_MODULAR="beauty";
	/**酒店模块计费模式key*/
	public static String INTERFACE_MAIN_PAGE_HOTEL_MODULAR="hotel";
	/**获取吃模块排序单项spinner*/
	public static String INTERFACE_MAIN_PAGE_FOOD_SPINNER="queryListSortInfo";
	/**获取吃模块单项商家列表*/
	public static String INTERFACE_MAIN_PAGE_FOOD_LIST="queryCateList";
	/**获取娱模块单项商家列表*/
	public static String INTERFACE_MAIN_PAGE_HAPPY_LIST="queryRecreList";
	/**获取数码模块单项商家列表*/
	public static String INTERFACE_MAIN_PAGE_DIGITAL_LIST="queryDigitalList";
	public static String INTERFACE_MAIN_PAGE_BEAUTY_LIST="queryBeautyList";;
	/**获取酒店模块单项商家列表*/
	public static String INTERFACE_MAIN_PAGE_HOTEL_LIST="queryHotelList";
	
	/**店铺模块*/
	public static String INTERFACE_MAIN_SHOP_MODULAY="shop";
	public static String INTERFACE_MAIN_SHOP_LIST="queryShopList";
	public static String INTERFACE_APPRISE_LIST="queryCommentList";
	public static String INTERFACE_ADD_C0MMENT="addComment";
	public static String INTERFACE_ADD_SHOP_ERROR="addShopInform";
	public static String INTERFACE_DELETE_SHOP_COLLECT= "deleteCollect";
	public static String INTERFACE_DELETE_GOOD_COLLECT= "u_DelGoodsCol";
	/**
	 * Same value as CONFIRM_TO_RECEIVE_GOODS in the order section; the two stay equal only if both
	 * are edited together.
	 */
	public static String INTERFACE_APPRISE_LIST_NEW="updateReceiverInfo";//确认收货
	public static String INTERFACE_SHOP_APPRISE_INFO="queryCommentScore";//店铺评论
	
	public static String U_SHOPSKU="u_shopsku";
	public static String INTERFACE_GET_SKU="queryGoodsSkuListInfo";//获取SKU信息
	
	public static String U_SHOP_MODULAY="u_shop";
	public static String INTERFACE_QUERY_SHOP_LIST="u_QueryShopList";
	public static String INTERFACE_QUERY_SHOP_INFO="u_QueryShopInfo";
	/**
	 * The same operation name appears as a path segment inside getShopCartNum. There it is written
	 * out again in the literal rather than read from this field.
	 */
	public static String INTERFACE_SHOP_CART="queryShopCarDesc";
	public static String INTERFACE_SHOPLEGAL_INFO="u_QueryShoplegalInfo";//入驻信息
	public static String INTERFACE_PARAMETER_INFO="getParameterValue";
	public static String INTERFACE_QUERY_SHOP_GOODS_TYPE="u_QueryShopGoodsType";
	public static String INTERFACE_QUERY_GOODS_COLLECTION="queryGoodsCollection";
	public static String INTERFACE_ADD_SHOP_COLLECTION="u_AddShopCollect";
	public static String INTERFACE_DELETE_SHOP_COLLECTION="u_DeleteShopCollect";
	public static String INTERFACE_SHOP_RECOMMENT_COLLECTION="u_QueryShopReGoods";
	public static String INTERFACE_QUERY_MESSAGE="u_QueryShopMessage";
	public static String INTERFACE_ADD_MESSAGE="u_AddCusMsg";
	public static String INTERFACE_PC_ORDERLIST="queryPcOrderList";
	public static String INTERFACE_SHOP_RETURN_ORDERLIST="queryPcRefundOrderList";
	
	/**消费指南*/
	public static String CONSULT_MODULAY="information";
	public static String CONSULT_LIST_INFO="queryAppConsultList";
	public static String CONSULT_TYPE_INFO="queryAppConsultInfo";
	/**所有商品*/
	public static String INTERFACE_ALL_GOODS="u_SearchGoodsList";
	
	/**主页商品模块*/
	public static String INTERFACE_MAIN_GOODS_MODULAY="subpage";
	public static String INTERFACE_TOP_GOODS_MODULAY="u_QueryAffix";
	public static String INTERFACE_QUERY_GOODS_INFO_LIST="queryGoodsInfoList";
	/**周边游模块*/
	public static String INTERFACE_KINDLY_MODULAY="kindly";
	public static String INTERFACE_KINDLY_INFO="queryKindlyInfo";
	
	/**商品模块*/
	public static String INTERFACE_GOODS_MODULAY="u_goods";
	public static String INTERFACE_MAIN_GOODS_LIST="queryGoodsList";
	
	/**商品信息模块*/
	public static String INTERFACE_GOODS_DETAIL_MODULAY="u_goodsdetails";
	public static String INTERFACE_GOODS_DETAIL="queryGoodsDetails2";
	public static String INTERFACE_LIKE_GOODS_LIST="queryRecommendGoods";
	
	/**收藏界面商品模块*/
	public static String INTERFACE_COLLECT_GOODS_MODULAY="u_usercenter";
	public static String INTERFACE_COLLECT_GOODS="u_AddGoodsCollect";
	
	/**通过渠道号获取sku信息*/
	public static String INTERFACE_GET_GOODS_SKU="u_QuerySkuInfoByVkey";
	public static String INTERFACE_ADD_GOODS_PRICE="addGoodsPriceInfo";
	/**重置口令界面模块*/
	public static String INTERFACE_RESET_PASS_MODULAY="pc_interface";
	/**用户中心界面模块*/
	public static String INTERFACE_USER_CENTER_MODULAY="usercenter";
	public static String INTERFACE_UPDATE_USER_HEAD_PIC="updateUserHeadPic";
	/**用户帮助反馈界面模块*/
	public static String INTERFACE_USER_FANKUI="saveAdviceInfo";
	public static String INTERFACE_USER_ADDRESS="queryConsigneeList";
	
	public static String INTERFACE_AREA_LIST_MODULAY="base";
	public static String INTERFACE_AREA_LIST="queryAreaList";
	
	public static String INTERFACE_PEISONG_LIST="queryGoodsPeiSong";
	
	public static String INTERFACE_USER_INFO="queryCustomer";
	public static String INTERFACE_USER_ADDRESS_DEFAULT="updateConsigneeStatus";
	public static String INTERFACE_ADD_ADDRESS="insertConsigneeUser";
	public static String INTERFACE_USER_FAV="queryCollectGoods";
	public static String INTERFACE_USER_UPDATE_PASS="updatePW";
	public static String INTERFACE_USER_ORDER="queryOrderFormList";
	public static String INTERFACE_USER_ABOUT="queryHelpList";
	public static String INTERFACE_USER_QUERY_INFO_COUNT="queryExtrasInfo";
	public static String INTERFACE_USER_BIND_EMAIL="updateUserEmail";
	public static String INTERFACE_USER_SEND_EMAIL_MODULAY="common";
	public static String INTERFACE_USER_SEND_EMAIL="sendEmailInfo";
	public static String UPDATE_USER_INFO="updateUserInfo";
	public static String INTERFACE_USER_SHOP_COLLECT="u_QueryShopCollect";
	public static String RESET_PASS1="resetPassword";
	public static String PC_RESET_PASS="pCResetPassword";
	public static String INTERFACE_USER_NICKNAME_COUNT="queryNicknameExist";
	public static String INTERFACE_ORDER_LIST="queryOrderList";
	public static String INTERFACE_REFUND_LIST="queryRefundList";//退款列表
	public static String INTERFACE_REFUND_DETAIL="getRefundDetail";//退款详情
	public static String INTERFACE_USER_ORDER_NUM="queryUserOrderNum";
	public static String INTERFACE_USER_GROUP_COLLECT="queryGroupCollectList";
	public static String INTERFACE_APPRISE_ORDER_LIST="queryNoEvalOrderList";
	public static String INTERFACE_RECEIVE_ORDER_LIST="queryOrderToSendList";
	public static String INTERFACE_PAYMENT_ORDER_LIST="queryOrderToPayList";
	
	/**主页活动模块*/
	public static String INTERFACE_ACTIVITY_MODULAY="u_cover";
	public static String INTERFACE_ACTIVITY_LIST="u_QueryCampaignList";
	public static String INTERFACE_MY_JOINACTIVITY_LIST="u_QueryMyActivityList";
	
	public static String INTERFACE_EMPTY_CART="emptyShopCart";//清空购物车
	/**查看天气*/
	public static String QUERY_WEATHER_INFO_URL="http://api.map.baidu.com/telematics/v3/weather?location=%E6%B1%9F%E9%98%B4&output=json&ak=YOUR_BAIDU_AK&qq-pf-to=pcqq.group&mcode=52:3F:C9:59:38:E4:88:55:C2:BE:8E:7B:D7:47:EB:CC:D7:BC:44:04;com.norsalia.lx.client.main";
	/**
	 * These are fixed endpoints: the location id is part of the literal and no method here varies
	 * it. The two differ only in the folder before the id.
	 */
	public static String QUERY_WEATHER_SK_URL="http://www.weather.com.cn/data/sk/101190202.html";
	public static String QUERY_WEATHER_ZS_URL="http://www.weather.com.cn/data/zs/101190202.html";
	
	public static String USER_CODE="024000";
	/**公交车公用模块*/
	public static String INTERFACE_BUS_STATIONL_MODULAY="bus";
	public static String INTERFACE_BUS_STATIONL="queryBusStationList";
	public static String INTERFACE_BUS_LIST="queryAllBusList";
	public static String INTERFACE_BUS_INFO="queryBusInfo";
	public static String INTERFACE_BUS_TIME="queryBusSchedule";
	
	/**BBS模块*/
	public static String BBS_MODULAY="bbs";
	public static String BBS_NEW_MODULAY="u_bbs";
	public static String QUERY_HOT_TIE_NEW_LIST="u_QueryHotTopicList";
	public static String QUERY_BLOCK_LIST="queryPlateList";
	public static String QUERY_HOT_TIE_LIST="queryHotTopic";
	public static String QUERY_FRIENDS_LIST="queryFriendList";
	public static String QUERY_BLOCK_DETAIL="queryPlateBean";
	public static String QUERY_TOPIC_LIST_DETAIL="queryTopicList";
	public static String QUERY_RECEIVE_LIST_DETAIL="queryMessageList";
	public static String QUERY_TOPIC_INFO="queryTopicInfo";
	public static String QUERY_RECENT_SCAN_TIE_LIST="queryUserTopicHistory";
	public static String ADD_TOPIC_INFO="addTopicInfo";
	public static String ADD_REPORT_INFO="addBbsInformInfo";
	
	public static String QUERY_REPLY_LIST="queryReplyList";
	public static String ADD_REPLY_TOPIC="addReply4Topic";
	public static String ADD_SON_REPLY="addReplyson";
	public static String QUERY_CHILD_REPLY_LIST="querySmallReplyList";
	public static String QUERY_MY_SEND_TIE_LIST="queryMyTopicList";
	public static String BBS_ADD_FRIEND="addFriendInfo";
	public static String SEND_PRIVATE_MESSAGE="addMessageInfo";
	public static String UPDATE_FRIEND_SCREEN="updateFriendScreen";
	public static String UPDATE_FRIEND_NOT_SCREEN="updateFriendNotScreen";
	public static String DELETE_FRIEND="delFriendInfo";
	public static String UPDATE_USER_SIGN="updateSign";
	public static String ADD_COLLECT="addCollect";
	public static String QUERY_COLLECT_LIST="queryBbsCollList";
	public static String QUERY_TOPIC_EVENT="queryTopicEvent";
	public static String DELETE_MESSAGE="delMessageInfo";
	public static String CLOSE_ORDER_INFO="closeOrder";
	
	public static String GET_BIANMING_LIST_MODULAY="convenience";
	public static String GET_BIANMING_LIST_INFO="queryConvenienceList";
	
	public static String GET_BIANMING_WEATHER_MODULAY="weather";
	public static String GET_BIANMING_WEATHER_INFO="getWeatherDetail";
	
	/**获取新闻模块信息*/
	public static String NEWS_MODULAY="news";
	public static String QUERY_NEWS_LIST="queryNewsList";
	public static String QUERY_NEWS_INFO="queryNewsInfo";
	public static String QUERY_NEWS_COMMENT_LIST="queryNewsCommentList";
	public static String ADD_NEWS_COMMENT_INFO="addNewsCommentInfo";
	public static String QUERY_TOP_NEWS_LIST="queryTopNewsList";
	
	/**购物车模块*/
	public static String SHOP_CART_MODULAY="shopcart";
	public static String alterShopCartInfo="alterShopCartInfo";
	public static String ADD_SHOP_CART_INGO="addShopCartInfo";
	public static String QUERY_CART_GOODS_LIST="queryShopCartList";
	public static String DELETE_CART_GOODS="delShopCartInfo";
	
	/**地址管理模块*/
	public static String ADDRESS_MODULAY="address";
	public static String DELETE_ADDRESS="delAddressInfo";
	public static String ADD_ADDRESS="addAddressInfo";
	public static String MODIFY_DEFAULT_ADDRESS="oprateAddressInfo";
	public static String UPDATE_ADDRESS="updateAddressInfo";
	public static String QUERY_ADDRESS_LIST="queryAddressList";
	
	/**申请退货页面模块*/
	public static String REFUND_MODULAY="refund";
	public static String ADD_REFUND_INFO="addRefundInfo";
	public static String NEW_ADD_REFUND_INFO="newRefundInfo";
	/**输入评论*/
	public static String ADD_COMMENT_INFO="addCommentInfo";
	/**订单模块*/
	public static String COMMENT_MODULAY="order";
	public static String NEW_ORDER_LIST="newOrderList";
	public static String IS_HAVE_RETURN_GOODS="queryOrderRefundSta";
	
	
	/**
	 * Same value as INTERFACE_APPRISE_LIST_NEW in the shop section.
	 */
	public static String CONFIRM_TO_RECEIVE_GOODS="updateReceiverInfo";//确认收货	

	// 更新售后信息
	public static String CHANGE_RETURN_MONEY_APPLY="updateRefundApply";
	public static String CANCEL_RETURN_MONEY="cancelRefund";
	public static String UPDATE_BUYER_REFUND_INFO="updateBuyerRefundInfo";
	/**
	 * Same value as UPDATE_REFUND_INFO in the printer section; the two fields are independent.
	 */
	public static String BUYER_AGREE_REFUND_INFO="updateRefundInfo";
	public static String REFUND_MONEY_INFO="refundMoneyInfo";
	
	public static String ORDER_DETAIL_INFO="queryOrderDetail";
	public static String ADD_ORDER_INFO="newOrderInfo";
	public static String DELETE_ORDER_INFO="delOrderInfo";
	public static String QUERY_PAY_SERIAL_CODE="queryPaySerialCode";
	public static String QUERT_WE_CHAT_STATUS="queryWechatStatus";
	/**支付模块*/
	public static String PAY_MODULAY = "pay";
	
	public static String APPLY_REASON_LIST="queryCategoryList";
	/**选择申请原因模块*/
	public static String APPLY_REASON_MODULAY="category";
	/**订单检查模块*/
	public static String PAY_CHECK_MODULAY="u_check";
	public static String PAY_CHECK="queryOrderInfo";
	
	public static String GET_MODULE_MODULAY="configuration";
	public static String GET_MODULE_IS_SHOW="queryConfigurationList";
	
	/**处理订单模块*/
	public static String GET_SEND_GOOD_LIST="queryWaitDeliverOrderList";
	
	/**重新登录模块*/
	public static String LOGIN_AGAIN_MODULAY="loginagain";
	public static String LOGIN_AGAIN="loginAgain";
	
	/**添加安全码*/
	public static String ADD_SAFE_WORD="addSafeWord";
	public static String ADD_SAFE_WORD_NEW="updateSafeWord";
	/**配送模块(待处理以及已经处理列表)*/
	public static String WAIT_DEAL_MODULAY="logistics";
	public static String WAIT_DEAL_LIST="queryPendingList";
	public static String ALREADY_DEAL_LIST="queryHandledList";
	public static String GET_NODEAL_ORDER_NUM="queryNodealNumInfo";
	public static String GET_DISPATCH_INFO="queryLogisticsRecordInfo";
	public static String UPDATE_BATCH_INFO = "updateDeliveryInfo";
	
	/**注册打印机*/
	public static String REGISTER_MODULAY="device";
	/**
	 * Same value as INTERFACE_USER_REGIST_MODULAR above; both are independent fields.
	 */
	public static String REGISTER_INFO="register";
	public static String BIND_INFO="bind";
	
	/**设置当前打印机状态*/
	public static String PRINT_INFO="print";
	public static String printerdata="printerdata";
	
	/**更新打印出信息*/
	public static String PRINT_ORDER_DETAILS="printOrderDetails";
	public static String UPDATE_REFUND_INFO="updateRefundInfo";
	public static String QUERY_GOODS_DISTANCE="queryGoodsDistance";
	public static String SHOP_RECEIVE_INFO="updateReceiverRefundInfo";
	public static String ORDER_FLOW_INFO="l_OrderFlowList";
	public static String ORDER_FLOW_MODULAY="orderflow";//订单流水
	
	public static String queryPrinterDate="queryPrinterDate";//获取打印配置信息
	public static String updatePrintStu="updatePrintStu";//修改打印机状态
	public static String queryPrintDevinceInfo="queryPrintDevinceInfo";//查询打印设备信息
	public static String readyOrders="readyOrders";
	
	/**
	 * Like every builder here, this joins its arguments in verbatim with no URL encoding. For
	 * example, getCommentCountUrl("t", "k1") gives ".../queryCommentNumber/t/k1.html". A null
	 * argument becomes the text "null", and an argument containing '/' adds extra path segments.
	 * Argument order fixes segment order.
	 */
	public static String getCommentCountUrl(String type,String commentObjectKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/queryCommentNumber/"+type+"/"+commentObjectKey+".html";
		return url;
	}
	
	/**
	 * A single key becomes the last path segment before ".html"; the one-key builders that follow
	 * use the same pattern.
	 */
	public static String getCartGoodsCountUrl(String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/goods/QueryUserCartGoodsNum/"+userKey+".html";
		return url;
	}
	
	public static String getBbsCommentCountUrl(String topicKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/bbs/queryBbsReplyInfoNum/"+topicKey+".html";
		return url;
	}
	
	public static String getGradeCountUrl(String type,String commentObjectKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/grade/"+type+"/"+commentObjectKey+".html";
		return url;
	}
	
	public static String getSockNumberUrl(String skukey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_goods/queryGoodsSkuStockNum/"+skukey+".html";
		return url;
	}
	
	public static String getIsShopUrl(String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/queryIsShop/"+userKey+".html";
		return url;
	}
	
	/**
	 * Reads CommonApplication.USER_KEY at call time, not when the class loads, and places it
	 * between type and a fixed segment 3. AddGoodUrl("g", "p1") with user key "u9" gives
	 * ".../praise/g/u9/3/p1.html". A null user key appears in the path as null.
	 */
	public static String AddGoodUrl(String type,String praiseKey){
		String url;
		url= "http://gaopin.citylife.example/xtwl_interface_json/praise/"+type+"/"+CommonApplication.USER_KEY+"/3/"+praiseKey+".html";
		return url;
	}
	
	/**
	 * Shares the praise path with AddGoodUrl and QueryISGoodedUrl but takes no user key, so the
	 * result depends only on its two arguments.
	 */
	public static String queryGoodsCountUrl(String type,String praiseKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/praise/queryPraiseNum/"+type+"/"+praiseKey+".html";
		return url;
	}
	
	public static String queryMessageCountUrl(String goodskey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_goods/queryGoodsMessages/"+goodskey+".html";
		return url;
	}
	
	public static String queryLeavelAndPoints(String userId){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/points/queryUserPoints/"+userId+".html";
		return url;
	}
	
	public static String queryServerTime(String type){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_server/queryServerTime/"+type+".html";
		return url;
	}
	
	/**
	 * Segment order is type, then userKey. Swapping the arguments still yields a well-formed URL,
	 * so the compiler cannot catch a mix-up of these two Strings.
	 */
	public static String queryIsCheckedUrl(String type,String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/signin/querySigninExist/"+type+"/"+userKey+".html";
		return url;
	}
	
	/**
	 * The three arguments become consecutive segments, followed by a fixed "/3.html" tail.
	 * addUserCheckUrl("a", "c", "u") gives ".../signin/addSignin/a/c/u/3.html".
	 */
	public static String addUserCheckUrl(String type,String creditKey,String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/signin/addSignin/"+type+"/"+creditKey+"/"
									  +userKey+"/3.html";
		return url;
	}
	
	public static String queryUserBbsLeavelUrl(String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/points/queryUserBbsPoints/"+userKey+".html";
		return url;
	}
	public static String queryUserSignUrl(String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/sign/"+userKey+".html";
		return url;
	}
	
	/**
	 * Both values go into the path in this order, userKey first, and neither is encoded.
	 */
	public static String userLogoutUrl(String userKey,String secretKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/logoff/"+userKey+"/"+secretKey+".html";
		return url;
	}
	/**
	 * Segment order is validateType, goodsKey, areaKey. All three are plain Strings, so the order
	 * at the call site is the only guard.
	 */
	public static String isSupportUrl(String validateType,String goodsKey,String areaKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/goods/ValidateArea/"+validateType+"/"+goodsKey+"/"+areaKey+".html";
		return url;
	}
	
	public static String userAccountUrl(String count){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/account/queryAccountExist/"
								  +count+".html";
		return url;
	}
	
	
	/**
	 * Takes type, userKey, objectKey in that order. QueryISGoodedUrl below has the same signature
	 * and order, so the two accept each other's arguments without complaint.
	 */
	public static String QueryISCollectedUrl(String type,String userKey,String objectKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/queryCollectExist/"
								 +type+"/"+userKey+"/"+objectKey+".html";
		return url;
	}
	
	public static String QueryISGroupCollectedUrl(String userKey,String groupKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_group/querygGroGoodsCollectExist/"
								 +userKey+"/"+groupKey+".html";
		return url;
	}
	
	public static String QueryGroupStockUrl(String groupKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/group/QueryGroupGoodsStock/"+groupKey+".html";
		return url;
	}
	
	/**
	 * The one builder whose result ends in .json. It uses the cache host rather than the host of
	 * the .html builders around it.
	 */
	public static String getAllGoodsTypeUrl(String shopKey){
		String url;
		url="http://huancun.citylife.example/xtwl_cache_interface/goods/category/queryShopGoodsType/"+shopKey+".json";
		return url;
	}
	
	public static String QueryISGoodedUrl(String type,String userKey,String objectKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/praise/queryPraiseExist/"
								 +type+"/"+userKey+"/"+objectKey+".html";
		return url;
	}
	
	/**
	 * Takes no arguments; the user key comes from CommonApplication.USER_KEY at the moment of the
	 * call. While USER_KEY is null, the result ends in "null.html".
	 */
	public static String queryUserSecretUrl(){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json//account/querySecretKey/"+CommonApplication.USER_KEY+".html";
		return url;
	}
	/**
	 * topicKey is appended as the last query value with no encoding, so it must not contain '&',
	 * '=' or '#', or it will change the query.
	 */
	public static String GetBBSShareUrl(String topicKey,String activityname,String activitypic){
		String url="http://m.citylife.example//topic/queryTopicInfo.do?mode=1111&type="
				+ "1&infoType=6&topicKey="+topicKey;
		
		return url;
	}
	
	/**
	 * Uses query-string form rather than path segments. The user key is read at call time and
	 * appended last, so a null USER_KEY shows up as userkey=null.
	 */
	public static String getMainPageActivityUrl(String activityType,String activityKey){
		String url;
		url="http://m.citylife.example//activity/showActivity.do?mode=1114&activitytype="
				+activityType+"&activitykey="+activityKey+"&infoType=6&userkey="+CommonApplication.USER_KEY;
		return url;
	}
	
	public static String getNewsShareUrl(String newsKey){
		String url;
		url="http://m.citylife.example//news/newsinfo.do?mode=1103&newskey="+newsKey;
		return url;
	}
	
	/**查看商家物流信息*/
	public static String getShopLogisticsUrl(String shopKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_shop/queryShopLogistics/"+shopKey+".html";
		return url;
	}
	/**商品分享*/
	public static String getShareGoodsUrl(String goodsKey,String serviceTypeKey,String activityKey){
		String url;
		url="http://m.citylife.example//cate/food.do?mode=1102&goodkey="+goodsKey;
		return url;
	}
	/**店铺分享*/
	public static String getShareShopUrl(String shopkey,String serviceKey){
		String url;
		url="http://m.citylife.example//shopInfo/queryShopInfo.do?mode=1112&shopkey="
				+shopkey;
		return url;
	}
	/**店铺分享*/
	public static String getShareShopUrlNew(String shopkey){
		String url;
		url="http://m.citylife.example//shopInfo/queryShopInfo.do?mode=1112&shopkey="
				+shopkey;
		return url;
	}
	/**团购商品分享*/
	public static String getGroupShreUrl(String groupKey){
		String url;
		url="http://m.citylife.example//groupbuy/groupinfo.do?mode=1123&isEditCart=9&groupkey="+groupKey;
		return url;
	}
	/**修改用户积分*/
	public static String changeBbsPointsUrl(String creditKey,String userId,String source,String creditContent,String secret){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json//bbsPoints/"+creditKey+"/"+userId+"/"+source+"/"+creditContent+"/"+secret+".html";
		return url;
	}
	
	/**
	 * num is taken as a String and inserted as it stands, so a number must be converted first.
	 * queryHistoryListUrl("u", "10") gives ".../queryTypeHistoryList/u/10.html".
	 */
	public static String queryHistoryListUrl(String userKey,String num){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_goodstype/queryTypeHistoryList/"+userKey+"/"+num+".html";
		return url;
	}
	
	public static String queryGoodIsCollectUrl(String userKey,String objecttKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_collect/queryGoodsCollectExist/"+userKey+"/"+objecttKey+".html";
		return url;
	}
	/**获取参数*/
	public static String queryParameterUrl(){
		String url;
		url="http://huancun.citylife.example/xtwl_cache_interface/parameter/queryParameter.html";
		return url;
	}
	/**查询店铺是否收藏*/
	public static String queryShopIsCollectUrl(String userKey,String shopKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_shop/queryShopCollectExist/"+userKey+"/"+shopKey+".html";
		return url;
	}
	/**查询商品评论数*/
	public static String queryGoodCommentNumUrl(String goodsKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_comment/queryGoodsCommentNumber/"+goodsKey+".html";
		return url;
	}
	/**获取商品销量*/
	public static String queryGoodSalesUrl(String goodsKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_goods/queryGoodsSale/"+goodsKey+".html";
		return url;
	}
	/**获取商品评分*/
	public static String queryGoodScoreUrl(String goodsKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_goods/queryGoodsScore/"+goodsKey+".html";
		return url;
	}
	/**查询店铺收藏数*/
	public static String queryShopCollectNumUrl(String shopKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_shop/queryShopCollectNum/"+shopKey+".html";
		return url;
	}
	/**查询店铺审核状态*/
	public static String queryAuditStatusUrl(String userkey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_shop/queryShopAuditStatus/"+userkey+".html";
		return url;
	}
	/**查询售后最后时间*/
	public static String querRefundTimeUrl(String orderCode,String skuKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/order/queryRefundTime/"+orderCode+"/"+skuKey+".html";
		return url;
	}
	/**查询用户绑定邮箱*/
	public static String SearchUserBindEmailUrl(String emailKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/user/queryEmail/"+emailKey+".html";
		return url;
	}
	
	public static String SearchNotReadNewsUrl(String macCode){
		String url;
		url ="http://gaopin.citylife.example/xtwl_interface_json/queryShowPushInfo/"+macCode+".html";
		return url;
	}
	/**
	 * Only userKey varies; the three numeric segments after it are fixed in the literal.
	 */
	public static String GetNotReadNewsNumUrl(String userKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/message/queryMesNoReadNum/"+userKey+"/530000/532500/532527.html";
		return url;
	}
	public static String GetGoodsPriceUrl(String goodsKey,String skuKey,String priceMarkKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/price/queryGoodsPriceInfo/"+goodsKey+"/"+skuKey+"/"+priceMarkKey+".html";
		return url;
	}
	/**
	 * AddNotReadNewsUrl and UpdateNotReadNewsUrl take the same two arguments in the same order.
	 * They differ only in the operation word of the path.
	 */
	public static String AddNotReadNewsUrl(String macCode,String visitType){
		String url;
		url ="http://gaopin.citylife.example/xtwl_interface_json/addShowPushInfo/"+macCode+"/"+visitType+".html"; 
		return url;
	}
	public static String UpdateNotReadNewsUrl(String macCode,String visitType){
		String url;
		url ="http://gaopin.citylife.example/xtwl_interface_json/updateShowPushInfo/"+macCode+"/"+visitType+".html"; 
		return url;
	}
	
	public static String QueryGoodsLimitUrl(String goodsKey){
		String url;
		url="http://gaopin.citylife.example/xtwl_interface_json/u_shopgoods/queryGoodsLimit/"+goodsKey+".html";
		return url;
	}
	
	public static String GetBianMingPhoneUrl(){
		String url;
		url="http://m.citylife.example//conventel/index.do?mode=1120&infoType=6";
		return url;
	}
	
	public static String getGoodsImgCacheDir(String goodsImgUrl){
		String goodImgDir="";
		if(goodsImgUrl!=null&&goodsImgUrl.contains("/")){
			String goodsImgName = goodsImgUrl.substring(goodsImgUrl.lastIndexOf("/")+1);
			goodImgDir=GOOD_IMAGE_CACHE_DIR+goodsImgName;
		}
		return goodImgDir;
	}
	
	public static String getShopsImgCacheDir(String shopImgUrl){
		String shopsImgDir="";
		if(shopImgUrl!=null&&shopImgUrl.contains("/")){
			String shopImgName = shopImgUrl.substring(shopImgUrl.lastIndexOf("/"));
			shopsImgDir=SHOP_IMAGE_CACHE_DIR+shopImgName;
		}
		return shopsImgDir;
	}
	
	/**
	 * Same rule as getShopsImgCacheDir, with the leading slash kept, applied to
	 * MAIN_IMAGE_CACHE_DIR.
	 */
	public static String getMainImgCacheDir(String imgUrl){
		String imgDir="";
		if(imgUrl!=null&&imgUrl.contains("/")){
			String name = imgUrl.substring(imgUrl.lastIndexOf("/"));
			imgDir=MAIN_IMAGE_CACHE_DIR+name;
		}
		return imgDir;
	}
	
	/**
	 * Same rule as getShopsImgCacheDir, with the leading slash kept, applied to
	 * COMMENT_IMAGE_CACHE_DIR.
	 */
	public static String getCommentsImgCacheDir(String commentImgUrl){
		String commentsImgDir="";
		if(commentImgUrl!=null&&commentImgUrl.contains("/")){
			String commentImgName = commentImgUrl.substring(commentImgUrl.lastIndexOf("/"));
			commentsImgDir=COMMENT_IMAGE_CACHE_DIR+commentImgName;
		}
		return commentsImgDir;
	}
	
	/**
	 * Same rule as getShopsImgCacheDir, with the leading slash kept, applied to
	 * NEWS_IMAGE_CACHE_DIR.
	 */
	public static String getNewsImgCacheDir(String newsImgUrl){
		String newsImgDir="";
		if(newsImgUrl!=null&&newsImgUrl.contains("/")){
			String newsImgName = newsImgUrl.substring(newsImgUrl.lastIndexOf("/"));
			newsImgDir=NEWS_IMAGE_CACHE_DIR+newsImgName;
		}
		return newsImgDir;
	}
	/**
	 * Drops the slash like getGoodsImgCacheDir but writes into NEWS_IMAGE_CACHE_DIR, the folder
	 * getNewsImgCacheDir also uses. For "x/n.png" this gives "news/n.png" under the image cache,
	 * while getNewsImgCacheDir gives "news//n.png".
	 */
	public static String getBbsImgCacheDir(String bbsImgUrl){
		String bbsImgDir="";
		if(bbsImgUrl!=null&&bbsImgUrl.contains("/")){
			String bbsImgName = bbsImgUrl.substring(bbsImgUrl.lastIndexOf("/")+1);
			bbsImgDir=NEWS_IMAGE_CACHE_DIR+bbsImgName;
		}
		return bbsImgDir;
	}
	
	/**
	 * Targets the same goodstandard.do page as getCanshu, adding fixed mode and searchType values
	 * before goodsKey; goodsKey is not encoded.
	 */
	public static String getGuiGeUrl(String goodsKey){
		String url;
		url="http://m.citylife.example//cate/goodstandard.do?mode=1102&searchType=0&&goodskey="+goodsKey+"&infoType=6";
		return url;
	}

	/**获取图文详情*/
	public static String getTuwenUrl(String goodsKey){
		String url;
		url="http://m.citylife.example//cate/goodsclob.do?mode=1102&goodskey="+goodsKey+"&infoType=6";
		return url;
	}

	/**团购获取图文详情*/
	public static String getGroupTwUrl(String groupKey){
		String url;
		// Same page as getTuwenUrl, but the key is sent as groupkey rather than goodskey. A group
		// key passed to getTuwenUrl would therefore arrive under the goods parameter.
		url="http://m.citylife.example//cate/goodsclob.do?mode=1102&groupkey="+groupKey+"&infoType=6";
		return url;
	}
	
	/**获取参数*/
	public static String getCanshu(String goodsKey){
		String url;
		url="http://m.citylife.example//cate/goodstandard.do?goodskey="+goodsKey+"&infoType=6";
		return url;
	}
	/**关于我们*/
	public static String aboutUsUrl(){
		// This builder and the ones through businessUrl take no input and return the same literal
		// on every call.
		String url;
		url="http://m.citylife.example//person/aboutUs.do?mode=1012&infoType=6&type=1";
		return url;
	}

	/**帮助与支持*/
	public static String helpUrl(){
		String url;
		url="http://m.citylife.example//account/person/helpCenter.do?mode=1102&infoType=6&type=0";
		return url;
	}

	/**会员奖励规则*/
	public static String ruleUrl(){
		String url;
		url="http://m.citylife.example//activites/rule.do?1=1";
		return url;
	}

	/**退款规则*/
	public static String returnRuleUrl(){
		String url;
		url="http://m.citylife.example//account/payment/refundRule.do?1=1";
		return url;
	}

	/**用户协议*/
	public static String xieyiUrl(){
		String url;
		url="http://m.citylife.example//jsp/login/protocol.jsp?infoType=6";
		return url;
	}

	/**商家招商*/
	public static String businessUrl(){
		String url;
		url="http://m.citylife.example//jsp/index/join/index.jsp?1=1&infoType=6";
		return url;
	}

	/**活动*/
	public static String activityUrl(){
		String url;
		// The user key is read when the method runs, so the link follows the current
		// CommonApplication.USER_KEY.
		url = "http://m.citylife.example//account/activites/showMyCampaign.do?mode=1102&infoType=6&userkey="
				+ CommonApplication.USER_KEY;
		return url;
	}

	/**资质*/
	public static String zzUrl(String shopKey){
		String url;
		url = "http://m.citylife.example//shopInfo/cert.do?1=1&shopkey="+shopKey+"&infoType=6";
		return url;
	}

	public static String getShopCartNum(String shopKey) {
		// shopKey comes first, then the user key, which is read at call time.
		String url = "http://gaopin.citylife.example/xtwl_interface_json/u_shop/queryShopCarDesc/"+shopKey+"/"+CommonApplication.USER_KEY+".html";
		return url;
	}

	/**
	 * Returns a content Uri from FileProvider on Android 7.0 (API 24) and later, and a plain file
	 * Uri below that. FileProvider.getUriForFile throws IllegalArgumentException when no provider
	 * with this authority is declared in the manifest, or when the file lies outside its
	 * configured paths. The authority string must therefore match the manifest entry.
	 */
	public static Uri getFileUri(Context mContext, File file){
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)		//7.0及以上
			uri=FileProvider.getUriForFile(mContext,"com.norsalia.gm.client.main.fileprovider", file);
		else
			uri=Uri.fromFile(file);

		return uri;
	}


}
