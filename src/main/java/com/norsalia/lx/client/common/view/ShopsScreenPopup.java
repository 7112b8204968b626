/*
 * Full-screen filter popup for shops: a radio group picks a distance, a grid lists discount kinds
 * fetched when the popup is built, and the sure button passes both to SelectShopResultListener
 * before closing. The distance lives in a field that the radio listener rewrites on each change,
 * while the chosen discounts stay in the adapter until sure reads them. The adapter exists only
 * after the fetch returns a non-null list, so reset and sure both check it.
 */
package com.norsalia.lx.client.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.norsalia.jy.base.view.DefineGridView;
import com.norsalia.lx.client.activity.mainpage.shop.adapter.GoodsDiscountAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.DiscountModel;
import com.norsalia.lx.client.activity.mainpage.shop.net.GetDiscountFromNet;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 店铺筛选（GoodsScreenPopup 的店铺版，同一布局不显示价格和分类）：距离和优惠活动，确定时交给 SelectShopResultListener
 */
public class ShopsScreenPopup extends PopupWindow implements View.OnClickListener {
	private View view;
	private RadioGroup mRadioGroup;
	private DefineGridView discountGirdView;
	private GoodsDiscountAdapter goodsDiscountAdapter;
	/**
	 * Empty string means no distance filter; it stays empty until a radio button is checked.
	 */
	private String distance = "";
	private SelectShopResultListener selectResultListener;

	@SuppressLint("InflateParams")
	public ShopsScreenPopup(final Context context) {
		// Outside touch, focusable and a background are set together so a touch outside can close
		// the popup and the popup takes key input.
		this.setOutsideTouchable(true);
		view = LayoutInflater.from(context).inflate(R.layout.goods_screen_dialog, null);
		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setBackgroundDrawable(ContextCompat.getDrawable(context, org.xtwl.xfjy.base.R.drawable.half_transparent));
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// Price and type sections of the shared layout are hidden; the type grid below lists
		// discounts instead.
		view.findViewById(R.id.price_layout).setVisibility(View.GONE);
		view.findViewById(R.id.type_layout).setVisibility(View.GONE);
		view.findViewById(R.id.reset_button).setOnClickListener(this);
		view.findViewById(R.id.sure_button).setOnClickListener(this);
		discountGirdView = (DefineGridView) view.findViewById(R.id.type_girdview);
		mRadioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_3) {
					distance = "3";
				} else if (checkedId == R.id.radio_5) {
					distance = "5";
				} else if (checkedId == R.id.radio_10) {
					distance = "10";
				} else {
					// Any other id, including -1 when clearCheck runs on reset, sets the distance
					// back to empty.
					distance = "";
				}
			}
		});
		GetDiscountFromNet getDiscountFromNet = new GetDiscountFromNet();
		getDiscountFromNet.setGetDiscountListener(new GetDiscountFromNet.GetDiscountListener() {
			@Override
			public void getTypeResult(ArrayList<DiscountModel> typeModels) {
				// A failed fetch leaves the grid empty and the adapter null.
				if (typeModels == null) {
					return;
				}
				goodsDiscountAdapter = new GoodsDiscountAdapter(context, typeModels, false);
				discountGirdView.setAdapter(goodsDiscountAdapter);
			}
		});
		getDiscountFromNet.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_button:
			mRadioGroup.clearCheck();
			if (goodsDiscountAdapter != null) {
				goodsDiscountAdapter.clearSelect();
				goodsDiscountAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.sure_button:
			// Example: radio_5 checked and two discounts chosen give selectResult("5", [sign1,
			// sign2]); with nothing picked it gives ("", []).
			ArrayList<String> discount = new ArrayList<String>();
			if (goodsDiscountAdapter != null) {
				for (DiscountModel discountModel : goodsDiscountAdapter.getSelectModels()) {
					discount.add(discountModel.getActivityTypeSign());
				}
			}
			if (selectResultListener != null) {
				selectResultListener.selectResult(distance, discount);
			}
			dismiss();
			break;
		default:
			break;
		}
	}

	public interface SelectShopResultListener {
		public void selectResult(String distance, ArrayList<String> discount);
	}

	public void setSelectResultListener(SelectShopResultListener selectResultListener) {
		this.selectResultListener = selectResultListener;
	}
}
