/*
 * Lets the user pick one value per goods attribute as a filter. onCreate reads the attribute list
 * passed as "scaleModels" and builds one row per attribute, indexing its values, name and value
 * label by pkey. Tapping a value label opens GoodsScaleActivity for that attribute; the returned
 * pick is written at once into the shared ShopItemList.pListMaps and shown on the label. Confirm
 * finishes with result FILTER_FLAG, while cancel clears that shared map before finishing.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsVModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.ScaleModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品属性筛选界面
 *
 */
@SuppressLint("InflateParams")
public class GoodsInfoSelectActivity extends BaseActivity implements View.OnClickListener{
	private LayoutInflater mInflater;
	private View view;
	private Dialog selectTypeDialog;
	private LinearLayout scaleLayout;
	private ArrayList<ScaleModel> scaleModels; 
	private Button confirmBtn;
	private Map<String,ArrayList<GoodsVModel>> goodsVModelMap;
	private Map<String, String> pNameMap;
	private Map<String,View> viewMapForPKey;
	/**
	 * Result code set when the user confirms the filter.
	 */
	public static final int FILTER_FLAG = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		goodsVModelMap = new HashMap<String,ArrayList<GoodsVModel>>();
		pNameMap = new HashMap<String,String>();
		viewMapForPKey = new HashMap<String,View>();
		// The launching intent must carry a scaleModels list in its extras; initData reads its
		// size straight away.
		scaleModels = (ArrayList<ScaleModel>) this.getIntent().getExtras().getSerializable("scaleModels");
		setContentView(R.layout.shop_select_info);
		mInflater = LayoutInflater.from(this);
		setClickListener(this);
		initBaseView();
		initView();
		initData(scaleModels);
	}

	/**
	 * 初始化界面
	 */
	private void initView(){
		showRightText("取消");
		setTitleText("筛选");
		scaleLayout = (LinearLayout) findViewById(R.id.scale_layout);
		confirmBtn = (Button) findViewById(R.id.confirm_btn);
		confirmBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.scale_pname:
			break;

		case R.id.scale_vname:
			// The tag holds the attribute's pkey; the value already chosen for it is passed on, or
			// "0" when nothing was picked.
			String pkey = (String) v.getTag();
			String checkedVKey ="0";
			if(ShopItemList.pListMaps.containsKey(pkey))
				checkedVKey = ShopItemList.pListMaps.get(pkey);
			Intent intent = new Intent(this,GoodsScaleActivity.class);
			intent.putExtra("goodsVModels", goodsVModelMap.get(pkey));
			intent.putExtra("pName", pNameMap.get(pkey));
			intent.putExtra("pkey", pkey);
			intent.putExtra("checkedVkey", checkedVKey);
			CommonApplication.startActvityResultWithAnim(this, intent, 0);
			break;
		case R.id.confirm_btn:
			setResult(FILTER_FLAG);
			finish();
			break;
			case R.id.title_right_text:
				// Cancel empties the shared selection map, dropping every pick it holds, including
				// any made before this screen opened.
				ShopItemList.pListMaps.clear();
				finish();
				break;
		}
	}

	/**
	 * 初始化数据
	 * @param result
	 */
	private void initData(ArrayList<ScaleModel> result) {
		for (int i = 0; i < result.size(); i++) {
			View view = mInflater.inflate(R.layout.sale_scale_item_layout, null);
			TextView scalePname = (TextView) view.findViewById(R.id.scale_pname);
			TextView scaleVname = (TextView) view.findViewById(R.id.scale_vname);
			String pname = result.get(i).getPname();
			scalePname.setText(pname);
			// Each row starts at "全部" and changes only when a pick comes back for its pkey.
			scaleVname.setText("全部");
			ArrayList<GoodsVModel> goodsVModels = result.get(i).getGoodsVModels();
			String pKey = result.get(i).getPkey();
			// For a repeated pkey the first row keeps the map entries, so later rows with that key
			// open the first row's values and update the first row's label.
			if(!goodsVModelMap.containsKey(pKey))
				goodsVModelMap.put(pKey, goodsVModels);
			if(!pNameMap.containsKey(pKey))
				pNameMap.put(pKey, pname);
			if(!viewMapForPKey.containsKey(pKey))
				viewMapForPKey.put(pKey, scaleVname);
			scalePname.setTag(pKey);
			scalePname.setOnClickListener(this);
			scaleVname.setTag(pKey);
			scaleVname.setOnClickListener(this);
			scaleLayout.addView(view);
		}
	}

	/**
	 * 显示退货类型
	 */
	@SuppressLint("InflateParams")
	private void showTypeDialog(){
		// Builds a dialog from the refund type layout and sends taps on its two options to
		// onClick.
		view = mInflater.inflate(R.layout.refund_type_pop_layout, null);
		selectTypeDialog = new Dialog(this, R.style.myDialogTheme);
		selectTypeDialog.setContentView(view);
		view.findViewById(R.id.return_goods).setOnClickListener(this);
		view.findViewById(R.id.return_money).setOnClickListener(this);
		selectTypeDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
		// SELECT_SCALE_RESULT means a value was picked. data must carry "checkedGoodsVModel" and a "pkey"
		// that a row was registered for.
		case GoodsScaleActivity.SELECT_SCALE_RESULT:
			GoodsVModel goodsVModel = (GoodsVModel) data.getSerializableExtra("checkedGoodsVModel");
			String pkey = data.getExtras().getString("pkey");
			// The pick is stored under its pkey straight away, replacing any earlier value for
			// that attribute.
			ShopItemList.pListMaps.put(pkey, goodsVModel.getvKey());
			TextView scaleVname = (TextView) viewMapForPKey.get(pkey);
			scaleVname.setText(goodsVModel.getvName());
			scaleVname.setTextColor(ContextCompat.getColor(this,R.color.title_bar_bg));
			break;
		}
	}
}
