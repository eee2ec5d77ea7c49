/*
 * Five constants naming kinds of remote notification, with no data attached.
 */
package com.quanolin.app.mobile.models;

public enum  RemoteNotificationType {
	ANNOUNCEMENT, NOTE_COMMENT, NOTE_STATUS, NOTE_UPLOADED, REMINDER
}
