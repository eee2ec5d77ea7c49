package com.quanolin.app.mobile.views.fragments.noteeditor;

import static com.quanolin.app.mobile.views.fragments.noteeditor.EditorHost.answerLatestDialog;
import static com.quanolin.app.mobile.views.fragments.noteeditor.EditorHost.idleFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.crypto.Cryptor;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.fragments.textcontent.TextContentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The premium editor's own jobs: record, type, urgent, save and delete. */
@RunWith(RobolectricTestRunner.class)
public class PremiumNoteEditorTest {
    @Rule public final AppHost host = new AppHost();

    /**
     * Set at the start of each test; the helpers below act through it.
     */
    private EditorHost editor;

    /** The microphone (granted): 16 kHz mono PCM16 at its real pace. */
    private static void microphone() {
        microphone(Integer.MAX_VALUE);
    }

    /** The same microphone, handing over at most the given bytes a read. */
    private static void microphone(int mostBytesARead) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int requested, boolean isBlocking) {
                // Every read takes real time. At 16 kHz mono PCM16 the microphone makes 32 bytes a
                // millisecond, so a read sleeps size / 32 ms; e.g. 1000 bytes sleep 31 ms.
                int size = Math.min(requested, mostBytesARead);
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes, so a recorder stopped mid-read gets
                    // nothing from it.
                    return 0;
                }
                // The pattern restarts at 0 on every read, which lets a test see in the recorded
                // file exactly where one read ends.
                for (int i = 0; i < size; i++) buffer[offset + i] = (byte) (i * 7);
                return size;
            }
        });
    }

    /** The platform's decoder: a WAV file's length in ms from its size. */
    private static void wavDecoder(File dir) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File f : dir.listFiles()) {
                if (DataSource.toDataSource(f.getAbsolutePath()).equals(source)) {
                    // The WAV's 44-byte header is skipped and the rest counts 32 bytes a
                    // millisecond; e.g. 32044 bytes give 1000 ms.
                    return new ShadowMediaPlayer.MediaInfo((int) ((f.length() - 44) / 32), 0);
                }
            }
            // Sources outside dir get no media info.
            return null;
        });
    }

    private void type(String text) {
        editor.tap(R.id.premiumNoteEditor_typeButton);
        AppHost.waitFor("the text screen", () -> editor.current() instanceof TextContentFragment);
        ((EditText) editor.main.findViewById(R.id.textContent_editText)).setText(text);
        editor.main.getOnBackPressedDispatcher().onBackPressed();
        // A visible delete button is taken as the sign that the typed text now sits in a draft.
        AppHost.waitFor("the editor with the draft", () -> editor.current() instanceof PremiumNoteEditorFragment
                && editor.main.findViewById(R.id.premiumNoteEditor_deleteButton).getVisibility() == View.VISIBLE);
    }

    private long draftWithText(String text) {
        // Throws NoSuchElementException if no draft has exactly this text.
        return editor.drafts().stream().filter(d -> text.equals(d.getTextContent())).findFirst().get().getId();
    }

    @Test
    public void recordPauseContinueCancelDoneThenPlayAndDelete() throws Exception {
        File music = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        microphone();
        wavDecoder(music);
        AtomicReference<MediaPlayer> player = new AtomicReference<>();
        // Each MediaPlayer the app creates is kept, so the latest one can be checked for playing.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(mediaPlayer));
        editor = new EditorHost(host);

        // speak, pause, continue, done
        editor.tap(R.id.premiumNoteEditor_speakButton);
        idleFor(400);
        editor.tap(R.id.premiumNoteEditor_pauseContinueRecordingButton);
        assertEquals(editor.app.getString(R.string.str_recording_paused), editor.text(R.id.premiumNoteEditor_recordingStatusTextView));
        editor.tap(R.id.premiumNoteEditor_pauseContinueRecordingButton);
        idleFor(400);
        editor.tap(R.id.premiumNoteEditor_doneRecordingButton);
        AppHost.waitFor("the recording in a draft", () -> editor.drafts().size() == 1);
        long draftId = editor.drafts().get(0).getId();
        AppHost.waitFor("the recording attached", () -> editor.attachments(draftId).size() == 1);
        DraftAttachmentDataModel first = editor.attachments(draftId).get(0);
        assertEquals(NoteSourceType.RECORDING, first.getType());
        // Two 400 ms stretches of speech were recorded, so the duration, in seconds, must exceed
        // 0.2.
        assertTrue(first.getDuration() > 0.2);

        // a second take is cancelled: nothing changes
        editor.tap(R.id.premiumNoteEditor_speakButton);
        idleFor(300);
        editor.tap(R.id.premiumNoteEditor_cancelRecordingButton);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // A delta of 0 demands the exact same duration: the cancelled take added nothing.
        assertEquals(first.getDuration(), editor.attachments(draftId).get(0).getDuration(), 0);
        // the service kept for each take stops with it
        assertNotNull(shadowOf(editor.app).getNextStoppedService());
        // Two stopped services are expected, one for the first take and one for the cancelled
        // take.
        assertNotNull(shadowOf(editor.app).getNextStoppedService());

        // a third take is merged into the draft's WAV
        editor.tap(R.id.premiumNoteEditor_speakButton);
        idleFor(400);
        editor.tap(R.id.premiumNoteEditor_doneRecordingButton);
        AtomicReference<List<DraftAttachmentDataModel>> rows = new AtomicReference<>();
        AppHost.waitFor("the merged recording", () -> {
            rows.set(editor.attachments(draftId));
            // The row count stays at one while the duration grows, so the merge replaced the
            // attachment instead of adding a second one.
            return rows.get().size() == 1 && rows.get().get(0).getDuration() > first.getDuration();
        });
        DraftAttachmentDataModel merged = rows.get().get(0);
        // The player starts at zero. The duration is stored in seconds and formatted from
        // milliseconds.
        assertEquals("00:00:00/" + DateTimeExtension.standardDuration((long) (merged.getDuration() * 1000)), editor.text(R.id.audioPlayer_timeView));
        // stored encrypted; it reads back as the WAV the player plays, its header telling its length
        File stored = new File(music, merged.getFilename());
        // The tmpF- file beside the stored one holds the plain WAV that the player plays.
        byte[] wav = Files.readAllBytes(new File(music, "tmpF-" + merged.getFilename()).toPath());
        // ISO-8859-1 maps each byte to one character, so the search finds the WAV magic bytes
        // wherever they lie. Their absence shows the stored file is not the plain WAV.
        assertFalse(new String(Files.readAllBytes(stored.toPath()), "ISO-8859-1").contains("RIFF"));
        File readBack = new File(editor.app.getCacheDir(), "read-back.wav");
        // Decrypting with the account's key from SecureStore must succeed and give back the played
        // WAV byte for byte.
        assertTrue(Cryptor.decryptFile(stored, readBack, new SecureStore(editor.app).getCryptoKey(editor.account.uuid)));
        assertArrayEquals(wav, Files.readAllBytes(readBack.toPath()));
        // In the canonical WAV header the data size is the little-endian int at byte 40, and it
        // must count every byte after the 44-byte header.
        assertEquals(wav.length - 44, ByteBuffer.wrap(wav, 40, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());

        // played
        editor.tap(R.id.audioPlayer_playPauseButton);
        assertTrue(player.get().isPlaying());

        // deleted: the attachment, its file and the draft it alone made
        editor.tap(R.id.audioPlayer_deleteButton);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor("the draft gone", () -> editor.drafts().isEmpty());
        assertTrue(editor.attachments(draftId).isEmpty());
        // The draft held only this recording, so deleting it removes the draft as well.
        assertFalse(stored.exists());
    }

    @Test
    public void ricCardsOfTheTeamAreFetchedAndShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        long first = host.backend.addTeamFile("ric-1.png", "image/png", png.toByteArray());
        long second = host.backend.addTeamFile("ric-2.png", "image/png", png.toByteArray());
        // The rics are set before sign-in, so they are on the server when the app fetches the
        // team's cards.
        editor = new EditorHost(host, account -> account.rics = Arrays.asList(first, second));

        RicSlider slider = editor.main.findViewById(R.id.premiumNoteEditor_ricSlider);
        AppHost.waitFor("the cards", () -> slider.getAdapter() != null);
        // One page per RIC id.
        assertEquals(2, slider.getAdapter().getCount());
        ImageView card = slider.getChildAt(0).findViewById(R.id.ricSliderItem_imageView);
        assertNotNull(card.getDrawable());
        // kept as downloaded
        File team = editor.app.getExternalFilesDir("Team");
        // The file is named by the team file id and holds the bytes exactly as served.
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(team, String.valueOf(first)).toPath()));
    }

    @Test
    public void readsShorterThanTheBufferAreRecordedWithNothingAdded() throws Exception {
        File music = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Reads are capped at 1000 bytes, so a 400 ms recording is built from many short reads.
        microphone(1000);
        wavDecoder(music);
        editor = new EditorHost(host);

        editor.tap(R.id.premiumNoteEditor_speakButton);
        idleFor(400);
        editor.tap(R.id.premiumNoteEditor_doneRecordingButton);
        AppHost.waitFor("the recording in a draft", () -> editor.drafts().size() == 1);
        long draftId = editor.drafts().get(0).getId();
        AppHost.waitFor("the recording attached", () -> editor.attachments(draftId).size() == 1);

        byte[] wav = Files.readAllBytes(new File(music, "tmpF-" + editor.attachments(draftId).get(0).getFilename()).toPath());
        // More than one read's worth of data, so the check below crosses read boundaries.
        assertTrue(wav.length > 44 + 1000);
        // Byte k of the data must be (k % 1000) * 7 as a byte; e.g. k = 1003 gives 21. So the data
        // is the reads laid end to end, with no gap, padding or repeated tail.
        for (int i = 44; i < wav.length; i++) assertEquals((byte) ((i - 44) % 1000 * 7), wav[i]);
    }

    @Test
    public void backWithNothingRecordingLeavesTheApp() {
        editor = new EditorHost(host);
        editor.main.getOnBackPressedDispatcher().onBackPressed();
        // Back with no recording in progress closes the activity rather than being held by the
        // editor.
        assertTrue(editor.main.isFinishing());
    }

    @Test
    public void typedTextIsSavedToTheDraft() {
        editor = new EditorHost(host);
        type("  Call Bob about the renewal  ");
        List<DraftDataModel> drafts = editor.drafts();
        assertEquals(1, drafts.size());
        // The stored text is trimmed of its surrounding spaces.
        assertEquals("Call Bob about the renewal", drafts.get(0).getTextContent());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onASmallPhoneUrgentSaveAndSendAreReachedByTouch() {
        editor = new EditorHost(host);
        type("Call Bob");
        // touch is used instead of performClick, so a button that is off screen or covered by
        // another view would miss the tap.
        touch(R.id.premiumNoteEditor_urgentButton);
        AppHost.waitFor("urgent stored", () -> editor.drafts().get(0).getIsUrgent());
        touch(R.id.premiumNoteEditor_saveButton);
        AppHost.waitFor("the saved dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        type("Call Ann");
        // The note goes out with the second draft's text, since the first was saved and the editor
        // cleared.
        touch(R.id.premiumNoteEditor_submitButton);
        AppHost.waitFor("the note", () -> host.backend.notes().size() == 1);
        assertEquals("Call Ann", host.backend.notes().get(0).textContent);
    }

    /** A finger's tap at the view's centre, delivered to the window as the device does. */
    private void touch(int id) {
        View view = editor.main.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the view's centre; e.g. a 100x40 view at (20, 600) is tapped at
        // (70, 620).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = editor.main.getWindow().getDecorView();
        // Dispatching through the decor view applies the window's hit testing, so the event
        // reaches whichever view is on top at that point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, making a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click work that the up event posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void urgentSaveAndDelete() {
        File music = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        microphone();
        wavDecoder(music);
        editor = new EditorHost(host);
        assertEquals(View.VISIBLE, editor.main.findViewById(R.id.premiumNoteEditor_urgentButton).getVisibility());

        // urgent, saved as a draft: the editor starts a new note
        type("Renewal is urgent");
        editor.tap(R.id.premiumNoteEditor_urgentButton);
        AppHost.waitFor("urgent stored", () -> editor.drafts().get(0).getIsUrgent());
        editor.tap(R.id.premiumNoteEditor_saveButton);
        AppHost.waitFor("the saved dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(editor.app.getString(R.string.str_note_saved), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming the saved dialog clears the editor, and its title returns to the new-note
        // text.
        assertEquals(editor.app.getString(R.string.str_new_note), editor.text(R.id.premiumNoteEditor_titleTextView));
        assertEquals(DraftStatusType.NORMAL, editor.drafts().get(0).getStatus());

        // a second draft with a recording, deleted with its attachment and file
        type("Never mind");
        editor.tap(R.id.premiumNoteEditor_speakButton);
        idleFor(400);
        editor.tap(R.id.premiumNoteEditor_doneRecordingButton);
        // Found by its text, since the saved urgent draft is also stored.
        long draftId = draftWithText("Never mind");
        AppHost.waitFor("the recording attached", () -> editor.attachments(draftId).size() == 1);
        File stored = new File(music, editor.attachments(draftId).get(0).getFilename());
        assertTrue(stored.exists());
        editor.tap(R.id.premiumNoteEditor_deleteButton);
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Only the saved urgent draft remains.
        AppHost.waitFor("the draft deleted", () -> editor.drafts().size() == 1);
        assertTrue(editor.attachments(draftId).isEmpty());
        assertFalse(stored.exists());
        assertEquals("Renewal is urgent", editor.drafts().get(0).getTextContent());
    }
}
