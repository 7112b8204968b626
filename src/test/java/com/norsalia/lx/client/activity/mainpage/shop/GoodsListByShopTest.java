/*
 * Checks GoodsListByShop for shop S1's type T1. The title shows the type name, and the first page
 * of ten comes in price-up order. The price and sales headers switch the order, and a pull-down
 * refresh that can't reach the service must still close the refresh header.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static com.norsalia.lx.client.activity.mainpage.shop.Shown.click;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.expect;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shop S1's fruit (type T1, 11 goods) through the goods-list interface, 10 a page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListByShopTest {
	@Test
	public void listsAShopsGoodsOfOneTypeAndTogglesPriceAndSalesOrder() {
		GoodsListByShop activity = Robolectric.buildActivity(GoodsListByShop.class, new Intent().putExtra("shopKey", "S1")
				.putExtra("typeKey", "T1").putExtra("typeName", "水果")).setup().get();
		AsyncWait.idle();
		View screen = activity.getWindow().getDecorView();
		assertEquals("水果", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		// These ten keys are the first page. A second page would hold the eleventh good.
		expect(asList("G02", "G21", "G13", "G01", "G18", "G19", "G14", "G17", "G20", "G15"), screen);// price up
		click(screen, R.id.price_layout);
		// From here on, only the first three keys are compared after each change.
		expect(asList("G16", "G15", "G20"), screen, 3);// price down
		click(screen, R.id.sale_layout);// the shared flag flips back: sales up
		expect(asList("G15", "G16", "G20"), screen, 3);
		click(screen, R.id.sale_layout);
		expect(asList("G13", "G02", "G18"), screen, 3);// sales down
	}

	@Test
	public void aPullDownThatFailsClosesTheRefreshHeader() {
		GoodsListByShop activity = Robolectric.buildActivity(GoodsListByShop.class, new Intent().putExtra("shopKey", "S1")
				.putExtra("typeKey", "T1").putExtra("typeName", "水果")).setup().get();
		AsyncWait.idle();
		View refresh = activity.findViewById(R.id.goods_grid_refresh_view);
		String port = System.getProperty("http.proxyPort");
		// The proxy is pointed at port 1 so the refresh call fails. The previous port is put back
		// in the finally block so that later tests can reach the service.
		System.setProperty("http.proxyPort", "1");// the service can't be reached
		try {
			int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
			for (int i = 0; i < actions.length; i++)
				refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 50, 100 + 200 * Math.min(i, 2), 0));
			AsyncWait.idle();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		// After the failed load, the header's hint text must no longer be visible.
		assertFalse(refresh.findViewById(org.xtwl.xfjy.base.R.id.pull_to_refresh_header_hint_textview).isShown());
	}
}
