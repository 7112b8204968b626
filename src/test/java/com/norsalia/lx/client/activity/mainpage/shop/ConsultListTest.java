/*
 * Exercises two consult lists: the user's messages in ConsultMessageListActivity and a shop's
 * goods consults in GoodsConsultListActivity. The tests set CommonApplication.USER_KEY and
 * SHOP_KEY before building the screens. Each test reads the ListView inside PullToRefreshListView,
 * taps a row to check that it starts GoodsItemDetail with that row's goods key, and long-presses
 * rows to show a delete button. Clicking that button removes the row once the service answers.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.ChooseLoginRegistPage;
import com.norsalia.lx.client.activity.ChooseLoginRegistPageTest;
import com.norsalia.lx.client.activity.mainpage.user.model.MessageModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConsultListTest {

	/**
	 * The adapter appears only after the first load answers. Idling afterwards lets remaining work
	 * finish before rows or counts are read.
	 */
	private static ListView list(Activity page) {
		ListView list = ((PullToRefreshListView) page.findViewById(R.id.news_refresh_view)).getRefreshableView();
		AsyncWait.until(() -> list.getAdapter() != null);
		AsyncWait.idle();
		return list;
	}

	private static String consultKey(ListView list, int i) {
		return ((MessageModel) list.getItemAtPosition(i)).getConsultkey();
	}

	private static void longPress(ListView list, int i) {
		// Calls the long-press listener directly instead of sending touches, passing i as both
		// position and id.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, i);
	}

	/** Taps row i and returns the goodsKey of the GoodsItemDetail it starts. */
	private static String tap(Activity page, ListView list, int i) {
		list.performItemClick(list.getChildAt(i), i, i);
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(GoodsItemDetail.class.getName(), detail.getComponent().getClassName());
		return detail.getStringExtra("goodsKey");
	}

	@Test
	public void myConsultMessagesListOpenGoodsAndDeleteOnLongPress() {
		CommonApplication.USER_KEY = "U001";
		Activity page = Robolectric.buildActivity(ConsultMessageListActivity.class).setup().get();
		ListView list = list(page);
		// U001 has two consult messages, with Q03 as row 0.
		assertEquals(2, list.getCount());
		assertEquals("Q03", consultKey(list, 0));
		assertEquals("G01", tap(page, list, 1));

		View delete = list.getChildAt(0).findViewById(R.id.delete_button);
		// The row's delete button stays hidden until that row is long-pressed.
		assertEquals(View.GONE, delete.getVisibility());
		longPress(list, 0);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		// The row leaves the list only after the delete answers, which leaves Q01.
		AsyncWait.until(() -> list.getCount() == 1);
		assertEquals("Q01", consultKey(list, 0));
	}

	@Test
	public void shopConsultsListOpenGoodsAndDeleteOnlyUnrepliedOnLongPress() {
		// USER_KEY is cleared so that only the shop key is set for this screen.
		CommonApplication.USER_KEY = "";
		CommonApplication.SHOP_KEY = "S1";
		Activity page = Robolectric.buildActivity(GoodsConsultListActivity.class).setup().get();
		ListView list = list(page);
		assertEquals(3, list.getCount());
		assertEquals("G02", tap(page, list, 1));

		longPress(list, 2);// Q01 is replied
		// Long-pressing a replied consult leaves its delete button hidden.
		assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.delete_button).getVisibility());
		View delete = list.getChildAt(0).findViewById(R.id.delete_button);
		longPress(list, 0);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		// Deleting row 0 leaves the other two rows in their order, Q02 then Q01.
		AsyncWait.until(() -> list.getCount() == 2);
		assertEquals("Q02", consultKey(list, 0));
		assertEquals("Q01", consultKey(list, 1));
	}

	@Test
	public void aLongPressWhileTheListReloadsShowsThatRowsDelete() {
		CommonApplication.USER_KEY = "U001";
		CommonApplication.SHOP_KEY = "S1";
		for (Class<? extends Activity> screen : asList(ConsultMessageListActivity.class, GoodsConsultListActivity.class)) {
			ActivityController<? extends Activity> page = Robolectric.buildActivity(screen).setup();
			ListView list = list(page.get());
			page.pause().resume();// reloads; the rows stay until the answer
			// The rows from before the reload are still shown, and a long press on one of them
			// must still reveal its delete button.
			longPress(list, 0);
			assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.delete_button).getVisibility());
		}
	}

	@Test
	public void afterLoginAsAShopsUserTheShopListHoldsOnlyThatShopsConsults() {
		// The shop key is cleared so that the shop can only come from the login.
		CommonApplication.SHOP_KEY = "";
		ChooseLoginRegistPage login = ChooseLoginRegistPageTest.login("lisi", "654321");// runs shop S4
		// The list is built only after the login screen has finished, so it opens for the shop the
		// login ran.
		AsyncWait.until(login::isFinishing);
		ListView list = list(Robolectric.buildActivity(GoodsConsultListActivity.class).setup().get());
		assertEquals(1, list.getCount());
		assertEquals("Q05", consultKey(list, 0));
	}
}
