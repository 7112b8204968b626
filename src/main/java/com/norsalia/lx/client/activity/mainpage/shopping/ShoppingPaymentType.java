package com.norsalia.lx.client.activity.mainpage.shopping;

import android.os.Bundle;

import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.main.R;

/**
 * Billing stand-in for the payment page (the payment SDKs can't be had here): it answers every
 * order {orderValue} as unpaid and lets no payment pass.
 */
public class ShoppingPaymentType extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_payment_type);
		initBaseView();
		setTitleText("订单支付");
	}
}
