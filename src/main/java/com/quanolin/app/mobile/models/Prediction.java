/*
 * Holds one result: an intent, an assignee, contacts, six dates, subject, location, priority,
 * notes and a source transcript. It moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel carries no field names. Nullable values get explicit markers: a presence byte
 * for the contact list, -1 for a missing date and a three-state byte for priority.
 */
package com.quanolin.app.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Prediction implements Parcelable {

	@SerializedName("@class")
	private String entityClass = "com.quanolin.model.automation.selfserve.SelfServeResult";

	private PredictionIntentType intent;
	private String assignedTo;
	private List<CRMContact> contacts;

	private Date referenceDate;
	private Date dateStart;
	private Date timeStart;
	private Date dateFinish;
	private Date timeFinish;

	private Date dueDate;
	private String subject;
	private String location;
	private Boolean priority;
	private String notes;
	private String sourceTranscript;

	public Prediction() { }

	/**
	 * Reads in the order used by writeToParcel: intent, assignee, contact list, six dates,
	 * subject, location, priority, notes, transcript.
	 */
	protected Prediction(Parcel in) {
		this.intent = (PredictionIntentType) in.readValue(PredictionIntentType.class.getClassLoader());
		this.assignedTo = in.readString();
		// The presence byte keeps a null list apart from an empty one. readList uses CRMContact's
		// class loader to find that class's creator.
		if (in.readByte() == 1) {
			this.contacts = new ArrayList<>();
			in.readList(this.contacts, CRMContact.class.getClassLoader());
		} else {
			this.contacts = null;
		}
		this.referenceDate = this.readDate(in);
		this.dateStart = this.readDate(in);
		this.timeStart = this.readDate(in);
		this.dateFinish = this.readDate(in);
		this.timeFinish = this.readDate(in);
		this.dueDate = this.readDate(in);
		this.subject = in.readString();
		this.location = in.readString();
		byte priorityInt = in.readByte();
		// Worked example: byte 2 gives null, 1 gives true and 0 gives false; any other nonzero
		// byte also reads as true.
		this.priority = priorityInt == 2 ? null : priorityInt != 0;
		this.notes = in.readString();
		this.sourceTranscript = in.readString();
	}

	public PredictionIntentType getIntent() {
		return intent;
	}

	public void setIntent(PredictionIntentType intent) {
		this.intent = intent;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public List<CRMContact> getContacts() {
		return contacts;
	}

	public void setContacts(List<CRMContact> contacts) {
		this.contacts = contacts;
	}

	public Date getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(Date referenceDate) {
		this.referenceDate = referenceDate;
	}

	public Date getDateStart() {
		return dateStart;
	}

	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}

	public Date getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}

	public Date getDateFinish() {
		return dateFinish;
	}

	public void setDateFinish(Date dateFinish) {
		this.dateFinish = dateFinish;
	}

	public Date getTimeFinish() {
		return timeFinish;
	}

	public void setTimeFinish(Date timeFinish) {
		this.timeFinish = timeFinish;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Boolean getPriority() {
		return priority;
	}

	public void setPriority(Boolean priority) {
		this.priority = priority;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getSourceTranscript() {
		return sourceTranscript;
	}

	public void setSourceTranscript(String sourceTranscript) {
		this.sourceTranscript = sourceTranscript;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue and readValue accept null, so a missing intent needs no separate marker.
		dest.writeValue(this.intent);
		dest.writeString(this.assignedTo);
		// Writes 0 for a null list, or 1 followed by the list, to match the presence check on
		// read.
		if (this.contacts == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.contacts);
		}

		this.writeDate(dest, this.referenceDate);
		this.writeDate(dest, this.dateStart);
		this.writeDate(dest, this.timeStart);
		this.writeDate(dest, this.dateFinish);
		this.writeDate(dest, this.timeFinish);
		this.writeDate(dest, this.dueDate);

		dest.writeString(this.subject);
		dest.writeString(this.location);
		// Priority null is written as 2, true as 1 and false as 0, so the Boolean keeps its null
		// state across the Parcel.
		dest.writeByte(this.priority == null ? 2 : (byte)(this.priority ? 1 : 0));
		dest.writeString(this.notes);
		dest.writeString(this.sourceTranscript);
	}

	private Date readDate(Parcel in) {
		long time = in.readLong();
		// The value -1 marks a missing date, so a null field comes back as null; a Date at exactly
		// -1 ms also reads back as null.
		return time != -1L ? new Date(time) : null;
	}

	private void writeDate(Parcel dest, Date date) {
		dest.writeLong(date != null ? date.getTime() : -1L);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Prediction> CREATOR = new Parcelable.Creator<Prediction>() {
		@Override
		public Prediction createFromParcel(Parcel source) {
			return new Prediction(source);
		}

		@Override
		public Prediction[] newArray(int size) {
			return new Prediction[size];
		}
	};
}
