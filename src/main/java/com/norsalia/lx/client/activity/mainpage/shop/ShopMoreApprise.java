/*
 * Activity listing the reviews of one goods item in a shop, 15 per page, with pull-down reload and
 * load-on-scroll. The shop key, goods key, review count and score arrive as intent extras; the
 * count and score fill the header. refreshList builds an XML request for a 1-based row range taken
 * from currentPage and runs GetAppriseListAsyncTask. Its result either creates the adapter or is
 * passed to it, then currentPage advances. A refresh resets currentPage, drops the adapter and
 * cancels the pending task, so the next result starts the list over.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norsalia.jy.base.common.Common;
import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodDetailAppraiseAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.analysis.GoodAppraiseAnalysis;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodAppraiseModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopMoreApprise extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener<ListView>{
	private PullToRefreshListView arrpiseRefreshListView;
	private ListView appriseListView;
	private GoodDetailAppraiseAdapter appraiseAdapter = null;
	private String shopKey,goodsKey,appriseNum,goodsScore;
	private RatingBar scoreBar;//评论星星
	private TextView comment_num,goods_score;
	private Dialog loadingDialog;
	/**
	 * fromNum and toNum form the inclusive row range of the request, derived from currentPage and
	 * pageNum.
	 */
	private int fromNum=0, toNum=0, pageNum=15,currentPage=0;
	private GetAppriseListAsyncTask appriseTask;// 最近一次的请求
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras must be non-null, because all four values are read from it.
		shopKey = this.getIntent().getExtras().getString("shopkey");
		goodsKey = this.getIntent().getExtras().getString("goodskey");
		appriseNum = this.getIntent().getExtras().getString("appriseNum");
		goodsScore = this.getIntent().getExtras().getString("score");//接受菜品评分
		setContentView(R.layout.shop_apprise_list_main);
		setClickListener(this);
		initBaseView();
		initView();
		// Only this first load shows the loading dialog; pull-down and scroll loads run without
		// it.
		refreshList(true, true);
	}
	private void initView() {
		loadingDialog = Common.LoadingDialog(this);
		this.setTitleText("更多评价");
		this.showLeftImg(R.drawable.bbs_return);
		scoreBar = (RatingBar) this.findViewById(R.id.ratingBar);
		comment_num = (TextView) this.findViewById(R.id.comment_num);
		goods_score = (TextView) this.findViewById(R.id.shop_score);
		arrpiseRefreshListView = (PullToRefreshListView) findViewById(R.id.shop_apprise_view);
		appriseListView = arrpiseRefreshListView.getRefreshableView();
		appriseListView.setSelector(org.xtwl.xfjy.base.R.drawable.transparent);
		appriseListView.setVerticalScrollBarEnabled(false);
		appriseListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		arrpiseRefreshListView.setOnRefreshListener(this);
		arrpiseRefreshListView.setPullLoadEnabled(false);
		arrpiseRefreshListView.setScrollLoadEnabled(true);
		//接收出传入参数 评论数 评分
		comment_num.setText(appriseNum+"人评论");//评论数量
		//判断评分是否为0
		if (goodsScore!=null&&!goodsScore.equals(" ")) {
			// Only null or a single space falls back to zero; any other text must parse as a float
			// for the rating bar.
			goods_score.setText(goodsScore+"分");//商品评分
			scoreBar.setRating(Float.parseFloat(goodsScore));//星星评分
		}else{
			goods_score.setText("0分");//商品评分
			scoreBar.setRating(0);//星星评分
		}
	} 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			finish();
			break;
		default:
			break;
		}
	}
	//更多评价请求
	private String getAppraiseListRequest(){
			// currentPage 0 asks for rows 1 to 15, and currentPage 2 asks for rows 31 to 45.
			fromNum = currentPage * pageNum +1;
			toNum = fromNum + pageNum -1;
			HeadModel headModel = new HeadModel(XFJYUtils.COMMENT_MODULAY, XFJYUtils.INTERFACE_APPRISE_LIST);
			Map<String,Object> childMap = new HashMap<String,Object>();
			childMap.put("shopkey",shopKey);
			childMap.put("goodskey", goodsKey);
			// The row range is passed to createXML as strings.
			String request = XmlUtils.createXML(headModel,childMap,false,true,fromNum+"", toNum+"");
			return request;
	}	
	public void setRefreshViewState(boolean hasMoreData){
		arrpiseRefreshListView.onPullDownRefreshComplete();
		arrpiseRefreshListView.onPullUpRefreshComplete();
		arrpiseRefreshListView.setLastUpdatedLabel(CommonApplication.formatDateTime());
		arrpiseRefreshListView.setHasMoreData(hasMoreData);
	}
	
	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshList(true,false);
	}
	
	/**
	 * 上拉加载
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshList(false,false);
		
	}
	private void refreshList(boolean isRefresh,boolean isShowDialog){
		if(isRefresh){
			currentPage = 0;
			// Clearing the adapter makes the next result replace the list. A page still loading is
			// cancelled, so its rows do not start the new list.
			appraiseAdapter = null;
			if (appriseTask != null) appriseTask.cancel(false);
		}
		// Stored so a later refresh can cancel it.
		appriseTask = new GetAppriseListAsyncTask(isShowDialog);
		appriseTask.execute(getAppraiseListRequest());
	}

	class GetAppriseListAsyncTask extends AsyncTask<String, Void, ArrayList<GoodAppraiseModel>>{
		
		/**
		 * Shows and dismisses the loading dialog only when true, so that loads without it leave
		 * the dialog alone.
		 */
		boolean isShowDialog = true;
		

		public GetAppriseListAsyncTask(boolean isShowDialog){
			this.isShowDialog = isShowDialog;
		}

		@Override
		protected ArrayList<GoodAppraiseModel> doInBackground(String... params) {
			// Stays null if the request throws IOException; onPostExecute then treats the load
			// like an empty page.
			ArrayList<GoodAppraiseModel> getList = null;
			try {
				// The request built in refreshList, for the page asked for then.
				String  result = CommonApplication.getInfo(params[0],6);
				GoodAppraiseAnalysis goodAppraiseAnalysis = new GoodAppraiseAnalysis(result);
				getList = goodAppraiseAnalysis.GetAppriseListModels();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return getList;
		}
		@Override
		protected void onPostExecute(ArrayList<GoodAppraiseModel> result) {
			super.onPostExecute(result);
			boolean hasMoreData = false;
			if(result!=null && result.size()>0){
				// currentPage advances only when rows arrive, so a failed or empty load asks for
				// the same range next time.
				currentPage++;
				if(appraiseAdapter == null){
					appraiseAdapter = new GoodDetailAppraiseAdapter(ShopMoreApprise.this, result,"1");
					appriseListView.setAdapter(appraiseAdapter);
				}else{
					appraiseAdapter.refreshList(result);
				}
				// A full page of 15 means more may follow; a shorter page ends scroll loading.
				if( result.size() >= pageNum){
					hasMoreData = true;
				}else{
					hasMoreData = false;
				}
			}
			setRefreshViewState(hasMoreData);
			// Only a task created with isShowDialog dismisses the dialog.
			if( isShowDialog && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if( isShowDialog && !loadingDialog.isShowing()){
				loadingDialog.show();
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
