/*
 * Checks only a password's length against the AppConfig bounds, both inclusive; it applies no
 * character rules.
 */
package com.quanolin.app.mobile.components.validators;

import com.quanolin.app.mobile.components.app.AppConfig;

/**
 * A password of MIN_PASSWORD_CHARS to MAX_PASSWORD_CHARS characters (AppConfig.FormFields);
 * null is not valid.
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        // An empty string fails whenever MIN_PASSWORD_CHARS is above zero.
        return password != null
                && password.length() >= AppConfig.FormFields.MIN_PASSWORD_CHARS
                && password.length() <= AppConfig.FormFields.MAX_PASSWORD_CHARS;
    }
}
