package com.quanolin.app.mobile.views.fragments.noteeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** The self-serve (BRONZE) editor: speak to the speech service and get its prediction. */
@RunWith(RobolectricTestRunner.class)
public class SelfServeNoteEditorTest {
    /** How often the app has read the microphone since openEditor. */
    public static final AtomicInteger MIC_READS = new AtomicInteger();

    @Rule public final AppHost host = new AppHost();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void speakStreamsTheMicrophoneAndOpensThePrediction() {
        MainActivity main = openEditor(host, "SELF_SERVE");
        speakToPredictions(main);
        TextView description = main.findViewById(R.id.descriptionEditText);
        assertTrue(description.getText().toString(), description.getText().toString().contains("peak level 12000"));
    }

    @Test
    public void cancelClosesTheSocketAndGoesBackToSpeak() {
        MainActivity main = openEditor(host, "SELF_SERVE");
        main.findViewById(R.id.speakButton).performClick();
        AppHost.waitFor("cancel to unlock", () -> main.findViewById(R.id.cancelRecordingButton).isEnabled());
        waitForPage(main, true);
        main.findViewById(R.id.cancelRecordingButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("the socket to close", () -> !host.backend.recorded("speak").isEmpty());
        JsonObject closed = host.backend.recorded("speak").get(0);
        assertEquals("Recording cancelled", closed.get("reason").getAsString());
        // The user id sent is the account's crmReferenceId set in openEditor.
        assertEquals("0051x000ANN", closed.get("SFUserId").getAsString());
        assertTrue(closed.get("frames").getAsInt() > 0);
        waitForPage(main, false);
        // No subject field means the predictions screen never opened.
        assertEquals(null, main.findViewById(R.id.subjectEditText));
    }

    @Test
    public void connectionFailureShowsTheErrorStateUntilTryAgain() throws IOException {
        MainActivity main = openEditor(host, "SELF_SERVE");
        try (ServerSocket free = new ServerSocket(0)) {
            // Binding port 0 gets a free port, and closing the socket leaves that port with no
            // listener, so connecting to it fails.
            System.setProperty("quanolin.backend", "http://127.0.0.1:" + free.getLocalPort());
        }
        main.findViewById(R.id.speakButton).performClick();
        View error = main.findViewById(R.id.errorStateView);
        AppHost.waitFor("the error state", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Oh no! Connection Lost", ((TextView) error.findViewById(R.id.titleTextView)).getText().toString());
        button(error, "Try Again").performClick();
        // Try Again hides the error state at once, without any looper idling.
        assertEquals(View.GONE, error.getVisibility());
    }

    /**
     * Speaks for 6 s (done unlocks after 5 s; the stand-in hears a meeting with a follow-up in 5 s
     * or more), taps done and waits for the predictions screen.
     */
    public static void speakToPredictions(MainActivity main) {
        main.findViewById(R.id.speakButton).performClick();
        TextView timer = main.findViewById(R.id.recordingStatusTextView);
        // Waits until the timer shows 6 to 9 seconds.
        AppHost.waitFor("6 s of speech", () -> timer.getText().toString().matches("00:00:0[6-9].*"));
        assertTrue(main.findViewById(R.id.doneRecordingButton).isEnabled());
        main.findViewById(R.id.doneRecordingButton).performClick();
        AppHost.waitFor("the predictions screen", () -> main.findViewById(R.id.subjectEditText) != null);
    }

    /**
     * Waits for the speak page or the recording page while the display draws its frames: the
     * pages slide by smooth scrolling, which advances as frames are drawn.
     */
    public static void waitForPage(MainActivity main, boolean recordingPage) {
        View pages = main.findViewById(R.id.recordingScrollView), window = main.getWindow().getDecorView();
        Canvas display = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        long deadline = System.currentTimeMillis() + 10_000;
        // A scrollX above zero means the scroll view has slid to the recording page.
        while ((pages.getScrollX() > 0) != recordingPage) {
            // Fails after 10 s of real time instead of looping forever.
            assertTrue("timed out waiting for the page", System.currentTimeMillis() < deadline);
            // Advances 16 ms of looper time per pass, about one frame at 60 Hz. Drawing the window
            // then lets the scroll take its next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(display);
        }
    }

    /** The button with this text under the view. */
    public static View button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs in a user of the plan (with the team's RIC card files) and opens the main screen's editor tab. */
    public static MainActivity openEditor(AppHost host, String plan, Long... ricCards) {
        BackendStandIn.Account account = host.backend.addUser("ann@firm.example", "Secret#123");
        account.productPlan = plan;
        // Card ids are added before sign-in, so the app can fetch them.
        account.rics.addAll(Arrays.asList(ricCards));
        account.crmReferenceId = "0051x000ANN";
        AppHost.signInAs(account.email, account.password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Reset here so the count covers only this editor's recordings.
        MIC_READS.set(0);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Kept across reads, so each read continues the wave where the last one stopped.
            private long samples;

            /** A square wave of level 12000 (PCM16 LE), delivered in real time. */
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The i + 1 bound writes whole samples only; an odd last byte is left as it was.
                for (int i = offset; i + 1 < offset + size; i += 2, samples++) {
                    // The level flips every 20 samples, so one cycle spans 40 samples.
                    short s = (short) ((samples / 20) % 2 == 0 ? 12000 : -12000);
                    data[i] = (byte) s;
                    // Little-endian: the low byte first, then the high byte.
                    data[i + 1] = (byte) (s >> 8);
                }
                MIC_READS.incrementAndGet();
                try {
                    // Paces delivery at 32000 bytes a second; e.g. 3200 bytes sleep 100 ms.
                    Thread.sleep(size * 1000L / 32000);
                } catch (InterruptedException e) {
                    // An interrupted read reports no bytes.
                    return 0;
                }
                return size;
            }
        });
        // The main screen opens on its editor tab, which shows the editor of the user's plan.
        MainActivity main = AppHost.launch(MainActivity.class, null);
        // Any plan other than HYBRID is expected to land on the self-serve editor.
        int editor = plan.equals("HYBRID") ? R.id.destination_hybridNoteEditor : R.id.destination_selfServeNoteEditor;
        AppHost.waitFor("the plan's editor", () -> main.getNavController().getCurrentDestination().getId() == editor
                && main.findViewById(R.id.speakButton) != null);
        return main;
    }
}
