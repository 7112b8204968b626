package com.norsalia.lx.client.activity.mainpage.user.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.HashMap;

/**
 * 修改用户资料（updateUserInfo）。sex 为 1 男、0 女、-1 不修改；为 null 的字段不发送，服务端保留原值。
 * 结果码交给 UpdateInfoListener；网络失败时为 ""
 */
public class UpdateUserAsyncTask extends AsyncTask<Void, Void, String> {
	private UpdateInfoListener updateInfoListener;
	private HashMap<String, Object> params = new HashMap<String, Object>();

	public UpdateUserAsyncTask(Context context, int sex, String nickname, String userkey, String birthday,
			String idcard, String username, String address) {
		params.put("userkey", userkey);
		params.put("sex", String.valueOf(sex));
		String[][] fields = { { "nickname", nickname }, { "birthday", birthday }, { "idcard", idcard },
				{ "realname", username }, { "address", address } };
		for (String[] field : fields) {
			if (field[1] != null) {
				params.put(field[0], field[1]);
			}
		}
	}

	public void setUpdateInfoListener(UpdateInfoListener updateInfoListener) {
		this.updateInfoListener = updateInfoListener;
	}

	@Override
	protected String doInBackground(Void... voids) {
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_CENTER_MODULAY, XFJYUtils.UPDATE_USER_INFO);
		return XmlUtils.requestResultCode(headModel, params);
	}

	@Override
	protected void onPostExecute(String resultCode) {
		if (resultCode != null && updateInfoListener != null) {
			updateInfoListener.updateResult(resultCode);
		}
	}

	public interface UpdateInfoListener {
		void updateResult(String resultCode);
	}
}
