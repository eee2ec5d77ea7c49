package com.quanolin.app.mobile.models;

/**
 * States a note draft can be in through editing and upload.
 */
public enum  DraftStatusType {
	DISCARDED, // the draft has been discarded by the user
	EDITING, // the user is editing a note
	NORMAL,
	QUEUED_FOR_UPLOAD, // the draft is waiting to be uploaded
	UPLOAD_DONE, // the draft was uploaded to the server
	UPLOAD_FAILED, // the draft upload failed
	UPLOADING // the draft is being uploaded
}
