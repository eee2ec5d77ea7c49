/*
 * Covers the notifications inbox opened from the main screen's bell. Messages are pushed with
 * deliver, and the bell badge, the first entry of mainBadges, counts them. The inbox lists them
 * newest first, and its read-all button hides the bell. Tapping a note-comment message finishes
 * the inbox and opens the main screen on that note's comments page. Each screen started by an
 * intent is captured with nextStartedActivity and built with Robolectric, because the tests never
 * start activities directly.
 */
package com.quanolin.app.mobile.views.activities.notifications;

import static com.quanolin.app.mobile.components.firebase.AppFirebaseMessagingServiceTest.deliver;
import static com.quanolin.app.mobile.views.fragments.notelist.NoteListFragmentTest.mainBadges;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.TextBadge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The inbox behind the main screen's bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    private static final String EMAIL = "ann@example.com";

    @Rule public final AppHost host = new AppHost();

    @Test
    public void inboxShowsNewestFirstAndReadAllClearsTheBell() {
        host.signIn(EMAIL, "secret1");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        // The bell is read once and kept, so the waits below watch that same badge view change its
        // text and visibility.
        TextBadge bell = mainBadges(main).get(0);
        // The last argument is the note id, given as a string: null for an announcement, a note's
        // id for note messages.
        deliver("m1", "Welcome", "Glad you are here", "ANNOUNCEMENT", null);
        // Each delivery raises the bell's text by one, so "1" here and "2" below show that both
        // messages arrived separately.
        AppHost.waitFor("the first message", () -> "1".equals(text(bell.getChildAt(0))));
        deliver("m2", "Note done", "Visit ACME is done", "NOTE_STATUS", "101");
        AppHost.waitFor("the second message", () -> "2".equals(text(bell.getChildAt(0))));

        NotificationsActivity inbox = openInbox(main);
        RecyclerView list = inbox.findViewById(R.id.notificationsActivity_recyclerView);
        AppHost.waitFor("the messages", () -> list.getChildCount() == 2);
        // The message delivered second sits at row 0, so the list is ordered newest first.
        assertEquals("Note done", firstText(list.getChildAt(0)));
        assertEquals("Welcome", firstText(list.getChildAt(1)));

        // The buttons are indexed in depth-first order among the ImageButtons under the list's
        // parent, so adding or moving a button in that layout changes which index is which.
        imageButton(inbox, 1).performClick(); // read all
        AppHost.waitFor("the bell to clear", () -> bell.getVisibility() == View.INVISIBLE);
        imageButton(inbox, 0).performClick(); // back
        assertTrue(inbox.isFinishing());
    }

    @Test
    public void tappingANoteCommentOpensThatNotesComments() {
        host.signIn(EMAIL, "secret1");
        BackendStandIn.Note note = host.backend.addNote(EMAIL, "Visit ACME", "NEED INFO", "APP");
        host.backend.addComment(note, "Specialist Sam", "Which contract?");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        // The note's id goes in as a string so that tapping this message can lead to that note.
        deliver("m1", "New comment", "Which contract?", "NOTE_COMMENT", String.valueOf(note.id));
        TextBadge bell = mainBadges(main).get(0);
        AppHost.waitFor("the message", () -> bell.getVisibility() == View.VISIBLE);

        NotificationsActivity inbox = openInbox(main);
        RecyclerView list = inbox.findViewById(R.id.notificationsActivity_recyclerView);
        AppHost.waitFor("the message", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        // The row tap starts MainActivity by intent and finishes the inbox; the intent is built
        // here so that the note's detail can be seen.
        Intent next = AppHost.nextStartedActivity("the note");
        assertTrue(inbox.isFinishing());
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The wait needs both the comments list to exist and the detail pager to be on page 1,
        // where that list is expected.
        AppHost.waitFor("the note's comments", () -> opened.findViewById(R.id.noteComments_recyclerView) != null
                && ((ViewPager) opened.findViewById(R.id.noteDetail_viewPager)).getCurrentItem() == 1);
        RecyclerView comments = opened.findViewById(R.id.noteComments_recyclerView);
        AppHost.waitFor("the comment", () -> comments.getChildCount() == 1);
        assertEquals("Which contract?", firstText(comments.getChildAt(0)));
        // The bell on the newly opened main screen is hidden, so opening the message counted as
        // reading the only unread one.
        assertEquals(View.INVISIBLE, mainBadges(opened).get(0).getVisibility());
    }

    private static NotificationsActivity openInbox(MainActivity main) {
        main.findViewById(R.id.mainActivity_notificationButton).performClick();
        Intent intent = AppHost.nextStartedActivity("the inbox");
        // setup() takes the inbox through create, start and resume, so its list and buttons exist
        // when this returns.
        return Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
    }

    private static ImageButton imageButton(NotificationsActivity inbox, int index) {
        // The search starts at the list's parent so that it reaches the bar's buttons beside the
        // list.
        ViewGroup bar = (ViewGroup) inbox.findViewById(R.id.notificationsActivity_recyclerView).getParent();
        java.util.List<ImageButton> found = new java.util.ArrayList<>();
        collect(bar, found);
        return found.get(index);
    }

    private static void collect(View v, java.util.List<ImageButton> into) {
        if (v instanceof ImageButton) into.add((ImageButton) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The text of the first TextView under the view. */
    private static String firstText(View v) {
        if (v instanceof TextView) return text(v);
        // The loop condition checks instanceof, so a view that is neither a TextView nor a group
        // yields null; otherwise the first TextView found depth-first wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
