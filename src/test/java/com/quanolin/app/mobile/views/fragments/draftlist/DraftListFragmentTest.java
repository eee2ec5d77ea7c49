/*
 * Tests the drafts tab against Room and host.backend: how rows move between the upload queue and
 * the drafts, bulk selection and delete, editing, and the lock on protected drafts. Draft setup
 * and sign-in come from NoteUploaderTest. The public static helpers here (openDrafts, shown,
 * awaitShown, row, title, tap, tapDialogButton) read the RecyclerView's laid-out children after
 * idling the main looper, so they see only rows that fit on screen. The lock tests advance time a
 * minute per poll until the lock dialog shows, then drive it with credentials or a fingerprint.
 */
package com.quanolin.app.mobile.views.fragments.draftlist;

import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.goldAccount;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.idleFor;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.newDraft;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.startAsGoldUser;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.startSignedIn;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.store;
import static com.quanolin.app.mobile.components.networking.NoteUploaderTest.storedDrafts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;
import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.listitem.DraftItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The drafts tab: drafts and the upload queue live from Room, selection and row actions. On a
 * common phone's screen, where the lists of these tests fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DraftListFragmentTest {
    /**
     * Every test signs in through this rule's backend, which also holds the protected-drafts flag
     * and the held uploads.
     */
    @Rule public final AppHost host = new AppHost();

    @Test
    public void sentDraftsMoveUnderTheUploadQueueAndCanBeTakenOutAgain() {
        // The drafts are stored after sign-in and reach the list through Room, so no refresh is
        // needed.
        MainActivity main = startAsGoldUser(host);
        DraftDataModel older = store(newDraft("Older", 3));
        DraftDataModel middle = store(newDraft("Middle", 2));
        DraftDataModel newer = store(newDraft("Newer", 1));
        // The server holds uploads, so the first stays in flight and the queue as it is.
        host.backend.holdingNoteUploads = true;
        RecyclerView list = openDrafts(main);
        awaitShown(list, title(newer), title(middle), title(older));

        row(list, newer).findViewById(R.id.draftItem_checkbox).performClick();
        row(list, older).findViewById(R.id.draftItem_checkbox).performClick();
        tap(main, R.string.str_bulk_send);
        AppHost.waitFor("the first upload in flight", () -> host.backend.heldNoteUploads.get() == 1);
        // Sent drafts move under the queue header in their list order, and the unsent one stays
        // below the drafts header.
        awaitShown(list, queueHeader(), title(newer), title(older), draftsHeader(), title(middle));

        // A queued draft that is not yet uploading offers removal from the queue; it goes back to
        // the drafts, after the ones already there.
        row(list, older).findViewById(R.id.draftItem_cancelUploadButton).performClick();
        // The returned label identifies which action the negative button was.
        assertEquals(app().getString(R.string.str_remove_from_queue), tapDialogButton(DialogInterface.BUTTON_NEGATIVE));
        awaitShown(list, queueHeader(), title(newer), draftsHeader(), title(middle), title(older));
        // The one uploading: its spinner offers to cancel the upload.
        spinner(row(list, newer)).performClick();
        assertEquals(app().getString(R.string.str_cancel_upload), tapDialogButton(DialogInterface.BUTTON_NEGATIVE));
        // With the queue empty, both section headers disappear and the list shows only the titles.
        awaitShown(list, title(newer), title(middle), title(older));
    }

    @Test
    public void selectAllThenBulkDeleteRemovesTheDraftsOnceConfirmed() {
        MainActivity main = startAsGoldUser(host);
        DraftDataModel older = store(newDraft("Older", 2));
        DraftDataModel newer = store(newDraft("Newer", 1));
        RecyclerView list = openDrafts(main);
        awaitShown(list, title(newer), title(older));

        main.findViewById(R.id.draftList_selectAllCheckbox).performClick();
        // Select-all must check every visible row, not only the first.
        assertTrue(((CheckBox) row(list, older).findViewById(R.id.draftItem_checkbox)).isChecked());
        assertTrue(((CheckBox) row(list, newer).findViewById(R.id.draftItem_checkbox)).isChecked());
        // The delete button has no id, so it is found by its label.
        tap(main, R.string.str_cd_delete);
        assertEquals(app().getString(R.string.str_delete_selected_drafts_question),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // With no lines given, the list is awaited until it shows no rows at all.
        awaitShown(list);
        assertTrue(storedDrafts().isEmpty());
    }

    @Test
    public void editOpensTheEditorOnTheDraft() {
        MainActivity main = startAsGoldUser(host);
        DraftDataModel draft = store(newDraft("Call Ann back", 1));
        RecyclerView list = openDrafts(main);
        awaitShown(list, title(draft));

        row(list, draft).findViewById(R.id.draftItem_editButton).performClick();

        // Both must hold at once: the editor is the current destination, and its screen shows this
        // draft's title.
        AppHost.waitFor("the editor on the draft", () -> main.getNavController().getCurrentDestination().getId()
                == R.id.destination_premiumNoteEditor && showing(main.findViewById(R.id.mainActivity_navHost), title(draft)));
    }

    @Test
    public void protectedDraftsLockAfterTheTimeoutAndUnlockWithTheAccountsCredentials() {
        goldAccount(host).isDraftsProtected = true;
        MainActivity main = startSignedIn();
        openDrafts(main);
        long opened = SystemClock.uptimeMillis();

        AlertDialog locked = awaitLock();
        // awaitLock advances time a minute per poll, so the lock must not show before 30 minutes.
        assertTrue(SystemClock.uptimeMillis() - opened >= Duration.ofMinutes(30).toMillis());
        assertEquals(app().getString(R.string.str_screen_locked), shadowOf(locked).getTitle().toString());

        unlockWith(locked, "gold@example.com", "secret-2");
        // A wrong unlock shows a toast counting the attempts left, 2 after the first failure.
        AppHost.waitFor("the error", () -> ShadowToast.shownToastCount() == 1);
        assertEquals(app().getString(R.string.str_unlock_attempts_remaining_format, 2), ShadowToast.getTextOfLatestToast());
        // A failed attempt leaves the dialog open for the next try.
        assertTrue(locked.isShowing());
        unlockWith(locked, "gold@example.com", "secret-1");
        AppHost.waitFor("the drafts unlocked", () -> !locked.isShowing());

        // Failures count afresh at the next lock.
        AlertDialog lockedAgain = awaitLock();
        unlockWith(lockedAgain, "gold@example.com", "secret-2");
        AppHost.waitFor("the next error", () -> ShadowToast.shownToastCount() == 2);
        assertEquals(app().getString(R.string.str_unlock_attempts_remaining_format, 2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeWrongUnlocksEndTheSessionAndOpenOnboarding() {
        goldAccount(host).isDraftsProtected = true;
        MainActivity main = startSignedIn();
        openDrafts(main);
        AlertDialog locked = awaitLock();

        for (int i = 1; i <= 2; i++) {
            unlockWith(locked, "gold@example.com", "wrong");
            // The lambda needs an effectively final copy of the loop counter.
            int errors = i;
            AppHost.waitFor("the error", () -> ShadowToast.shownToastCount() == errors);
        }
        // The third wrong attempt ends the session, so no toast is awaited for it.
        unlockWith(locked, "gold@example.com", "wrong");

        assertEquals(OnboardingActivity.class.getName(),
                AppHost.nextStartedActivity("onboarding").getComponent().getClassName());
        // The main activity finishes as onboarding starts.
        assertTrue(main.isFinishing());
        AtomicReference<Object> user = new AtomicReference<>();
        // A missing user is stored as none, because null in the reference means the callback has
        // not answered yet.
        new Session(app()).getCurrentUser(new UserRepository(app()), u -> user.set(u == null ? "none" : u));
        AppHost.waitFor("the session", () -> user.get() != null);
        assertEquals("none", user.get());
    }

    @Test
    public void aFingerprintUnlocksTheDraftsWhereTheDeviceHasOne() {
        ShadowFingerprintManager fingerprints = fingerprintReader();
        openDrafts(startSignedIn());
        AlertDialog locked = awaitLock();

        fingerprints.authenticationSucceeds();

        AppHost.waitFor("the drafts unlocked", () -> !locked.isShowing());
        // The session's lock flag is cleared, not just the dialog dismissed.
        assertFalse(new Session(app()).getIsDraftListScreenLocked());
    }

    @Test
    public void aFingerprintAfterTheUnlockWasCancelledLeavesTheDraftsLocked() {
        ShadowFingerprintManager fingerprints = fingerprintReader();
        openDrafts(startSignedIn());
        AlertDialog locked = awaitLock();

        // The negative button cancels the unlock, which must also stop fingerprint listening.
        locked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A later touch finds the sensor listening no more.
        try {
            // Either outcome is allowed here, a throw or a silent call; only the lock flag below
            // decides the test.
            fingerprints.authenticationSucceeds();
        } catch (IllegalStateException noRequest) {
            // The platform's word for it.
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Still locked: the late fingerprint opened nothing.
        assertTrue(new Session(app()).getIsDraftListScreenLocked());
    }

    /** A device with an enrolled finger and a secure lock screen, for a user whose drafts are protected. */
    private ShadowFingerprintManager fingerprintReader() {
        // Also marks the drafts protected, so callers need no separate step.
        goldAccount(host).isDraftsProtected = true;
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return fingerprints;
    }

    /** Lets time pass, a minute at a time, until the drafts screen locks. */
    private static AlertDialog awaitLock() {
        // Each poll first advances time by one minute, so the wait's own limit bounds the time
        // simulated.
        AppHost.waitFor("the drafts locked", () -> {
            idleFor(Duration.ofMinutes(1));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // The lock dialog is taken to be the latest alert dialog shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void unlockWith(AlertDialog dialog, String email, String password) {
        ((TextInputLayout) dialog.findViewById(R.id.credentialUnlocker_emailTextInputLayout)).getEditText().setText(email);
        ((TextInputLayout) dialog.findViewById(R.id.credentialUnlocker_passwordTextInputLayout)).getEditText().setText(password);
        // Both fields are filled before the click, which submits them together.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the drafts tab from the bottom navigation and returns its list. */
    public static RecyclerView openDrafts(MainActivity main) {
        // Taps the bottom navigation item, then idles so the fragment and its list exist before
        // the lookup.
        main.findViewById(R.id.destination_draftList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.draftList_recyclerView);
    }

    /** The list as the user reads it, top to bottom: section headers and draft titles. */
    public static List<String> shown(RecyclerView list) {
        // Idling first applies pending adapter updates and layout, so the children read match what
        // is shown.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Any row that is not a DraftItem is read as a TextView, as section headers are;
            // another row type would fail the cast.
            TextView text = row instanceof DraftItem ? row.findViewById(R.id.draftItem_title) : (TextView) row;
            shown.add(text.getText().toString());
        }
        return shown;
    }

    /** Taps the view showing this text (a button without an id). */
    public static void tap(MainActivity main, int text) {
        View view = MainScreen.text(main.getWindow().getDecorView(), main.getString(text));
        // Fails with the missing label instead of a NullPointerException.
        assertNotNull("nothing shows " + main.getString(text), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last; returns the button's text. */
    public static String tapDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both AppCompat and platform AlertDialogs can show here, so the cast follows the dialog's
        // own type.
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text is read after the click; the button keeps its label after the dialog closes.
        return button.getText().toString();
    }

    private static ProgressBar spinner(DraftItem row) {
        // Looks only among the direct children of the row's first child.
        ViewGroup content = (ViewGroup) row.getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            // isShown also requires the parents to be visible, so a spinner in a hidden part of
            // the row is skipped.
            if (content.getChildAt(i) instanceof ProgressBar && content.getChildAt(i).isShown()) {
                return (ProgressBar) content.getChildAt(i);
            }
        }
        throw new AssertionError("no upload spinner");
    }

    private static boolean showing(View root, String text) {
        return MainScreen.text(root, text) != null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits until the list shows these lines, top to bottom. */
    public static void awaitShown(RecyclerView list, String... lines) {
        List<String> expected = Arrays.asList(lines);
        List<String> seen = new ArrayList<>();
        try {
            AppHost.waitFor("the list", () -> {
                seen.clear();
                seen.addAll(shown(list));
                // The last list read is kept in seen, so a timeout can report it.
                return seen.equals(expected);
            });
        } catch (AssertionError e) {
            // On timeout, the waitFor error is replaced by an equality failure that shows the
            // expected and last-seen lists side by side.
            assertEquals("the list", expected, seen);
        }
    }

    private static String queueHeader() {
        return app().getString(R.string.str_upload_queue);
    }

    private static String draftsHeader() {
        return app().getString(R.string.str_drafts);
    }

    /** The draft's title as its row shows it. */
    public static String title(DraftDataModel draft) {
        // Built from the creation time in whole seconds, e.g. 90,500 ms gives "90".
        return RuntimeEnvironment.getApplication().getString(R.string.str_draft_pretty_name,
                String.valueOf(draft.getCreated().getTime() / 1000));
    }

    /** The row showing the draft. */
    public static DraftItem row(RecyclerView list, DraftDataModel draft) {
        // Idles so the rows match the latest data before searching.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof DraftItem && title(draft).equals(
                    ((TextView) row.findViewById(R.id.draftItem_title)).getText().toString())) {
                return (DraftItem) row;
            }
        }
        // Lists what the rows show, so a missing draft is easy to tell apart from a wrong title.
        throw new AssertionError("no row shows " + title(draft) + " in " + shown(list));
    }
}
