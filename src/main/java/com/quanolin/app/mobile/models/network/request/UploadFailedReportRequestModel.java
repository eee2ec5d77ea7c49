/*
 * Request body reporting one draft whose upload failed, with its content summary, retry count, and
 * how many drafts failed out of the total.
 */
package com.quanolin.app.mobile.models.network.request;

public class UploadFailedReportRequestModel {

    public String email;
    public String draftIdentifier;
    public int imageCount;
    public int videoCount;
    public boolean hasTextContent;
    public double recordingDuration;
    public int uploadAttempts;
    public String lastModified;
    public int failedDraftCount;
    public int totalDraftCount;

}
