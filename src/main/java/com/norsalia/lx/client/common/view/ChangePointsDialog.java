/*
 * Plain dialog showing the points layout; its text is whatever the layout holds, as no setter is
 * given.
 */
package com.norsalia.lx.client.common.view;

import android.app.Dialog;
import android.content.Context;

import com.norsalia.lx.client.main.R;

/**
 * 积分提示对话框
 */
public class ChangePointsDialog extends Dialog {

	public ChangePointsDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.bbs_change_points_dialog);
	}
}
