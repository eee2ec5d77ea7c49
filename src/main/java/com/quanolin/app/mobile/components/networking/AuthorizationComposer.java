/*
 * Builds an Authorization header value: "Digest " followed by Base64 of "email:key", with no line
 * breaks and in the platform default charset.
 */
package com.quanolin.app.mobile.components.networking;

import android.util.Base64;

/**
 * 认证凭证合成器
 */
public final class AuthorizationComposer {
    public static String compose(String email, String key) {
        return "Digest " + makeToken(email, key);
    }

    private static String makeToken(String email, String key) {
        String value = email + ":" + key;
        byte[] data = value.getBytes();
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
