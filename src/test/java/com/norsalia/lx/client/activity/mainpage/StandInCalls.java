package com.norsalia.lx.client.activity.mainpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.ImageUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Test helper: a picture file for the gallery pick or the camera, and a look at what the stand-in holds. */
public final class StandInCalls {
	private StandInCalls() {
	}

	/** Answers the gallery request the activity just started with a new 64 px JPEG of one colour. */
	public static void pickPicture(Activity activity, int color) throws Exception {
		int[] pixels = new int[64 * 64];
		java.util.Arrays.fill(pixels, color);
		Context context = activity.getApplicationContext();
		File file = new File(context.getFilesDir(), "pick_" + System.nanoTime() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		Intent request = shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	/** The camera request the activity just started writes a 200 px JPEG to its output; returns that request. */
	public static Intent shootPicture(Activity activity) throws Exception {
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);// file_paths: "external" is the storage root
		FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),
				output.getPath().substring("/external/".length())));
		Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return camera;
	}

	/** The screen is recreated (e.g. the process was killed for memory) before the camera answers OK; returns the new screen. */
	public static <T extends Activity> T returnPhotoAfterRecreate(ActivityController<T> controller) {
		T activity = controller.recreate().get();
		AsyncWait.idle();
		shadowOf(activity).callOnActivityResult(ImageUtils.TAKE_PHOTO_REQUEST, Activity.RESULT_OK, null);
		return activity;
	}

	/** support-v4's FileProvider keeps the roots it read in a static, while each test has new storage folders. */
	public static void forgetFileProviderRoots() throws Exception {
		Field cache = FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	/** The list items of an XML-interface query to the stand-in, e.g. items("queryMyTopicList", "userkey", "U003"). */
	public static ArrayList<HashMap<String, String>> items(String iface, String key, String value) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(key, value);
		return XmlUtils.parseItems(CommonApplication.getInfo(XmlUtils.createXML(new HeadModel("x", iface), params, true, true, null, null), 1));
	}
}
