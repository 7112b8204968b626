/*
 * Exercises the profile editing screen for several user keys. open() sets
 * CommonApplication.USER_KEY, builds the activity through a kept controller and waits for the
 * nickname to load; pickDate() drives the date dialog, and stored() reads the saved profile back
 * by running GetUserDetailInfoAsyncTask directly. Tests cover the masked ID card, a nickname
 * edited in ChangeInfoActivity showing after pause and resume, sex and birthday surviving a save
 * and reopen, rejection of a future birthday, avatar uploads from the camera (with and without
 * recreating the activity) and from a cropped gallery picture, and that saving untouched or empty
 * fields keeps the stored values.
 */
package com.norsalia.lx.client.activity.mainpage.user;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.StandInCalls;
import com.norsalia.lx.client.activity.mainpage.bbs.net.GetUserDetailInfoAsyncTask;
import com.norsalia.lx.client.activity.mainpage.user.model.UserDetailInfoModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** 资料修改, against the stand-in: U001 has a full profile, U002 and U003 only nickname and sex. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeUserInfoActivityTest {
	/**
	 * The controller is kept so tests can drive the lifecycle (pause, resume, recreation) of the
	 * same activity that activity points to.
	 */
	private ActivityController<ChangeUserInfoActivity> controller;
	private ChangeUserInfoActivity activity;

	/** See StandInCalls.forgetFileProviderRoots. */
	@Before
	public void forgetFileProviderRoots() throws Exception {
		StandInCalls.forgetFileProviderRoots();
	}

	private void open(String userkey) {
		CommonApplication.USER_KEY = userkey;// as the login screen sets it
		controller = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup();
		activity = controller.get();
		// The nickname field is filled only when the profile load returns, so non-empty text marks
		// the screen as ready; every test relies on this before touching other fields.
		AsyncWait.until(() -> text(R.id.nick_name).length() > 0);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void pickDate(int year, int month, int day) {
		activity.findViewById(R.id.birth_layout).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, as in DatePicker, so pickDate(1995, 4, 9) shows as
		// "1995-5-9".
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Alert dialog buttons deliver their click through a handler message, so the main looper
		// is idled to run the date-set callback before the caller reads the field.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsStoredProfileWithIdCardMasked() {
		open("U001");
		assertEquals("张三", text(R.id.nick_name));
		assertEquals("男", text(R.id.user_sex));
		// Compared with the full number checked in the last test, the first six and last four
		// digits stay and the eight in between become asterisks.
		assertEquals("320211********1234", text(R.id.card_num));
		assertEquals("1990-1-1", text(R.id.birthday_text));
		assertEquals("滨湖区湖滨路1号", text(R.id.home_address));
	}

	@Test
	public void nicknameChangedInChangeInfoActivityShowsOnResume() {
		open("U003");
		activity.findViewById(R.id.nick_name).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChangeInfoActivity.class.getName(), intent.getComponent().getClassName());
		// changeType 0 is the value the screen sends when the nickname is tapped.
		assertEquals(0, intent.getIntExtra("changeType", -1));
		ChangeInfoActivity editor = Robolectric.buildActivity(ChangeInfoActivity.class, intent).setup().get();
		// The changing suffix means the final wait can pass only once the name saved in this run
		// is shown, not a name left by an earlier save.
		String nickname = "小测" + System.nanoTime() % 1000;
		((EditText) editor.findViewById(R.id.info_edit)).setText(nickname);
		editor.findViewById(R.id.save_btn).performClick();
		AsyncWait.until(editor::isFinishing);
		// Pausing and resuming the profile screen is what lets it show the nickname saved by the
		// editor.
		controller.pause().resume();
		AsyncWait.until(() -> text(R.id.nick_name).equals(nickname));
	}

	@Test
	public void pickedSexAndBirthdayAreSaved() {
		open("U002");
		activity.findViewById(R.id.user_sex_layout).performClick();
		// Choosing the man option updates the sex field right away, before anything is saved.
		ShadowDialog.getLatestDialog().findViewById(R.id.man).performClick();
		assertEquals("男", text(R.id.user_sex));
		pickDate(1995, 4, 9);
		assertEquals("1995-5-9", text(R.id.birthday_text));
		activity.findViewById(R.id.save_button).performClick();
		AsyncWait.until(activity::isFinishing);
		assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
		// Reopening loads the profile afresh, so the asserts that follow check saved values rather
		// than the previous screen's state.
		open("U002");
		assertEquals("男", text(R.id.user_sex));
		assertEquals("1995-5-9", text(R.id.birthday_text));
	}

	@Test
	public void futureBirthdayIsRefusedAndTodayFilledIn() {
		open("U001");
		Calendar today = Calendar.getInstance();
		// Any date in next year lies in the future, so the screen shows a toast and puts today's
		// date in the field instead.
		pickDate(today.get(Calendar.YEAR) + 1, 0, 1);
		assertEquals("出生日期不能超过当前时间", ShadowToast.getTextOfLatestToast());
		// Calendar.MONTH is zero-based, hence the +1, and there is no zero padding, so month index
		// 2 with day 7 shows as "-3-7".
		assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
				+ today.get(Calendar.DAY_OF_MONTH), text(R.id.birthday_text));
	}

	@Test
	public void cameraPhotoIsUploadedAsNewAvatar() throws Exception {
		takePhoto(false);
	}

	@Test
	public void cameraPhotoIsUploadedWhenTheScreenWasRecreatedMeanwhile() throws Exception {
		takePhoto(true);
	}

	private void takePhoto(boolean recreate) throws Exception {
		open("U003");
		activity.findViewById(R.id.user_head_icon).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_text).performClick();
		// The intent returned is the one the screen started for the photo; it must be an image
		// capture request.
		Intent camera = StandInCalls.shootPicture(activity);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// After recreation the result goes to a new activity instance; reassigning activity keeps
		// the later helpers on that instance.
		if (recreate)
			activity = StandInCalls.returnPhotoAfterRecreate(controller);
		else
			shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		assertUploadedAsHeadPicture();
	}

	private void assertUploadedAsHeadPicture() {
		AsyncWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		// Success is judged both by the toast and by the head image URL the profile now holds,
		// which must lie under the upload path.
		assertTrue(stored().getHeadImgUrl().startsWith("http://img.citylife.example/upload/"));
	}

	/** The profile the stand-in holds for CommonApplication.USER_KEY. */
	private static UserDetailInfoModel stored() {
		// A one-element array lets the lambda hand the model out, since a lambda can only capture
		// effectively final locals.
		final UserDetailInfoModel[] stored = new UserDetailInfoModel[1];
		GetUserDetailInfoAsyncTask task = new GetUserDetailInfoAsyncTask();
		task.setUserDetailListener(model -> stored[0] = model);
		task.execute();
		// The task reads the profile for the current USER_KEY, which is always the user last
		// passed to open().
		AsyncWait.until(() -> stored[0] != null);
		return stored[0];
	}

	@Test
	public void galleryPictureOnFreshStorageIsCroppedAndUploaded() throws Exception {
		open("U003");
		activity.findViewById(R.id.user_head_icon).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_photo_text).performClick();
		StandInCalls.pickPicture(activity, Color.BLUE);
		// Picking a picture makes the screen start the crop activity; its intent is replayed into
		// a real CropImageActivity.
		Intent crop = shadowOf(activity).getNextStartedActivity();
		CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
		Dialog setUp = ShadowDialog.getLatestDialog();// the crop screen's wait while it sets up the picture
		// Done is pressed only after the setup dialog hides, once the picture has been loaded into
		// the crop view.
		AsyncWait.until(() -> !setUp.isShowing());
		cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
		AsyncWait.until(cropper::isFinishing);
		// The crop screen's result code and data are fed back against the original crop intent,
		// which is how the profile screen learns which request they answer.
		shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
		assertUploadedAsHeadPicture();
	}

	@Test
	public void savingAnUntouchedMaskedOrEmptyProfileKeepsTheServersValues() {
		open("U001");
		activity.findViewById(R.id.save_button).performClick();
		AsyncWait.until(activity::isFinishing);
		UserDetailInfoModel u001 = stored();
		// The stored number is still complete: saving the screen's masked text did not overwrite
		// it.
		assertEquals("320211199001011234", u001.getIdCard());
		open("U003");
		activity.findViewById(R.id.save_button).performClick();
		AsyncWait.until(activity::isFinishing);
		UserDetailInfoModel u003 = stored();
		// U003 has only nickname and sex, so after saving its empty fields the other four must
		// still be null.
		assertEquals(asList(null, null, null, null), asList(u003.getUserName(), u003.getIdCard(), u003.getBirthday(), u003.getAddress()));
	}
}
