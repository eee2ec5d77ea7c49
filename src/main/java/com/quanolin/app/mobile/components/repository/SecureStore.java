/*
 * Wraps one EncryptedSharedPreferences file whose entries are keyed by a prefix plus the user's
 * uuid, for example "password_" + uuid. getPreferences opens the file lazily, creating or loading
 * the AES-256-GCM master key. Every accessor goes through it, so the first call bears the keystore
 * cost and any failure surfaces there as IllegalStateException. Writes use apply.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Each user's secrets, by uuid: password, access token and crypto key, kept in encrypted shared
 * preferences under a key of the Android keystore. Opened on first use.
 */
public class SecureStore {

    private static final String PREFERENCES_NAME = "secure_store";
    private static final String KEY_PASSWORD = "password_";
    private static final String KEY_ACCESS_TOKEN = "access_token_";
    private static final String KEY_CRYPTO_KEY = "crypto_key_";

    private final Context mContext;
    /**
     * Null until getPreferences first succeeds; a failed attempt leaves it null, so the next call
     * tries again.
     */
    private SharedPreferences mPreferences;

    public SecureStore(Context context) {
        mContext = context.getApplicationContext();
    }

    private SharedPreferences getPreferences() {
        if (mPreferences == null) {
            try {
                // No alias is set, so the builder uses the library's default master key alias and
                // every instance resolves the same keystore key.
                MasterKey masterKey = new MasterKey.Builder(mContext)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();
                // Names are encrypted deterministically with AES256_SIV, so a lookup by the same
                // name finds its entry; values use AES256_GCM.
                mPreferences = EncryptedSharedPreferences.create(mContext, PREFERENCES_NAME,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                // Checked keystore and I/O errors become an unchecked exception, so the accessors
                // declare nothing but throw when the store cannot be opened.
                throw new IllegalStateException("Secure store unavailable", e);
            }
        }
        return mPreferences;
    }

    /**
     * Null when none is stored.
     */
    public String getPassword(String uuid) {
        // For example, uuid "u1" reads the entry "password_u1".
        return getPreferences().getString(KEY_PASSWORD + uuid, null);
    }

    public void savePassword(String password, String uuid) {
        getPreferences().edit().putString(KEY_PASSWORD + uuid, password).apply();
    }

    /**
     * Null when none is stored.
     */
    public String getAccessToken(String uuid) {
        return getPreferences().getString(KEY_ACCESS_TOKEN + uuid, null);
    }

    public void saveAccessToken(String token, String uuid) {
        getPreferences().edit().putString(KEY_ACCESS_TOKEN + uuid, token).apply();
    }

    /**
     * The user's file key (the keystore alias the user's files are encrypted under); null when
     * none is stored.
     */
    public String getCryptoKey(String uuid) {
        return getPreferences().getString(KEY_CRYPTO_KEY + uuid, null);
    }

    public void saveCryptoKey(String key, String uuid) {
        getPreferences().edit().putString(KEY_CRYPTO_KEY + uuid, key).apply();
    }

    /**
     * Forgets the user's password and crypto key, the secrets that come from the password; the
     * access token stays, as a password change keeps the user signed in (saveAccessToken replaces
     * it at login).
     */
    public void clearSecrets(String uuid) {
        // Both removals go through one editor, so they are applied together.
        getPreferences().edit()
                .remove(KEY_PASSWORD + uuid)
                .remove(KEY_CRYPTO_KEY + uuid)
                .apply();
    }

    /**
     * Forgets every user's secrets.
     */
    public void clear() {
        // Removes the entries of every uuid, access tokens included.
        getPreferences().edit().clear().apply();
    }
}
