/*
 * Describes a note with its channel, status, urgency, text and sources, returning each field
 * unchanged.
 */
package com.quanolin.app.mobile.models.network.response.note;

import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a note can be written with Java serialization; every value it holds, including
 * each NoteSourceResponseModel, must also be Serializable for that to succeed.
 */
@SuppressWarnings("unused")
public class NoteResponseModel implements Serializable {
	private Long id;
	private NoteChannelType channel;
	private String created;
	/**
	 * Wrapper Boolean: null when absent, so unboxing it needs a null check.
	 */
	private Boolean isUrgent;
	private List<NoteSourceResponseModel> noteSources;
	private NoteStatusType status;
	private String textContent;
	private String title;

	//region Getters

	public Long getId() {
		return id;
	}

	public NoteChannelType getChannel() {
		return channel;
	}

	public String getCreated() {
		return created;
	}

	public Boolean getIsUrgent() {
		return isUrgent;
	}

	public List<NoteSourceResponseModel> getNoteSources() {
		return noteSources;
	}

	public NoteStatusType getStatus() {
		return status;
	}

	public String getTextContent() {
		return textContent;
	}

	public String getTitle() {
		return title;
	}

	//endregion
}
