/*
 * Walks the register screen's CRM choices against the test backend. Salesforce and HubSpot load
 * their login-via pages in a WebView, and the two other CRMs reach the coming-soon screen. On that
 * screen, Notify Me first rejects an incomplete email with a dialog and then posts the full
 * address. Each branch pops the back stack, so the next tap starts again from the CRM list.
 */
package com.quanolin.app.mobile.views.fragments.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Job 4: register by CRM: Salesforce and HubSpot sign in by SSO, Zoho and MS Dynamics are coming soon. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void crmChoiceLeadsToSsoOrComingSoonWhoseNotifyMeIsSent() {
        Onboarding app = Onboarding.start();
        app.tap("Create an Account");
        app.tap("Salesforce");
        assertEquals(R.id.destination_ssoOnboarding, app.at());
        // The full URL, including the test backend's host and port, is checked only here; the
        // HubSpot check below looks at the path's end alone.
        assertEquals(host.backend.url() + "/mobile-backend/rest/v2/users/login-via-sf",
                shadowOf((WebView) app.screen().requireView()).getLastLoadedUrl());
        app.nav().popBackStack();
        app.tap("HubSpot");
        assertTrue(shadowOf((WebView) app.screen().requireView()).getLastLoadedUrl().endsWith("/users/login-via-hubspot"));
        app.nav().popBackStack();
        app.tap("Microsoft Dynamics");
        assertEquals(R.id.destination_comingSoon, app.at());
        app.nav().popBackStack();

        app.tap("Zoho CRM");
        assertEquals(R.id.destination_comingSoon, app.at());
        app.type("Email", "ann@example");
        app.tap("Notify Me");
        // The title is compared with the app's own string resource, so a change of wording does
        // not break the test.
        assertEquals(app.activity.getString(R.string.str_invalid_email_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        app.type("Email", "ann@example.com");
        app.tap("Notify Me");
        // The answer arrives asynchronously, so the test waits for the title. BackendStandIn
        // titles its notify-crm-launch answer "Thank you", so "Added to the list" is text the app
        // supplies, not the response title.
        AppHost.waitFor("the answer", () -> "Added to the list".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        List<JsonObject> sent = host.backend.recorded("users/notify-crm-launch");
        // Notify Me was tapped twice, and exactly one recorded body shows that the rejected
        // address never reached the server.
        assertEquals(1, sent.size());
        assertEquals("ann@example.com", sent.get(0).get("email").getAsString());
        // The crm field carries the short name, not the button's label. The test backend also
        // mails the address a message with the subject "<crm> support".
        assertEquals("Zoho", sent.get(0).get("crm").getAsString());
        // Confirming the dialog leaves the CRM flow for the intro screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(R.id.destination_intro, app.at());
    }
}
