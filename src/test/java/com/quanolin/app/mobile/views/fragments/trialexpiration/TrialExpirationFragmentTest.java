package com.quanolin.app.mobile.views.fragments.trialexpiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a user whose trial ended renews it, or says why not; both end at intro. */
@RunWith(RobolectricTestRunner.class)
public class TrialExpirationFragmentTest {
    @Rule public final AppHost host = new AppHost();

    private BackendStandIn.Account expired() {
        BackendStandIn.Account account = host.backend.addUser("ann@example.com", "Secret-12");
        account.trialEnd = System.currentTimeMillis() - 1000;
        return account;
    }

    @Test
    public void continueRenewsTheTrial() throws Exception {
        BackendStandIn.Account account = expired();
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);
        assertNull(AppHost.currentUser());

        app.tap("Yes, Continue");
        app.tapInDialog("Close");
        assertEquals(R.id.destination_intro, app.at());
        assertTrue(account.trialEnd > System.currentTimeMillis());
    }

    @Test
    public void discontinueSendsWhy() throws Exception {
        expired();
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_trialExpiration);

        app.tap("No, Thanks");
        AppHost.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.commentsEditText)).setText("Too pricey");
        app.tapInDialog("Send");
        app.tapInDialog("Close");
        AppHost.waitFor("intro", () -> app.at() == R.id.destination_intro);
        JsonObject sent = host.backend.recorded("users/end-trial-feedback").get(0);
        assertEquals("ann@example.com", sent.get("email").getAsString());
        assertEquals("Too pricey", sent.get("message").getAsString());
    }
}
