/*
 * Exposes whether feedback should be sent, treating a missing value as false.
 */
package com.quanolin.app.mobile.models.network.response;

@SuppressWarnings("unused")
public class UserResponseModel {
	private Boolean shouldSendFeedback;

	public Boolean getShouldSendFeedback() {
		if (shouldSendFeedback == null) {
			return false;
		}

		return shouldSendFeedback;
	}
}
