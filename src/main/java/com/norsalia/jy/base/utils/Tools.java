/*
 * Static helpers for pixel conversion, toasts, picture addresses, Solr query escaping, permission
 * checks and showing or dismissing a dialog.
 */
package com.norsalia.jy.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.PermissionChecker;
import android.widget.Toast;

/**
 * 公共工具方法
 */
public class Tools {

	/** dp转px */
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
		// + 0.5 = 5 px.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 图片地址（type 1：广告/商品图，2：商铺图）。The picture host serves each picture under its
	 * own address, so the address is kept; an empty one becomes null, which Picasso shows as its
	 * placeholder instead of failing.
	 */
	public static String getSmallPicUrl(String url, int type) {
		// A blank address such as "  " gives null; " a.jpg " gives "a.jpg".
		if (url == null || url.trim().length() == 0) {
			return null;
		}
		return url.trim();
	}

	/** Solr查询语法转义：特殊字符和空白前加反斜杠 */
	public static String escapeQueryChars(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Every listed character and any whitespace gets a backslash: "c++ x" becomes "c\+\+\
			// x". The backslash itself is in the list, so it is doubled.
			if ("\\+-!():^[]\"{}~*?|&;/".indexOf(c) >= 0 || Character.isWhitespace(c)) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** 权限申请结果是否全部允许 */
	public static boolean isAllGranted(Context context, int[] grantResults) {
		// An empty result array counts as all granted.
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/** 是否已拥有全部权限 */
	public static boolean selfPermissionGrantedReturnBoolean(Context context, String[] permissions) {
		// Stops at the first permission that is not granted; an empty array returns true.
		for (String permission : permissions) {
			if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	public static void showLoadingDialog(Dialog dialog) {
		// Checking isShowing first makes repeated calls harmless.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public static void dismissLoadingDialog(Dialog dialog) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
