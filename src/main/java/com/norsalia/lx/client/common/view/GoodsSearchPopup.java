/*
 * Shows a full-screen list of search suggestions built from the given QueryGoodsModel list and
 * reports a tapped entry back through a Handler. The constructor inflates the layout and calls
 * initView, which binds the list to a SearchResultAdapter and sets the click handler.
 */
package com.norsalia.lx.client.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.norsalia.jy.base.view.DefineListView;
import com.norsalia.lx.client.activity.mainpage.adapter.SearchResultAdapter;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class GoodsSearchPopup extends PopupWindow {
	private Context context;
	private View view;
	private ArrayList<QueryGoodsModel> queryModels;
	private LayoutInflater mInflater;
    private DefineListView searchListView;
	private SearchResultAdapter searchResultAdapter;
    private Handler mHandler;
    private String searchName;
	@SuppressLint("InflateParams")
	public GoodsSearchPopup(Context context,ArrayList<QueryGoodsModel> queryModels,Handler myHandler) {
		this.setOutsideTouchable(true);
		this.context=context;
		this.mHandler=myHandler;
		this.queryModels=queryModels;
		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.search_pupop_main, null);
		setContentView(view);
		//设置light_gray屏幕宽高
		setWidth(LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 设置light_gray尺寸外的屏幕背景
		setBackgroundDrawable(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.half_transparent));
		setHeight(LayoutParams.MATCH_PARENT);
		initView();
	}

	private void initView() {
		searchListView=(DefineListView) view.findViewById(R.id.search_listview);
		searchResultAdapter=new SearchResultAdapter(context, queryModels);
		searchListView.setAdapter(searchResultAdapter);
		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the item from the adapter at the clicked position, so it matches what the
				// list shows.
				QueryGoodsModel queryGoodsModel=(QueryGoodsModel) parent.getAdapter().getItem(position);
				searchName=queryGoodsModel.getType_name();
				// Sends a message with what 1 and the type name as obj, then closes the popup.
				mHandler.obtainMessage(1,searchName).sendToTarget();
				dismiss();
			}
		});
	}
}
