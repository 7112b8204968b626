/*
 * Builds the app's shared loading dialog: a spinner showing a fixed message, which a tap outside
 * it does not cancel.
 */
package com.norsalia.jy.base.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class Common {

	/** 加载中对话框 */
	public static Dialog LoadingDialog(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载...");
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
