/*
 * Drives the topic-posting screen SendTopic for a user key and a block, adds pictures through the
 * gallery and camera helpers in StandInCalls, and posts through the title bar's right text. It
 * then checks the toast, whether the screen finishes and what the service lists for that user
 * afterwards. CommonApplication.USER_KEY is a static, so each test sets it before the screen is
 * built. AsyncWait holds the assertions until the background picture loads, uploads and posts have
 * answered.
 */
package com.norsalia.lx.client.activity.mainpage.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.StandInCalls;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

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
 * Native graphics is chosen so that the bitmaps the picture helpers create and compress are real
 * images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendTopicTest {

	/**
	 * Kept in a field so the camera test can recreate the same screen that open built.
	 */
	private ActivityController<SendTopic> controller;

	/**
	 * The key is set before building because the screen is set up during setup(). The block-name
	 * check confirms that the intent's extras reached the screen.
	 */
	private SendTopic open(String userKey) {
		CommonApplication.USER_KEY = userKey;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendTopic.class)
				.putExtra("blockKey", "P1").putExtra("blockName", "本地生活");
		controller = Robolectric.buildActivity(SendTopic.class, intent).setup();
		SendTopic topic = controller.get();
		assertEquals("本地生活", ((TextView) topic.findViewById(R.id.bbs_block_name)).getText().toString());
		return topic;
	}

	/**
	 * The title bar's right text acts as the send button, so a tap on it posts whatever the two
	 * fields hold.
	 */
	private void post(SendTopic topic, String title, String content) {
		((EditText) topic.findViewById(R.id.tie_title)).setText(title);
		((EditText) topic.findViewById(R.id.tie_content)).setText(content);
		topic.findViewById(R.id.title_right_text).performClick();
	}

	/**
	 * The points notice is a toast with its own view, so its text is read from dialog_content_text
	 * inside that view rather than from the toast's plain text.
	 */
	private String pointsNotice() {
		AsyncWait.until(() -> ShadowToast.getLatestToast() != null);
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.dialog_content_text)).getText().toString();
	}

	@Test
	public void postsTopicWithKeptPictureOnlyAndShowsPoints() throws Exception {
		final SendTopic topic = open("U003");
		final LinearLayout imgs = topic.findViewById(R.id.imgs_layout);
		topic.findViewById(R.id.add_choose_img).performClick();
		StandInCalls.pickPicture(topic, Color.RED);
		// The layout holds one child more than there are pictures, so two children means the first
		// pick has been read and added.
		AsyncWait.until(() -> imgs.getChildCount() == 2);
		topic.findViewById(R.id.add_choose_img).performClick();
		StandInCalls.pickPicture(topic, Color.BLUE);
		AsyncWait.until(() -> imgs.getChildCount() == 3);
		// Removing the first child and picking again brings the count back to 3, so deletion and
		// adding again work together.
		imgs.getChildAt(0).findViewById(R.id.delete_img).performClick();
		topic.findViewById(R.id.add_choose_img).performClick();
		StandInCalls.pickPicture(topic, Color.GREEN);
		AsyncWait.until(() -> imgs.getChildCount() == 3);
		// Read before the next delete: index 1 is the picture that stays once the first child is
		// removed.
		String kept = topic.imgPathLists.get(1);
		imgs.getChildAt(0).findViewById(R.id.delete_img).performClick();
		assertEquals(2, imgs.getChildCount());

		post(topic, "周末去哪儿", "湖边散步\n很舒服");
		// After a successful post the points notice appears and the screen closes itself.
		assertEquals("恭喜您获得了5 个积分", pointsNotice());
		assertTrue(topic.isFinishing());
		HashMap<String, String> held = StandInCalls.items("queryMyTopicList", "userkey", "U003").get(0);
		assertEquals("周末去哪儿", held.get("title"));
		// A newline in the body is held by the service as <br>.
		assertEquals("湖边散步<br>很舒服", held.get("topiccontent"));
		assertEquals("P1", held.get("platekey"));
		assertTrue(kept.startsWith("http://img.citylife.example/upload/"));
		// Picture paths are sent each followed by a comma, so a single kept picture gives kept +
		// ",". The deleted pictures must not appear.
		assertEquals(kept + ",", held.get("topicpic"));
	}

	@Test
	public void cameraPhotoIsAddedWhenTheScreenWasRecreatedMeanwhile() throws Exception {
		// Cleared first so that the camera's output Uri is built from this test's storage folders.
		StandInCalls.forgetFileProviderRoots();
		open("U003").findViewById(R.id.add_take_img).performClick();
		StandInCalls.shootPicture(controller.get());
		// The photo result reaches a newly created screen, so the file the camera wrote must still
		// be found and added there.
		SendTopic topic = StandInCalls.returnPhotoAfterRecreate(controller);
		LinearLayout imgs = topic.findViewById(R.id.imgs_layout);
		AsyncWait.until(() -> imgs.getChildCount() == 2);
	}

	@Test
	public void aPictureThatCannotBeReadClosesTheDialogWithAMessage() {
		SendTopic topic = open("U003");
		// Two picks that can't be read: a file that was never written, and a media Uri with
		// nothing behind it.
		for (Uri picked : new Uri[] { Uri.fromFile(new File(topic.getFilesDir(), "gone.jpg")),
				Uri.parse("content://media/external/images/media/7") }) {
			// Reset for each Uri so that the wait below sees this round's toast and not the
			// previous one.
			ShadowToast.reset();
			topic.findViewById(R.id.add_choose_img).performClick();
			shadowOf(topic).receiveResult(shadowOf(topic).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
			AsyncWait.until(() -> ShadowToast.getLatestToast() != null);
			assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
			// The dialog opened for the load must be closed again when the picture fails.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void emptyTitleOrBodyIsRefused() {
		SendTopic topic = open("U003");
		// A title of only a space is refused like an empty one.
		post(topic, " ", "内容");
		assertEquals("请填写帖子标题", ShadowToast.getTextOfLatestToast());
		post(topic, "标题", "");
		assertEquals("请填写帖子内容", ShadowToast.getTextOfLatestToast());
		// Neither refusal closes the screen.
		assertTrue(!topic.isFinishing());
	}

	@Test
	public void pointsStopAtTheDailyLimit() {
		// Each round opens a new screen, since the previous one finished after posting. Rounds 1
		// and 2 earn points, while round 3 gets the daily-limit notice for U002.
		for (int i = 1; i <= 3; i++) {
			// Cleared so pointsNotice waits for this round's toast.
			ShadowToast.reset();
			post(open("U002"), "第" + i + "帖", "内容");
			String notice = pointsNotice();
			assertEquals(i < 3 ? "恭喜您获得了5 个积分" : "发帖成功,今天可获得积分已达上限", notice);
		}
	}
}
