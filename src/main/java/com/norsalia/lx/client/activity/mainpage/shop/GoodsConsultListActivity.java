/*
 * Shows the goods consultations as a pull-to-refresh list that loads 20 at a time. Each load goes
 * through refreshConsultList, which works out a 1-based item range from currentPage and starts a
 * GetGoodsConsultFromNet request. Its callback, getConsultListResult, fills the adapter and moves
 * currentPage on when a full page came back. A fresh load from the first page runs on every
 * resume, on pull-down, and when mHandler gets a message with what 0; scrolling to the end asks
 * for the next page. Tapping a row opens the goods detail, and a long press reveals a delete view
 * for unreplied entries.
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
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsConsultListAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetGoodsConsultFromNet;
import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 商品咨询界面
 */
public class GoodsConsultListActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener<ListView>, GetGoodsConsultFromNet.GetConusltListListener {
    private PullToRefreshListView consultRefreshView;
    private GoodsConsultListAdapter goodsConsultListAdapter;
    /**
     * A reload from the first page cancels this request before the next one starts.
     */
    private GetGoodsConsultFromNet getGoodsConsultFromNet;// 最近一次的请求
    private ListView listView = null;
    /**
     * Zero-based page of the next request; it advances only after a full page arrives.
     */
    private int currentPage = 0;
    /**
     * Page size; a reply with at least this many items is taken to mean more may follow.
     */
    private int dataNum = 20;
    private int fromNum = 0;
    private int toNum = 0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshConsultList(true);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_main);
        setClickListener(this);
        initBaseView();
        initView();
    }

    private void initView() {
        setTitleText("商品咨询");
        showLeftImg(R.drawable.bbs_return);
        consultRefreshView = (PullToRefreshListView) findViewById(R.id.news_refresh_view);
        consultRefreshView.setOnRefreshListener(this);
        // Further pages load by scrolling to the end of the list, not by pulling up.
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
            public boolean onItemLongClick(AdapterView<?> adapter,
                                           View view, int position, long id) {
                MessageModel msgModel = (MessageModel) adapter.getItemAtPosition(position);
                // 未回复的咨询才显示删除按钮
                if (msgModel.getReplystatus().equals("0")) {
                    ((GoodsConsultListAdapter) adapter.getAdapter()).getDelView(position).setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // open the detail page.
                return true;
            }
        });
    }

    private void refreshConsultList(boolean isRefresh){
        if (isRefresh) {
            // A reload starts at page 0 and drops the adapter, so the next result builds a new
            // adapter that replaces the old rows instead of going through refreshList.
            currentPage = 0;
            goodsConsultListAdapter = null;
            if (getGoodsConsultFromNet != null) getGoodsConsultFromNet.cancel(false);
        }
        // The range is 1-based and inclusive: page 0 asks for items 1 to 20, page 1 for 21 to 40.
        fromNum = currentPage * dataNum + 1;
        toNum = fromNum + dataNum - 1;
        getGoodsConsultFromNet = new GetGoodsConsultFromNet(this,
                "",CommonApplication.SHOP_KEY, String.valueOf(fromNum),
                String.valueOf(toNum));
        getGoodsConsultFromNet.setGetConusltListListener(this);
        getGoodsConsultFromNet.execute((Void) null);
    }

    /**
     * 点击事件的监听
     *
     */
    class MessageOnClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position,
                                long id) {
            MessageModel messageModel =(MessageModel) parent.getItemAtPosition(position);
            Intent messageIntent = new Intent(GoodsConsultListActivity.this,GoodsItemDetail.class);
            messageIntent.putExtra("goodsKey", messageModel.getGoodskey());
            CommonApplication.startActvityWithAnim(GoodsConsultListActivity.this, messageIntent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so it is the first load as well; coming back from
        // the detail page reloads from the start.
        refreshConsultList(true);
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_left_img:
                finish();
                break;
        }
    }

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
        // A null result leaves the list as it is and stops further loading.
        boolean hasMoreData = false;
        if(messageModels != null){
            if (goodsConsultListAdapter == null) {
                goodsConsultListAdapter = new GoodsConsultListAdapter(
                        this, messageModels, mHandler);
                listView.setAdapter(goodsConsultListAdapter);
            } else {
                goodsConsultListAdapter.refreshList(messageModels);
            }
            // For example, 20 items on page 0 move currentPage to 1, so the next scroll load asks
            // for 21 to 40; 12 items end paging.
            if(messageModels.size() >= dataNum){
                ++currentPage;
                hasMoreData = true;
            }else{
                hasMoreData = false;
            }
        }

        setRefreshViewState(hasMoreData);
    }

    private void setRefreshViewState(boolean hasMoreData){
        // Both indicators are ended, whichever direction started the load.
        consultRefreshView.onPullDownRefreshComplete();
        consultRefreshView.onPullUpRefreshComplete();
        consultRefreshView.setLastUpdatedLabel(CommonApplication.formatDateTime());
        consultRefreshView.setHasMoreData(hasMoreData);
    }
}
