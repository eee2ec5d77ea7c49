package com.quanolin.app.mobile.views.fragments.profileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: a new HubSpot user reviews the profile, sees the three plans (Bronze only says its
 * name), requests Gold through POST users and sees the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void newHubSpotUserRequestsTheGoldPlan() throws Exception {
        Onboarding app = profile();
        assertNotNull(Onboarding.find(app.screen().requireView(), "new@example.com"));

        app.tap("Continue");
        assertEquals(R.id.destination_subscriptionPlan, app.at());
        plans(app);
    }

    @Test
    public void thePlansStillWorkAfterARotation() throws Exception {
        Onboarding app = profile();
        app.tap("Continue");
        plans(app.rotated());
    }

    /** A new HubSpot user signs up from the start and reaches the profile. */
    private static Onboarding profile() throws Exception {
        Onboarding app = Onboarding.start();
        app.tap("Create an Account");
        app.tap("HubSpot");
        // ssoSignIn follows the SSO form's redirect to the app's callback, which leads to the
        // profile screen the wait below expects.
        app.ssoSignIn("new@example.com");
        AppHost.waitFor("the profile", () -> app.at() == R.id.destination_profileInfo);
        return app;
    }

    private void plans(Onboarding app) {
        TabLayout tabs = app.activity.findViewById(R.id.subscriptionPlanFragment_tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("BRONZE", tabs.getTabAt(0).getText().toString());
        // On the Bronze tab, Continue leaves the destination unchanged and shows a snackbar with
        // the plan's name.
        app.tap("Continue");
        assertEquals("Machine Intelligence", ((TextView) app.activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(R.id.destination_subscriptionPlan, app.at());

        // Index 2 is the third of the three tabs; the page swap is not immediate, so the test
        // waits for its "Contact Us" text.
        tabs.getTabAt(2).select();
        AppHost.waitFor("the Gold page", () -> Onboarding.find(app.screen().requireView(), "Contact Us") != null);
        app.tap("Contact Us");
        assertEquals(R.id.destination_goldSubscriptionPlanForm, app.at());
        // "Sam Crm" is the first and last name that ssoSignIn gives the SSO form, so the Gold form
        // is filled from the signed-up profile.
        assertNotNull(Onboarding.find(app.screen().requireView(), "Sam Crm"));
        app.tap("Send Request");
        AppHost.waitFor("the confirmation", () -> app.at() == R.id.destination_goldSubscriptionPlanConfirmation);
        // The account must be stored as HubSpot, the provider tapped in profile().
        assertEquals("HUBSPOT", host.backend.account("new@example.com").crmType);

        app.tap("Got It");
        // Got It ends the flow back on the intro destination.
        assertEquals(R.id.destination_intro, app.at());
    }
}
