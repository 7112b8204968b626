/*
 * Module and interface names, set only in the constructor, that createXML escapes into the request
 * head.
 */
package com.norsalia.lx.client.model;

/**
 * 接口请求的head: 模块名和接口名
 */
public class HeadModel {
	private String modular;
	private String interfaceName;

	public HeadModel(String modular, String interfaceName) {
		this.modular = modular;
		this.interfaceName = interfaceName;
	}

	public String getModular() {
		return modular;
	}

	public String getInterfaceName() {
		return interfaceName;
	}
}
