/*
 * Short toast that shows the points layout used by ChangePointsDialog, with its text set through
 * setContentText.
 */
package com.norsalia.lx.client.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norsalia.lx.client.main.R;

/**
 * 积分提示(R.layout.bbs_change_points_dialog的Toast)
 */
public class ChangePointsToast extends Toast {
	private TextView contentText;

	public ChangePointsToast(Context context) {
		super(context);
		// setView below makes this inflated layout the toast's content, and contentText points
		// into it.
		View view = LayoutInflater.from(context).inflate(R.layout.bbs_change_points_dialog, null);
		contentText = (TextView) view.findViewById(R.id.dialog_content_text);
		setView(view);
		setDuration(Toast.LENGTH_SHORT);
	}

	public void setContentText(String text) {
		contentText.setText(text);
	}
}
