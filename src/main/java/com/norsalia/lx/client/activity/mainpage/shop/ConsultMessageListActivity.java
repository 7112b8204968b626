/*
 * Lists the logged-in user's goods consultation messages in a pull-to-refresh list, fetched page
 * by page. onResume reloads from the first page each time the screen becomes visible, a pull-down
 * reloads, and scrolling to the end requests the next page. Each request reports back through
 * getConsultListResult, which builds or refreshes the adapter and advances the page counter. The
 * adapter is given mHandler, whose message 0 also triggers a full reload.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norsalia.jy.base.common.view.PullToRefreshBase;
import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.ConsultMessageListAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetGoodsConsultFromNet;
import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class ConsultMessageListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,GetGoodsConsultFromNet.GetConusltListListener{
	
	private PullToRefreshListView consultRefreshView;
	private ListView listView =null;
	private ConsultMessageListAdapter consultMessageListAdapter;
	private GetGoodsConsultFromNet getGoodsConsultFromNet;// 最近一次的请求
	
	/**
	 * Zero-based page index, advanced only after a full page arrives.
	 */
	private int currentPage = 0;
	private int dataNum = 20;
	
	/**
	 * One-based inclusive bounds sent to the server, derived from currentPage.
	 */
	private int fromNum = 0;
	private int toNum = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_main);
		setClickListener(this);
		initBaseView();
		initView();
	}

	private void initView() {
		setTitleText("咨询消息");
		showLeftImg(R.drawable.bbs_return);
		consultRefreshView=(PullToRefreshListView)findViewById(R.id.news_refresh_view);
		consultRefreshView.setOnRefreshListener(this);
		consultRefreshView.setPullLoadEnabled(false);
		consultRefreshView.setScrollLoadEnabled(true);
		listView = consultRefreshView.getRefreshableView();
		listView.setSelector(ContextCompat.getDrawable(this, org.xtwl.xfjy.base.R.drawable.transparent));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setDivider(ContextCompat.getDrawable(this, org.xtwl.xfjy.base.R.drawable.transparent));
		listView.setCacheColorHint(0);
		listView.setOnItemClickListener(new MessageOnClickListener());
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View v, int position, long id) {
				((ConsultMessageListAdapter) adapter.getAdapter()).getDelView(position).setVisibility(View.VISIBLE);
				return true;
			}
			
		});
	}

	/**
	 * 	刷新消息
	 */
	private void refreshConsultList(boolean isRefresh) {
		if(isRefresh){
			currentPage = 0;
			// Cleared so that the next result binds a new adapter instead of refreshing the old
			// one.
			consultMessageListAdapter = null;
			if (getGoodsConsultFromNet != null) getGoodsConsultFromNet.cancel(false);
		}
		// Example: page 0 requests 1 to 20, page 1 requests 21 to 40.
		fromNum = currentPage * dataNum+1;
		toNum = fromNum + dataNum -1;
		getGoodsConsultFromNet = new GetGoodsConsultFromNet(this, CommonApplication.USER_KEY, "", String.valueOf(fromNum), String.valueOf(toNum));
		getGoodsConsultFromNet.setGetConusltListListener(this);
		getGoodsConsultFromNet.execute((Void) null);
	}
	
	class MessageOnClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
			MessageModel messageModel = (MessageModel) adapter.getItemAtPosition(position);
			Intent messageIntent = new Intent(ConsultMessageListActivity.this,GoodsItemDetail.class);
			// Only goodsKey is passed to the detail page.
			messageIntent.putExtra("goodsKey", messageModel.getGoodskey());
			CommonApplication.startActvityWithAnim(ConsultMessageListActivity.this,messageIntent);
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume starts over at page 0, so the list is reloaded after returning from the
		// detail page.
		refreshConsultList(true);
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

	@SuppressLint("HandlerLeak") 
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 0 from the adapter reloads the list from the first page.
			case 0:
				refreshConsultList(true);
				break;

			}
		}
	};
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshConsultList(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshConsultList(false);
	}

	@Override
	public void getConsultListResult(ArrayList<MessageModel> messageModels) {
		boolean hasMoreData = false;
		// A null list leaves the adapter as it is and reports no more data.
		if(messageModels !=null){
			if(consultMessageListAdapter == null){
				consultMessageListAdapter = new ConsultMessageListAdapter(ConsultMessageListActivity.this,messageModels,mHandler);
				listView.setAdapter(consultMessageListAdapter);
			}else{
				consultMessageListAdapter.refreshList(messageModels);
			}
			// A page of at least dataNum messages moves on to the next page; a shorter one keeps
			// currentPage, so a later scroll load asks for the same range.
			if(messageModels.size() >= dataNum){
				hasMoreData = true;
				currentPage ++;
			}else{
				hasMoreData = false;
			}
		}
		setRefreshViewState(hasMoreData) ;
	}
	
	/**
	 * 	设置刷新View更新时间等信息
	 */
	private void setRefreshViewState(boolean hasMoreData) {
		// Both refresh states are ended because this method serves pull-down and scroll loads
		// alike.
		consultRefreshView.onPullDownRefreshComplete();
		consultRefreshView.onPullUpRefreshComplete();
		consultRefreshView.setLastUpdatedLabel(CommonApplication.formatDateTime());
		consultRefreshView.setHasMoreData(hasMoreData);
	}

}
