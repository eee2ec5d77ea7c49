package com.quanolin.app.mobile.views.fragments.notelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.AppHost;
import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.timers.NoteListLockerTimer;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.Pill;
import com.quanolin.app.mobile.views.components.TextBadge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Sent tab: the user's notes from the backend, the need-info badge, the empty state. */
@RunWith(RobolectricTestRunner.class)
public class NoteListFragmentTest {
    /**
     * The one account every test here signs in as; the unlock calls pass the same email back, so
     * only the password decides whether a lock clears.
     */
    static final String EMAIL = "ann@example.com";

    @Rule public final AppHost host = new AppHost();

    @Test
    public void sentTabShowsEachNoteAndCountsThoseNeedingInfo() {
        host.signIn(EMAIL, "secret1");
        // This need-info phone note is added first, so with newest-first order it must end up in
        // the second row.
        host.backend.addNote(EMAIL, "Call back Bob", "NEED INFO", "IVR");
        BackendStandIn.Note visit = host.backend.addNote(EMAIL, "Visit ACME", "DONE", "APP");
        visit.textContent = "Bring the contract";
        // Two images and one recording with a final argument of 42 yield the row's badges [42s, 2,
        // 0]: the 42 shows as "42s", the two images as "2", and the third badge stays at "0".
        host.backend.addNoteSource(visit, "IMAGE", "image/png", png(), null, 0);
        host.backend.addNoteSource(visit, "IMAGE", "image/png", png(), null, 0);
        host.backend.addNoteSource(visit, "RECORDING", "audio/x-wav", new byte[64], null, 42);

        MainActivity main = AppHost.launch(MainActivity.class, null);
        RecyclerView list = openSentTab(main);
        // Rows are bound asynchronously, so reading children before both exist would find an empty
        // or half-filled list.
        AppHost.waitFor("two notes", () -> list.getChildCount() == 2);

        // Newest first: the visit, then the call.
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // Index 2 works because collect returns TextViews in layout order and two come before the
        // subject in a row; any change to the row layout shifts this index.
        assertEquals("Visit ACME", texts(first).get(2));
        assertEquals("Done", pill(first).getText().toString());
        assertEquals("[42s, 2, 0]", badgeTexts(first).toString());
        assertNotEquals(main.getString(R.string.str_placeholder_date),
                ((TextView) first.findViewById(R.id.fancyDateTime_date)).getText().toString());
        assertEquals("Call back Bob", texts(second).get(2));
        assertEquals("Need info", pill(second).getText().toString());
        // channelIcon reads the resource id the drawable was created from, which shows IVR mapped
        // to ic_phone and APP to ic_app.
        assertEquals(R.drawable.ic_phone, channelIcon(second));
        assertEquals(R.drawable.ic_app, channelIcon(first));

        // The need-info count reaches the Sent tab's badge on the main screen.
        TextBadge sentBadge = mainBadges(main).get(1);
        // The count arrives after the list loads, so the badge's visibility is awaited rather than
        // checked at once.
        AppHost.waitFor("the need-info badge", () -> sentBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) sentBadge.getChildAt(0)).getText().toString());
    }

    @Test
    public void sentTabWithoutNotesShowsTheEmptyState() {
        host.signIn(EMAIL, "secret1");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        RecyclerView list = openSentTab(main);
        View empty = main.findViewById(R.id.empty_notes_layout);
        AppHost.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        // When there are no notes, the empty layout replaces the list rather than showing above an
        // empty list.
        assertEquals(View.GONE, list.getVisibility());
        // A moment later it offers a new note.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, main.findViewById(R.id.newNoteButton).getVisibility());
    }

    @Test
    public void filterShowsOnlyTheChosenChannelsAndStatuses() {
        host.signIn(EMAIL, "secret1");
        // The three notes each test one rule: one IVR note, one DONE note, and one APP note with
        // RECEIVED status that should be the only survivor.
        host.backend.addNote(EMAIL, "By phone", "RECEIVED", "IVR");
        host.backend.addNote(EMAIL, "Finished", "DONE", "APP");
        host.backend.addNote(EMAIL, "Just in", "RECEIVED", "APP");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        RecyclerView list = openSentTab(main);
        // Waiting on the adapter's item count rather than its children confirms all three notes
        // loaded before the filter is applied.
        AppHost.waitFor("three notes", () -> list.getAdapter().getItemCount() == 3);

        // The first image button in the nav host opens the filter screen.
        imageButtons(main.findViewById(R.id.mainActivity_navHost)).get(0).performClick();
        AppHost.waitFor("the filter", () -> main.findViewById(R.id.noteFilter_channelIvrSwitch) != null);
        // Toggling the IVR channel and the done and doing statuses leaves only "Just in" of the
        // seeded notes, as the assertion below expects.
        main.findViewById(R.id.noteFilter_channelIvrSwitch).performClick();
        main.findViewById(R.id.noteFilter_statusDoneSwitch).performClick();
        main.findViewById(R.id.noteFilter_statusDoingSwitch).performClick();
        // Apply: the filter screen's second button.
        imageButtons(main.findViewById(R.id.mainActivity_navHost)).get(1).performClick();

        // Applying the filter replaces the list, so the view found earlier is stale and openedList
        // must look up the new one.
        RecyclerView filtered = openedList(main);
        AppHost.waitFor("the filtered notes", () -> filtered.getChildCount() == 1);
        assertEquals("Just in", texts(filtered.getChildAt(0)).get(2));
    }

    @Test
    public void protectedSentNotesLockAfterHalfAnHourAndUnlockWithTheUsersCredentials() {
        AlertDialog lock = lockedSentNotes(false);
        unlockWith(lock, EMAIL, "secret1");
        AppHost.waitFor("the unlock", () -> !lock.isShowing());
        // Session reads the stored lock flag, so the unlock has to clear that flag as well as hide
        // the dialog.
        assertFalse(new Session(main.getApplication()).getIsNoteListScreenLocked());
    }

    @Test
    public void mistypedPasswordKeepsSentNotesLocked() {
        AlertDialog lock = lockedSentNotes(false);
        unlockWith(lock, EMAIL, "secret2");
        AppHost.waitFor("the warning", () -> ShadowToast.getTextOfLatestToast() != null);
        // The first wrong password reports two attempts left.
        assertEquals("Wrong credentials. 2 attempts remaining.", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isShowing());
        assertTrue(new Session(main.getApplication()).getIsNoteListScreenLocked());
    }

    @Test
    public void failedAttemptsCountAfreshOnceTheRightPasswordUnlocks() {
        AlertDialog lock = lockedSentNotes(false);
        unlockWith(lock, EMAIL, "secret2");
        unlockWith(lock, EMAIL, "secret2");
        // shownToastCount counts every toast since the test began, so 2 here means one warning for
        // each wrong try.
        AppHost.waitFor("two warnings", () -> ShadowToast.shownToastCount() == 2);
        unlockWith(lock, EMAIL, "secret1");
        AppHost.waitFor("the unlock", () -> !lock.isShowing());

        // Another thirty minutes of looper time starts the next lock cycle on the list that was
        // just unlocked.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        AppHost.waitFor("the next lock", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        unlockWith(next, EMAIL, "secret2");
        AppHost.waitFor("the warning", () -> ShadowToast.shownToastCount() == 3);
        // The third toast again says two attempts remain, which shows the counter restarted after
        // the successful unlock instead of carrying over the two earlier failures.
        assertEquals("Wrong credentials. 2 attempts remaining.", ShadowToast.getTextOfLatestToast());
        assertTrue(next.isShowing());
    }

    @Test
    public void aListShownThroughTheFilterLocksTooAndUnlocksOnlyWithTheRightPassword() {
        AlertDialog lock = lockedSentNotes(true);
        unlockWith(lock, EMAIL, "secret2");
        AppHost.waitFor("the warning", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(lock.isShowing());
        unlockWith(lock, EMAIL, "secret1");
        AppHost.waitFor("the unlock", () -> !lock.isShowing());
    }

    /**
     * Set only by lockedSentNotes; the lock tests read it afterwards to build a Session, and it
     * stays null in the other tests.
     */
    private MainActivity main;

    /**
     * A user whose settings protect the list opens Sent (and applies the filter, if asked) and
     * leaves it open for 30 minutes.
     */
    private AlertDialog lockedSentNotes(boolean throughFilter) {
        host.backend.addUser(EMAIL, "secret1").isTaskProtected = true;
        AppHost.signInAs(EMAIL, "secret1");
        main = AppHost.launch(MainActivity.class, null);
        openSentTab(main);
        if (throughFilter) {
            // The countdown that counts is the new list's: the first list's is stopped once it runs.
            AppHost.waitFor("the first list's lock timer", () -> NoteListLockerTimer.sharedInstance(main).isTicking());
            NoteListLockerTimer.sharedInstance(main).stop();
            // The first nav-host image button opens the filter and the second applies it with no
            // switch changed, so the same notes come back in a new list.
            imageButtons(main.findViewById(R.id.mainActivity_navHost)).get(0).performClick();
            AppHost.waitFor("the filter", () -> main.findViewById(R.id.noteFilter_channelIvrSwitch) != null);
            imageButtons(main.findViewById(R.id.mainActivity_navHost)).get(1).performClick();
            openedList(main);
        }
        // The timer is a shared instance; waiting until it ticks makes sure the countdown is
        // scheduled before the clock jumps, or the thirty minutes would pass with nothing pending.
        AppHost.waitFor("the lock timer", () -> NoteListLockerTimer.sharedInstance(main).isTicking());
        // No dialog exists yet, so the dialog found after idling can only be the lock.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Idling the main looper for thirty minutes runs the timer's delayed callback that shows
        // the lock.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        AppHost.waitFor("the lock", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        // Matching the title against str_screen_locked proves this is the lock dialog and not some
        // other alert.
        assertEquals(main.getString(R.string.str_screen_locked), shadowOf(lock).getTitle().toString());
        return lock;
    }

    /**
     * Fills the email and password edit texts of the dialog's input layouts and taps the positive
     * button; the check runs asynchronously, so callers then wait on the dialog or on a toast.
     */
    private static void unlockWith(AlertDialog lock, String email, String password) {
        ((TextInputLayout) lock.findViewById(R.id.credentialUnlocker_emailTextInputLayout)).getEditText().setText(email);
        ((TextInputLayout) lock.findViewById(R.id.credentialUnlocker_passwordTextInputLayout)).getEditText().setText(password);
        lock.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    // Helpers for the area's tests.

    /** The note list now shown (after the filter screen). */
    static RecyclerView openedList(MainActivity main) {
        // Requiring the filter switch to be gone as well keeps this from returning a list view
        // that is still present while the filter screen is up.
        AppHost.waitFor("the Sent list", () -> main.findViewById(R.id.noteFilter_channelIvrSwitch) == null
                && main.findViewById(R.id.noteList_recyclerView) != null);
        return main.findViewById(R.id.noteList_recyclerView);
    }

    /**
     * Collects every ImageButton under root in depth-first order, which is the order callers rely
     * on when they use index 0 and index 1.
     */
    static List<ImageButton> imageButtons(View root) {
        List<ImageButton> found = new ArrayList<>();
        collect(root, ImageButton.class, found);
        return found;
    }


    /** Taps the Sent tab of the bottom navigation; returns the list. */
    public static RecyclerView openSentTab(MainActivity main) {
        // Clicking the bottom navigation item switches the nav host to the list fragment; the view
        // appears only after the fragment transaction runs, hence the wait.
        main.getBottomNav().findViewById(R.id.destination_noteList).performClick();
        AppHost.waitFor("the Sent tab", () -> main.findViewById(R.id.noteList_recyclerView) != null);
        return main.findViewById(R.id.noteList_recyclerView);
    }

    /** The main screen's badges: the bell's, Sent's, Drafts'. */
    public static List<TextBadge> mainBadges(MainActivity main) {
        List<TextBadge> found = new ArrayList<>();
        // Starting at the decor view takes in every badge on screen, including those over the
        // bottom navigation.
        collect(main.getWindow().getDecorView(), TextBadge.class, found);
        // Removing the badges inside the nav host, such as those in note rows, leaves only the
        // main screen's own badges in their layout order.
        found.removeAll(badges(main.findViewById(R.id.mainActivity_navHost)));
        return found;
    }

    static List<TextBadge> badges(View root) {
        List<TextBadge> found = new ArrayList<>();
        collect(root, TextBadge.class, found);
        return found;
    }

    /** Text of each TextView under the view (TextBadges' own included), in layout order. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView v : views) texts.add(v.getText().toString());
        return texts;
    }

    private static List<String> badgeTexts(View row) {
        List<String> texts = new ArrayList<>();
        // Each TextBadge keeps its text in its first child.
        for (TextBadge b : badges(row)) texts.add(((TextView) b.getChildAt(0)).getText().toString());
        return texts;
    }

    private static Pill pill(View row) {
        List<Pill> pills = new ArrayList<>();
        collect(row, Pill.class, pills);
        // The row's first Pill in layout order is its status; this throws if the row has none.
        return pills.get(0);
    }

    private static int channelIcon(View row) {
        List<ImageView> images = new ArrayList<>();
        collect(row, ImageView.class, images);
        // The thumbnail background, then the channel icon over it.
        return shadowOf(images.get(1).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pre-order walk: the view itself is added before its children, so parents come before their
     * descendants in the result.
     */
    static <T> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        // When collecting TextViews the walk does not enter a TextBadge, so badge digits never
        // appear in texts() and the subject's index does not move with the badge count.
        if (v instanceof ViewGroup && !(v instanceof TextBadge && type == TextView.class)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, into);
        }
    }

    /** A small PNG, as the file portal serves images and thumbnails. */
    public static byte[] png() {
        // An 8 by 8 bitmap filled with one color and encoded as PNG gives real image bytes that
        // the app can decode; PNG is lossless, so the quality value of 100 does not change the
        // output.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
