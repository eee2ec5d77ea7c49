package com.quanolin.app.mobile.views.fragments.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.settings.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The feedback (NPS) dialog, as the main screen opens it for a user due to give feedback. */
@RunWith(RobolectricTestRunner.class)
public class NpsFragmentTest {
    @Rule public final AppHost host = new AppHost();
    private BackendStandIn.Account account;
    private MainActivity activity;

    @Test
    public void aScoreOfNineIsSentAtOnce() {
        Dialog dialog = open();
        rate(dialog, 9);
        tap(dialog, R.id.submit);

        // feedback() waits until the account is marked as sent, so index 0 is the body that the
        // submit tap produced.
        JsonObject sent = feedback().get(0);
        assertEquals(9, sent.get("score").getAsInt());
        // No comment step comes between the score and the send, so the message arrives as an empty
        // string.
        assertEquals("", sent.get("message").getAsString());
        // The thanks panel closes the dialog.
        tap(dialog, R.id.feedback_received);
        AppHost.waitFor("the dialog to go", () -> activity.getNavController().getCurrentDestination().getId() != R.id.npsFragment);
    }

    @Test
    public void aLowerScoreAsksWhyFirst() {
        Dialog dialog = open();
        rate(dialog, 5);
        tap(dialog, R.id.submit);
        // For a score of 5 the submit tap swaps the title to the "why" text instead of sending, so
        // users/feedback still has no request.
        assertEquals(activity.getString(R.string.str_nps_title_why),
                ((TextView) dialog.findViewById(R.id.textView8)).getText().toString());
        assertTrue(host.backend.recorded("users/feedback").isEmpty());

        ((EditText) dialog.findViewById(R.id.commentsEditText2)).setText("Too slow");
        // Only the send on the comment panel posts, carrying both the earlier score and the typed
        // comment.
        tap(dialog, R.id.send_feedback);
        JsonObject sent = feedback().get(0);
        assertEquals(5, sent.get("score").getAsInt());
        assertEquals("Too slow", sent.get("message").getAsString());
    }

    @Test
    public void closingWithoutAScoreDeclinesOnce() {
        Dialog dialog = open();
        tap(dialog, R.id.imageButton);

        AppHost.waitFor("the decline", () -> account.feedbackDeclined);
        AppHost.waitFor("the dialog to go", () -> activity.getNavController().getCurrentDestination().getId() != R.id.npsFragment);
        // Leaving the main screen's editor afterwards sends nothing more.
        MainScreen.tab(activity, R.id.destination_help);
        // A fixed second lets any late request from leaving the screen arrive before the counts
        // are checked; a count of exactly 1 shows the decline was not sent a second time.
        long settled = System.currentTimeMillis() + 1000;
        AppHost.waitFor("requests to settle", () -> System.currentTimeMillis() > settled);
        assertEquals(1, host.backend.recorded("users/" + account.id + "/feedback-decline").size());
        assertTrue(host.backend.recorded("users/feedback").isEmpty());
    }

    @Test
    public void aRotationIsNoDeclineAndClosingAfterItIs() {
        Dialog before = open();
        // Recreating the activity rebuilds the dialog, so the wait below needs a dialog other than
        // before that also has the seek bar.
        activity.recreate();
        AppHost.waitFor("the dialog again", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.rating_seekbar) != null);
        long settled = System.currentTimeMillis() + 1000;
        AppHost.waitFor("requests to settle", () -> System.currentTimeMillis() > settled);
        // The rotation alone must record no decline; only the close tap that follows does.
        assertTrue(host.backend.recorded("users/" + account.id + "/feedback-decline").isEmpty());

        tap(ShadowDialog.getLatestDialog(), R.id.imageButton);
        AppHost.waitFor("the decline", () -> account.feedbackDeclined);
    }

    @Test
    public void helpOpensItForAUserNotDueForFeedback() {
        // This user gets no plan or age change as in open(), so the help tab shows no dialog until
        // the feedback row is tapped.
        host.backend.addUser("gus@firm.example", "Secret123");
        AppHost.signInAs("gus@firm.example", "Secret123");
        activity = MainScreen.open();
        MainScreen.tab(activity, R.id.destination_help);
        assertTrue(ShadowDialog.getLatestDialog() == null);

        MainScreen.tapRow(activity.getWindow().getDecorView(), activity.getString(R.string.str_send_feedback));
        AppHost.waitFor("the feedback dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rating_seekbar) != null);
    }

    /** A premium user of eight days, whom users/info marks as due for feedback, starts the app. */
    private Dialog open() {
        account = host.backend.addUser("fay@firm.example", "Secret123");
        account.productPlan = "FULL_SERVICE";
        // Moves the creation time back 8 × 24 × 3600 × 1000 = 691,200,000 ms, eight days earlier.
        account.created -= 8 * 24 * 3600 * 1000L;
        AppHost.signInAs("fay@firm.example", "Secret123");
        activity = MainScreen.open();
        AppHost.waitFor("the feedback dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rating_seekbar) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void rate(Dialog dialog, int score) {
        ((SeekBar) dialog.findViewById(R.id.rating_seekbar)).setProgress(score);
    }

    private static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // Checking visibility first makes the test fail if the tapped button is not on the panel
        // currently shown.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    private List<JsonObject> feedback() {
        AppHost.waitFor("the feedback", () -> account.feedbackSent);
        // This passes while feedbackDeclined is false, so a sent score must not also count as a
        // decline.
        assertNotEquals(true, account.feedbackDeclined);
        return host.backend.recorded("users/feedback");
    }
}
