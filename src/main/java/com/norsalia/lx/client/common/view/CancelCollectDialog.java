package com.norsalia.lx.client.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 取消确认对话框: 确定把objectKey交给DoCancelListener, 取消关闭
 */
public class CancelCollectDialog extends Dialog implements View.OnClickListener {
	private TextView contentText;
	private String objectKey;
	private DoCancelListener doCancelListener;

	public interface DoCancelListener {
		void doCancel(String objectKey);
	}

	public interface CancelBtnListener {
		void cancelBtn();
	}

	public CancelCollectDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.new_custom_dialog_layout);
		contentText = (TextView) findViewById(R.id.dialog_content_text);
		findViewById(R.id.sure_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
	}

	public void setContentText(String text) {
		contentText.setText(text);
	}

	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	public void setDoCancelListener(DoCancelListener doCancelListener) {
		this.doCancelListener = doCancelListener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sure_btn && doCancelListener != null)
			doCancelListener.doCancel(objectKey);
		else
			dismiss();
	}
}
