/*
 * Extra error data holding a login attempt count, null when absent.
 */
package com.quanolin.app.mobile.models.network.response.error;

@SuppressWarnings("unused")
public class ErrorDetailMetaResponseModel {
	private Integer loginAttempts;

	//region Getters

	public Integer getLoginAttempts() {
		return loginAttempts;
	}

	//endregion
}
