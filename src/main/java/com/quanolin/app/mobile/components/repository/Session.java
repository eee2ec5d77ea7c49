/*
 * Tracks who is signed in by storing only the user's uuid in a private preferences file, and
 * resolves it to a user through UserRepository when asked. Settings are kept as a Gson JSON
 * string, and two booleans hold the list screen locks. start, refresh and end each write their
 * keys together in one editor. getCurrentUser answers asynchronously, posting null itself when no
 * uuid is stored and otherwise leaving the answer to the repository.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;

/**
 * The signed-in user (by uuid, the user itself lives in the database), the user's settings and
 * the two list screen locks. Kept in shared preferences, so every instance sees the same session
 * and it survives a restart of the app.
 */
public class Session {

    private static final String PREFERENCES_NAME = "session";
    private static final String KEY_USER_UUID = "user_uuid";
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_IS_DRAFT_LIST_SCREEN_LOCKED = "is_draft_list_screen_locked";
    private static final String KEY_IS_NOTE_LIST_SCREEN_LOCKED = "is_note_list_screen_locked";

    private final SharedPreferences mPreferences;
    /**
     * Lets getCurrentUser give its null answer after the call returns rather than during it.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public Session(Context context) {
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Signs the user in; a new session starts with both list screens unlocked.
     */
    public void start(UserDataModel user) {
        // One editor changes the uuid and both locks together, so a reader never sees the new user
        // with the old locks.
        mPreferences.edit()
                .putString(KEY_USER_UUID, user.getUuid())
                .putBoolean(KEY_IS_DRAFT_LIST_SCREEN_LOCKED, false)
                .putBoolean(KEY_IS_NOTE_LIST_SCREEN_LOCKED, false)
                .apply();
    }

    /**
     * Keeps the session on the given (updated) user.
     */
    public void refresh(UserDataModel user) {
        // Unlike start, leaves the locks and the stored settings as they are.
        mPreferences.edit().putString(KEY_USER_UUID, user.getUuid()).apply();
    }

    /**
     * Signs out: afterwards getCurrentUser gives null.
     */
    public void end() {
        // Removes only the session keys, whereas clear wipes the whole file.
        mPreferences.edit()
                .remove(KEY_USER_UUID)
                .remove(KEY_SETTINGS)
                .remove(KEY_IS_DRAFT_LIST_SCREEN_LOCKED)
                .remove(KEY_IS_NOTE_LIST_SCREEN_LOCKED)
                .apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }

    public void updateSettings(UserSettingsDataModel settings) {
        // Serialises with a new Gson each time; Gson writes null settings as the string "null".
        mPreferences.edit().putString(KEY_SETTINGS, new Gson().toJson(settings)).apply();
    }

    /**
     * Gives the signed-in user, or null when no one is signed in (or the user's row is gone),
     * always later on the main thread.
     */
    public void getCurrentUser(UserRepository userRepository,
                               ReadTransactionListener<UserDataModel> listener) {
        String uuid = mPreferences.getString(KEY_USER_UUID, null);
        if (uuid == null) {
            mMainHandler.post(() -> listener.onResult(null));
            return;
        }
        // With a uuid, the listener goes straight to the repository, which decides the thread and
        // the answer for a missing row.
        userRepository.getUserByUuid(uuid, listener);
    }

    /**
     * The signed-in user's row as LiveData; its value is null when no one is signed in.
     */
    public LiveData<UserDataModel> getLiveCurrentUser(UserRepository userRepository) {
        // The uuid is read once here, so the LiveData keeps following that user, or stays on null,
        // even if the session changes later.
        return userRepository.getLiveUserByUuid(mPreferences.getString(KEY_USER_UUID, null));
    }

    public boolean getIsDraftListScreenLocked() {
        // false when nothing is stored, the same value start writes.
        return mPreferences.getBoolean(KEY_IS_DRAFT_LIST_SCREEN_LOCKED, false);
    }

    public void setIsDraftListScreenLocked(boolean isLocked) {
        mPreferences.edit().putBoolean(KEY_IS_DRAFT_LIST_SCREEN_LOCKED, isLocked).apply();
    }

    public boolean getIsNoteListScreenLocked() {
        return mPreferences.getBoolean(KEY_IS_NOTE_LIST_SCREEN_LOCKED, false);
    }

    public void setIsNoteListScreenLocked(boolean isLocked) {
        mPreferences.edit().putBoolean(KEY_IS_NOTE_LIST_SCREEN_LOCKED, isLocked).apply();
    }
}
