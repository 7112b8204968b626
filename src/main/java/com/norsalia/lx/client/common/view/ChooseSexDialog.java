/*
 * Dialog with two views, man and woman, whose clicks go to a ChooseSexListener.
 */
package com.norsalia.lx.client.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norsalia.lx.client.main.R;

/**
 * 选择性别
 */
public class ChooseSexDialog extends Dialog implements View.OnClickListener {
	private ChooseSexListener chooseSexListener;

	public interface ChooseSexListener {
		void chooseMan();

		void chooseWoman();
	}

	public ChooseSexDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.choose_sex_dialog);
		findViewById(R.id.man).setOnClickListener(this);
		findViewById(R.id.woman).setOnClickListener(this);
	}

	public void setChooseSexListener(ChooseSexListener chooseSexListener) {
		this.chooseSexListener = chooseSexListener;
	}

	@Override
	public void onClick(View v) {
		// Only man and woman have this listener, so every other id means woman; neither click
		// dismisses the dialog, and a listener must be set first.
		if (v.getId() == R.id.man)
			chooseSexListener.chooseMan();
		else
			chooseSexListener.chooseWoman();
	}
}
