package com.quanolin.app.mobile.views.fragments.predictions;

import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.button;
import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.openEditor;
import static com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorTest.speakToPredictions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/** The predictions screen: the speech service's prediction is shown, edited and sent as a note. */
@RunWith(RobolectricTestRunner.class)
public class PredictionsFragmentTest {
    @Rule public final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // The shadow's audio source is static state, so clearing it keeps one test's recorded
        // speech out of the next test.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void editedPredictionIsSentAsANote() {
        MainActivity main = openEditor(host, "SELF_SERVE");
        speakToPredictions(main);
        EditText subject = main.findViewById(R.id.subjectEditText);
        EditText description = main.findViewById(R.id.descriptionEditText);
        // Captured before any edit: the heard text and the first predicted subject are compared
        // later with sourceTranscript and predictedResult.
        String heard = description.getText().toString();
        String predictedSubject = subject.getText().toString();
        // button finds Submit by its text from the root view, and the same view is clicked several
        // times below.
        View submit = button(main.findViewById(R.id.contactsField).getRootView(), "Submit");
        ViewGroup contacts = main.findViewById(R.id.contactListLinearLayout);
        // The prediction must add exactly one contact row.
        assertEquals(1, contacts.getChildCount());
        assertTrue(text(contacts).contains("ann Tester"));

        // The harmless mistake: the description left empty is refused before anything is sent.
        description.setText("");
        submit.performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Description is required", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.backend.notes().isEmpty());

        // The meeting tab: subject and the meeting's end time.
        subject.setText("Quarterly review with Acme");
        description.setText("Send Acme the revised quote");
        // Tapping the time text of the meeting-end field opens a TimePickerDialog, which is then
        // the latest dialog.
        main.findViewById(R.id.meetingEndedDateTimeField).findViewById(R.id.dateTimeField_timeTextView).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 23:45, and ok() commits it and runs the posted listener.
        timePicker.updateTime(23, 45);
        ok(timePicker);
        // The follow-up tab: the due date.
        View dueDate = main.findViewById(R.id.dueDateDateTimeField);
        // The due date stays hidden on the meeting tab; the follow-up tab shows it and hides the
        // subject field.
        assertEquals(View.GONE, dueDate.getVisibility());
        main.findViewById(R.id.followUpNoteTabButton).performClick();
        assertEquals(View.VISIBLE, dueDate.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.subjectField).getVisibility());
        dueDate.findViewById(R.id.dateTimeField_dateTextView).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero in the date picker, so 0 is January, and the text check below
        // confirms the day and month that were picked.
        datePicker.updateDate(2031, 0, 15);
        ok(datePicker);
        assertEquals("January 15, 2031", ((TextView) dueDate.findViewById(R.id.dateTimeField_dateTextView)).getText().toString());
        submit.performClick();

        AppHost.waitFor("the note", () -> !host.backend.notes().isEmpty());
        BackendStandIn.Note note = host.backend.notes().get(0);
        JsonObject proofed = note.proofedResult, predicted = note.predictedResult;
        assertEquals("Quarterly review with Acme", proofed.get("subject").getAsString());
        assertEquals("Send Acme the revised quote", proofed.get("notes").getAsString());
        // sourceTranscript keeps the heard text even though the description was rewritten.
        assertEquals(heard, proofed.get("sourceTranscript").getAsString());
        // Only the date prefix is fixed; the rest of the timestamp depends on the clock and zone,
        // and passing the value as the message shows it if the check fails.
        assertTrue(proofed.get("dueDate").getAsString(), proofed.get("dueDate").getAsString().startsWith("2031-01-15T"));
        // The picked time appears as T23:45: with seconds and zone left open.
        assertTrue(proofed.get("timeFinish").getAsString(), proofed.get("timeFinish").getAsString().contains("T23:45:"));
        // The contact is sent with its CRM reference as the first entry of crmReferences.
        assertEquals("0051x000ANN", proofed.getAsJsonArray("contacts").get(0).getAsJsonObject()
                .getAsJsonArray("crmReferences").get(0).getAsString());
        // The predicted result keeps the original suggestion, so edits made on screen never
        // overwrite it.
        assertEquals(predictedSubject, predicted.get("subject").getAsString());
        assertEquals(heard, predicted.get("notes").getAsString());
        // The note's text content is the edited description.
        assertEquals("Send Acme the revised quote", note.textContent);
        // After a successful send the screen goes away, so its subject field is no longer found.
        AppHost.waitFor("the editor again", () -> main.findViewById(R.id.subjectEditText) == null);
    }

    @Test
    public void aPredictionTheServerRefusesStaysOnScreenToBeSentAgain() {
        MainActivity main = openEditor(host, "SELF_SERVE");
        speakToPredictions(main);
        View submit = button(main.findViewById(R.id.contactsField).getRootView(), "Submit");
        host.backend.failingNoteUploads = 1;
        submit.performClick();

        AppHost.waitFor("the failure", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Upload Failed! Please try again.".equals(((TextView) ShadowAlertDialog.getLatestAlertDialog()
                        .findViewById(android.R.id.message)).getText().toString()));
        // After the failure nothing is stored and the screen stays, so the same submit view can be
        // clicked again once the alert is dismissed.
        assertTrue(host.backend.notes().isEmpty());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        submit.performClick();
        AppHost.waitFor("the note", () -> !host.backend.notes().isEmpty());
    }

    /** Taps the dialog's positive button; its listener runs on the main looper. */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's listener is posted to the main looper; idling runs it so the field text is
        // updated before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ViewGroup group) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Appends each TextView's text followed by a newline and recurses into nested groups;
            // any other view adds nothing.
            if (group.getChildAt(i) instanceof TextView) {
                all.append(((TextView) group.getChildAt(i)).getText()).append('\n');
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                all.append(text((ViewGroup) group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
