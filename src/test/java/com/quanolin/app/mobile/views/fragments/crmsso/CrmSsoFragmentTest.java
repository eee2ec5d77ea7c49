/*
 * Checks the profile of a user whose account is linked to a CRM. The link is shown, the user-name
 * row cannot be edited, and unlinking from the settings asks for confirmation. It then clears the
 * account's CRM type on host.backend, ends the session and starts onboarding. Signing in again as
 * the same user finds the user-name row editable, which shows the unlink held.
 */
package com.quanolin.app.mobile.views.fragments.crmsso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.listitem.ListViewEditItem;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrmSsoFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void showsTheLinkedCrmAndUnlinkingEndsTheSession() {
        BackendStandIn.Account account = host.backend.addUser("di@firm.example", "Secret123");
        // The CRM fields are set on the account before sign-in, so the session starts with a
        // linked profile.
        account.crmType = "SALESFORCE";
        account.crmReferenceId = "005ABCDEF012345678";
        AppHost.signInAs("di@firm.example", "Secret123");
        MainActivity activity = MainScreen.open();
        MainScreen.tab(activity, R.id.destination_settings);
        View root = activity.getWindow().getDecorView();
        MainScreen.tapRow(root, activity.getString(R.string.str_profile));

        // The link state arrives after the profile opens, so its row is awaited rather than read
        // at once.
        AppHost.waitFor("the link state", () -> MainScreen.text(root, "Salesforce Profile Linked") != null);
        // A linked profile is edited in the CRM, not here.
        assertFalse(usernameRow(activity).isClickable());
        MainScreen.tapRow(root, "Salesforce Profile Linked");
        AppHost.waitFor("the unlink button", () -> MainScreen.text(root, activity.getString(R.string.str_salesforce)) != null);
        MainScreen.tapRow(root, activity.getString(R.string.str_salesforce));
        // Confirms the unlink in the dialog the tap opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(OnboardingActivity.class.getName(),
                AppHost.nextStartedActivity("onboarding").getComponent().getClassName());
        // The unlink reached host.backend and cleared the account's CRM type there.
        assertNull(account.crmType);
        // No current user is left, so the unlink also signed the user out.
        assertNull(AppHost.currentUser());

        // Signed in again, the unlinked user edits the profile here.
        AppHost.signInAs("di@firm.example", "Secret123");
        MainActivity again = MainScreen.open();
        MainScreen.tab(again, R.id.destination_settings);
        MainScreen.tapRow(again.getWindow().getDecorView(), again.getString(R.string.str_profile));
        // The row becomes clickable only once the unlinked profile has loaded, hence the wait.
        AppHost.waitFor("the editable user name row", () -> usernameRow(again).isClickable());
    }

    /** The profile's user-name row: the ListViewEditItem around its caption. */
    private static View usernameRow(MainActivity activity) {
        View view = MainScreen.text(activity.getWindow().getDecorView(), activity.getString(R.string.str_username));
        while (!(view instanceof ListViewEditItem)) view = (View) view.getParent();
        return view;
    }
}
