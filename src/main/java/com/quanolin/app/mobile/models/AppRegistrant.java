/*
 * Carries a new account's profile. The fields are copied from a User and passed between components
 * as a Parcelable. The parcel form writes the six strings in a fixed order, followed by the CRM
 * type as an int.
 */
package com.quanolin.app.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new account's profile, taken from the user the backend returned; the JSON body of POST users
 * and users/register-user (same field names as User), and a navigation argument (Parcelable).
 */
public class AppRegistrant implements Parcelable {

	public static final Parcelable.Creator<AppRegistrant> CREATOR = new Parcelable.Creator<AppRegistrant>() {
		@Override
		public AppRegistrant createFromParcel(Parcel source) {
			return new AppRegistrant(source);
		}

		@Override
		public AppRegistrant[] newArray(int size) {
			return new AppRegistrant[size];
		}
	};

	private String firstName;
	private String lastName;
	private String email;
	private String phoneNumber;
	private String companyName;
	private String timeZone;
	private CRMSystemType crmType;

	/**
	 * The user must be non-null. Each field is copied once and has no setter afterwards.
	 */
	public AppRegistrant(User user) {
		firstName = user.getFirstName();
		lastName = user.getLastName();
		email = user.getEmail();
		phoneNumber = user.getPhoneNumber();
		companyName = user.getCompanyName();
		timeZone = user.getTimeZone();
		crmType = user.getCrmType();
	}

	protected AppRegistrant(Parcel in) {
		firstName = in.readString();
		lastName = in.readString();
		email = in.readString();
		phoneNumber = in.readString();
		companyName = in.readString();
		timeZone = in.readString();
		int crm = in.readInt();
		// -1 stands for no CRM type. Any other value indexes values(), so both sides must share
		// the same enum constant order.
		crmType = crm < 0 ? null : CRMSystemType.values()[crm];
	}

	/**
	 * First and last name with a space between; a missing part is left out.
	 */
	public String getFullName() {
		String first = firstName == null ? "" : firstName;
		String last = lastName == null ? "" : lastName;
		// Example: firstName "A" with lastName null gives "A " and then "A". Both null gives "".
		// Trim also removes spaces at the edges of the stored names.
		return (first + " " + last).trim();
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public CRMSystemType getCRMSystem() {
		return crmType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in AppRegistrant(Parcel), or fields shift into
		// one another.
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(email);
		dest.writeString(phoneNumber);
		dest.writeString(companyName);
		dest.writeString(timeZone);
		dest.writeInt(crmType == null ? -1 : crmType.ordinal());
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds no file descriptors.
		return 0;
	}
}
