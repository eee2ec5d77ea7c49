/*
 * Wraps the single access-token string so it can cross Parcel boundaries. writeToParcel writes the
 * string, and the protected Parcel constructor, reached through CREATOR, reads it back, so both
 * must keep the same field order.
 */
package com.quanolin.app.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The access token the backend returns at login; sent afterwards as "Bearer " + token.
 * Parcelable because LoginResponseModel writes it into a Parcel.
 */
public class UserToken implements Parcelable {

	/**
	 * The Parcelable contract needs this exact public static name, because unparcelling code looks
	 * it up to rebuild the object.
	 */
	public static final Parcelable.Creator<UserToken> CREATOR = new Parcelable.Creator<UserToken>() {
		@Override
		public UserToken createFromParcel(Parcel source) {
			return new UserToken(source);
		}

		@Override
		public UserToken[] newArray(int size) {
			return new UserToken[size];
		}
	};

	private String accessToken;

	protected UserToken(Parcel in) {
		accessToken = in.readString();
	}

	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(accessToken);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
