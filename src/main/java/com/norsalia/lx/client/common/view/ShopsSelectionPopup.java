/*
 * Full-screen sort menu for shops: tapping one of four options sends that option's code as an
 * empty message to the caller's Handler, marks it in the highlight color and closes.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 店铺排序菜单（GoodsSelectionPopup 的店铺版，同一布局只显示 shop_layout）：
 * 销量从高到低 6，最新入驻 7，人气最高 8，销量从低到高 10
 */
public class ShopsSelectionPopup extends PopupWindow implements View.OnClickListener {
	private Context context;
	private Handler mHandler;
	private TextView[] options;
	/**
	 * Parallel to options: a tap on index i sends codes[i], so both arrays must keep the same
	 * order and length.
	 */
	private int[] codes = new int[] { 6, 7, 8, 10 };

	@SuppressLint("InflateParams")
	public ShopsSelectionPopup(Context context, Handler myHandler) {
		this.setOutsideTouchable(true);
		this.context = context;
		this.mHandler = myHandler;
		View view = LayoutInflater.from(context).inflate(R.layout.goods_select_dialog, null);
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setBackgroundDrawable(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.half_transparent));
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// Only the shop options are shown; the goods section of the shared layout is hidden.
		view.findViewById(R.id.goods_layout).setVisibility(View.GONE);
		options = new TextView[] { (TextView) view.findViewById(R.id.shop_sale), (TextView) view.findViewById(R.id.shop_new),
				(TextView) view.findViewById(R.id.shop_renqi), (TextView) view.findViewById(R.id.shop_sale_new) };
		for (TextView option : options) {
			option.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < options.length; i++) {
			if (options[i] == v) {
				mHandler.sendEmptyMessage(codes[i]);
			}
			// Each tap recolors all four, so at most the tapped option keeps the highlight color.
			// Example: tapping shop_renqi, index 2, sends 8.
			options[i].setTextColor(ContextCompat.getColor(context,
					options[i] == v ? R.color.title_bar_bg : org.xtwl.xfjy.base.R.color.drak_gray));
		}
		dismiss();
	}
}
