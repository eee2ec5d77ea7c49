package com.quanolin.app.mobile.components.networking;

import static com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragmentTest.awaitShown;
import static com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragmentTest.openDrafts;
import static com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragmentTest.row;
import static com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragmentTest.tapDialogButton;
import static com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.UploadQueueManager;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.TestApp;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.SplashActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Sending drafts: the editor's submit, the upload queue, retries, reports and notifications. */
@RunWith(RobolectricTestRunner.class)
public class NoteUploaderTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void submittedRecordingIsUploadedAsANoteThenTheDraftGoesAndTheUserIsNotified() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startAsGoldUser(host);
        // Granted up front so that tapping speak records without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The device's microphone (16 kHz mono PCM16, silence, at its real pace) and codec.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                try {
                    // 16 kHz mono PCM16 is 32 bytes per millisecond, so a read of 3,200 bytes
                    // sleeps 100 ms, pacing the recording like a real microphone.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Reports the whole request as read without writing into it, so the buffer keeps
                // whatever it held.
                return size;
            }
        });
        // Any media the app opens reports a duration of 1,000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        main.findViewById(R.id.premiumNoteEditor_speakButton).performClick();
        // Recording runs in foregroundService; startedServices drains the queue of started
        // services to find it.
        assertTrue(startedServices().contains(foregroundService.class.getName()));
        main.findViewById(R.id.premiumNoteEditor_doneRecordingButton).performClick();
        View submit = main.findViewById(R.id.premiumNoteEditor_submitButton);
        // The submit button becomes clickable once the recording is saved to a draft, which
        // happens off the main thread.
        AppHost.waitFor("the recording saved to a draft", submit::isClickable);
        // Captured before submitting, since the draft is deleted once the upload succeeds.
        DraftDataModel draft = storedDrafts().get(0);
        submit.performClick();

        AppHost.waitFor("the note", () -> host.backend.notes().size() == 1);
        // The queued message is shown at submit time, so it is already the latest dialog once the
        // note arrives.
        AlertDialog queued = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.str_draft_queued_for_upload), shadowOf(queued).getMessage().toString());
        BackendStandIn.Note note = host.backend.notes().get(0);
        // The identifier is the pretty-name string filled with the creation time in whole seconds:
        // a draft created at 90,500 ms gives "90".
        assertEquals(app.getString(R.string.str_draft_pretty_name, draft.getCreated().getTime() / 1000 + ""), note.draftIdentifier);
        assertEquals(1, note.info.get("recordingCount").getAsInt());
        JsonObject file = note.filesMetadata.get(0).getAsJsonObject();
        assertEquals("RECORDING", file.get("type").getAsString());
        assertTrue(file.get("fileName").getAsString().endsWith(".wav"));
        // The file is sent decrypted: a WAV file as the recorder wrote it.
        byte[] wav = host.backend.file(note.sources.get(0).getAsJsonObject().get("fileId").getAsLong());
        // A WAV file starts with the ASCII tag "RIFF", so encrypted bytes would fail this check.
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));

        // Deletion follows the upload's success asynchronously, so it is awaited before the
        // notification is checked.
        AppHost.waitFor("the draft deleted", () -> storedDrafts().isEmpty());
        Notification uploaded = notifications().get(0);
        assertEquals("Note received", uploaded.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aFailingUploadIsRetriedUntilItsFifthAttemptFailsItIsReportedAndTheUserRetriesIt() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startAsGoldUser(host);
        DraftDataModel draft = store(newDraft("Call Ann back", 1));
        // The backend fails the next five uploads; the counter is back at zero below, which shows
        // all five were used.
        host.backend.failingNoteUploads = 5;
        RecyclerView list = openDrafts(main);
        awaitShown(list, title(draft));

        row(list, draft).findViewById(R.id.draftItem_sendButton).performClick();

        // Each failed attempt is retried a second later.
        AppHost.waitFor("the failure reported", () -> {
            // Each poll moves the looper clock by 200 ms, so the four one-second gaps between the
            // five attempts pass in about twenty polls without real delay.
            idleFor(Duration.ofMillis(200));
            return host.backend.recorded("notes/upload-failed").size() == 1;
        });
        JsonObject failure = host.backend.recorded("notes/upload-failed").get(0);
        assertEquals(5, failure.get("uploadAttempts").getAsInt());
        assertEquals(0, host.backend.failingNoteUploads);
        assertEquals(app.getString(R.string.str_upload_failed), notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // It names the note and tells the user how to send it again, as nothing retries it now.
        String told = notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The notification names the draft by its creation time in seconds, the same number as its
        // identifier.
        assertTrue(told.contains(String.valueOf(draft.getCreated().getTime() / 1000)));
        assertTrue(told.contains(app.getString(R.string.str_retry_upload)));
        // The flag is set once the backend has taken the failure report, which is sent
        // asynchronously.
        AppHost.waitFor("the report acknowledged", () -> storedDrafts().get(0).isDidReportFailedUpload());
        // The draft stays stored, marked UPLOAD_FAILED, until the user retries it.
        assertEquals(DraftStatusType.UPLOAD_FAILED, storedDrafts().get(0).getStatus());

        // The warning icon opens a dialog whose positive button, pressed here, is labelled with
        // the retry text.
        row(list, draft).findViewById(R.id.draftItem_warningIcon).performClick();
        assertEquals(app.getString(R.string.str_retry_upload), tapDialogButton(DialogInterface.BUTTON_POSITIVE));

        AppHost.waitFor("the success reported", () -> host.backend.recorded("notes/upload-success").size() == 1);
        // The success report refers to the same draft identifier as the failure report.
        assertEquals(failure.get("draftIdentifier"), host.backend.recorded("notes/upload-success").get(0).get("draftIdentifier"));
        assertEquals("Call Ann back", host.backend.notes().get(0).textContent);
        awaitShown(list);
    }

    @Test
    public void notesSentOneAfterTheOtherAreAllUploadedInQueueOrder() {
        MainActivity main = startAsGoldUser(host);
        DraftDataModel first = store(newDraft("Call Ann back", 2));
        DraftDataModel second = store(newDraft("Visit ACME", 1));
        RecyclerView list = openDrafts(main);
        awaitShown(list, title(second), title(first));
        // From here on the backend holds each upload open, counting it in heldNoteUploads, until
        // the flag is cleared.
        host.backend.holdingNoteUploads = true;

        row(list, first).findViewById(R.id.draftItem_sendButton).performClick();
        AppHost.waitFor("the first upload in flight", () -> host.backend.heldNoteUploads.get() == 1);
        // Sent while the first upload is held, so the second must wait in the queue rather than
        // upload alongside it.
        row(list, second).findViewById(R.id.draftItem_sendButton).performClick();
        AppHost.waitFor("the second queued", () -> storedDrafts().stream()
                .anyMatch(d -> d.getStatus() == DraftStatusType.QUEUED_FOR_UPLOAD));
        // Releasing the hold lets the held upload finish and the queued one follow.
        host.backend.holdingNoteUploads = false;

        AppHost.waitFor("both notes", () -> {
            // Advancing the looper lets any delayed queue steps run while waiting.
            idleFor(Duration.ofMillis(200));
            return host.backend.notes().size() == 2;
        });
        // The draft sent first arrives first, even though the list shows it second as the older
        // one.
        assertEquals("Call Ann back", host.backend.notes().get(0).textContent);
        assertEquals("Visit ACME", host.backend.notes().get(1).textContent);
        AppHost.waitFor("the drafts deleted", () -> storedDrafts().isEmpty());
    }

    @Test
    public void draftsLeftInTheQueueAreUploadedWhenTheAppStartsAgain() {
        goldAccount(host);
        // Signed in without launching any screen, so only the application start can pick up the
        // draft.
        AppHost.signInAs("gold@example.com", "secret-1");
        // The process ended during an upload.
        DraftDataModel interrupted = newDraft("Call Ann back", 5);
        // UPLOADING with a queue priority is the state a draft is left in when the process ends
        // mid-upload.
        interrupted.setStatus(DraftStatusType.UPLOADING);
        interrupted.setQueuePriority(1);
        store(interrupted);

        ((TestApp) RuntimeEnvironment.getApplication()).startProcess();

        // The restart alone resumes the queue: the stored UPLOADING draft is sent and then
        // deleted.
        AppHost.waitFor("the note", () -> host.backend.notes().size() == 1);
        assertEquals("Call Ann back", host.backend.notes().get(0).textContent);
        AppHost.waitFor("the draft deleted", () -> storedDrafts().isEmpty());
    }

    @Test
    public void tappingAnUploadNotificationOpensTheAppThroughTheSplashScreen() throws Exception {
        goldAccount(host);
        AppHost.signInAs("gold@example.com", "secret-1");
        DraftDataModel draft = store(newDraft("Call Ann back", 1));
        // Queued directly, without the draft list; the upload's notification is awaited before it
        // is tapped.
        new UploadQueueManager(RuntimeEnvironment.getApplication()).addToQueue(Collections.singletonList(draft), null);
        AppHost.waitFor("the notification", () -> !notifications().isEmpty());

        // Sending the content intent is what a tap on the notification does.
        notifications().get(0).contentIntent.send();

        Intent opened = AppHost.nextStartedActivity("the screen the notification opens");
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // nextStartedActivity only returns the intent, so the splash activity is built from it
        // here to see which screen it opens next.
        Robolectric.buildActivity(SplashActivity.class, opened).setup();
        assertEquals(MainActivity.class.getName(),
                AppHost.nextStartedActivity("the screen after the splash screen").getComponent().getClassName());
    }

    /** Signs a GOLD user (who gets the premium editor) in and starts the app on the editor. */
    public static MainActivity startAsGoldUser(AppHost host) {
        goldAccount(host);
        return startSignedIn();
    }

    /** The account of a GOLD user (gold@example.com, password secret-1) on the backend. */
    public static BackendStandIn.Account goldAccount(AppHost host) {
        BackendStandIn.Account account = host.backend.addUser("gold@example.com", "secret-1");
        account.productPlan = "GOLD";
        return account;
    }

    /** Signs the GOLD user in and starts the app on the editor. */
    public static MainActivity startSignedIn() {
        AppHost.signInAs("gold@example.com", "secret-1");
        return AppHost.launch(MainActivity.class, null);
    }

    /** A draft of the signed-in user with the given text, made the given minutes ago. */
    public static DraftDataModel newDraft(String text, int minutesAgo) {
        // Needs a signed-in user; with none, currentUser returns null and this call throws.
        DraftDataModel draft = new DraftDataModel(AppHost.currentUser().getUuid());
        draft.setTextContent(text);
        draft.setStatus(DraftStatusType.NORMAL);
        // minutesAgo is widened to long before multiplying, so large values do not overflow int: 5
        // minutes gives 300,000 ms before now. Created and modified are the same moment.
        Date created = new Date(System.currentTimeMillis() - minutesAgo * 60_000L);
        draft.setCreated(created);
        draft.setModified(created);
        return draft;
    }

    /** Stores the draft as the editor does and gives it its id. */
    public static DraftDataModel store(DraftDataModel draft) {
        AtomicReference<List<Long>> ids = new AtomicReference<>();
        new DraftRepository(RuntimeEnvironment.getApplication()).insert(draft, ids::set);
        AppHost.waitFor("the draft stored", () -> ids.get() != null);
        // The first id of the insert's result becomes the draft's id, so later lookups of its row
        // find it.
        draft.setId(ids.get().get(0));
        return draft;
    }

    /** The signed-in user's drafts as stored. */
    public static List<DraftDataModel> storedDrafts() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<List<DraftDataModel>> drafts = new AtomicReference<>();
        // Read for the user who is currently signed in, through the same repository the app uses.
        new DraftRepository(app).getDraftsByUser(AppHost.currentUser(), drafts::set);
        AppHost.waitFor("the stored drafts", () -> drafts.get() != null);
        return drafts.get();
    }

    public static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Lets the given time pass on the main looper (delayed retries, timers). */
    public static void idleFor(Duration duration) {
        // Advances the main looper's clock by the duration and runs whatever falls due, so delayed
        // retries fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static List<String> startedServices() {
        List<String> services = new ArrayList<>();
        Intent started;
        // Each call takes one intent off the shadow's queue, so a later call sees only services
        // started since then.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            services.add(started.getComponent().getClassName());
        }
        return services;
    }
}
