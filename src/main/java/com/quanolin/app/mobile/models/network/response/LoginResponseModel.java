/*
 * Bundles a login's user, settings and token and moves them through a Parcel; writing and reading
 * must use the same field order.
 */
package com.quanolin.app.mobile.models.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.UserToken;

@SuppressWarnings("unused")
public class LoginResponseModel implements Parcelable {

	/**
	 * Android looks up this static CREATOR to rebuild instances from a Parcel through the
	 * protected constructor.
	 */
	public static final Parcelable.Creator<LoginResponseModel> CREATOR = new Parcelable.Creator<LoginResponseModel>() {
		@Override
		public LoginResponseModel createFromParcel(Parcel source) {
			return new LoginResponseModel(source);
		}

		@Override
		public LoginResponseModel[] newArray(int size) {
			return new LoginResponseModel[size];
		}
	};
	private User user;
	private SettingsResponseModel settings;
	private UserToken token;

	//region Getters

	public User getUser() {
		return user;
	}

	public SettingsResponseModel getSettings() {
		return settings;
	}

	public UserToken getToken() {
		return token;
	}

	//endregion

	//region Constructor

	protected LoginResponseModel(Parcel in) {
		// Same order as writeToParcel; each class's loader lets readValue rebuild that type.
		user = (User) in.readValue(User.class.getClassLoader());
		settings = (SettingsResponseModel) in.readValue(SettingsResponseModel.class.getClassLoader());
		token = (UserToken) in.readValue(UserToken.class.getClassLoader());
	}

	//endregion

	//region Parcelable Implementation

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null fields are written too, so reads stay aligned.
		dest.writeValue(user);
		dest.writeValue(settings);
		dest.writeValue(token);
	}

	@Override
	public int describeContents() {
		// Zero means no special contents such as file descriptors.
		return 0;
	}

	//endregion
}
