/*
 * Drives SSO sign-in through Onboarding against the test backend. A known account with recordings
 * already submitted signs in with Salesforce and ends on MainActivity with its uuid, crypto key
 * and CRM type in place. A new email lands on the temporary registration screen without an account
 * being created. Replaying a HubSpot callback code that was never issued reaches the error screen,
 * whose Start Over returns to intro.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 5: SSO sign-in. A known user goes through the auth handler (session saved, device info sent)
 * to the initial screen; a new user goes to registration; a failed sign-in to the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoOnboardingFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void knownUserIsSignedInAndOpensMain() throws Exception {
        BackendStandIn.Account account = host.backend.addUser("ann@example.com", "Secret-12");
        // The flag travels in the user object of the login answer; with it set, the test expects
        // MainActivity next.
        account.aboutMeRecordingsSubmitted = true;
        Onboarding app = Onboarding.start();
        app.tap("Sign In");
        app.tap("Sign in with Salesforce");
        app.ssoSignIn("ann@example.com");

        Intent main = AppHost.nextStartedActivity("the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        UserDataModel user = AppHost.currentUser();
        assertEquals(account.uuid, user.getUuid());
        // For SSO, loginResponse wraps the account's cryptoKey with the uuid as password. A match
        // here therefore shows that the app unwrapped cryptoKeys with the uuid and stored the key
        // under it.
        assertEquals(account.cryptoKey, new SecureStore(RuntimeEnvironment.getApplication()).getCryptoKey(user.getUuid()));
        // ssoCallback overwrites crmType with the CRM whose page was used.
        assertEquals("SALESFORCE", account.crmType);
        // Device info comes in a separate PUT users/#/deviceInfo, so its token can arrive after
        // MainActivity has started.
        AppHost.waitFor("the device info", () -> account.deviceToken != null);
    }

    @Test
    public void newUserGoesToRegistrationAndAFailureToTheErrorScreen() throws Exception {
        Onboarding app = Onboarding.start();
        app.tap("Create an Account");
        app.tap("Salesforce");
        app.ssoSignIn("new@example.com");
        AppHost.waitFor("registration", () -> app.at() == R.id.destination_tempSFRegistration);
        // For an unknown email, ssoCallback only keeps a pending registration; users/register-user
        // creates the account later.
        assertNull(host.backend.account("new@example.com"));

        // With inclusive false, the register screen itself stays, so HubSpot can be chosen next.
        app.nav().popBackStack(R.id.destination_register, false);
        app.tap("HubSpot");
        WebView webView = (WebView) app.screen().requireView();
        // "used" was never issued by ssoPage, so ssoCallback answers 400 "The sign-in code is
        // unknown or used." A real code gets the same answer on its second use, because the
        // callback removes it.
        Onboarding.navigate(webView, host.backend.url() + "/mobile-backend/rest/v2/users/login-via-hubspot-callback?code=used");
        AppHost.waitFor("the error screen", () -> app.at() == R.id.destination_ssoOnboardingError);
        app.tap("Start Over");
        assertEquals(R.id.destination_intro, app.at());
        // Start Over clears the failed screens rather than leaving them under intro.
        assertTrue(app.nav().getBackStack().size() <= 2);
    }
}
