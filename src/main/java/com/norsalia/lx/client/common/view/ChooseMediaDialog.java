/*
 * Dialog offering take-photo or choose-photo: each text view reports to the ChooseListener and the
 * cancel button closes the dialog.
 */
package com.norsalia.lx.client.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 选择图片方式: 拍照或相册
 */
public class ChooseMediaDialog extends Dialog implements View.OnClickListener {
	private TextView dialogTitle;
	private ChooseListener chooseListener;

	public interface ChooseListener {
		void takePhoto();

		void choosePhoto();
	}

	public ChooseMediaDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.choose_media_dialog);
		dialogTitle = (TextView) findViewById(R.id.dialog_title);
		findViewById(R.id.dialog_take_photo_text).setOnClickListener(this);
		findViewById(R.id.dialog_choose_photo_text).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
	}

	public void setDialogTitle(String title) {
		dialogTitle.setText(title);
	}

	public void setChooseListener(ChooseListener chooseListener) {
		this.chooseListener = chooseListener;
	}

	@Override
	public void onClick(View v) {
		// Photo choices call the listener without dismissing, so the listener must close the
		// dialog itself; it must be set before a click, or a null listener throws. Any other
		// registered view, here only cancel_btn, dismisses.
		if (v.getId() == R.id.dialog_take_photo_text)
			chooseListener.takePhoto();
		else if (v.getId() == R.id.dialog_choose_photo_text)
			chooseListener.choosePhoto();
		else
			dismiss();
	}
}
