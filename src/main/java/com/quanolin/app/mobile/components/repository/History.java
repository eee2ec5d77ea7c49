/*
 * Stores device-level values that outlive a signed-in user in one private preferences file: the
 * last messaging token and whether sending it failed, an install identifier, and a count and
 * timestamp of failed logins. Each setter writes with apply, which updates the in-memory copy at
 * once and the disk later, so a getter sees the value as soon as its setter returns. Every
 * instance opens the same file by name through the application context, so all instances share one
 * SharedPreferences.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanolin.app.mobile.components.firebase.AppFirebaseMessagingService;

import java.util.Date;

/**
 * What the app remembers on this device whoever is signed in: the messaging token, the install
 * id and the failed login attempts. Kept in shared preferences; survives sign-out.
 */
public class History {

    private static final String PREFERENCES_NAME = "history";
    private static final String KEY_LAST_FCM_TOKEN = "last_fcm_token";
    private static final String KEY_LAST_FCM_TOKEN_UPDATE_DID_FAIL = "last_fcm_token_update_did_fail";
    private static final String KEY_LAST_INSTALL_IDENTIFIER = "last_install_identifier";
    private static final String KEY_FAILED_LOGIN_ATTEMPTS = "failed_login_attempts";
    private static final String KEY_LAST_FAILED_LOGIN_ATTEMPT = "last_failed_login_attempt";

    private final SharedPreferences mPreferences;

    public History(Context context) {
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: AppFirebaseMessagingService.TOKEN_NONE_VALUE until a token is stored.
     */
    public String getLastFCMToken() {
        return mPreferences.getString(KEY_LAST_FCM_TOKEN,
                AppFirebaseMessagingService.TOKEN_NONE_VALUE);
    }

    public void setLastFCMToken(String token) {
        mPreferences.edit().putString(KEY_LAST_FCM_TOKEN, token).apply();
    }

    public void setLastFCMTokenUpdateDidFail(boolean didFail) {
        mPreferences.edit().putBoolean(KEY_LAST_FCM_TOKEN_UPDATE_DID_FAIL, didFail).apply();
    }

    /**
     * Null until one is stored.
     */
    public String getLastInstallIdentifier() {
        return mPreferences.getString(KEY_LAST_INSTALL_IDENTIFIER, null);
    }

    public void setLastInstallIdentifier(String identifier) {
        mPreferences.edit().putString(KEY_LAST_INSTALL_IDENTIFIER, identifier).apply();
    }

    public int getFailedLoginAttempts() {
        // 0 when nothing has been stored.
        return mPreferences.getInt(KEY_FAILED_LOGIN_ATTEMPTS, 0);
    }

    public void setFailedLoginAttempts(int attempts) {
        mPreferences.edit().putInt(KEY_FAILED_LOGIN_ATTEMPTS, attempts).apply();
    }

    /**
     * Null when no failed attempt is recorded.
     */
    public Date getLastFailedLoginAttempt() {
        // contains is checked first because getLong needs a default, and 0 would otherwise read as
        // a timestamp at the epoch.
        if (!mPreferences.contains(KEY_LAST_FAILED_LOGIN_ATTEMPT)) {
            return null;
        }
        // Stored as epoch milliseconds from Date.getTime.
        return new Date(mPreferences.getLong(KEY_LAST_FAILED_LOGIN_ATTEMPT, 0));
    }

    public void setLastFailedLoginAttempt(Date date) {
        // Null removes the key, so getLastFailedLoginAttempt returns null again.
        if (date == null) {
            mPreferences.edit().remove(KEY_LAST_FAILED_LOGIN_ATTEMPT).apply();
        } else {
            mPreferences.edit().putLong(KEY_LAST_FAILED_LOGIN_ATTEMPT, date.getTime()).apply();
        }
    }

    public void clear() {
        // Clears every key in this file, the token and install identifier included.
        mPreferences.edit().clear().apply();
    }
}
