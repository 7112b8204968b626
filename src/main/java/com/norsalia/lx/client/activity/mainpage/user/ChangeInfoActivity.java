/*
 * Edits one profile field, chosen by the changeType extra, and saves it through
 * UpdateUserAsyncTask, closing the page when the server answers "0".
 */
package com.norsalia.lx.client.activity.mainpage.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.norsalia.lx.client.activity.mainpage.user.net.UpdateUserAsyncTask;
import com.norsalia.lx.client.common.BaseActivity;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

/**
 * 修改一项资料：changeType 0 昵称，1 姓名，2 住址，3 身份证号。保存成功后关闭，资料页在 onResume 时重新读取
 */
public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener,
		UpdateUserAsyncTask.UpdateInfoListener {
	private static final String[] TITLES = { "修改昵称", "修改姓名", "修改住址", "修改身份证号" };
	private int changeType;
	private EditText info_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_info_layout);
		setClickListener(this);
		initBaseView();
		changeType = getIntent().getIntExtra("changeType", 0);
		// changeType indexes TITLES, so it must be 0 to 3; a missing extra defaults to 0.
		setTitleText(TITLES[changeType]);
		showLeftImg(R.drawable.bbs_return);
		info_edit = (EditText) findViewById(R.id.info_edit);
		findViewById(R.id.save_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			finish();
			break;
		case R.id.save_btn:
			// Only the slot for changeType is filled and the other three stay null, so one field
			// is sent. For example, changeType 2 puts the text in values[2], which is passed as
			// the last argument.
			String[] values = new String[4];
			values[changeType] = info_edit.getText().toString();
			UpdateUserAsyncTask task = new UpdateUserAsyncTask(this, -1, values[0], CommonApplication.USER_KEY, null,
					values[3], values[1], values[2]);
			task.setUpdateInfoListener(this);
			task.execute((Void) null);
			break;
		}
	}

	@Override
	public void updateResult(String resultCode) {
		// Any other code keeps the page open with the typed text.
		if (resultCode.equals("0")) {
			finish();
		}
	}
}
