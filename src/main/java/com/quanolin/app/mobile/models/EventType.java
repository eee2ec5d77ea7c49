/*
 * Enumerates named events, and each one can carry a text label. A labeled constant uses a
 * "[Category]Action" form, where the bracketed prefix groups related events. Two constants are
 * declared without a label.
 */
package com.quanolin.app.mobile.models;

public enum EventType {

	/**
	 * app_start and Login use the no-argument constructor, so their label is null, and any code
	 * reading label must handle that.
	 */
	app_start,
	Login,
	//Attachment
	PlusButton("[Attachment]Plus Button"),
	BackButton("[Attachment]Back Button"),
	CameraButton("[Attachment]Camera Button"),
	CapturedPhoto("[Attachment]Captured Photo"),
	CapturedVideo("[Attachment]Captured Video"),
	AttachedVideo("[Attachment]Attached Video"),
	AttachedPhoto("[Attachment]Attached Photo"),
	DeletedAnAttachment("[Attachment]Deleted an attachment"),
	DeleteAttachedVideo("[Attachment]Deleted Video Attachment"),
	DeleteAttachedPhoto("[Attachment]Deleted Image Attachment"),

	//Audio
	Play("[Audio]Play"),
	Pause("[Audio]Pause"),
	Delete("[Attachment]Deleted Recording Attachment"),

	//Draft
	DeleteDraft("[Draft]Delete Selected Draft"),
	UploadDraft("[Draft]Upload Draft"),
	EditDraft("[Draft]Edit Draft"),
	SelectedDraft("[Draft]Selected Draft"),
	UnselectedDraft("[Draft]Unselected Draft"),
	AddDraft("[Draft]Add Draft"),
	BulkSendDraft("[Draft]Bulk Send"),
	CancelUploadDraft("[Draft]Cancel Upload"),
	RetryUploadDraft("[Draft]Retry Upload"),
	SelectAllDraft("[Draft]Selected All Drafts"),
	UnselectAllDraft("[Draft]Unselected All Drafts"),

	PromptCancelDraftYes("[Prompt]Delete Draft Yes"),
	PromptCancelDraftNo("[Prompt]Delete Draft No"),
	promptDeleteDraftYes("[Prompt]Delete Selected Draft Yes"),
	promptDeleteDraftNo("[Prompt]Delete Selected Draft No"),

	//Help/Support
	FAQPage("[Help]FAQ Page"),
	EmailUs("[Help]Email Us"),
	ContactUs("[Help]Contact Us"),

	//Note Editor
	DeleteDraftButton("[Note Editor]Delete Draft Button"),
	CleanupButton("[Note Editor]Cleanup Button"),
	CancelRecording("[Note Editor]Cancel Recording"),
	DeleteRecording("[Note Editor]Delete Recording"),
	PauseRecording("[Note Editor]Pause Recording"),
	StartContinueRecording("[Note Editor]Start/Continue Recording"),
	DoneRecording("[Note Editor]Done Recording"),
	Speak("[Note Editor]Speak"),
	Camera("[Note Editor]Camera"),
	Gallery("[Note Editor]Gallery"),
	Type("[Note Editor]Type"),
	Urgent("[Note Editor]Urgent"),
	Save("[Note Editor]Save"),
	Submit("[Note Editor]Submit"),

	//Prompt
	PromptCancelRecordingYes("[Prompt]Cancel Recording Yes"),
	PromptCancelRecordingNo("[Prompt]Cancel Recording No"),
	PromptDeleteRecordingYes("[Prompt]Delete Recording Yes"),
	PromptDeleteRecordingNo("[Prompt]Delete Recording No"),

	//Sent
	NoteContent("[Sent]Note Content"),
	NoteComment("[Sent]Note Comment"),
	UserCommented("[Sent]User Commented"),

	//Profile
	EditingName("[Profile]Editing Name"),
	EditingPassword("[Profile]Editing Password"),
	EditingPhoneNumber("[Profile]Editing Phone Number"),
	EditingUsername("[Profile]Editing Username"),
	ProfileUpdated("[Profile]Profile Updated"),

	//Typing
	SavedTypedContent("[Type]Back Button"),

	//Settings
	Profile("[Settings]Profile"),
	Logout("[Settings]Logout"),

	//Navigation
	Sent("[Navigation]Sent"),
	Draft("[Navigation]Draft"),
	Settings("[Navigation]Settings"),
	Help("[Navigation]Help"),
	New("[Navigation]New"),

	//App
	Resume("[App]Entered Foreground"),
	Background("[App]Entered Background");

	/**
	 * This field is public and final, so callers read it directly; it is null only for constants
	 * declared without a string.
	 */
	public final String label;

	EventType(String label) {
		this.label = label;
	}

	/**
	 * Constants declared without arguments end up with a null label.
	 */
	EventType() {
		label = null;
	}
}
