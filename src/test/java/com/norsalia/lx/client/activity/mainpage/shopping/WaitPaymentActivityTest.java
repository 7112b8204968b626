/*
 * Drives the unpaid-order screen for user U001. Opening the screen waits for the order list
 * adapter; helpers then find rows by order code and run the cancel flow through the confirmation
 * dialog and the toast that follows it. The tests check row contents, that a successful cancel
 * removes the order after the reload while refused cancels leave their orders in place, and which
 * screens open from the inner goods list and from the pay button. Each test gets a fresh activity
 * from open(), and USER_KEY is set before the build so the screen loads that user's orders.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.shopping.model.MyOrderListGoodsModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaitPaymentActivityTest {
	/**
	 * Both fields are set in open() and shared by every helper below.
	 */
	private WaitPaymentActivity page;
	private ListView list;

	@Before
	public void open() {
		CommonApplication.USER_KEY = "U001";
		page = Robolectric.buildActivity(WaitPaymentActivity.class).setup().get();
		list = page.findViewById(R.id.shopping_payment_list);
		// The adapter is set only when the order load completes, so without this wait every helper
		// would see a null adapter.
		AsyncWait.until(() -> list.getAdapter() != null);
	}

	/**
	 * Returns order codes in adapter position order; row() uses the index of a code in this list
	 * to find that order's position.
	 */
	private List<String> orders() {
		List<String> codes = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			codes.add(((MyOrderListGoodsModel) list.getAdapter().getItem(i)).getOrdercode());
		return codes;
	}

	private View row(String ordercode) {
		ListAdapter adapter = list.getAdapter();
		// Passing a null convertView makes the adapter build a fresh row for the order's current
		// position, rather than reuse an on-screen child that may show a different order.
		return adapter.getView(orders().indexOf(ordercode), null, list);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private String cancel(String ordercode) {
		row(ordercode).findViewById(R.id.cancel_order).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否取消此订单？", text(dialog.getWindow().getDecorView(), R.id.dialog_content_text));
		// The count is taken before confirming so the wait below ends on the toast this cancel
		// causes, not an earlier one; that is what lets a test run two cancels back to back.
		int shown = ShadowToast.shownToastCount();
		dialog.findViewById(R.id.sure_btn).performClick();
		AsyncWait.until(() -> ShadowToast.shownToastCount() > shown);
		// The toast text is the outcome: the success message, or the reason a cancel was refused.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void listsTheUnpaidOrdersAndCancelsOneForGood() {
		// U001 starts with three unpaid orders: D1001, D1002 and D1003.
		assertEquals(3, orders().size());
		View first = row("D1001");
		assertEquals("鲜果坊", text(first, R.id.shop_name));
		assertEquals("共计3件商品", text(first, R.id.goods_number));
		assertEquals("实付：¥32.10", text(first, R.id.goods_price));
		assertEquals("待付款", text(first, R.id.payment_state));
		assertEquals(2, ((ListView) first.findViewById(R.id.shop_payment_list)).getAdapter().getCount());
		// Only this order's row is checked for a visible group icon.
		assertEquals(View.VISIBLE, row("D1002").findViewById(R.id.group_icon).getVisibility());

		assertEquals("撤销订单成功", cancel("D1001"));
		// Lets the list reload after the cancel settle before the codes are read again; the list
		// then has one order fewer (3 to 2).
		AsyncWait.idle();
		assertEquals(2, orders().size());
		assertFalse(orders().contains("D1001"));
	}

	@Test
	public void refusedCancelsShowTheirReasons() {
		assertEquals("拒绝此撤销订单", cancel("D1002"));
		assertEquals("该订单后台正在处理中", cancel("D1003"));
		AsyncWait.idle();
		// Both refusals leave their orders in the list.
		assertTrue(orders().contains("D1002") && orders().contains("D1003"));
	}

	@Test
	public void goodsTapOpensOrderDetailAndPayOpensPayment() {
		View order = row("D1003");
		ListView goods = order.findViewById(R.id.shop_payment_list);
		// Clicks the first item of D1003's inner goods list; the detail intent carries the order
		// code, that item's goods key and the whole order model.
		goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(ShoppingOrderDetailActivity_NEW.class.getName(), detail.getComponent().getClassName());
		assertEquals("D1003", detail.getStringExtra("ordercode"));
		assertEquals("G09", detail.getStringExtra("goodskey"));
		assertEquals("D1003", ((MyOrderListGoodsModel) detail.getSerializableExtra("MyOrderListGoodsModel")).getOrdercode());

		// On this screen the view with id goto_apprise is the pay button: it starts
		// ShoppingPaymentType with the order code under "orderValue".
		order.findViewById(R.id.goto_apprise).performClick();
		Intent pay = shadowOf(page).getNextStartedActivity();
		assertEquals(ShoppingPaymentType.class.getName(), pay.getComponent().getClassName());
		assertEquals("D1003", pay.getStringExtra("orderValue"));
	}
}
