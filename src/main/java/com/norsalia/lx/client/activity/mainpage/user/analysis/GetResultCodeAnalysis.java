package com.norsalia.lx.client.activity.mainpage.user.analysis;

import com.norsalia.lx.client.common.XmlUtils;
import com.norsalia.lx.client.model.SourceModel;

import java.util.HashMap;

/**
 * 解析应答head中的resultcode
 */
public class GetResultCodeAnalysis {
	private String xml;

	public GetResultCodeAnalysis(String xml) {
		this.xml = xml;
	}

	public SourceModel getResultCode() {
		HashMap<String, String> head = XmlUtils.parseHead(xml);
		SourceModel sourceModel = new SourceModel();
		sourceModel.setResultCode(head.get("resultcode"));
		return sourceModel;
	}
}
