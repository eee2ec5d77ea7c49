/*
 * Checks an email string against a length cap and then against Android's EMAIL_ADDRESS pattern.
 */
package com.quanolin.app.mobile.components.validators;

import android.util.Patterns;

import com.quanolin.app.mobile.components.app.AppConfig;

/**
 * An email address of at most AppConfig.FormFields.MAX_EMAIL_CHARS characters; null is not
 * valid.
 */
public class EmailValidator {

    public static boolean isValid(String email) {
        // The length check comes first, so overlong input is never matched. matches() requires the
        // whole string to fit the pattern.
        return email != null
                && email.length() <= AppConfig.FormFields.MAX_EMAIL_CHARS
                && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
