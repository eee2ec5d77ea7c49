/*
 * Robolectric tests for the profile settings screen, reached from the main screen's settings tab.
 * Each edit follows the same path: the edit helper taps a row and types into its fields, then the
 * update helper saves and dismisses the success dialog, ending back on profile settings. After the
 * edits, each test checks three places: the Account object returned by signIn, the rows drawn on
 * screen, and locally stored data (the current user and SecureStore). The assertions read that
 * Account after the edits, so they rely on the backend changing that same object in place.
 */
package com.quanolin.app.mobile.views.fragments.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Profile settings: each row opens its edit screen; the change goes to PUT users/{id}. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    /**
     * A fresh host per test supplies the backend and the signed-in session that openProfile needs.
     */
    @Rule public final AppHost host = new AppHost();

    @Test
    public void usernameNameAndPhoneNumberAreSentSavedAndShown() {
        BackendStandIn.Account account = host.signIn("bo@firm.example", "Secret123");
        MainActivity activity = openProfile();

        edit(activity, R.string.str_username, R.id.editProfile_emailTextInputLayout, "bo.berg@firm.example");
        // Two layout/text pairs are given here, but edit waits only for the first id, so the first
        // listed field must exist as soon as the edit screen opens.
        edit(activity, R.string.str_name, R.id.editProfile_firstNameTextInputLayout, "Bo",
                R.id.editProfile_lastNameTextInputLayout, "Berg");
        edit(activity, R.string.str_phone_number, R.id.editProfile_phoneNumberTextInputLayout, "+1 555 010 0199");

        assertEquals("bo.berg@firm.example", account.email);
        assertEquals("Berg", account.lastName);
        assertEquals("+1 555 010 0199", account.phoneNumber);
        // The profile row shows first and last name joined by a space, so "Bo" plus "Berg" must
        // appear as one text.
        assertNotNull(MainScreen.text(root(activity), "Bo Berg"));
        assertNotNull(MainScreen.text(root(activity), "+1 555 010 0199"));
        // The locally stored user must follow the server's change, not only the backend record.
        assertEquals("bo.berg@firm.example", AppHost.currentUser().getEmail());
    }

    @Test
    public void aNewPasswordMustBeTypedTwiceAndIsNeededForTheNextLogin() {
        BackendStandIn.Account account = host.signIn("cy@firm.example", "Secret123");
        MainActivity activity = openProfile();

        // Mismatched passwords: the screen says so and sends nothing.
        MainScreen.tapRow(root(activity), activity.getString(R.string.str_password));
        AppHost.waitFor("the edit screen", () -> activity.findViewById(R.id.editProfile_newPasswordTextInputLayout) != null);
        type(activity, R.id.editProfile_currentPasswordTextInputLayout, "Secret123");
        type(activity, R.id.editProfile_newPasswordTextInputLayout, "NewPass99");
        type(activity, R.id.editProfile_confirmPasswordTextInputLayout, "NewPass98");
        // Update is tapped directly rather than through update(), because a mismatch raises no
        // success dialog and update() would wait for one forever.
        MainScreen.tapRow(root(activity), activity.getString(R.string.str_update_profile));
        assertEquals(activity.getString(R.string.str_password_mismatch), ((TextInputLayout)
                activity.findViewById(R.id.editProfile_confirmPasswordTextInputLayout)).getError().toString());
        // The backend password is still the old one, which shows the mismatch sent no request.
        assertEquals("Secret123", account.password);

        // Only the confirmation is retyped; the current and new password fields keep their earlier
        // text.
        type(activity, R.id.editProfile_confirmPasswordTextInputLayout, "NewPass99");
        update(activity);

        assertEquals("NewPass99", account.password);
        SecureStore store = new SecureStore(activity);
        // SecureStore is keyed by the account uuid; the password is replaced while the crypto key
        // must stay the same.
        assertEquals("NewPass99", store.getPassword(account.uuid));
        assertEquals(account.cryptoKey, store.getCryptoKey(account.uuid));
        // Signing in with the old password must fail an assertion inside signInAs, which is what
        // assertThrows catches.
        assertThrows(AssertionError.class, () -> AppHost.signInAs("cy@firm.example", "Secret123"));
        AppHost.signInAs("cy@firm.example", "NewPass99");
    }

    /**
     * Goes from the main screen to the settings tab and taps the profile row, then returns only
     * once navigation has reached profile settings.
     */
    private static MainActivity openProfile() {
        MainActivity activity = MainScreen.open();
        MainScreen.tab(activity, R.id.destination_settings);
        MainScreen.tapRow(root(activity), activity.getString(R.string.str_profile));
        AppHost.waitFor("the profile screen", () ->
                activity.getNavController().getCurrentDestination().getId() == R.id.destination_profileSettings);
        return activity;
    }

    /** Taps the profile row, types into the given fields (layout id, text, ...), then updates. */
    private static void edit(MainActivity activity, int row, Object... fields) {
        // Waits for the row's text first, since right after an update the profile screen may not
        // yet have drawn its rows.
        AppHost.waitFor("the row", () -> MainScreen.text(root(activity), activity.getString(row)) != null);
        MainScreen.tapRow(root(activity), activity.getString(row));
        // Ids arrive boxed as Objects through the varargs, so they are cast back to Integer before
        // lookup.
        AppHost.waitFor("the edit screen", () -> activity.findViewById((Integer) fields[0]) != null);
        // Fields must come in id/text pairs; an odd count makes fields[i + 1] throw. For the name
        // edit, fields = {firstName id, "Bo", lastName id, "Berg"}, so i takes 0 and 2.
        for (int i = 0; i < fields.length; i += 2) {
            type(activity, (Integer) fields[i], (String) fields[i + 1]);
        }
        update(activity);
    }

    private static void update(MainActivity activity) {
        MainScreen.tapRow(root(activity), activity.getString(R.string.str_update_profile));
        // Requires the dialog to be showing, not just to exist, before its positive button is
        // clicked.
        AppHost.waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("the profile screen", () ->
                activity.getNavController().getCurrentDestination().getId() == R.id.destination_profileSettings);
        // Clearing the latest dialog makes the next update wait for its own new dialog instead of
        // finding this one.
        ShadowAlertDialog.reset();
    }

    /**
     * Sets the EditText inside the TextInputLayout directly, without focus or key events.
     */
    private static void type(MainActivity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * The decor view covers the whole window, so row searches reach every fragment on screen.
     */
    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }
}
