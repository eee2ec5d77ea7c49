/*
 * Holds a title and a message string resource id, and turns them into text only when a Context is
 * given.
 */
package com.quanolin.app.mobile.models;

import android.content.Context;

import com.quanolin.app.mobile.R;

public class LocalError {

	private int mTitle;
	private int mMessage;

	public LocalError(final int title, final int message) {
		mTitle = title;
		mMessage = message;
	}

	/**
	 * The id is resolved on every call against the given context's resources.
	 */
	public String getTitle(final Context context) {
		return context.getString(mTitle);
	}

	public String getMessage(final Context context) {
		return context.getString(mMessage);
	}

	public static LocalError unexpectedError() {
		return new LocalError(R.string.str_error, R.string.str_unexpected_error);
	}

	public static LocalError invalidEmail() {
		return new LocalError(R.string.str_invalid_email_title, R.string.str_invalid_email);
	}

}
