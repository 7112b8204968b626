package com.norsalia.lx.client.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 提示对话框: 确定执行ToDoListener, 取消关闭
 */
public class NewCustomDialog extends Dialog implements View.OnClickListener {
	private TextView contentText;
	private ToDoListener toDoListener;

	public interface ToDoListener {
		void doSomething();
	}

	public NewCustomDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.new_custom_dialog_layout);
		contentText = (TextView) findViewById(R.id.dialog_content_text);
		findViewById(R.id.sure_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
	}

	public void setContentText(String text) {
		contentText.setText(text);
	}

	public void setToDoListener(ToDoListener toDoListener) {
		this.toDoListener = toDoListener;
	}

	@Override
	public void onClick(View v) {
		// Confirm with a listener runs it and leaves the dialog open; confirm without a listener
		// falls through to dismiss, as cancel does.
		if (v.getId() == R.id.sure_btn && toDoListener != null)
			toDoListener.doSomething();
		else
			dismiss();
	}
}
