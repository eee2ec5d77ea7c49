/*
 * Checks the settings tab for a signed-in user: the account email, the team logo served as a 7x5
 * PNG, and the version line. It then checks the log-out row's confirmation. "No" keeps the
 * activity and the session. "Yes" starts OnboardingActivity, finishes MainActivity, clears the
 * current user and calls users/logout, which the test proves by reusing the old token and
 * expecting 401.
 */
package com.quanolin.app.mobile.views.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.AppVersion;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void showsAccountLogoAndVersionThenLogsOutAfterAsking() throws Exception {
        BackendStandIn.Account account = host.backend.addUser("ann@firm.example", "Secret123");
        // Team files are stored with no owner, so serveFile gives them to any valid token. The
        // settings answer carries the returned id as defaultLogo.
        account.defaultLogo = host.backend.addTeamFile("logo.png", "image/png", MainScreen.png(7, 5));
        AppHost.signInAs("ann@firm.example", "Secret123");
        MainActivity activity = MainScreen.open();
        MainScreen.tab(activity, R.id.destination_settings);

        TextView email = activity.findViewById(R.id.settings_emailTextView);
        // The email and the logo arrive from the backend after the tab opens, so both are waited
        // for rather than read at once.
        AppHost.waitFor("the email", () -> "ann@firm.example".contentEquals(email.getText()));
        ImageView logo = (ImageView) ((android.view.ViewGroup) activity.findViewById(R.id.settings_companyLogoHolder)).getChildAt(0);
        // Only a bitmap 7 pixels wide ends this wait, so a drawable of any other size shown in the
        // holder keeps it going.
        AppHost.waitFor("the team logo", () -> {
            Drawable d = logo.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 7;
        });
        assertEquals("Version " + AppVersion.current,
                ((TextView) activity.findViewById(R.id.settings_versionTextView)).getText().toString());

        // Log out: the app asks first; "No" keeps the user signed in.
        String token = AppHost.currentUser().getAuthorizationToken(new SecureStore(activity));
        // The token is read before the tap because the current user, the only way to reach it,
        // becomes null once logout goes through.
        MainScreen.tapRow(activity.getWindow().getDecorView(), activity.getString(R.string.str_logout));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(!activity.isFinishing() && AppHost.currentUser() != null);
        // The row is tapped again because "No" dismissed the first dialog.
        MainScreen.tapRow(activity.getWindow().getDecorView(), activity.getString(R.string.str_logout));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent next = AppHost.nextStartedActivity("onboarding");
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The session ends asynchronously, so the test waits here even though the onboarding
        // intent has already been seen.
        AppHost.waitFor("the session to end", () -> AppHost.currentUser() == null);
        // users/logout was called: the server no longer takes the session's token.
        RestApiClient client = (RestApiClient) RestApi.sharedInstance().getRestClient();
        // GET users/logout removes the token from the test backend's map, and from then on it
        // answers 401 to that token. Repeating the call until it returns 401 shows that the app's
        // logout request reached the server.
        AppHost.waitFor("the logout call", () -> {
            try {
                return client.getUserResponse(token).execute().code() == 401;
            } catch (java.io.IOException e) {
                // An I/O failure fails the test at once instead of counting as "not yet".
                throw new AssertionError(e);
            }
        });
    }
}
