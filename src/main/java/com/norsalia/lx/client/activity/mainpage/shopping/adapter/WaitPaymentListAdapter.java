/*
 * Shows a list of orders, one row per order, and handles the actions on each row. getView builds
 * each row once per position. It fills in the shop name, item count, amount and status, and
 * attaches a nested adapter that lists the order's goods. The order model is stored as the tag of
 * each clickable view, so the listeners can read it back. Cancelling goes through one shared
 * confirmation dialog whose confirm callback starts CloseOrderAsyncTask, and the outcome is
 * reported by toast and, on one code, as message 0 to the caller's handler.
 */
package com.norsalia.lx.client.activity.mainpage.shopping.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norsalia.jy.base.view.DefineListView;
import com.norsalia.lx.client.activity.mainpage.shopping.ShoppingOrderDetailActivity_NEW;
import com.norsalia.lx.client.activity.mainpage.shopping.ShoppingPaymentType;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderGoodsModel;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderListGoodsModel;
import com.norsalia.lx.client.activity.mainpage.shopping.model.PayCheckInfoModel;
import com.norsalia.lx.client.activity.mainpage.shopping.net.CloseOrderAsyncTask;
import com.norsalia.lx.client.activity.mainpage.shopping.net.GetPayCheckAsyncTask;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.view.CancelCollectDialog;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements four callback interfaces so that the dialog and both network tasks report back to the
 * adapter itself.
 */
public class WaitPaymentListAdapter extends BaseAdapter implements CancelCollectDialog.DoCancelListener, CancelCollectDialog.CancelBtnListener, CloseOrderAsyncTask.CloseOrderListener, GetPayCheckAsyncTask.GetPayCheckListener {
	private Context context;
	private LayoutInflater mInflater;
	private ArrayList<MyOrderListGoodsModel> myOrderListGoodsModels;
	// Row views are cached per position instead of being recycled
	private Map<Integer, View> viewMaps;
	private Handler mHandler;
	private CancelCollectDialog cancelOrderDialog;
	/**
	 * Order code of the pay button tapped most recently; getPayCheckResult reads it again, so it
	 * always refers to the last row whose pay button was tapped.
	 */
	private String ordercode;
	
	@SuppressLint("UseSparseArrays")
	public WaitPaymentListAdapter(Context context,ArrayList<MyOrderListGoodsModel> myOrderListGoodsModels,Handler mHandler) {
		this.context =  context;
		this.mInflater = LayoutInflater.from(context);
		this.myOrderListGoodsModels = myOrderListGoodsModels;
		this.viewMaps = new HashMap<Integer, View>();
		this.mHandler = mHandler;
	}
	
	/**
	 * Appends rather than replaces, so existing rows keep their positions and their cached views
	 * in viewMaps still line up with their orders; a null argument throws NullPointerException at
	 * size().
	 */
	public void refreshList(ArrayList<MyOrderListGoodsModel> tempOrderListGoodsModels) {
		for ( int i = 0; i < tempOrderListGoodsModels.size(); i ++ ) {
			this.myOrderListGoodsModels.add(tempOrderListGoodsModels.get(i));
		}
		notifyDataSetChanged();
	}
	
	
	@Override
	public int getCount() {
		return myOrderListGoodsModels.size();
	}

	@Override
	public Object getItem(int position) {
		return myOrderListGoodsModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView;
		ItemViewHolder itemViewHolder;
		
		// convertView is ignored: a row is inflated the first time a position is requested, and
		// the same View is returned for that position afterwards, with its holder kept in the
		// view's tag.
		if ( viewMaps.get(position) == null ) {
			itemViewHolder = new ItemViewHolder();
			rowView = mInflater.inflate(R.layout.waiting_payment_list_main, null);
			itemViewHolder.shopName = (TextView) rowView.findViewById(R.id.shop_name);
			itemViewHolder.goodsNum = (TextView) rowView.findViewById(R.id.goods_number);
			itemViewHolder.goodsPrice = (TextView) rowView.findViewById(R.id.goods_price);
			itemViewHolder.goToPay = (TextView) rowView.findViewById(R.id.goto_apprise);
			itemViewHolder.payState = (TextView) rowView.findViewById(R.id.payment_state);
			itemViewHolder.group_icon = (TextView) rowView.findViewById(R.id.group_icon);
			itemViewHolder.cancelOrder = (TextView) rowView.findViewById(R.id.cancel_order);
			itemViewHolder.goodsListView = (DefineListView) rowView.findViewById(R.id.shop_payment_list);
            rowView.setTag(itemViewHolder);
			viewMaps.put(position, rowView);
		} else {
			rowView = viewMaps.get(position);
			itemViewHolder = (ItemViewHolder) rowView.getTag();
		}
		// The texts are rewritten on every call, so a cached row shows the current model's shop
		// name, item count and amount.
		MyOrderListGoodsModel myOrderListGoodsModel = myOrderListGoodsModels.get(position);
		ArrayList<MyOrderGoodsModel> goodsModels = myOrderListGoodsModel.getGoodsModels();
		String totalMoney = myOrderListGoodsModel.getTransactionamount();
		// Sums purchasenum over the goods: counts "2" and "3" give 5 and the text 共计5件商品. A
		// non-numeric count throws NumberFormatException.
		int num = 0;
		for ( int i = 0; i < goodsModels.size(); i ++ ) {
			MyOrderGoodsModel myOrderGoodsModel = goodsModels.get(i);
			num += Integer.parseInt(myOrderGoodsModel.getPurchasenum());
		}
		itemViewHolder.goodsNum.setText("共计"  + num + "件商品");
		itemViewHolder.shopName.setText(myOrderListGoodsModel.getShopname());
		itemViewHolder.goodsPrice.setText("实付：¥" + totalMoney);
		
		String tradeStr = myOrderListGoodsModel.getTradetype();
		// Only trade type "1" makes the group icon visible; for any other value its visibility is
		// left unchanged.
		if ( tradeStr != null && tradeStr.equals("1") ) {
			itemViewHolder.group_icon.setVisibility(View.VISIBLE);
		}
		
		// Status 0 labels the row as awaiting payment. Status 1 labels it paid and relabels the
		// pay button as confirm receipt. Any other value leaves both texts unchanged.
		int orderStatus = Integer.parseInt(myOrderListGoodsModel.getOrderuserstatus());
		if ( orderStatus == 0 ) {
			itemViewHolder.payState.setText("待付款");
		}
		if ( orderStatus == 1 ) {
			itemViewHolder.payState.setText("已付款");
			itemViewHolder.goToPay.setText("确认收货");
		}
		
		
		// The nested adapter is created once per holder, so it keeps the goods list it was first
		// built with.
		if (itemViewHolder.waitPaymentItemAdapter == null) {
			itemViewHolder.waitPaymentItemAdapter = new WaitPaymentItemAdapter(context, goodsModels, myOrderListGoodsModel);
		}
		itemViewHolder.goodsListView.setAdapter(itemViewHolder.waitPaymentItemAdapter);
		
		// The listeners are recreated on each call, but the tags set next carry the current order,
		// which each listener reads back from the clicked view.
		itemViewHolder.goToPay.setOnClickListener(new GoToPayListener());
		itemViewHolder.goToPay.setTag(myOrderListGoodsModel);
		
		itemViewHolder.cancelOrder.setOnClickListener(new CancelOrderListener());
		itemViewHolder.cancelOrder.setTag(myOrderListGoodsModel);
		
		// The goods list's own tag holds the order, so tapping any goods line opens the detail of
		// the whole order.
		itemViewHolder.goodsListView.setOnItemClickListener(new WaitPayGoodsItemClickListener());
		itemViewHolder.goodsListView.setTag(myOrderListGoodsModel);
		return rowView;
	}

	private class ItemViewHolder {
		public TextView shopName;
		public TextView goodsNum;
		public TextView goodsPrice;
		public TextView goToPay;
		public TextView payState;
		public TextView group_icon;
		public TextView cancelOrder;
		public DefineListView goodsListView;
		public WaitPaymentItemAdapter waitPaymentItemAdapter;
	}
	
	class WaitPayGoodsItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Reads the order from the list's tag set in getView, and the tapped position is not
			// used. It passes ordercode, orderstatus and goodskey as extras, plus the whole model
			// as a Serializable. The context must be an Activity for the cast to succeed.
			MyOrderListGoodsModel myOrderListGoodsModel = (MyOrderListGoodsModel) parent.getTag();
			Intent intent = new Intent(context,ShoppingOrderDetailActivity_NEW.class);
			intent.putExtra("ordercode", myOrderListGoodsModel.getOrdercode());
			intent.putExtra("orderstatus", myOrderListGoodsModel.getOrderstatus());
			intent.putExtra("goodskey",myOrderListGoodsModel.getGoodskey());  
			Bundle bundle = new Bundle();
			bundle.putSerializable("MyOrderListGoodsModel", myOrderListGoodsModel);
			intent.putExtras(bundle);
			CommonApplication.startActvityWithAnim((Activity) context, intent);
		}
	}
	
	class CancelOrderListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			MyOrderListGoodsModel myOrderListGoodsModel = (MyOrderListGoodsModel) v.getTag();
			// One dialog serves every row and is built on the first tap. Only its object key
			// changes per tap, so doCancel receives the code of the order just tapped.
			if ( cancelOrderDialog == null ) {
				cancelOrderDialog = new CancelCollectDialog(context, R.style.myDialogTheme);
				cancelOrderDialog.setContentText("是否取消此订单？");
				cancelOrderDialog.setDoCancelListener(WaitPaymentListAdapter.this);
			}
			cancelOrderDialog.setObjectKey(myOrderListGoodsModel.getOrdercode());
			cancelOrderDialog.show();
		}
		
	}
	
	class GoToPayListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			MyOrderListGoodsModel myOrderListGoodsModel = (MyOrderListGoodsModel) v.getTag();
			// Saved in the field as well as passed to the payment screen, so getPayCheckResult can
			// open the same screen for this order.
			ordercode = myOrderListGoodsModel.getOrdercode();
			Intent intent = new  Intent(context,ShoppingPaymentType.class);
			intent.putExtra("orderValue", ordercode);
			context.startActivity(intent);
		}
	}

	@Override
	public void cancelBtn() {
		// Called by the dialog, which exists only after a cancel tap has created it.
		cancelOrderDialog.dismiss();
	}

	@Override
	public void doCancel(String orderCode) {
		// Dismisses the dialog first, then runs the close request in the background; the outcome
		// arrives in closeOrderResult.
		cancelOrderDialog.dismiss();
		CloseOrderAsyncTask closeOrderAsyncTask = new CloseOrderAsyncTask(context,orderCode);
		closeOrderAsyncTask.setCloseOrderListener(this);
		closeOrderAsyncTask.execute( (Void) null );
	}

	@Override
	public void closeOrderResult(String resultCode) {
		// Only "000000" shows the success toast and sends message 0 to the constructor's handler.
		// "900010" and "900015" show their own messages, and every other code shows the generic
		// cancel-failure toast. A null resultCode throws NullPointerException.
		if ( resultCode.equals("000000") ) {
			Toast.makeText(context, "撤销订单成功", Toast.LENGTH_SHORT).show();
			mHandler.sendEmptyMessage(0);
		} else if ( resultCode.equals("900010") ) {
			Toast.makeText(context, "拒绝此撤销订单", Toast.LENGTH_SHORT).show();
		}  else if ( resultCode.equals("900015") ) {
			Toast.makeText(context, "该订单后台正在处理中", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, "撤销订单失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void getPayCheckResult(ArrayList<PayCheckInfoModel> payCheckInfoModel) {
		// A null list shows 校验失败 (check failed), and an empty list opens the payment screen with
		// the stored ordercode. Only the first entry of a non-empty list is reported: its
		// checkinfo picks a toast naming the goods (off the shelf, invalid, over the purchase
		// limit, out of stock, or over the per-user limit), and a null or unknown code shows 校验失败.
		if ( payCheckInfoModel != null ) {
			if ( payCheckInfoModel.size() != 0 ) {
				String goodName = payCheckInfoModel.get(0).getGoodsname();
				String result = payCheckInfoModel.get(0).getCheckinfo();
				if ( result != null && result.equals("100010") ) {
					Toast.makeText(context, goodName + "已下架", Toast.LENGTH_SHORT).show();
				} else if ( result != null && result.equals("100015") ){
					Toast.makeText(context, goodName + "无效", Toast.LENGTH_SHORT).show();
				}  else if ( result != null && result.equals("100012") ){
					Toast.makeText(context, goodName + "超过限购数量", Toast.LENGTH_SHORT).show();
				} else if ( result != null && result.equals("100013") ){
					Toast.makeText(context, goodName + "库存不足", Toast.LENGTH_SHORT).show();
				} else if ( result != null && result.equals("100018")) {
					Toast.makeText(context, goodName + "超过用户限购数量", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "校验失败", Toast.LENGTH_SHORT).show();
				}
			} else {
				Intent intent = new  Intent(context,ShoppingPaymentType.class);
				intent.putExtra("orderValue", ordercode);
				context.startActivity(intent);
			}
		} else {
			Toast.makeText(context, "校验失败", Toast.LENGTH_SHORT).show();
		}
		
	}
}
