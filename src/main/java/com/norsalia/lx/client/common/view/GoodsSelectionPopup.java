/*
 * Shows a full-screen sort menu for goods and reports the chosen option to a Handler as an empty
 * message code. The constructor inflates the layout and calls initView, which shows the goods
 * section, hides the shop section, wires all six options to onClick and shows or hides the
 * new_goods option by flag. Each click highlights the chosen option, grays the other five, sends
 * that option's code and dismisses the popup. The highlight lives on this instance's views, so it
 * carries over only while the same popup object is shown again.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

public class GoodsSelectionPopup extends PopupWindow implements View.OnClickListener{
	private Context context;
	private View view;// 弹出框
	private LayoutInflater mInflater;
	/**
	 * Six sort options; each onClick case colors exactly one of them with title_bar_bg and the
	 * rest with drak_gray.
	 */
	private TextView priceDes,saleDes,newGoods,highBuy,priceAes,saleAes; 
    private LinearLayout shop_layout,goods_layout;
    private View line;
    /**
     * "0" hides new_goods and its divider line; any other non-null value shows them.
     */
    private String flag;
    private Handler mHandler;
	@SuppressLint("InflateParams")
	public GoodsSelectionPopup(Context context,Handler myHandler,String flag) {
		this.setOutsideTouchable(true);
		this.context=context;
		this.mHandler=myHandler;
		this.flag=flag;
		mInflater = LayoutInflater.from(context);
		view = mInflater.inflate(R.layout.goods_select_dialog, null);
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
		goods_layout=(LinearLayout) view.findViewById(R.id.goods_layout);
		shop_layout=(LinearLayout) view.findViewById(R.id.shop_layout);
		// This popup uses only the goods section; the shop section is always hidden.
		goods_layout.setVisibility(View.VISIBLE);
		shop_layout.setVisibility(View.GONE);
		priceDes=(TextView) view.findViewById(R.id.price_des);
		saleDes=(TextView) view.findViewById(R.id.sale_des);
		newGoods=(TextView) view.findViewById(R.id.new_goods);
		highBuy=(TextView) view.findViewById(R.id.high_buy);
		priceAes=(TextView) view.findViewById(R.id.price_aes);
		saleAes=(TextView) view.findViewById(R.id.sale_aes);
		line=view.findViewById(R.id.line);
		priceDes.setOnClickListener(this);
		saleDes.setOnClickListener(this);
		newGoods.setOnClickListener(this);
		highBuy.setOnClickListener(this);
		priceAes.setOnClickListener(this);
        saleAes.setOnClickListener(this);
        if(flag.equals("0")){
        	newGoods.setVisibility(View.GONE);
        	line.setVisibility(View.GONE);
        }else{
        	newGoods.setVisibility(View.VISIBLE);
        	line.setVisibility(View.VISIBLE);
		}     
	}

	@Override
	public void onClick(View v) {
		// Message codes: price_des 1, sale_des 2, new_goods 3, high_buy 4, price_aes 5, sale_aes
		// 9; the receiving Handler must use the same numbers.
		switch (v.getId()) {
		case R.id.price_des:
			// Recoloring every option, not just the tapped one, clears a highlight left by an
			// earlier pick when the same popup is shown again.
			priceDes.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			priceAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			newGoods.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			highBuy.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(1);
			this.dismiss();
			break;
		case R.id.sale_des:
			saleDes.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			saleAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			newGoods.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			highBuy.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(2);
			this.dismiss();
			break;
		case R.id.price_aes:
			priceDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceAes.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			newGoods.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			highBuy.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(5);
			this.dismiss();
			break;
		case R.id.sale_aes:
			priceDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleAes.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			newGoods.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			highBuy.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(9);
			this.dismiss();
			break;
		// new_goods can only be tapped when flag left it visible; its case still grays every other
		// option.
		case R.id.new_goods:
			newGoods.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			priceDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			highBuy.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(3);
			this.dismiss();
			break;
		case R.id.high_buy:
			highBuy.setTextColor(ContextCompat.getColor(context, R.color.title_bar_bg));
			priceDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleDes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			newGoods.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			saleAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			priceAes.setTextColor(ContextCompat.getColor(context, org.xtwl.xfjy.base.R.color.drak_gray));
			mHandler.sendEmptyMessage(4);
			this.dismiss();
			break;
		default:
			break;
		}
	}
}
