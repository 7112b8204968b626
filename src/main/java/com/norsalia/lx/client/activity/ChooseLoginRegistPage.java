/*
 * Login screen: the button checks both fields, builds an XML login request and sends it on an
 * AsyncTask. On a "0" result code the reply body's keys are copied into CommonApplication's static
 * fields, and the screen returns RESULT_OK to the caller and closes. A null reply or any other
 * code only shows a toast and leaves the screen open.
 */
package com.norsalia.lx.client.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;
import com.norsalia.lx.client.model.SourceModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录: 用户名和密码登录成功后记下USER_KEY, USER_NAME, SECRER_KEY, SHOP_KEY, 返回RESULT_OK
 */
public class ChooseLoginRegistPage extends Activity implements View.OnClickListener {
	private EditText accountNameText;
	private EditText passwordText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_login_regist_page);
		accountNameText = (EditText) findViewById(R.id.account_name_txt);
		passwordText = (EditText) findViewById(R.id.password_edit_txt);
		// Only the login button is registered, so every onClick is a login attempt.
		findViewById(R.id.login_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The user name is trimmed but the password is used exactly as typed.
		String userName = accountNameText.getText().toString().trim();
		String password = passwordText.getText().toString();
		if (userName.equals("") || password.equals("")) {
			Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_LOGIN_MODULAR, XFJYUtils.INTERFACE_USER_LOGIN);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("username", userName);
		params.put("password", password);
		// The request XML is built on the main thread; only the network call runs in the
		// background.
		new LoginAsyncTask().execute(XmlUtils.createXML(headModel, params, false, true, null, null));
	}

	class LoginAsyncTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				// A null return from here stands for a network failure in onPostExecute.
				return CommonApplication.getInfo(params[0], 1);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null) {
				Toast.makeText(ChooseLoginRegistPage.this, "网络连接失败", Toast.LENGTH_SHORT).show();
				return;
			}
			SourceModel sourceModel = new GetResultCodeAnalysis(result).getResultCode();
			if (!"0".equals(sourceModel.getResultCode())) {
				Toast.makeText(ChooseLoginRegistPage.this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
				return;
			}
			// Keys missing from the body leave the matching CommonApplication field null.
			HashMap<String, String> body = XmlUtils.parseBody(result);
			CommonApplication.USER_KEY = body.get("userkey");
			CommonApplication.USER_NAME = body.get("username");
			CommonApplication.SECRER_KEY = body.get("secretkey");
			CommonApplication.SHOP_KEY = body.get("shopkey");
			// The caller learns of success only through RESULT_OK; the user data itself is read
			// from the static fields.
			setResult(RESULT_OK);
			finish();
		}
	}
}
