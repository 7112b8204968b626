/*
 * Tests the home page MainPageNew with Robolectric against fixed home data: open builds the page
 * with a chosen login state and waits for its loads, drag pulls the refresh list, and started pops
 * the next launched Intent and checks its target class. The tests cover shop list paging, the two
 * carousels, the category grid, promotion tiles, the search box and the message bell for
 * logged-out and logged-in users.
 */
package com.norsalia.lx.client.activity.mainpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.ChooseLoginRegistPage;
import com.norsalia.lx.client.activity.mainpage.model.MainShopModel;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.activity.mainpage.shop.JumpToGoodsShopWebView;
import com.norsalia.lx.client.activity.mainpage.shop.SearchActivity;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.activity.mainpage.shop.ShopItemList;
import com.norsalia.lx.client.activity.mainpage.user.message.MessageTypeActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** MainPageNew against the stand-in's home data (stubs/server/data/home.json). */
@RunWith(RobolectricTestRunner.class)
public class MainPageNewTest {
	private ActivityController<MainPageNew> controller;
	private MainPageNew page;
	private PullToRefreshListView refreshView;
	private ListView list;
	/**
	 * The list's row at position 0, the header holding the carousels and promotion tiles.
	 */
	private View head;

	private void open(String userKey) {
		// Set before the Activity is built so the page sees this login state when it loads.
		CommonApplication.USER_KEY = userKey;
		controller = Robolectric.buildActivity(MainPageNew.class).setup();
		page = controller.get();
		AsyncWait.idle();
		refreshView = (PullToRefreshListView) page.findViewById(R.id.main_page_goods_gird);
		list = refreshView.getRefreshableView();
		// getView at position 0 returns the header view, since the adapter wraps header rows ahead
		// of the shops.
		head = list.getAdapter().getView(0, null, list);
	}

	private int shops() {
		// Counts only the wrapped shop adapter, leaving header and footer rows out.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/** Drags the pull-to-refresh list by dy and releases, then lets the load finish. */
	private void drag(float dy) {
		// Example: dy -300 gives y 300, 150, 0, 0, an upward pull that loads the next page; dy 300
		// pulls down to reload.
		float[] ys = { 300, 300 + dy / 2, 300 + dy, 300 + dy };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++) {
			refreshView.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 50, ys[i], 0));
		}
		AsyncWait.idle();
	}

	private Intent started(Class<?> target) {
		Intent intent = shadowOf(page).getNextStartedActivity();
		// Fails the test if the last started Activity is not the expected class.
		assertEquals(target.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void opensWithRecommendedShopsCarouselAndCategories() {
		open("");
		assertEquals(50, shops());
		// Position 1 is the first shop, since position 0 is the header.
		assertEquals("鲜果坊", ((MainShopModel) list.getAdapter().getItem(1)).getShop_name());
		assertEquals(3, ((ViewPager) head.findViewById(R.id.adv_pager)).getAdapter().getCount());
		assertEquals(4, ((ViewPager) head.findViewById(R.id.tehui_adv_pager)).getAdapter().getCount());
		assertEquals(5, ((GridView) page.findViewById(R.id.goods_type_grid)).getAdapter().getCount());
		// modules: home_top_ad has isShow "1" in the stand-in, the others "0"
		assertEquals(View.GONE, page.findViewById(R.id.mainpage_activity_img).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.mainpage_advert_ad_img).getVisibility());
	}

	@Test
	public void carouselTurnsNoMoreAfterThePageIsClosed() throws Exception {
		open("");
		MainPageTest.assertTurnsNoMoreAfterDestroy(controller, (ViewPager) head.findViewById(R.id.adv_pager));
	}

	@Test
	public void pullUpAppendsNextPageUntilTheLastAndPullDownReloadsFirst() {
		open("");
		// Selecting the last row puts the list at its end, where a pull-up can start.
		list.setSelection(shops());
		AsyncWait.idle();
		drag(-300);
		// The second page added 6 shops to the first 50.
		assertEquals(56, shops());
		list.setSelection(shops());
		AsyncWait.idle();
		drag(-300);// the last page was short: no more pages
		assertEquals(56, shops());
		list.setSelection(0);
		AsyncWait.idle();
		drag(300);
		// A pull-down replaces the list with the first page again instead of adding to it.
		assertEquals(50, shops());
	}

	@Test
	public void categoryOfGoodsTypeOpensShopListOthersTheWebView() {
		open("");
		GridView grid = (GridView) page.findViewById(R.id.goods_type_grid);
		// performItemClick passes no view, only position and id; position 0 opens the shop list
		// while position 3 opens the web view.
		grid.performItemClick(null, 0, 0);
		assertEquals("T1", started(ShopItemList.class).getStringExtra("key"));
		grid.performItemClick(null, 3, 3);
		assertEquals("http://m.citylife.example/xtwl_wap/convenience/index.do?type=1",
				started(JumpToGoodsShopWebView.class).getStringExtra("url"));
	}

	@Test
	public void promotionOfGoodsOpensGoodsDetailOfShopTheShopDetail() {
		open("");
		head.findViewById(R.id.ad1).performClick();
		assertEquals("G02", started(GoodsItemDetail.class).getStringExtra("goodsKey"));
		head.findViewById(R.id.ad2).performClick();
		// ad1 links to goods and ad2 to a shop, so each opens a different detail page keyed by its
		// own extra.
		assertEquals("S3", started(ShopDetailNew2.class).getStringExtra("shopKey"));
	}

	@Test
	public void searchBoxOpensSearch() {
		open("");
		page.findViewById(R.id.search_input_edit).performClick();
		// The search box is clicked rather than typed into and opens SearchActivity with an empty
		// type.
		assertEquals("", started(SearchActivity.class).getStringExtra("type"));
	}

	@Test
	public void bellLoggedOutOpensLoginForResult() {
		open("");
		assertEquals(View.GONE, page.findViewById(R.id.news_number).getVisibility());
		page.findViewById(R.id.search_title_news).performClick();
		// getNextStartedActivityForResult returns the Intent together with its request code.
		IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(ChooseLoginRegistPage.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(1, login.requestCode);
	}

	@Test
	public void bellLoggedInShowsUnreadBadgeAndOpensMessages() {
		open("U001");// two unread messages in the stand-in
		// Logged in, the page's load fills the unread badge before the bell is tapped.
		assertEquals(View.VISIBLE, page.findViewById(R.id.news_number).getVisibility());
		page.findViewById(R.id.search_title_news).performClick();
		started(MessageTypeActivity.class);
	}
}
