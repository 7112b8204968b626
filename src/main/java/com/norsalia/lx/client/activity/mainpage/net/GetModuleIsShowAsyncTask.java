/*
 * Asks the server which home-page modules are shown and passes the answer to a
 * GetModuleShowListener. The module key given to the constructor is the request's only parameter,
 * sent as moduleKey; each returned item becomes a ModuleModel holding the key and its isShow
 * value.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;

import com.norsalia.lx.client.activity.mainpage.model.ModuleModel;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页各模块是否显示(configuration/queryConfigurationList)；moduleKey为空时查询全部，失败时回调null
 */
public class GetModuleIsShowAsyncTask extends AsyncTask<Void, Void, ArrayList<ModuleModel>> {
	private String moduleKey;
	private GetModuleShowListener getModuleShowListener;

	public interface GetModuleShowListener {
		void getModuleShowListener(ArrayList<ModuleModel> moduleModels);
	}

	public GetModuleIsShowAsyncTask(Context context, String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public void setGetModuleShowListener(GetModuleShowListener getModuleShowListener) {
		this.getModuleShowListener = getModuleShowListener;
	}

	@Override
	protected ArrayList<ModuleModel> doInBackground(Void... params) {
		HeadModel headModel = new HeadModel(XFJYUtils.GET_MODULE_MODULAY, XFJYUtils.GET_MODULE_IS_SHOW);
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The key is put even when null, since HashMap accepts a null value.
		map.put("moduleKey", moduleKey);
		try {
			ArrayList<HashMap<String, String>> items = XmlUtils.requestItems(headModel, map, null, null);
			// A null item list and any exception both give null; an empty list means no module
			// rows came back.
			if (items == null) {
				return null;
			}
			ArrayList<ModuleModel> moduleModels = new ArrayList<ModuleModel>();
			for (HashMap<String, String> item : items) {
				ModuleModel model = new ModuleModel();
				model.setModuleKey(item.get("moduleKey"));
				model.setIsShow(item.get("isShow"));
				moduleModels.add(model);
			}
			return moduleModels;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<ModuleModel> result) {
		// If no listener is set by now the result is discarded.
		if (getModuleShowListener != null) {
			getModuleShowListener.getModuleShowListener(result);
		}
	}
}
