/*
 * Request body built from a Prediction: it copies the plain fields as they are and turns each date
 * field into a formatted string. The constructor does all the work and no setters exist, so fields
 * are assigned only there and the getters just read them back. Gson writes the private fields,
 * including a fixed type tag.
 */
package com.quanolin.app.mobile.models.network.request;

import android.text.TextUtils;

import com.quanolin.app.mobile.models.CRMContact;
import com.quanolin.app.mobile.models.Prediction;
import com.quanolin.app.mobile.models.PredictionIntentType;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PredictionRequestModel {

    @SuppressWarnings("CanBeFinal")
    @SerializedName("@class")
    private String entityClass = "com.quanolin.model.automation.selfserve.SelfServeResult";
    private PredictionIntentType intent;
    private String assignedTo;
    private List<CRMContact> contacts;
    private String referenceDate;
    private String dateStart;
    private String timeStart;
    private String dateFinish;
    private String timeFinish;
    private String dueDate;
    private String subject;
    private String location;
    private Boolean priority;
    private String notes;
    private String sourceTranscript;

    public PredictionRequestModel(Prediction prediction) {
        intent = prediction.getIntent();
        assignedTo = prediction.getAssignedTo();
        // The list reference returned by the Prediction is stored without copying.
        contacts = prediction.getContacts();
        subject = prediction.getSubject();
        location = prediction.getLocation();
        priority = prediction.getPriority();
        notes = prediction.getNotes();
        String sourseTranscript = prediction.getSourceTranscript();
        // A null or empty transcript becomes "", so this field is always a string and never null.
        sourceTranscript = TextUtils.isEmpty(sourseTranscript)?"":sourseTranscript;

        // Pattern with milliseconds and a numeric zone offset such as +0100; no time zone is set,
        // so values are formatted in the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                Locale.US);
        // Each date is formatted only when present; absent ones stay null and, with Gson's default
        // settings, are left out of the JSON.
        if(prediction.getReferenceDate() != null) {
            referenceDate = sdf.format(prediction.getReferenceDate());
        }
        if(prediction.getDateStart() != null) {
            dateStart = sdf.format(prediction.getDateStart());
        }
        if(prediction.getTimeStart() != null) {
            // Time-only fields use the same full date-time pattern, so they carry a date part as
            // well.
            timeStart = sdf.format(prediction.getTimeStart());
        }
        if(prediction.getDateFinish() != null) {
            dateFinish = sdf.format(prediction.getDateFinish());
        }
        if(prediction.getTimeFinish() != null) {
            timeFinish = sdf.format(prediction.getTimeFinish());
        }
        if(prediction.getDueDate() != null) {
            dueDate = sdf.format(prediction.getDueDate());
        }
    }

    public PredictionIntentType getIntent() {
        return intent;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public List<CRMContact> getContacts() {
        return contacts;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getDateFinish() {
        return dateFinish;
    }

    public String getTimeFinish() {
        return timeFinish;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getLocation() {
        return location;
    }

    public Boolean getPriority() {
        return priority;
    }

    public String getNotes() {
        return notes;
    }

    public String getSourceTranscript() {
        return sourceTranscript;
    }
}
