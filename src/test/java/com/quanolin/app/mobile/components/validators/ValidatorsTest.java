/*
 * Pins the boundary values of the password, email and phone validators, including null input,
 * which every validator must reject rather than throw on.
 */
package com.quanolin.app.mobile.components.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The form limits of AppConfig.FormFields that the profile and sign-in forms rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidatorsTest {

    private static String repeat(char c, int n) {
        // new char[n] starts filled with '\0', so replacing each one gives n copies of c; for
        // example repeat('a', 3) is "aaa", and n of 0 gives an empty string.
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void passwordIsEightToSixteenCharacters() {
        // Lengths 7 and 17 sit just outside the 8 to 16 range, and 8 and 16 are its two ends, so
        // an off-by-one at either bound fails here.
        assertFalse(PasswordValidator.isValid(repeat('a', 7)));
        assertTrue(PasswordValidator.isValid(repeat('a', 8)));
        assertTrue(PasswordValidator.isValid(repeat('a', 16)));
        assertFalse(PasswordValidator.isValid(repeat('a', 17)));
        assertFalse(PasswordValidator.isValid(null));
    }

    @Test
    public void emailMustBeAnAddressOfAtMost255Characters() {
        assertTrue(EmailValidator.isValid("jane.doe@company.example"));
        assertFalse(EmailValidator.isValid("jane.doe"));
        assertFalse(EmailValidator.isValid(null));
        // The suffix "@company.example" is 16 characters, so this address is 240 + 16 = 256 long,
        // one past the 255 limit, while still having the shape of an address.
        assertFalse(EmailValidator.isValid(repeat('a', 240) + "@company.example"));
    }

    @Test
    public void phoneNumberTakesDigitsWithSeparators() {
        assertTrue(PhoneNumberValidator.isValid("+1 (555) 555-0100"));
        assertFalse(PhoneNumberValidator.isValid("call me"));
        assertFalse(PhoneNumberValidator.isValid(null));
    }
}
