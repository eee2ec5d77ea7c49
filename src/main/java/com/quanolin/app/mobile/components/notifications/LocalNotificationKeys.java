/*
 * Holds four constant keys under one shared prefix, naming notification events for jailbreak
 * detection, corrupted drafts, uploads and new app versions.
 */
package com.quanolin.app.mobile.components.notifications;

public class LocalNotificationKeys {
    public static final String JAILBREAK_DETECTED_KEY = "com.pleasedo.quanolin.LocalNotificationKeys.jailbreakDetectedKey";
    public static final String DRAFT_CORRUPTED_KEY = "com.pleasedo.quanolin.LocalNotificationKeys.draftCorruptedKey";
    public static final String UPLOAD_KEY = "com.pleasedo.quanolin.LocalNotificationKeys.uploadKey";
    public static final String NEW_APP_VERSION_KEY = "com.pleasedo.quanolin.LocalNotificationKeys.newAppVersionKey";
}
