/*
 * Mutable holder for an answer's result code and points, both null until their setters run.
 */
package com.norsalia.lx.client.model;

/**
 * 接口应答的结果码(积分接口另有获得的积分)
 */
public class SourceModel {
	private String resultCode;
	private String points;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}
}
