/*
 * Checks the SILVER editor, opened through openEditor with the HYBRID plan and one team RIC card.
 * The card loads, speaking starts the timer and the level bars, and both cancel and done end the
 * recording and stop the microphone. The microphone source installed by openEditor counts its
 * reads in MIC_READS, which assertMicrophoneStopped samples. tearDown removes that source so it
 * cannot reach the next test. Page changes are awaited through waitForPage, since the speak and
 * recording pages slide by smooth scrolling.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.MIC_READS;
import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.openEditor;
import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.waitForPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.io.ByteArrayOutputStream;

/** The hybrid (SILVER) editor: speak records with its timer, level bars and the team's RIC cards. */
@RunWith(RobolectricTestRunner.class)
public class HybridNoteEditorTest {
    @Rule public final AppHost host = new AppHost();

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void speakRecordsUntilCancelOrDone() throws InterruptedException {
        MainActivity main = openEditor(host, "HYBRID", host.backend.addTeamFile("ric.png", "image/png", png()));
        ViewPager cards = main.findViewById(R.id.ricSlider);
        // One child means the adapter has laid out the single card passed to openEditor.
        AppHost.waitFor("the RIC cards", () -> cards.getAdapter() != null && cards.getChildCount() == 1);
        assertNotNull(((ImageView) cards.getChildAt(0).findViewById(R.id.ricSliderItem_imageView)).getDrawable());

        main.findViewById(R.id.speakButton).performClick();
        AppHost.waitFor("done to unlock", () -> main.findViewById(R.id.doneRecordingButton).isEnabled());
        waitForPage(main, true);
        String timer = ((TextView) main.findViewById(R.id.recordingStatusTextView)).getText().toString();
        // Done unlocks after 5 s, so the timer read right afterwards must show 5 to 9 seconds with
        // two fraction digits.
        assertTrue(timer, timer.matches("00:00:0[5-9]\\.\\d\\d"));
        assertTrue("level bars", tallestBar(main.findViewById(R.id.waveForm)) > 0.2);

        main.findViewById(R.id.cancelRecordingButton).performClick();
        // Cancel asks for confirmation, and the positive button gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForPage(main, false);
        assertMicrophoneStopped();

        View done = main.findViewById(R.id.doneRecordingButton);
        main.findViewById(R.id.speakButton).performClick();
        // Waiting for done to lock first proves the new take has started, so the unlock awaited
        // next belongs to it and not to the previous take.
        AppHost.waitFor("done to lock for the new recording", () -> !done.isEnabled());
        AppHost.waitFor("done to unlock", done::isEnabled);
        waitForPage(main, true);
        done.performClick();
        waitForPage(main, false);
        assertMicrophoneStopped();
    }

    private static void assertMicrophoneStopped() throws InterruptedException {
        int reads = MIC_READS.get();
        Thread.sleep(500);
        // One read may still be in progress when the count is taken, so one more is allowed. A
        // running microphone would keep adding reads through the 500 ms.
        assertTrue(MIC_READS.get() - reads <= 1);
    }

    /** The tallest of the level bars the view draws, as a share of its height. */
    private static double tallestBar(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // Robolectric's legacy canvas shadow records every drawRect call, so the bars are measured
        // from that history rather than from pixels.
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        double tallest = 0;
        for (int i = 0; i < drawn.getRectPaintHistoryCount(); i++) {
            tallest = Math.max(tallest, drawn.getDrawnRect(i).bottom - drawn.getDrawnRect(i).top);
        }
        // E.g. a 30 px bar in a 100 px view gives 0.3, which passes the 0.2 check.
        return tallest / view.getHeight();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap card = Bitmap.createBitmap(40, 24, Bitmap.Config.ARGB_8888);
        // A single solid colour is enough, since the test only needs bytes that decode to a
        // drawable.
        card.eraseColor(0xff3366cc);
        card.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
