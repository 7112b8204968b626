/*
 * Fetches the profile of the user in CommonApplication.USER_KEY on a background thread, maps the
 * reply's body fields into a UserDetailInfoModel and passes it to the listener on the main thread.
 */
package com.norsalia.lx.client.activity.mainpage.bbs.net;

import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.user.model.UserDetailInfoModel;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.io.IOException;
import java.util.HashMap;

/**
 * 获取当前登录用户（CommonApplication.USER_KEY）的资料（queryCustomer），结果交给 GetUserDetailListener；
 * 网络失败时不回调
 */
public class GetUserDetailInfoAsyncTask extends AsyncTask<Void, Void, UserDetailInfoModel> {
	private GetUserDetailListener userDetailListener;

	public void setUserDetailListener(GetUserDetailListener userDetailListener) {
		this.userDetailListener = userDetailListener;
	}

	@Override
	protected UserDetailInfoModel doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.INTERFACE_USER_CENTER_MODULAY, XFJYUtils.INTERFACE_USER_INFO);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Read when the task runs, so the user key must be set before execute is called.
		map.put("userkey", CommonApplication.USER_KEY);
		try {
			HashMap<String, String> body = XmlUtils.parseBody(CommonApplication.getInfo(
					XmlUtils.createXML(headModel, map, false, true, null, null), 1));
			UserDetailInfoModel model = new UserDetailInfoModel();
			model.setNickName(body.get("nickname"));
			model.setSex(body.get("sex"));
			model.setHeadImgUrl(body.get("headportrait"));
			// The body's "realname" field goes into the model's user name.
			model.setUserName(body.get("realname"));
			model.setIdCard(body.get("idcard"));
			model.setBirthday(body.get("birthday"));
			model.setAddress(body.get("address"));
			return model;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(UserDetailInfoModel result) {
		// Nothing is reported when the request failed or no listener was set.
		if (result != null && userDetailListener != null) {
			userDetailListener.getUserDetailResult(result);
		}
	}

	public interface GetUserDetailListener {
		void getUserDetailResult(UserDetailInfoModel userDetailInfoModel);
	}
}
