/*
 * Reaches the legal statements destination by firing the register screen's own navigation action
 * with a page address as argument. The test then checks that the WebView loaded exactly that
 * address and that Back returns to register.
 */
package com.quanolin.app.mobile.views.fragments.legalstatements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.Onboarding;
import com.quanolin.app.mobile.views.fragments.register.RegisterFragmentDirections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: the legal statements screen shows the page it is given. Nothing in the app leads here
 * (the register screen's links open the browser); this takes the register screen's own action.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalStatementsFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void showsTheGivenPage() {
        Onboarding app = Onboarding.start();
        app.tap("Create an Account");
        // The directions object carries the page address as the navigation argument that the legal
        // statements screen loads.
        app.nav().navigate(RegisterFragmentDirections.actionRegisterToLegalStatements("https://app.example/privacy-policy/"));
        assertEquals(R.id.destination_legalStatements, app.at());
        WebView page = app.activity.findViewById(R.id.legalStatements_webView);
        // The shadow's last loaded URL proves the WebView was given the argument unchanged.
        assertEquals("https://app.example/privacy-policy/", shadowOf(page).getLastLoadedUrl());
        app.tap("Back");
        assertEquals(R.id.destination_register, app.at());
    }
}
