/*
 * Confirmation dialog that, on the confirm button, hands the key set through setObjectKey to a
 * DoCancelListener, reusing NewCustomDialog's buttons.
 */
package com.norsalia.lx.client.common.view;

import android.content.Context;

/**
 * 取消确认对话框: 确定把objectKey交给DoCancelListener, 取消关闭
 */
public class CancelCollectDialog extends NewCustomDialog {
	private String objectKey;

	public interface DoCancelListener {
		void doCancel(String objectKey);
	}

	public interface CancelBtnListener {
		void cancelBtn();
	}

	public CancelCollectDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	public void setDoCancelListener(final DoCancelListener doCancelListener) {
		setToDoListener(new ToDoListener() {
			@Override
			public void doSomething() {
				doCancelListener.doCancel(objectKey);
			}
		});
	}
}
