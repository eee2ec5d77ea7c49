/*
 * Read-only title and detail pair; no setter or constructor assigns them, so both default to null.
 */
package com.quanolin.app.mobile.models.network.response;

@SuppressWarnings("unused")
public class GenericSuccessResponseModel {
	private String title;
	private String detail;

	//region Getters

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}

	//endregion
}
