/*
 * Wraps a list of error entries; getErrors returns it as stored, possibly null.
 */
package com.quanolin.app.mobile.models.network.response.error;

import java.util.List;

@SuppressWarnings("unused")
public class ErrorResponseModel {
	private List<ErrorDetailResponseModel> errors;

	//region Getters

	public List<ErrorDetailResponseModel> getErrors() {
		return errors;
	}

	//endregion
}
