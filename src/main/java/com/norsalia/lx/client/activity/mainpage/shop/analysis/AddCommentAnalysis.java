/*
 * Reads the result code of an add-comment reply by delegating the XML to GetResultCodeAnalysis.
 */
package com.norsalia.lx.client.activity.mainpage.shop.analysis;

import com.norsalia.lx.client.activity.mainpage.user.analysis.GetResultCodeAnalysis;

/**
 * 解析发表评论的返回
 */
public class AddCommentAnalysis {
	private String xml;

	public AddCommentAnalysis(String xml) {
		this.xml = xml;
	}

	/** 返回码，"0"为成功 */
	public String getRequestCode() {
		// Parses the XML on each call.
		return new GetResultCodeAnalysis(xml).getResultCode().getResultCode();
	}
}
