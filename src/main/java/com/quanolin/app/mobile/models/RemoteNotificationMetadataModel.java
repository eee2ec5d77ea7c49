/*
 * Read-only holder for one notification's payload: no setters exist, so only reflection-based
 * deserialization fills the fields, and a getter returns null when its key was absent from the
 * data map.
 */
package com.quanolin.app.mobile.models;

/**
 * The data of a push notification, filled by Gson from the message's data map, so the field
 * names are the push keys. Stored as JSON in remote_notification.data.
 */
@SuppressWarnings("unused")
public class RemoteNotificationMetadataModel {
	private String title;
	private String body;
	private RemoteNotificationType type;
	private Long noteId;

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	public RemoteNotificationType getType() {
		return type;
	}

	public Long getNoteId() {
		return noteId;
	}
}
