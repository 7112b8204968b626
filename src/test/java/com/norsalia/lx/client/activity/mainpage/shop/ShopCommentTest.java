/*
 * Tests the comment pages of a shop's goods. ShopMoreApprise lists stored comments fifteen to a
 * page, loads more at the end of the list, and goes back to the first page on pull-down.
 * ShopWriteComment collects a rating, text and pictures, posts them, then finishes. A comment
 * written in one test is read back by opening the list for the same goods key, so posting and
 * listing are checked together. A user key is set before each test so every page runs as user
 * U001.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norsalia.jy.base.common.view.PullToRefreshListView;
import com.norsalia.jy.base.view.UseCameraActivity;
import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodAppraiseModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShopCommentTest {

	@Before
	public void loggedIn() {
		// USER_KEY is static, and setting it before every test gives all pages the same user
		// whatever an earlier test left.
		CommonApplication.USER_KEY = "U001";
	}

	private ShopMoreApprise openComments(String goodsKey) {
		// appriseNum and score feed the header text and rating bar that the first test checks.
		Intent intent = new Intent().putExtra("shopkey", "S1").putExtra("goodskey", goodsKey)
				.putExtra("appriseNum", "18").putExtra("score", "4.5");
		ShopMoreApprise page = Robolectric.buildActivity(ShopMoreApprise.class, intent).setup().get();
		// Tests read rows right after this returns, so it waits until the list has an adapter.
		AsyncWait.until(() -> list(page).getAdapter() != null);
		return page;
	}

	private static ListView list(ShopMoreApprise page) {
		// The rows live in the ListView wrapped by the pull-to-refresh view, not in the wrapper
		// itself.
		return ((PullToRefreshListView) page.findViewById(R.id.shop_apprise_view)).getRefreshableView();
	}

	private static GoodAppraiseModel row(ShopMoreApprise page, int i) {
		// Returns the model behind row i, so checks read fields rather than rendered text.
		return (GoodAppraiseModel) list(page).getAdapter().getItem(i);
	}

	@Test
	public void moreAppriseListsStoredCommentsFifteenAPageAndLoadsTheRestAtTheEnd() {
		ShopMoreApprise page = openComments("G01");
		assertEquals("18人评论", ((TextView) page.findViewById(R.id.comment_num)).getText().toString());
		assertEquals("4.5分", ((TextView) page.findViewById(R.id.shop_score)).getText().toString());
		assertEquals(4.5f, ((RatingBar) page.findViewById(R.id.ratingBar)).getRating(), 0.01f);
		ListView list = list(page);
		// One page holds 15 rows.
		assertEquals(15, list.getCount());
		assertEquals("下次还来", row(page, 0).getCommentcontent());

		// Selecting the last of the 15 rows, letting the looper lay it out, then reporting an idle
		// scroll state is what reaches the end of the list here.
		list.setSelection(14);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AsyncWait.until(() -> list.getCount() > 15);
		// 18 = 15 + the 3 remaining rows, which matches the appriseNum extra.
		assertEquals(18, list.getCount());
		assertEquals("http://img.citylife.example/pic/comment_C01.png,", row(page, 17).getAffixurl());
	}

	@Test
	public void pullingDownWhileTheNextPageLoadsListsTheFirstPageOnly() {
		ShopMoreApprise page = openComments("G01");
		ListView list = list(page);
		list.setSelection(14);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Pulling down while the next page is on its way must leave only a fresh first page, with
		// the late page not appended.
		page.onPullDownToRefresh((PullToRefreshListView) page.findViewById(R.id.shop_apprise_view));
		AsyncWait.idle();
		assertEquals(15, list.getCount());
		assertEquals("下次还来", row(page, 0).getCommentcontent());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)// decodes files as a device does
	public void aGalleryFileThatIsNoPictureLeavesTheSlotAsItWas() throws Exception {
		ShopWriteComment page = Robolectric.buildActivity(ShopWriteComment.class,
				new Intent().putExtra("commentobjectkey", "G02").putExtra("name", "x")).setup().get();
		ImageView slot = (ImageView) page.findViewById(R.id.add_pic2);
		Drawable before = slot.getDrawable();
		slot.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_photo_text).performClick();
		File notes = new File(page.getFilesDir(), "notes.jpg");
		Files.write(notes.toPath(), "not a picture".getBytes("UTF-8"));
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(notes)));
		AsyncWait.idle();
		assertSame(before, slot.getDrawable());
	}

	@Test
	public void writeCommentPostsRatingTextAndCameraPictureThatTheListThenShows() {
		Intent intent = new Intent().putExtra("commentobjectkey", "G02").putExtra("name", "海南香蕉");
		ShopWriteComment page = Robolectric.buildActivity(ShopWriteComment.class, intent).setup().get();
		((RatingBar) page.findViewById(R.id.ratingBar)).setRating(3);
		// The score label follows the rating bar as the number followed by its unit.
		assertEquals("3分", ((TextView) page.findViewById(R.id.score_text)).getText().toString());

		page.findViewById(R.id.add_pic1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_text).performClick();
		// The camera activity is built from the captured intent, and its result code and intent
		// are handed back as if a photo had been taken.
		ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(UseCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
		UseCameraActivity shot = Robolectric.buildActivity(UseCameraActivity.class, camera.intent).create().get();
		shadowOf(page).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
		ImageView slot = (ImageView) page.findViewById(R.id.add_pic1);
		// The picture arrives asynchronously, and a BitmapDrawable in the slot shows it was set.
		AsyncWait.until(() -> slot.getDrawable() instanceof BitmapDrawable);

		((EditText) page.findViewById(R.id.contentText)).setText("香蕉很甜");
		page.findViewById(R.id.send_btn).performClick();
		// A successful post finishes the page, so waiting on isFinishing covers the request.
		AsyncWait.until(page::isFinishing);
		assertEquals("评论发表成功", ShadowToast.getTextOfLatestToast());

		// Row 0 for G02 must hold the new text, grade 3.0 from the 3-star bar, the user's nickname
		// and one uploaded URL ending in a comma.
		ShopMoreApprise list = openComments("G02");
		GoodAppraiseModel posted = row(list, 0);
		assertEquals("香蕉很甜", posted.getCommentcontent());
		assertEquals("3.0", posted.getGrade());
		assertEquals("张三", posted.getNickname());
		assertTrue(posted.getAffixurl(), posted.getAffixurl().matches("http://img\\.citylife\\.example/upload/[^,]+,"));
		LinearLayout imgs = (LinearLayout) list(list).getChildAt(0).findViewById(R.id.imgs_layout);
		// One picture URL gives one image view in the row.
		assertEquals(1, imgs.getChildCount());
	}

	@Test
	public void blankCommentIsRefusedWithoutSending() {
		Intent intent = new Intent().putExtra("commentobjectkey", "G03").putExtra("name", "x");
		ShopWriteComment page = Robolectric.buildActivity(ShopWriteComment.class, intent).setup().get();
		((EditText) page.findViewById(R.id.contentText)).setText("   ");
		page.findViewById(R.id.send_btn).performClick();
		// Text made only of spaces counts as blank. The toast shows at once, so no wait is needed,
		// and the page stays open.
		assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
	}

	@Test
	public void commentWithoutObjectIsRejectedByTheServerAndThePageStays() {
		// Without a commentobjectkey extra the page still posts, so the failure toast comes from
		// the reply and must be waited for.
		ShopWriteComment page = Robolectric.buildActivity(ShopWriteComment.class,
				new Intent().putExtra("name", "x")).setup().get();
		((EditText) page.findViewById(R.id.contentText)).setText("好");
		page.findViewById(R.id.send_btn).performClick();
		AsyncWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("评论发表失败", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
	}
}
