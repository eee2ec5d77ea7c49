/*
 * Timber tree that sends every log except VERBOSE, DEBUG and INFO to Crashlytics as a recorded
 * non-fatal exception, tagged with its priority, tag and message.
 */
package com.quanolin.app.mobile.components;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
	@Override protected void log(int priority, String tag, String message, Throwable throwable) {
		if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) { return; }
		
		if (throwable == null) {
			// A log with only a message is still reported, wrapped in an Exception whose stack
			// trace starts here.
			throwable = new Exception(message);
		}
		
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		crashlytics.setCustomKey("priority", priority);
		// Custom keys persist on the shared instance, so an empty tag or message leaves the value
		// from an earlier report in place.
		if (!TextUtils.isEmpty(tag)) {
			crashlytics.setCustomKey("tag", tag);
		}
		if (!TextUtils.isEmpty(message)) {
			crashlytics.setCustomKey("message", message);
		}
		
		crashlytics.recordException(throwable);
	}
}
