/*
 * Tests a sent note's detail, opened from the only row of the Sent list after notes and sources
 * are added to the backend. The contents tab must show the title, the text, three thumbnails
 * across the image and video grids, and a recording that plays from a file downloaded under the
 * external files directory. Tapping an image opens the gallery at its position. The comments tab
 * lists existing comments and sends a new one, which must reach the backend note and clear the
 * input. texts() and downloaded() are depth-first searches over views and files used by the
 * assertions.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import static com.quanolin.app.mobile.views.fragments.notelist.NoteListFragmentTest.openSentTab;
import static com.quanolin.app.mobile.views.fragments.notelist.NoteListFragmentTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.views.activities.gallery.GalleryActivity;
import com.quanolin.app.mobile.views.activities.gallery.GalleryItem;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.components.ThumbnailView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A sent note's detail, opened from the Sent list: its contents and its comments. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailFragmentTest {
    /**
     * The same address signs in and owns the note, so the note shows up in the signed-in user's
     * Sent list.
     */
    private static final String EMAIL = "ann@example.com";

    @Rule public final AppHost host = new AppHost();

    @Test
    public void contentsShowTheNotesTextThumbnailsAndRecordingAndOpenTheGallery() throws Exception {
        host.signIn(EMAIL, "secret1");
        BackendStandIn.Note note = host.backend.addNote(EMAIL, "Visit ACME", "DOING", "APP");
        note.textContent = "Bring the contract";
        // Any distinctive bytes work here; downloaded() later finds the stored file by matching
        // this exact content.
        byte[] wav = "RIFF recording".getBytes();
        host.backend.addNoteSource(note, "IMAGE", "image/png", png(), null, 0);
        host.backend.addNoteSource(note, "IMAGE", "image/png", png(), null, 0);
        host.backend.addNoteSource(note, "VIDEO", "video/mp4", new byte[32], png(), 5);
        host.backend.addNoteSource(note, "RECORDING", "audio/x-wav", wav, null, 12);
        MainActivity main = openNote();

        View page = main.findViewById(R.id.noteContents_imagesThumbnailGridView).getRootView();
        // The title is searched in the nav host and the body text in the page's root view.
        assertTrue(texts(main.findViewById(R.id.mainActivity_navHost)).contains("Visit ACME"));
        assertTrue(texts(page).contains("Bring the contract"));
        ThumbnailGridView images = main.findViewById(R.id.noteContents_imagesThumbnailGridView);
        ThumbnailGridView videos = main.findViewById(R.id.noteContents_videosThumbnailGridView);
        List<ThumbnailView> thumbs = new ArrayList<>(images.getAllThumbnailViews());
        thumbs.addAll(videos.getAllThumbnailViews());
        // Two images plus one video make three thumbnails; the recording has none.
        assertEquals(3, thumbs.size());
        for (ThumbnailView t : thumbs) {
            ImageView image = t.findViewById(R.id.thumbnailView_image);
            // Each thumbnail's image is loaded asynchronously, so the test waits for a drawable,
            // then checks the view was laid out with a width.
            AppHost.waitFor("a thumbnail", () -> image.getDrawable() != null);
            assertTrue("thumbnail too small to see", t.getWidth() > 0);
        }

        // The recording plays from the downloaded file (the device's decoder is the host's part).
        AtomicReference<DataSource> played = new AtomicReference<>();
        // The provider records whichever data source the player is given and reports a 12000 ms
        // duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.set(source);
            return new ShadowMediaPlayer.MediaInfo(12_000, 0);
        });
        View play = main.findViewById(R.id.audioPlayer_playPauseButton);
        // Play is clicked on each poll until a source is recorded, because the recording may not
        // be ready on the first click.
        AppHost.waitFor("the recording", () -> {
            play.performClick();
            return played.get() != null;
        });
        // The played source must be the path of the file whose bytes equal the recording, searched
        // under external files.
        assertEquals(DataSource.toDataSource(downloaded(main.getExternalFilesDir(null), wav).getAbsolutePath()), played.get());

        // The second image opens the gallery there.
        images.getAllThumbnailViews().get(1).performClick();
        Intent gallery = AppHost.nextStartedActivity("the gallery");
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra(GalleryActivity.INTENT_STARTING_POSITION, -1));
        List<GalleryItem> items = gallery.getParcelableArrayListExtra(GalleryActivity.INTENT_GALLERY_ITEMS);
        // The gallery gets images then videos in grid order; the recording is not part of it.
        assertEquals(Arrays.asList(NoteSourceType.IMAGE, NoteSourceType.IMAGE, NoteSourceType.VIDEO),
                Arrays.asList(items.get(0).getType(), items.get(1).getType(), items.get(2).getType()));
    }

    @Test
    public void commentsListTheNotesCommentsAndAddOne() {
        host.signIn(EMAIL, "secret1");
        BackendStandIn.Note note = host.backend.addNote(EMAIL, "Visit ACME", "NEED INFO", "APP");
        host.backend.addComment(note, "Specialist Sam", "Which contract?");
        MainActivity main = openNote();

        TabLayout tabs = main.findViewById(R.id.noteDetail_tabLayout);
        // Tab index 1 is comments; its page is created only after the tap, hence the wait for its
        // list.
        tabs.getTabAt(1).view.performClick();
        AppHost.waitFor("the comments", () -> main.findViewById(R.id.noteComments_recyclerView) != null);
        RecyclerView comments = main.findViewById(R.id.noteComments_recyclerView);
        AppHost.waitFor("the first comment", () -> comments.getChildCount() == 1);
        assertTrue(texts(comments.getChildAt(0)).contains("Which contract?"));

        ((EditText) main.findViewById(R.id.noteComments_textArea)).setText("The service one");
        main.findViewById(R.id.noteComments_sendButton).performClick();
        // The adapter count is used because it counts items even if the new row is not yet laid
        // out as a child.
        AppHost.waitFor("the new comment", () -> comments.getAdapter().getItemCount() == 2);
        assertTrue(texts(comments).contains("The service one"));
        // The backend stores each comment as a JSON object, so the sent text is read from its
        // message field.
        assertEquals("The service one", note.comments.get(1).get("message").getAsString());
        // The text area is emptied once the comment is sent.
        assertEquals("", ((EditText) main.findViewById(R.id.noteComments_textArea)).getText().toString());
    }

    /** Opens the only note of the Sent list. */
    private static MainActivity openNote() {
        // Launches the main activity directly, relying on the session that signIn created.
        MainActivity main = AppHost.launch(MainActivity.class, null);
        RecyclerView list = openSentTab(main);
        AppHost.waitFor("the note", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The contents grid lives inside the view pager, so both must exist before the detail
        // counts as open.
        AppHost.waitFor("the note's detail", () -> main.findViewById(R.id.noteDetail_viewPager) != null
                && main.findViewById(R.id.noteContents_imagesThumbnailGridView) != null);
        return main;
    }

    /** The file under the directory that holds these bytes. */
    private static File downloaded(File dir, byte[] bytes) throws Exception {
        // Reads every file fully and returns the first one, depth first, whose bytes match, or
        // null if none does.
        for (File f : dir.listFiles()) {
            File found = f.isDirectory() ? downloaded(f, bytes) : Arrays.equals(bytes, Files.readAllBytes(f.toPath())) ? f : null;
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Gathers the text of every TextView in the subtree, depth first; EditTexts are TextViews, so
     * typed input is included.
     */
    private static List<String> texts(View v) {
        List<String> into = new ArrayList<>();
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) into.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return into;
    }
}
