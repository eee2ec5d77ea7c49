package com.quanolin.app.mobile.views.fragments.noteeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.net.ServerSocket;

/** The self-serve (BRONZE) editor: speak to the speech service and get its prediction. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pages slide by smooth scrolling, which needs drawn frames
public class SelfServeNoteEditorTest {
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
        assertTrue(main.findViewById(R.id.recordingScrollView).getScrollX() > 0);
        main.findViewById(R.id.cancelRecordingButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("the socket to close", () -> !host.backend.recorded("speak").isEmpty());
        JsonObject closed = host.backend.recorded("speak").get(0);
        assertEquals("Recording cancelled", closed.get("reason").getAsString());
        assertEquals("0051x000ANN", closed.get("SFUserId").getAsString());
        assertTrue(closed.get("frames").getAsInt() > 0);
        AppHost.waitFor("the speak page", () -> main.findViewById(R.id.recordingScrollView).getScrollX() == 0);
        assertEquals(null, main.findViewById(R.id.subjectEditText));
    }

    @Test
    public void connectionFailureShowsTheErrorStateUntilTryAgain() throws IOException {
        MainActivity main = openEditor(host, "SELF_SERVE");
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("quanolin.backend", "http://127.0.0.1:" + free.getLocalPort());
        }
        main.findViewById(R.id.speakButton).performClick();
        View error = main.findViewById(R.id.errorStateView);
        AppHost.waitFor("the error state", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Oh no! Connection Lost", ((TextView) error.findViewById(R.id.titleTextView)).getText().toString());
        button(error, "Try Again").performClick();
        assertEquals(View.GONE, error.getVisibility());
    }

    /** Speaks until done unlocks (over 5 s), taps done and waits for the predictions screen. */
    public static void speakToPredictions(MainActivity main) {
        main.findViewById(R.id.speakButton).performClick();
        AppHost.waitFor("done to unlock", () -> main.findViewById(R.id.doneRecordingButton).isEnabled());
        main.findViewById(R.id.doneRecordingButton).performClick();
        AppHost.waitFor("the predictions screen", () -> main.findViewById(R.id.subjectEditText) != null);
    }

    /** The button with this text under the view. */
    public static View button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs in a user of the plan and opens the main screen's editor tab. */
    public static MainActivity openEditor(AppHost host, String plan) {
        BackendStandIn.Account account = host.backend.addUser("ann@firm.example", "Secret#123");
        account.productPlan = plan;
        account.crmReferenceId = "0051x000ANN";
        AppHost.signInAs(account.email, account.password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long samples;

            /** A square wave of level 12000 (PCM16 LE), delivered in real time. */
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, samples++) {
                    short s = (short) ((samples / 20) % 2 == 0 ? 12000 : -12000);
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                try {
                    Thread.sleep(size * 1000L / 32000);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        MainActivity main = AppHost.launch(MainActivity.class, null);
        main.getNavController().navigate(plan.equals("HYBRID") ? R.id.destination_premiumNoteEditor : R.id.destination_selfServeNoteEditor);
        AppHost.waitFor("the editor", () -> main.findViewById(R.id.speakButton) != null);
        return main;
    }
}
