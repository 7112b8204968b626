/*
 * Screen size helpers in pixels.
 */
package com.norsalia.lx.client.activity.mainpage;

import android.content.Context;
import android.view.View;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** view底边在屏幕上的纵坐标 */
	public static int getScreenViewBottomHeight(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// location[1] is the view's top on screen; a top of 200 and a height of 100 give a bottom
		// of 300.
		return location[1] + view.getHeight();
	}
}
