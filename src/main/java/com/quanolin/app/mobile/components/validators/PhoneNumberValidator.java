/*
 * Checks a phone number string against a length cap and then against Android's PHONE pattern,
 * returning false for null.
 */
package com.quanolin.app.mobile.components.validators;

import android.util.Patterns;

import com.quanolin.app.mobile.components.app.AppConfig;

/**
 * A phone number (digits with an optional +country part, brackets, spaces, dots or dashes) of
 * at most AppConfig.FormFields.MAX_PHONE_NUMBER_CHARS characters; null is not valid.
 */
public class PhoneNumberValidator {

    public static boolean isValid(String phoneNumber) {
        // The length is checked first, so long input skips the pattern. matches() requires the
        // entire string, not just a substring, to fit.
        return phoneNumber != null
                && phoneNumber.length() <= AppConfig.FormFields.MAX_PHONE_NUMBER_CHARS
                && Patterns.PHONE.matcher(phoneNumber).matches();
    }
}
