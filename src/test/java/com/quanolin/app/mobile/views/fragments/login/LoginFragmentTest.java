/*
 * Drives the email login form from the intro through the onboarding helper, against a backend
 * configured per test. A success must start the main activity and finish this one, and must store
 * the user, settings, password, crypto key, access token and a running settings refresh timer.
 * Failures must show a dialog and keep track of failed attempts in History. The fifth failure in a
 * row adds a warning, the tenth clears the signed-in user, and a malformed email is rejected
 * before any request.
 */
package com.quanolin.app.mobile.views.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.timers.SettingsRefreshTimer;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/** Job 2: log in with email and password; a refusal shows the server's error and is counted. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Rule public final AppHost host = new AppHost();

    /**
     * The application context lets the test build its own History and SecureStore over the same
     * stored data the app uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Goes from the intro through the email sign-in form, types both fields and taps Log in; it
     * does not wait, so each caller waits for its own outcome.
     */
    private Onboarding logIn(String email, String password) {
        Onboarding app = Onboarding.start();
        app.tap("Sign In");
        app.tap("Sign in with email and password");
        app.type(R.id.loginFragment_emailTextInputLayout, email);
        app.type(R.id.loginFragment_passwordTextInputLayout, password);
        app.tap("Log in");
        return app;
    }

    @Test
    public void logInStoresUserSettingsSecretsAndSessionThenOpensMain() {
        BackendStandIn.Account account = host.backend.addUser("ann@example.com", "Secret-12");
        Onboarding app = logIn("ann@example.com", "Secret-12");

        Intent main = AppHost.nextStartedActivity("the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(app.activity.isFinishing());
        UserDataModel user = AppHost.currentUser();
        assertEquals(account.uuid, user.getUuid());
        // The support email comes from the settings fetched at login, not from the user record.
        assertEquals("support@helpdesk.example", Onboarding.settingsOf(user).getEmail());
        SecureStore secrets = new SecureStore(context);
        assertEquals("Secret-12", secrets.getPassword(user.getUuid()));
        assertEquals(account.cryptoKey, secrets.getCryptoKey(user.getUuid()));
        // Only a non-empty token is required, since its value comes from the backend.
        assertTrue(secrets.getAccessToken(user.getUuid()).length() > 0);
        assertTrue(SettingsRefreshTimer.sharedInstance(RuntimeEnvironment.getApplication()).isTicking());
        assertEquals(0, new History(context).getFailedLoginAttempts());
    }

    @Test
    public void refusalShowsTheServersErrorAndIsCounted() {
        host.backend.addUser("ann@example.com", "Secret-12");
        logIn("ann@example.com", "wrong");

        AppHost.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sign in failed", shadowOf(dialog).getTitle().toString());
        // Only the start is checked, as more text may follow the server's error.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The email or password is incorrect."));
        assertEquals(1, new History(context).getFailedLoginAttempts());
        assertNull(AppHost.currentUser());
    }

    @Test
    public void aGatewaysErrorPageShowsAnErrorDialog() {
        host.backend.addUser("ann@example.com", "Secret-12");
        // With this flag the backend answers with a gateway error page; the screen must still show
        // an error dialog and sign nobody in.
        host.backend.gatewayFailing = true;
        logIn("ann@example.com", "Secret-12");

        AppHost.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(AppHost.currentUser());
    }

    @Test
    public void fifthFailureInARowWarnsAndTheTenthWipesTheApp() {
        History history = new History(context);
        // Seeding four failures with a last-failure time of now makes this attempt the fifth in a
        // row.
        history.setFailedLoginAttempts(4);
        history.setLastFailedLoginAttempt(new Date());
        Onboarding app = logIn("nobody@example.com", "wrong");
        AppHost.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .endsWith(context.getString(R.string.str_failed_login_5th_attempt)));

        // A signed-in user is created so the wipe has something to remove, and the count is set to
        // nine so the next tap is the tenth failure.
        host.signIn("bob@example.com", "Secret-12");
        history.setFailedLoginAttempts(9);
        // The form still holds the same wrong credentials, so this tap fails again.
        app.tap("Log in");
        AppHost.waitFor("the wipe", () -> AppHost.currentUser() == null);
        // After the wipe the failure count starts again from zero.
        assertEquals(0, history.getFailedLoginAttempts());
    }

    @Test
    public void malformedEmailIsRefusedBeforeAnyRequest() {
        // The address lacks a top-level domain and is refused locally: the error container shows
        // the invalid-email text, no dialog appears and the count stays zero.
        Onboarding app = logIn("ann@example", "Secret-12");

        View errors = app.activity.findViewById(R.id.loginFragment_errorContainer);
        assertEquals(View.VISIBLE, errors.getVisibility());
        assertEquals(context.getString(R.string.str_invalid_email),
                Onboarding.find(errors, "valid").getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, new History(context).getFailedLoginAttempts());
    }
}
