package com.norsalia.lx.client.activity.mainpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/** Test helper: a picture file for the gallery pick, and a look at what the stand-in holds. */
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

	/** The list items of an XML-interface query to the stand-in, e.g. items("queryMyTopicList", "userkey", "U003"). */
	public static ArrayList<HashMap<String, String>> items(String iface, String key, String value) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(key, value);
		return XmlUtils.parseItems(CommonApplication.getInfo(XmlUtils.createXML(new HeadModel("x", iface), params, true, true, null, null), 1));
	}
}
