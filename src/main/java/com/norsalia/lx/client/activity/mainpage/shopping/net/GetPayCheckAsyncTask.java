/*
 * Holds only the callback interface for the pre-payment goods check; the class declares nothing
 * else.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.net;

import com.norsalia.lx.client.activity.mainpage.shopping.model.PayCheckInfoModel;

import java.util.ArrayList;

/**
 * 付款前校验订单商品的回调：校验不通过的商品及其校验码；请求失败时为 null。
 */
public class GetPayCheckAsyncTask {

	public interface GetPayCheckListener {
		void getPayCheckResult(ArrayList<PayCheckInfoModel> payCheckInfoModel);
	}
}
