/*
 * One error entry with detail, title, code and extra data.
 */
package com.quanolin.app.mobile.models.network.response.error;

@SuppressWarnings("unused")
public class ErrorDetailResponseModel {

	private String detail;
	private String title;
	private Integer code;
	/**
	 * Null when no extra data was supplied; getMeta does not substitute a default.
	 */
	private ErrorDetailMetaResponseModel meta;

	//region Getters

	public String getDetail() {
		return detail;
	}

	public String getTitle() {
		return title;
	}

	public Integer getCode() {
		return code;
	}

	public ErrorDetailMetaResponseModel getMeta() {
		return meta;
	}

	//endregion
}
