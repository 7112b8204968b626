/*
 * Tests the favourites screen, whose ViewPager holds two PullToRefreshListView pages: child 0
 * lists goods and child 1 lists shops. open() sets the user key and waits for the goods adapter;
 * page() and list() reach each page's inner ListView, and rowText() inflates one row to read a
 * field. Tests cover the first page of 20 goods and loading the rest when scrolling stops on the
 * last row, tab clicks and swiping between pages, deleting a favourite after a long press, and the
 * intents started by tapping rows. Several waits detect a reload by the list getting a new adapter
 * object.
 */
package com.norsalia.lx.client.activity.mainpage.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.activity.mainpage.user.model.UserFavGoodsModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的收藏, against the stand-in: U001 has 23 favourite goods and 5 shops, U002 3 goods and 2 shops. */
@RunWith(RobolectricTestRunner.class)
public class UserFavActivityTest {
	private UserFavActivity activity;

	private void open(String userkey) {
		CommonApplication.USER_KEY = userkey;// as the login screen sets it
		activity = Robolectric.buildActivity(UserFavActivity.class).setup().get();
		AsyncWait.until(() -> list(0).getAdapter() != null);
	}

	private PullToRefreshListView page(int i) {
		// getChildAt takes the pager's child view index, which these tests use as the page number.
		return (PullToRefreshListView) ((ViewPager) activity.findViewById(R.id.fav_vpager)).getChildAt(i);
	}

	private ListView list(int i) {
		return page(i).getRefreshableView();
	}

	private String rowText(int page, int position, int id) {
		ListView list = list(page);
		// A null convertView gives a freshly bound row for that position, whatever is currently on
		// screen.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsFirstPageOfFavouriteGoods() {
		open("U001");
		// U001 has 23 favourite goods but only 20 arrive at first, so a page holds 20 rows.
		assertEquals(20, list(0).getAdapter().getCount());
		assertEquals("红富士苹果", rowText(0, 0, R.id.goods_name));
		assertEquals("￥12.80", rowText(0, 0, R.id.goods_price));
	}

	@Test
	public void scrollToLastRowLoadsNextPage() {
		open("U001");
		ListView goods = list(0);
		// Selecting index 19 brings the last loaded row into view, the condition for loading the
		// next page.
		goods.setSelection(19);
		AsyncWait.idle();
		// Reports the idle scroll state directly, as the list would when scrolling stops; with the
		// last row visible, this requests the next page.
		page(0).onScrollStateChanged(goods, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);// as the list reports a stop
		// The first 20 rows plus the remaining 3 make 23, and position 22 holds the last
		// favourite.
		AsyncWait.until(() -> goods.getAdapter().getCount() == 23);
		assertEquals("洽洽香瓜子", rowText(0, 22, R.id.goods_name));
	}

	@Test
	public void tabsSwitchedBackBeforeTheShopsArriveKeepTheGoodsPaging() {
		open("U001");
		activity.findViewById(R.id.fav_shops).performClick();
		// Both tab switches happen before either load has returned, so a shop result can arrive
		// while the goods page is showing.
		activity.findViewById(R.id.fav_goods).performClick();// both loads are still out
		AsyncWait.idle();
		ListView goods = list(0);
		goods.setSelection(19);
		AsyncWait.idle();
		page(0).onScrollStateChanged(goods, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AsyncWait.idle();
		// Asserted right after idling: the second goods page must already have loaded, so the late
		// shop result did not break goods paging.
		assertEquals(23, goods.getAdapter().getCount());
	}

	@Test
	public void shopsTabAndSwipeSwitchPages() {
		open("U001");
		activity.findViewById(R.id.fav_shops).performClick();
		AsyncWait.until(() -> list(1).getAdapter() != null);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.fav_vpager);
		assertEquals(1, pager.getCurrentItem());
		// The active tab's label turns red.
		assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.fav_shops)).getCurrentTextColor());
		assertEquals(5, list(1).getAdapter().getCount());
		assertEquals("鲜果坊", rowText(1, 0, R.id.shop_name));
		Object goodsBefore = list(0).getAdapter();
		// Setting item 0 lands where a swipe back would; the goods page then reloads from its
		// first page, shown by a new adapter with 20 rows again.
		pager.setCurrentItem(0);// where a swipe back ends
		AsyncWait.until(() -> list(0).getAdapter() != goodsBefore);// reloaded
		assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.fav_goods)).getCurrentTextColor());
		assertEquals(20, list(0).getAdapter().getCount());
	}

	@Test
	public void longPressThenDeleteRemovesFavourite() {
		open("U002");
		ListView goods = list(0);
		Object adapter = goods.getAdapter();
		int before = goods.getAdapter().getCount();
		String key = ((UserFavGoodsModel) goods.getAdapter().getItem(0)).getGoodskey();
		// Calls the long-click listener directly on the first visible child, which reveals that
		// row's delete icon.
		goods.getOnItemLongClickListener().onItemLongClick(goods, goods.getChildAt(0), 0, 0);// as the list reports a long press
		View del = goods.getChildAt(0).findViewById(R.id.del_goods_img);
		assertEquals(View.VISIBLE, del.getVisibility());
		del.performClick();
		// The deletion is confirmed by a new adapter; the count then drops by one (3 to 2 for
		// U002).
		AsyncWait.until(() -> goods.getAdapter() != adapter);// reloaded
		assertEquals(before - 1, goods.getAdapter().getCount());
		// Every remaining row is checked to make sure the deleted goods key is gone.
		for (int i = 0; i < before - 1; i++)
			assertFalse(key.equals(((UserFavGoodsModel) goods.getAdapter().getItem(i)).getGoodskey()));
	}

	@Test
	public void rowsOpenGoodsAndShopDetail() {
		open("U001");
		ListView goods = list(0);
		// Position 1 is the second favourite; its intent carries goods, shop and "key" values plus
		// the goods model.
		goods.performItemClick(goods.getChildAt(1), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsItemDetail.class.getName(), intent.getComponent().getClassName());
		assertEquals("G02", intent.getStringExtra("goodsKey"));
		assertEquals("S1", intent.getStringExtra("shopKey"));
		assertEquals("T1", intent.getStringExtra("key"));
		assertEquals("海南香蕉", ((GoodsModel_New) intent.getSerializableExtra("goodsModel")).getGoodsName());

		activity.findViewById(R.id.fav_shops).performClick();
		AsyncWait.until(() -> list(1).getAdapter() != null);
		ListView shops = list(1);
		// Position 2 in the shops list is the third shop, S3.
		shops.performItemClick(shops.getChildAt(2), 2, 2);
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShopDetailNew2.class.getName(), intent.getComponent().getClassName());
		assertEquals("S3", intent.getStringExtra("shopKey"));
		// Opening a detail screen leaves the favourites screen running.
		assertFalse(activity.isFinishing());
	}
}
