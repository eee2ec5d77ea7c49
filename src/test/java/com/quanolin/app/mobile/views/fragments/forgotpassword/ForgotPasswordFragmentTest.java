/*
 * Walks from the intro to the forgot-password screen and checks that an empty email is refused on
 * the spot. A padded address is then submitted, and the test checks the server's title and message
 * in the dialog and the password in the sent mail. The dialog's button must lead back to log in.
 */
package com.quanolin.app.mobile.views.fragments.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 3: forgot password asks the server for a new one, shows its message, back to log in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void retrievePasswordShowsTheServersMessageThenLogIn() {
        // The returned account is read at the end to compare its password with the mailed one.
        BackendStandIn.Account account = host.backend.addUser("ann@example.com", "Secret-12");
        Onboarding app = Onboarding.start();
        app.tap("Sign In");
        app.tap("Sign in with email and password");
        app.tap("Forgot password?");
        assertEquals(R.id.destination_forgotPassword, app.at());

        // Tapping with the field empty must set the required-field error and open no dialog, which
        // shows no request went out.
        app.tap("Retrieve Password");
        TextInputLayout email = app.activity.findViewById(R.id.forgotPassword_emailTextInputLayout);
        assertEquals(app.activity.getString(R.string.str_field_required_error), email.getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The address is typed with surrounding spaces; the dialog's message names it without
        // them, so the screen trims before sending.
        app.type(R.id.forgotPassword_emailTextInputLayout, " ann@example.com ");
        app.tap("Retrieve Password");
        AppHost.waitFor("the server's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password sent", shadowOf(dialog).getTitle().toString());
        assertEquals("We sent a new password to ann@example.com.", shadowOf(dialog).getMessage().toString());
        // The first outgoing mail must end with the account's password as read now, that is, the
        // one the server set.
        assertTrue(host.backend.outbox().get(0).body.endsWith(account.password));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissing the dialog through its positive button returns to the login destination.
        assertEquals(R.id.destination_login, app.at());
    }
}
