/*
 * Tests ShoppingGoodsApprise, the review page for one order line. It opens with order, goods, shop
 * and SKU extras, lets the user add and delete pictures in imgs_layout, rate on several bars and
 * submit. StandInCalls supplies picked and shot pictures, and afterwards reads the stored review
 * for G04 back from queryCommentList data. Other tests cover cancelled or unreadable picks, a
 * camera photo delivered after the activity was recreated, the back button without a refresh flag,
 * and refusal of empty text or a zero score.
 */
package com.norsalia.lx.client.activity.mainpage.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.StandInCalls;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;

/**
 * Native graphics decode the picked pictures as a device would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShoppingGoodsAppriseTest {

	/**
	 * Kept so a test can hand the controller over for recreation.
	 */
	private ActivityController<ShoppingGoodsApprise> controller;

	/** See StandInCalls.forgetFileProviderRoots. */
	@Before
	public void forgetFileProviderRoots() throws Exception {
		StandInCalls.forgetFileProviderRoots();
	}

	private ShoppingGoodsApprise open() {
		// Uses refresh flag "0", while the back test passes null.
		return open("0");
	}

	private ShoppingGoodsApprise open(String refreshFlag) {
		// The user key is set before the activity is built.
		CommonApplication.USER_KEY = "U001";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingGoodsApprise.class)
				.putExtra("refreshflag", refreshFlag).putExtra("flag", "0").putExtra("ordercode", "D1004")
				.putExtra("goodskey", "G04").putExtra("shopkey", "S4").putExtra("skukey", "K041")
				.putExtra("goodname", "阳光玫瑰葡萄").putExtra("goodimg", "http://img.citylife.example/pic/goods_G04.png")
				.putExtra("goodspec", "2斤装").putExtra("tradetype", "0");
		controller = Robolectric.buildActivity(ShoppingGoodsApprise.class, intent).setup();
		return controller.get();
	}

	/**
	 * imgs_layout holds one child per picture plus the add button, so children counts that button
	 * too: 2 after the first picture, 3 after the second.
	 */
	private void pick(ShoppingGoodsApprise page, int color, int children) throws Exception {
		LinearLayout imgs = page.findViewById(R.id.imgs_layout);
		page.findViewById(R.id.add_take_img1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_photo_text).performClick();
		StandInCalls.pickPicture(page, color);
		AsyncWait.until(() -> imgs.getChildCount() == children);
	}

	@Test
	public void submitsRatedTextWithTheServedPictureAddress() throws Exception {
		final ShoppingGoodsApprise page = open();
		final LinearLayout imgs = page.findViewById(R.id.imgs_layout);
		pick(page, Color.RED, 2);
		pick(page, Color.BLUE, 3);
		imgs.getChildAt(0).findViewById(R.id.delete_img).performClick();
		// After the first delete one URL is left in imgUrlMaps. It belongs to the picture now at
		// position 0, which is deleted below, so this URL must not be submitted.
		String dropped = page.imgUrlMaps.values().iterator().next();
		pick(page, Color.GREEN, 3);
		View kept = imgs.getChildAt(1);
		imgs.getChildAt(0).findViewById(R.id.delete_img).performClick();
		// The kept picture moves to the front and the add button follows it.
		assertEquals(kept, imgs.getChildAt(0));
		assertEquals(R.id.add_take_img1, imgs.getChildAt(1).getId());

		((EditText) page.findViewById(R.id.contentText)).setText("很甜，包装也好");
		((RatingBar) page.findViewById(R.id.ratingBar)).setRating(4);
		((RatingBar) page.findViewById(R.id.speed_ratingBar)).setRating(3);
		page.findViewById(R.id.submit).performClick();
		AsyncWait.until(page::isFinishing);
		assertEquals("增加商品评价信息成功！", ShadowToast.getTextOfLatestToast());

		HashMap<String, String> held = StandInCalls.items("queryCommentList", "goodskey", "G04").get(0);
		assertEquals("很甜，包装也好", held.get("commentcontent"));
		// The 4-star bar is stored as "4.0".
		assertEquals("4.0", held.get("grade"));
		// The stored address holds one uploaded URL followed by a comma, and not the deleted
		// picture's URL.
		assertTrue(held.get("affixurl").matches("http://img\\.citylife\\.example/upload/[^,]+,"));
		assertFalse(held.get("affixurl").contains(dropped));
	}

	@Test
	public void anAnonymousReviewIsListedWithoutTheReviewersName() throws Exception {
		ShoppingGoodsApprise page = open();
		((EditText) page.findViewById(R.id.contentText)).setText("匿名评价");
		((CheckBox) page.findViewById(R.id.bottom_all_select)).setChecked(true);
		page.findViewById(R.id.submit).performClick();
		AsyncWait.until(page::isFinishing);
		HashMap<String, String> held = StandInCalls.items("queryCommentList", "goodskey", "G04").get(0);
		assertEquals("匿名评价", held.get("commentcontent"));
		assertEquals("匿名用户", held.get("nickname"));
	}

	@Test
	public void aCancelledOrUnreadablePictureLeavesNoDialogOpen() {
		ShoppingGoodsApprise page = open();
		page.findViewById(R.id.add_take_img1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_text).performClick();
		// A cancelled camera result with no data must close the photo dialog.
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A missing file and a media-store content URI are both picks that cannot be read.
		for (Uri picked : new Uri[] { Uri.fromFile(new File(page.getFilesDir(), "gone.jpg")),
				Uri.parse("content://media/external/images/media/7") }) {
			// Clearing the toasts lets the wait below see only this round's toast.
			ShadowToast.reset();
			page.findViewById(R.id.add_take_img1).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_photo_text).performClick();
			shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
			AsyncWait.until(() -> ShadowToast.getLatestToast() != null);
			assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void cameraPhotoIsShownWhenTheScreenWasRecreatedMeanwhile() throws Exception {
		open().findViewById(R.id.add_take_img1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_text).performClick();
		// The photo is shot with the first activity, but the result reaches a recreated one, which
		// must still show it as a second child.
		StandInCalls.shootPicture(controller.get());
		ShoppingGoodsApprise page = StandInCalls.returnPhotoAfterRecreate(controller);
		LinearLayout imgs = page.findViewById(R.id.imgs_layout);
		AsyncWait.until(() -> imgs.getChildCount() == 2);
	}

	@Test
	public void backWithoutARefreshFlagCloses() {
		Robolectric.buildActivity(WaitPaymentActivity.class).setup();
		ShoppingGoodsApprise page = open(null);
		// Without a refresh flag the title's back image simply finishes the page.
		page.findViewById(R.id.title_left_img).performClick();
		assertTrue(page.isFinishing());
		open(null).onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void emptyTextOrAZeroScoreIsRefused() {
		ShoppingGoodsApprise page = open();
		page.findViewById(R.id.submit).performClick();
		assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
		((EditText) page.findViewById(R.id.contentText)).setText("还行");
		// Each bar is set to 0 in turn while the others stay nonzero, then set back to 5, so each
		// round checks exactly one zero bar.
		for (int bar : new int[] { R.id.ratingBar, R.id.agree_ratingBar, R.id.attitude_ratingBar, R.id.speed_ratingBar }) {
			ShadowToast.reset();
			((RatingBar) page.findViewById(bar)).setRating(0);
			page.findViewById(R.id.submit).performClick();
			assertEquals("评分不能为0", ShadowToast.getTextOfLatestToast());
			((RatingBar) page.findViewById(bar)).setRating(5);
		}
		// No refusal closes the page.
		assertFalse(page.isFinishing());
	}
}
