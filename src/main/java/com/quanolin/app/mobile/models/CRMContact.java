/*
 * Carries one CRM contact, with its name, organization, location and a list of reference strings,
 * and passes it between Android components as a Parcelable. writeToParcel writes the three
 * strings, then a presence byte and the list. The Parcel constructor reads them back in that same
 * order.
 */
package com.quanolin.app.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CRMContact implements Parcelable {

	@SerializedName("@class")
	private String entityClass = "com.quanolin.model.automation.selfserve.SelfServeCrmContact";

	private String name;
	private String organization;
	private String location;
	private List<String> crmReferences;

	public CRMContact() { }

	protected CRMContact(Parcel in) {
		this.name = in.readString();
		this.organization = in.readString();
		this.location = in.readString();
		// Byte 1 means a list follows, and 0 restores null, so null and empty lists stay distinct.
		if (in.readByte() == 1) {
			this.crmReferences = new ArrayList<>();
			in.readList(this.crmReferences, Integer.class.getClassLoader());
		} else {
			this.crmReferences = null;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public List<String> getCrmReferences() {
		return crmReferences;
	}

	public void setCrmReferences(List<String> crmReferences) {
		this.crmReferences = crmReferences;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.organization);
		dest.writeString(this.location);
		if (this.crmReferences == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.crmReferences);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this creator to rebuild contacts from a Parcel, including those inside
	 * Prediction's contact list.
	 */
	public static final Parcelable.Creator<CRMContact> CREATOR = new Parcelable.Creator<CRMContact>() {
		@Override
		public CRMContact createFromParcel(Parcel source) {
			return new CRMContact(source);
		}

		@Override
		public CRMContact[] newArray(int size) {
			return new CRMContact[size];
		}
	};
}
