/*
 * Puts a user whose trial ended one second ago through the trial-expiration screen. By default the
 * test backend refuses users/renew-trial with 403, and the app shows that answer's detail and
 * stays on the screen. With grantingTrialRenewals set, the trial moves past now and closing the
 * dialog leads to intro. "No, Thanks" asks for a comment and posts it to users/end-trial-feedback.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a user whose trial ended asks to renew it (refused unless granted), or says why not. */
@RunWith(RobolectricTestRunner.class)
public class TrialExpirationFragmentTest {
    @Rule public final AppHost host = new AppHost();

    private BackendStandIn.Account expired() {
        BackendStandIn.Account account = host.backend.addUser("ann@example.com", "Secret-12");
        // One second in the past is enough: user() sends inTrial as now() < trialEnd, which is
        // false here.
        account.trialEnd = System.currentTimeMillis() - 1000;
        return account;
    }

    @Test
    public void continueIsRefusedByDefaultAndTheTrialStaysEnded() throws Exception {
        BackendStandIn.Account account = expired();
        long trialEnd = account.trialEnd;
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);

        app.tap("Yes, Continue");
        AppHost.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The message is the 403 answer's detail, shown unchanged.
        assertEquals("Your trial cannot be renewed.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(R.id.destination_trialExpiration, app.at());
        // renew-trial records the email before checking grantingTrialRenewals, so a refused
        // request still appears in the log.
        assertEquals("ann@example.com", host.backend.recorded("users/renew-trial").get(0).get("email").getAsString());
        // A refusal returns before trialEnd is touched.
        assertEquals(trialEnd, account.trialEnd);
        assertNull(AppHost.currentUser());
        // Signing in again reaches the same screen, so the refusal changed nothing on the server.
        Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);
    }

    @Test
    public void continueRenewsTheTrialWhenTheBackendGrantsIt() throws Exception {
        BackendStandIn.Account account = expired();
        // A granted renewal sets trialEnd to max(trialEnd, now) plus TRIAL_DAYS days. With
        // trialEnd one second past, that is about 14 days from now.
        host.backend.grantingTrialRenewals = true;
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);
        assertNull(AppHost.currentUser());

        app.tap("Yes, Continue");
        app.tapInDialog("Close");
        assertEquals(R.id.destination_intro, app.at());
        // For example, now plus 14 days is far above the current time, so this holds even if the
        // test runs slowly.
        assertTrue(account.trialEnd > System.currentTimeMillis());
    }

    @Test
    public void discontinueSendsWhy() throws Exception {
        expired();
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);

        app.tap("No, Thanks");
        // The dialog appears asynchronously. Once it is there, the comment is typed straight into
        // its field.
        AppHost.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.commentsEditText)).setText("Too pricey");
        app.tapInDialog("Send");
        app.tapInDialog("Close");
        AppHost.waitFor("intro", () -> app.at() == R.id.destination_intro);
        // end-trial-feedback records the posted JSON as received, so email and message are the
        // fields the app sent.
        JsonObject sent = host.backend.recorded("users/end-trial-feedback").get(0);
        assertEquals("ann@example.com", sent.get("email").getAsString());
        assertEquals("Too pricey", sent.get("message").getAsString());
    }
}
