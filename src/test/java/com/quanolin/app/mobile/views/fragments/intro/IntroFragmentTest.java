/*
 * Checks the intro screen's navigation with the onboarding helper. The two buttons move to login
 * and register, and system back returns to the intro. The terms link starts a browser view intent,
 * and back on the intro finishes the activity.
 */
package com.quanolin.app.mobile.views.fragments.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the intro's buttons lead to log in and register; the terms link opens its page; back leaves. */
@RunWith(RobolectricTestRunner.class)
public class IntroFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void buttonsLeadToLoginAndRegisterAndTermsOpenTheirPage() {
        Onboarding app = Onboarding.start();
        assertEquals(R.id.destination_intro, app.at());

        app.tap("Sign In");
        assertEquals(R.id.destination_login, app.at());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.destination_intro, app.at());

        app.tap("Create an Account");
        assertEquals(R.id.destination_register, app.at());
        // There is no assertion after this back; the next tap expects to be on the intro again.
        app.activity.getOnBackPressedDispatcher().onBackPressed();

        app.tap("Terms of Service");
        // The terms page opens through a started activity, not through navigation, so it is read
        // from the shadow's next started intent.
        Intent page = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.example/terms-of-service/", page.getDataString());
    }

    @Test
    public void backOnTheIntroLeavesTheApp() {
        Onboarding app = Onboarding.start();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        // The intro is the first destination, so back has nothing to pop and finishes the
        // activity.
        assertTrue(app.activity.isFinishing());
    }
}
