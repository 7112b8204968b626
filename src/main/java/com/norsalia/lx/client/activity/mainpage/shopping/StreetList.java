/*
 * Lists the streets under a town-level address passed in the intent extras. Tapping one returns it
 * with its parent to the caller under result code 10, then closes.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norsalia.lx.client.activity.mainpage.shopping.adapter.AreaListAdapter_New;
import com.norsalia.lx.client.activity.mainpage.shopping.model.ReceiveAddressModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class StreetList extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener{
	
	private ListView streetList;
	private ArrayList<ReceiveAddressModel> childAddressModels;
	private AreaListAdapter_New areaListAdapter;
	/**
	 * The parent address from the extras; its children fill the list, and it is returned unchanged
	 * with the choice.
	 */
	private ReceiveAddressModel zhenReceiveAddressModel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the "receiveAddressModel" extra, and its child list is used as the list data.
		zhenReceiveAddressModel = (ReceiveAddressModel)getIntent().getExtras().getSerializable("receiveAddressModel");
		childAddressModels = zhenReceiveAddressModel.getReceiveAddressModels();
		setContentView(R.layout.provice_list);
		setClickListener(this);
		initBaseView();
		initView();
	}
	
	private void initView(){
		showLeftImg(R.drawable.bbs_return);
		setTitleText("街道");
		streetList = (ListView) findViewById(R.id.provice_list);
		streetList.setOnItemClickListener(this);
		// The adapter is null on this first call, so it is created and attached here.
		if(areaListAdapter == null){
			areaListAdapter = new AreaListAdapter_New(StreetList.this, childAddressModels,false);
			streetList.setAdapter(areaListAdapter);	
		}else{
			areaListAdapter.notifyDataSetChanged();
		}
		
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
	public void onItemClick(AdapterView<?> parentView, View arg1, int pos,
			long arg3) {
		// Takes the tapped street from the adapter by position.
		ReceiveAddressModel streetAddressModel = (ReceiveAddressModel) parentView.getAdapter().getItem(pos);
		Intent resultIntent = new Intent(StreetList.this,AreaList_New.class);
		resultIntent.putExtra("streetAddressModel", streetAddressModel);
		resultIntent.putExtra("zhenReceiveAddressModel", zhenReceiveAddressModel);
		// The caller gets this in onActivityResult with code 10; the class set on the intent does
		// not route the result.
		setResult(10 , resultIntent);
		finish();
	}
}
