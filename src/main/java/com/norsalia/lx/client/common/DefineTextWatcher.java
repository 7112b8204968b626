package com.norsalia.lx.client.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 输入框监听: 去掉输入的表情符号; maxLength大于0时限制字数(-1不限)
 */
public class DefineTextWatcher implements TextWatcher {
	private Context context;
	private int maxLength;

	public DefineTextWatcher(Context context, EditText editText, int maxLength) {
		this.context = context;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		boolean hasEmoji = false;
		for (int i = s.length() - 1; i >= 0; i--) {
			if (Character.isSurrogate(s.charAt(i))) {
				s.delete(i, i + 1);
				hasEmoji = true;
			}
		}
		if (hasEmoji)
			Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
		if (maxLength > 0 && s.length() > maxLength) {
			s.delete(maxLength, s.length());
			Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
		}
	}
}
