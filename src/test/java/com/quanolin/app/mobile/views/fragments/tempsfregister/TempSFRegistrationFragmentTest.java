/*
 * Covers the two plans on the temporary registration screen that a new SSO user reaches. Start
 * Free Trial calls users/register-user with the pending token, so the account exists with the
 * CRM's type and the app is signed in as it. Custom sends POST users instead, which creates the
 * account, mails a "Welcome" message and issues no token.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: a new SSO user registers: "standard" as the CRM user, "custom" through POST users. */
@RunWith(RobolectricTestRunner.class)
public class TempSFRegistrationFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void standardRegistersTheCrmUserAndSignsIn() throws Exception {
        Onboarding app = Onboarding.ssoFromStart("new@example.com", R.id.destination_tempSFRegistration);
        app.tap("Start Free Trial");

        AppHost.waitFor("the about-me intro", () -> app.at() == R.id.destination_aboutUserRecordingIntroFragment);
        BackendStandIn.Account account = host.backend.account("new@example.com");
        // The type comes from the identity that ssoCallback kept. fill() sets crmType only when it
        // is still null.
        assertEquals("SALESFORCE", account.crmType);
        assertEquals(account.uuid, AppHost.currentUser().getUuid());
    }

    @Test
    public void customRegistersThroughPostUsersAndShowsTheSheetThenIntro() throws Exception {
        Onboarding app = Onboarding.ssoFromStart("new@example.com", R.id.destination_tempSFRegistration);
        app.tap("Custom");
        app.tap("Request a Custom Plan");

        app.tapInDialog("Close");
        assertEquals(R.id.destination_intro, app.at());
        BackendStandIn.Account account = host.backend.account("new@example.com");
        assertEquals("Sam", account.firstName);
        assertEquals("Welcome", host.backend.outbox().get(0).subject);
        // POST users answers with a plain success body and no token, so no one is signed in.
        assertNull(AppHost.currentUser());
    }
}
