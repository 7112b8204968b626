/*
 * Shows a full-screen goods filter with a price range, an optional distance choice, a grid of
 * goods types and a grid of discounts, and reports the choice to a SelectResultListener. The
 * constructor inflates the layout and calls initView, which wires the views and then calls
 * initSelection, where two network loads start and their callbacks create the grid adapters. The
 * chosen types and discounts are read from the static lists selectModelsAll and
 * selectActivityModels, which every instance shares; this class only clears and reads them.
 * Pressing the confirm button hands price, distance and those lists to the listener and dismisses
 * the popup.
 */
package com.norsalia.lx.client.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norsalia.jy.base.utils.Tools;
import com.norsalia.jy.base.view.DefineGridView;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsDiscountAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsSelectionAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.DiscountModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.TypeModel;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetDiscountFromNet;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetGoodsTypeFromNet;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;

import java.net.URLEncoder;
import java.util.ArrayList;

public class GoodsScreenPopup extends PopupWindow implements View.OnClickListener{
	private Context context;
	private View view;// 弹出框
	private TextView resetTextBtn;
	private Button sureButton;
	private LayoutInflater mInflater;
	private DefineGridView selectionGridView;
	private DefineGridView discountGirdView;
	private LinearLayout viewMore,priceLayout,typeLayout;
	private RadioGroup mRadioGroup;
	private RadioButton radioButton_3,radioButton_5,radioButton_10,radioButton_all;
	private EditText startPriceEdit;
	private EditText endPriceEdit;
	private GoodsSelectionAdapter goodsSelectionAdapter;
	private GoodsDiscountAdapter goodsDiscountAdapter;
	private LinearLayout distance_layout;
	/**
	 * distance stays null until a radio button is checked or reset runs; key, selectname, flag and
	 * isShowDistance must be non-null because they are compared with equals.
	 */
	private String endPrice,startPrice,distance,selectname,flag,key,isShowDistance;
	private SelectResultListener selectResultListener;
	/**
	 * Static, so every popup instance sees the same list; here it is only cleared on reset and
	 * passed to the listener on confirm.
	 */
	public static ArrayList<TypeModel> selectModelsAll;
	/**
	 * Each popup's own lists, so a late type result of a closed popup fills only that popup's.
	 */
	private ArrayList<TypeModel> goodsVModels,goodsVModelsAll;
	/**
	 * Reused on every confirm: cleared, refilled, and this same list object is handed to the
	 * listener.
	 */
	public  ArrayList<String> discountSelect=new ArrayList<String>();
	public  static ArrayList<DiscountModel> selectActivityModels;
	/**
	 * 10 is only the starting value; once the radio listener fires it holds the checked button's
	 * id, and reset uses it to decide whether to uncheck the buttons.
	 */
	private  int radioButtonId=10;
	@SuppressLint("InflateParams")
	public GoodsScreenPopup(Context context,String selectname,String key,String flag,String isShowDistance) {
		this.setOutsideTouchable(true);
		this.context=context;
		this.flag=flag;
		this.selectname=selectname;
		this.key=key;
		this.isShowDistance=isShowDistance;
		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.goods_screen_dialog, null);
		setContentView(view);
		//设置light_gray屏幕宽高
		setWidth(LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 设置light_gray尺寸外的屏幕背景
		setBackgroundDrawable(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.half_transparent));
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		initView();
	}
	private void initView() {
		goodsVModelsAll=new ArrayList<>();
		goodsVModels=new ArrayList<TypeModel>();
		selectionGridView=(DefineGridView) view.findViewById(R.id.goods_selection_girdview);
		discountGirdView=(DefineGridView) view.findViewById(R.id.type_girdview);
		viewMore=(LinearLayout) view.findViewById(R.id.view_more_layout);
		viewMore.setOnClickListener(this);
		resetTextBtn=(TextView) view.findViewById(R.id.reset_button);
		sureButton=(Button) view.findViewById(R.id.sure_button);
		resetTextBtn.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		priceLayout=(LinearLayout) view.findViewById(R.id.price_layout);
		typeLayout=(LinearLayout) view.findViewById(R.id.type_layout);
		distance_layout=(LinearLayout) view.findViewById(R.id.distance_layout);
		startPriceEdit=(EditText) view.findViewById(R.id.start_edit);
		endPriceEdit=(EditText) view.findViewById(R.id.end_edit);
		mRadioGroup=(RadioGroup) view.findViewById(R.id.radiogroup);
		radioButton_3=(RadioButton) view.findViewById(R.id.radio_3);
		radioButton_5=(RadioButton) view.findViewById(R.id.radio_5);
		radioButton_10=(RadioButton) view.findViewById(R.id.radio_10);
		radioButton_all=(RadioButton) view.findViewById(R.id.radio_all);
		// Only the exact string "0" hides the distance choice; any other value leaves it shown.
		if(isShowDistance.equals("0")){
			mRadioGroup.setVisibility(View.GONE);
			distance_layout.setVisibility(View.GONE);
		}
		priceLayout.setVisibility(View.VISIBLE);
		typeLayout.setVisibility(View.VISIBLE);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				radioButtonId=checkedId;
				// Maps the checked button to a distance string: radio_3 gives "3", radio_5 gives
				// "5", radio_10 gives "10", radio_all gives empty; an id matching none leaves
				// distance unchanged.
				if(checkedId==radioButton_3.getId()){
					if(radioButton_3.isChecked()){
						distance="3";
					}
				}
				if(checkedId==radioButton_5.getId()){
					if(radioButton_5.isChecked()){
						distance="5";
					}
				}
				if(checkedId==radioButton_10.getId()){
					if(radioButton_10.isChecked()){
						distance="10";
					}
				}
				if(checkedId==radioButton_all.getId()){
					if(radioButton_all.isChecked()){
						distance="";
					}
				}
			}
		});
		initSelection();
	}	
	@SuppressLint("InflateParams")
	private void initSelection() {
		View view = mInflater.inflate(R.layout.goods_selection_layout, null);
		initScaleView(view);
	}
	@SuppressLint("InflateParams")
	private void initScaleView(View v) {
		LayoutParams	lp = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.FILL_PARENT);
		lp.setMargins(Tools.dip2px(context, 5),0, Tools.dip2px(context, 5),0);
		String url="";
		String typeSearchUrl=XFJYUtils.GET_SEARCH_ALL_GOODS_URL_TYPE,keyQuery="";
		// Appended to each query so the response carries facet counts on type_name_copy, with at
		// most 2 rows and only types that occur at least once.
		String facetParams="&wt=json&indent=true&rows=2&facet=true&facet.field=type_name_copy&omitHeader=true&facet.mincount=1";
		// For flag "1" a non-empty key only becomes keyQuery, encoded with a trailing * for a
		// prefix match; for flag "2" it sets url, which a non-empty selectname below then
		// replaces.
		if(!key.equals("")){
			if(flag.equals("1")){
				keyQuery=URLEncoder.encode(key)+"*";
			}else if(flag.equals("2")){
				url=XFJYUtils.GET_SEARCH_ALL_GOODS_URL_TYPE+"&fq=shop_key:"+URLEncoder.encode(key)+facetParams;
			}
		}
		if(!selectname.equals("")){
			if(flag.equals("1")){
				url=XFJYUtils.GET_SEARCH_GOODS_SOLR_URL+URLEncoder.encode(selectname)+" OR type_name:"+URLEncoder.encode(selectname)+" OR sale_title:"+URLEncoder.encode(selectname)+facetParams;		
			}else if(flag.equals("2")){
				url=XFJYUtils.GET_ALL_GOODS_SOLR_URL+"&fq=shop_key:"+URLEncoder.encode(selectname)+facetParams;
			}
		}
		GetGoodsTypeFromNet getGoodsTypeFromNet;
		// Example: flag "1", key "ab", selectname "x" queries typeSearchUrl + "ab*" + facetParams
		// and ignores the selectname url; flag "2", or any flag other than "1", uses url, which
		// stays empty when key and selectname are both empty.
		if(flag.equals("1")){
			if(!key.equals("")){
				getGoodsTypeFromNet = new GetGoodsTypeFromNet(context, typeSearchUrl+keyQuery+facetParams);
			}else{
				getGoodsTypeFromNet = new GetGoodsTypeFromNet(context,url);
			}
		}else{
			getGoodsTypeFromNet = new GetGoodsTypeFromNet(context,url);
		}
		getGoodsTypeFromNet.setGetTypeResultListener(new GetGoodsTypeFromNet.GetTypeResultListener() {
			
			@Override
			public void getTypeResult(ArrayList<TypeModel> typeModels) {
				// A null result leaves the type grid without an adapter, so "view more" and reset
				// skip it.
				if ( typeModels == null) {
					return;
				}
				goodsVModelsAll=typeModels;
				// The grid first shows at most 8 types while goodsVModelsAll keeps them all for
				// "view more". Example: 11 types put the first 8 into goodsVModels.
				if(typeModels.size()>8){
					for(int i=0;i<8;i++){
						goodsVModels.add(goodsVModelsAll.get(i));
					}
				}else{
					goodsVModels= typeModels;
				}
				goodsSelectionAdapter = new GoodsSelectionAdapter(context,goodsVModels);
			    selectionGridView.setAdapter(goodsSelectionAdapter);
			}
		});
		getGoodsTypeFromNet.execute();
		GetDiscountFromNet getDiscountFromNet=new GetDiscountFromNet();
		getDiscountFromNet.setGetDiscountListener(new GetDiscountFromNet.GetDiscountListener() {
			@Override
			public void getTypeResult(ArrayList<DiscountModel> typeModels) {
				// A null discount list leaves discountGirdView without an adapter, and reset then
				// skips its clearSelect.
				if(typeModels==null){
					return;
				}
				goodsDiscountAdapter = new GoodsDiscountAdapter(context,typeModels);
				discountGirdView.setAdapter(goodsDiscountAdapter);
			}
		});
		getDiscountFromNet.execute();
	}
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_more_layout:
			// Acts only when more than 8 types exist: an adapter holding exactly 8 items gets
			// loadMore with the full list, any other count gets showEight.
			if(goodsVModelsAll.size()>8){
			  if(	goodsSelectionAdapter!=null){
				  int count = goodsSelectionAdapter.getCount();
				  if(count==8){
					  goodsSelectionAdapter.loadMore(goodsVModelsAll);
				  }else{
					  goodsSelectionAdapter.showEight(goodsVModelsAll);
				  }
			  }

			}
			break;
		case R.id.reset_button:
			//重置
			startPriceEdit.setText("");
			endPriceEdit.setText("");
			// Unchecking is skipped while radioButtonId still holds its starting 10, before any
			// check change.
			if(radioButtonId!=10){
				radioButton_3.setChecked(false);
				radioButton_5.setChecked(false);
				radioButton_10.setChecked(false);
				radioButton_all.setChecked(false);	
			}
			// The static lists may come from an earlier popup while this one's grids have not
			// arrived yet (no adapter).
			if(selectModelsAll!=null){
				// Cleared in place, so any other holder of this shared list sees it empty too.
				selectModelsAll.clear();
				if(goodsSelectionAdapter!=null){
					goodsSelectionAdapter.clearSelect();
					goodsSelectionAdapter.notifyDataSetChanged();
				}
			}
			if(selectActivityModels!=null){
				selectActivityModels.clear();
				if(goodsDiscountAdapter!=null){
					goodsDiscountAdapter.clearSelect();
					goodsDiscountAdapter.notifyDataSetChanged();
				}
			}
			// Reset leaves distance empty, the same value radio_all gives.
			distance="";
			break;
		case R.id.sure_button:
			//确定
			startPrice=startPriceEdit.getText().toString();
			endPrice=endPriceEdit.getText().toString();
			// With selectActivityModels null the listener gets null for discounts, otherwise the
			// activity type signs in list order; discountSelect is cleared first so repeated
			// confirms don't pile up entries.
			if(selectActivityModels!=null){
				discountSelect.clear();
				for(int i=0;i<selectActivityModels.size();i++){
					discountSelect.add(selectActivityModels.get(i).getActivityTypeSign());
				}
				if(selectResultListener!=null){
					selectResultListener.selectResult(startPrice, endPrice, distance,selectModelsAll,discountSelect);
				}
			}else {
				if(selectResultListener!=null){
					selectResultListener.selectResult(startPrice, endPrice, distance,selectModelsAll,null);
				}
			}
			// Dismisses even when no listener is set, so the choice is then dropped.
			dismiss();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 返回选中的参数
	 * @param startPrice
	 * @param endPrice
	 * @param distance
	 * @param selectModel
	 * @param discountSelect
	 */
	public interface SelectResultListener{
		public void selectResult(String startPrice,String endPrice,String distance,ArrayList<TypeModel> selectModel,ArrayList<String> discountSelect);
	}
	
	public SelectResultListener getSelectResultListener() {
		return selectResultListener;
	}

	/**
	 * Must be set before confirm is pressed; with no listener, confirm only dismisses.
	 */
	public void setSelectResultListener(SelectResultListener selectResultListener) {
		this.selectResultListener = selectResultListener;
	}
}
