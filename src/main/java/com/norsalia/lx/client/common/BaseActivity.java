package com.norsalia.lx.client.common;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 带标题栏(R.layout.title_bar)的界面: setContentView, setClickListener后调用initBaseView
 */
public class BaseActivity extends Activity {
	private ImageView titleLeftImg;
	private TextView titleText;
	private TextView titleRightText;
	private OnClickListener clickListener;

	public void setClickListener(OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void initBaseView() {
		titleLeftImg = (ImageView) findViewById(R.id.title_left_img);
		titleText = (TextView) findViewById(R.id.title_text);
		titleRightText = (TextView) findViewById(R.id.title_right_text);
		titleLeftImg.setOnClickListener(clickListener);
		titleRightText.setOnClickListener(clickListener);
	}

	public void setTitleText(String title) {
		titleText.setText(title);
	}

	public void showLeftImg(int resId) {
		titleLeftImg.setImageResource(resId);
		titleLeftImg.setVisibility(View.VISIBLE);
	}

	public void showRightText(String text) {
		titleRightText.setText(text);
		titleRightText.setVisibility(View.VISIBLE);
	}

	public void showLeftImgAndRightText(int resId, String text) {
		showLeftImg(resId);
		showRightText(text);
	}
}
