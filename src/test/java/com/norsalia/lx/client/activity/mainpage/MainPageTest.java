package com.norsalia.lx.client.activity.mainpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ScrollView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.shop.GoodsItemDetail;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The old home page MainPage against the stand-in's home goods (60: a page of 50, then 10). */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
	private ActivityController<MainPage> controller;
	private MainPage page;
	private GridView grid;

	@Before
	public void open() {
		CommonApplication.USER_KEY = "";
		controller = Robolectric.buildActivity(MainPage.class).setup();
		page = controller.get();
		AsyncWait.idle();
		grid = (GridView) page.findViewById(R.id.main_page_goods_gird);
	}

	/** Scrolls to the bottom, then a finger moves and lifts there, and the load ends. */
	private void scrollToBottomAndRelease() {
		release();
		AsyncWait.idle();
	}

	/** Scrolls to the bottom, then a finger moves and lifts there. */
	private void release() {
		ScrollView scroll = (ScrollView) page.findViewById(R.id.main_page_scroll);
		scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 100, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 100, 0));
	}

	@Test
	public void goodsGridFillsAndGrowsAtTheBottomUntilTheLastPage() {
		assertEquals(50, grid.getAdapter().getCount());
		scrollToBottomAndRelease();
		assertEquals(60, grid.getAdapter().getCount());
		scrollToBottomAndRelease();// the last page was short: nothing more is asked
		assertEquals(60, grid.getAdapter().getCount());
	}

	@Test
	public void secondReleaseBeforeTheNextPageArrivesAsksNothingMore() {
		release();
		release();
		AsyncWait.idle();
		assertEquals(60, grid.getAdapter().getCount());
	}

	@Test
	public void carouselTurnsNoMoreAfterThePageIsClosed() throws Exception {
		assertTurnsNoMoreAfterDestroy(controller, (ViewPager) page.findViewById(R.id.adv_pager));
	}

	/** Closes the page, then waits past the next slide: the carousel stays where it was. */
	static void assertTurnsNoMoreAfterDestroy(ActivityController<?> controller, ViewPager carousel) throws Exception {
		controller.pause().stop().destroy();
		ShadowLooper.idleMainLooper();
		int shown = carousel.getCurrentItem();
		Thread.sleep(6000);// a slide is sent every 5 s
		ShadowLooper.idleMainLooper();
		assertEquals(shown, carousel.getCurrentItem());
	}

	@Test
	public void goodsTapOpensGoodsDetail() {
		grid.performItemClick(null, 1, 1);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(GoodsItemDetail.class.getName(), intent.getComponent().getClassName());
		assertEquals("G02", intent.getStringExtra("goodsKey"));
	}
}
