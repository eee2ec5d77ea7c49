/*
 * Holds one note comment: id, creation time, poster and message text.
 */
package com.quanolin.app.mobile.models.network.response.note;

@SuppressWarnings("unused")
public class NoteCommentResponseModel {
	private Long id;
	/**
	 * Kept as the raw string; nothing here parses it.
	 */
	private String created;
	private String postedBy;
	private String message;

	//region Getters

	public String getCreated() {
		return created;
	}

	public Long getId() {
		return id;
	}

	public String getPostedBy() {
		return postedBy;
	}

	public String getMessage() {
		return message;
	}

	//endregion
}
