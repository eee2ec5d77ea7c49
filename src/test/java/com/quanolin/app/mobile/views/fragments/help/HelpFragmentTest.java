/*
 * Signs in a user whose backend record carries a team support address, opens the main screen's
 * help tab, and checks the intent each row starts: the dialer for calls, a mail link for email,
 * and a view intent for the FAQ. Each tap is followed by nextStartedActivity, so the intents are
 * consumed in tap order.
 */
package com.quanolin.app.mobile.views.fragments.help;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void callsEmailsTheTeamsSupportAndOpensTheFaq() {
        // The support address is set on the record before sign-in so that the help screen loads
        // it.
        host.backend.addUser("ed@firm.example", "Secret123").supportEmail = "care@firm.example";
        AppHost.signInAs("ed@firm.example", "Secret123");
        MainActivity activity = MainScreen.open();
        MainScreen.tab(activity, R.id.destination_help);
        View root = activity.getWindow().getDecorView();
        // Rows are tapped only once the team's address appears, so the email row builds its link
        // from it.
        AppHost.waitFor("the team's support address", () -> MainScreen.text(root, "care@firm.example") != null);

        MainScreen.tapRow(root, activity.getString(R.string.str_call_us));
        Intent call = AppHost.nextStartedActivity("the dialer");
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-555-0100", call.getDataString());

        MainScreen.tapRow(root, activity.getString(R.string.str_email_us));
        // The team's address is the recipient and the help desk is added as cc.
        assertEquals("mailto:care@firm.example?cc=help@helpdesk.example",
                AppHost.nextStartedActivity("the mail app").getDataString());

        MainScreen.tapRow(root, activity.getString(R.string.str_faq));
        Intent faq = AppHost.nextStartedActivity("the FAQ page");
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https://notesassistant.example/faq/", faq.getDataString());
    }
}
