/*
 * Shows the logged-in user's unpaid orders. onCreate registers this page's Handler with the
 * application and starts a load. The load task groups item rows into orders off the UI thread and,
 * when it succeeds, installs a new WaitPaymentListAdapter that is also given the Handler, so
 * refresh requests come back through the same message path.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.norsalia.lx.client.activity.mainpage.shopping.adapter.WaitPaymentListAdapter;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderGoodsModel;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderListGoodsModel;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 待付款订单：列出登录用户待付款的订单。列表适配器和其它页面（评价等）通过刷新订单的 Handler 发消息 0 重新加载。
 */
public class WaitPaymentActivity extends BaseActivity implements View.OnClickListener {
	private ListView paymentList;

	/**
	 * The Handler is created while the activity is constructed on the main thread, so
	 * handleMessage, and the task it starts, run on the main looper. Every what value other than 0
	 * is ignored.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				new GetWaitPaymentAsyncTask().execute();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waiting_payment_main);
		setClickListener(this);
		initBaseView();
		setTitleText("待付款");
		showLeftImg(R.drawable.bbs_return);
		paymentList = (ListView) findViewById(R.id.shopping_payment_list);
		((CommonApplication) getApplication()).setRefreshOrderHandler(mHandler);
		new GetWaitPaymentAsyncTask().execute();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_left_img) {
			finish();
		}
	}

	/**
	 * 服务器每行是一个订单中的一件商品，带着订单的字段；按 ordercode 合成订单。失败时为 null。
	 */
	class GetWaitPaymentAsyncTask extends AsyncTask<Void, Void, ArrayList<MyOrderListGoodsModel>> {
		@Override
		protected ArrayList<MyOrderListGoodsModel> doInBackground(Void... voids) {
			HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_CENTER_MODULAY, XFJYUtils.INTERFACE_PAYMENT_ORDER_LIST);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userkey", CommonApplication.USER_KEY);
			try {
				String result = CommonApplication.getInfo(XmlUtils.createXML(headModel, params, true, true, null, null), 1);
				// The LinkedHashMap keeps orders in the order their first row arrives, and the
				// ordercode lookup merges later rows into the same order.
				LinkedHashMap<String, MyOrderListGoodsModel> orders = new LinkedHashMap<String, MyOrderListGoodsModel>();
				for (HashMap<String, String> row : XmlUtils.parseItems(result)) {
					MyOrderListGoodsModel order = orders.get(row.get("ordercode"));
					// Order fields such as shopname and transactionamount come only from the first
					// row of each order: rows A-pen, A-ink and B-cup give order A with two goods
					// and order B with one.
					if (order == null) {
						order = new MyOrderListGoodsModel();
						order.setOrdercode(row.get("ordercode"));
						order.setOrderstatus(row.get("orderstatus"));
						order.setOrderuserstatus(row.get("orderuserstatus"));
						order.setGoodskey(row.get("goodskey"));
						order.setShopname(row.get("shopname"));
						order.setTradetype(row.get("tradetype"));
						order.setTransactionamount(row.get("transactionamount"));
						orders.put(order.getOrdercode(), order);
					}
					MyOrderGoodsModel goods = new MyOrderGoodsModel();
					goods.setGoodsname(row.get("goodsname"));
					goods.setGoodsimg(row.get("goodsimg"));
					goods.setGoodsspec(row.get("goodsspec"));
					goods.setPrice(row.get("price"));
					goods.setPurchasenum(row.get("purchasenum"));
					order.getGoodsModels().add(goods);
				}
				return new ArrayList<MyOrderListGoodsModel>(orders.values());
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<MyOrderListGoodsModel> result) {
			super.onPostExecute(result);
			// On failure the list keeps whatever adapter it had; each success replaces the adapter
			// rather than updating it.
			if (result != null) {
				paymentList.setAdapter(new WaitPaymentListAdapter(WaitPaymentActivity.this, result, mHandler));
			}
		}
	}
}
