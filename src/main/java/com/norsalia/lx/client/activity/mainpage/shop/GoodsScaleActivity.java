/*
 * Lets the user pick one spec of a goods item from a list and returns it to the calling activity.
 * The spec list, the checked key, the title and pKey all come from intent extras in onCreate. The
 * adapter marks the checked entry, and a tap sends the chosen GoodsVModel with pKey back as the
 * result and closes the screen.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsVnameAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsVModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

public class GoodsScaleActivity extends BaseActivity implements View.OnClickListener{

	private ArrayList<GoodsVModel> goodsVModels;
	private String checkedVKey;
	private String pKey;
	private String pName;

	/**
	 * Passed to setResult as the result code, not used as a request code.
	 */
	public static final int SELECT_SCALE_RESULT = 1;// 选择规格的返回code

	private ListView vname_list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scale_vname_list);



		// Extra names differ in case ("checkedVkey", "pkey") and must match exactly what the
		// caller puts.
		checkedVKey = getIntent().getExtras().getString("checkedVkey");
		pName = getIntent().getExtras().getString("pName");
		pKey = getIntent().getExtras().getString("pkey");
		goodsVModels = (ArrayList<GoodsVModel>) getIntent().getExtras()
				.getSerializable("goodsVModels");

	    setClickListener(this);
		initBaseView();
		
		initView();
	}


	private void initView() {

		setTitleText(pName);
		showLeftImg(R.drawable.bbs_return);

		vname_list = (ListView) findViewById(R.id.vname_list);
		
		// The checked key lets the adapter mark the spec already chosen.
		GoodsVnameAdapter goodsVnameAdapter = new GoodsVnameAdapter(this,goodsVModels,checkedVKey);
		vname_list.setAdapter(goodsVnameAdapter);

		vname_list.setOnItemClickListener(new VnameListOnItemClick());

	}

							   

	private class VnameListOnItemClick implements
			android.widget.AdapterView.OnItemClickListener {
		
		@Override
		public void onItemClick(AdapterView<?> v, View view, int pos, long id) {
			GoodsVModel goodsVModel = (GoodsVModel) v.getAdapter().getItem(pos);

			Intent intent = new Intent();
			intent.putExtra("checkedGoodsVModel", goodsVModel);
			// pKey comes back unchanged, so the caller gets it together with the chosen spec.
			intent.putExtra("pkey", pKey);
			
			setResult(SELECT_SCALE_RESULT, intent);
			GoodsScaleActivity.this.finish();

		}
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// Back closes the screen without setting a result.
		case R.id.title_left_img:
			GoodsScaleActivity.this.finish();
			break;
		default:
			break;
		}
	}


}
