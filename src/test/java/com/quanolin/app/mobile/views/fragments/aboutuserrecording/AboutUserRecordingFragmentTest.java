package com.quanolin.app.mobile.views.fragments.aboutuserrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.fragments.Onboarding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;


/**
 * Job 8: after SSO, a user without about-me recordings answers three questions by voice; the
 * answers are uploaded as one about-me note, then the outro leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUserRecordingFragmentTest {
    @Rule public final AppHost host = new AppHost();

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void threeAnswersAreUploadedAsOneAboutMeNoteThenMain() throws Exception {
        host.backend.addUser("ann@example.com", "Secret-12");
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Onboarding app = answerTheQuestionsFromTheIntro(false);
        app.tap("Continue");
        Intent main = AppHost.nextStartedActivity("the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aHoldWithoutTheMicrophoneIsNoAnswerSoEachQuestionIsStillAsked() throws Exception {
        host.backend.addUser("ann@example.com", "Secret-12");
        answerTheQuestionsFromTheIntro(true);
    }

    /**
     * From the intro, answers each question in turn, after it is shown, by holding the record
     * button, and checks that the answers reach the backend as one about-me note; first, if asked,
     * holds it once while the microphone is not yet granted.
     */
    private Onboarding answerTheQuestionsFromTheIntro(boolean firstHoldWithoutTheMicrophone) throws Exception {
        // The microphone: a steady tone at the rate it is read (16 kHz, 16 bit).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                SystemClock.sleep(size / 32);
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i + 1] = (byte) (i % 64 < 32 ? 40 : -40);
                }
                return size;
            }
        });
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_aboutUserRecordingIntroFragment);
        app.tap("Continue");
        View record = app.activity.findViewById(R.id.recordButton);
        if (firstHoldWithoutTheMicrophone) {
            hold(record);
            shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        for (int question = 1; question <= 3; question++) {
            int id = context.getResources().getIdentifier("str_about_me_recording_question_" + question, "string", context.getPackageName());
            assertNotNull(Onboarding.find(app.screen().requireView(), context.getString(id)));
            assertEquals(R.id.destination_aboutUserRecording, app.at());
            hold(record);
        }
        AppHost.waitFor("the outro", () -> app.at() == R.id.destination_aboutUserRecordingOutroFragment);
        // The queued draft is uploaded, then deleted, so the note the backend receives is checked.
        AppHost.waitFor("the note", () -> host.backend.notes().size() == 1);
        BackendStandIn.Note note = host.backend.notes().get(0);
        assertTrue(note.isAboutMe);
        assertEquals(1, note.filesMetadata.size());
        assertTrue(note.filesMetadata.get(0).getAsJsonObject().get("duration").getAsDouble() > 0);
        return app;
    }

    private static void hold(View record) throws InterruptedException {
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void skipGoesToMain() throws Exception {
        host.backend.addUser("ann@example.com", "Secret-12");
        Onboarding app = Onboarding.ssoFromStart("ann@example.com", R.id.destination_aboutUserRecordingIntroFragment);
        app.tap("Skip Questions");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Intent main = AppHost.nextStartedActivity("the main screen");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
