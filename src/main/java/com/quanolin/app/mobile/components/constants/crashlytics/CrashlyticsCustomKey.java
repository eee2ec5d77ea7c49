/*
 * Holds four string constants used as key names: full name, tag, priority and message.
 */
package com.quanolin.app.mobile.components.constants.crashlytics;

public final class CrashlyticsCustomKey {

    public static final String FULL_NAME = "fullName";
    public static final String TAG = "tag";
    public static final String PRIORITY = "priority";
    public static final String MESSAGE = "message";

}
