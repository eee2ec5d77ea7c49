/*
 * One note attachment with fileId, optional thumbnailFileId, duration and type, exposed through
 * NoteSourceable.
 */
package com.quanolin.app.mobile.models.network.response.note;

import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.protocols.NoteSourceable;

import java.io.Serializable;

@SuppressWarnings("unused")
public class NoteSourceResponseModel implements NoteSourceable, Serializable {
	private Long id;
	private Double duration;
	private Long fileId;
	private Long thumbnailFileId;
	private NoteSourceType type;

	//region NoteSourceable Implementation

	@Override
	public Double getDuration() {
		return duration;
	}

	@Override
	public NoteSourceType getType() {
		return type;
	}

	@Override
	public String getTag() {
		// Class name plus fileId: fileId 42 gives
		// "com.quanolin.app.mobile.models.network.response.note.NoteSourceResponseModel42"; a null
		// fileId appends "null", and sources sharing a fileId share a tag.
		return NoteSourceResponseModel.class.getName() + fileId;
	}

	//endregion

	//region Getters

	public Long getFileId() {
		return fileId;
	}

	public Long getThumbnailFileId() {
		return thumbnailFileId;
	}

	public Long getId() {
		return id;
	}

	//endregion
}
