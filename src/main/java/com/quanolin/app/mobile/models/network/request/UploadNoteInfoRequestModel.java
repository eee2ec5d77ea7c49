/*
 * Request body summarizing a note's content counts and flags; all fields start as zero, false or
 * an empty string rather than null.
 */
package com.quanolin.app.mobile.models.network.request;

public class UploadNoteInfoRequestModel {

    public Integer imageCount = 0;
    public Boolean isUrgent = false;
    public Integer recordingCount = 0;
    public String textContent = "";
    public Integer textCount = 0;
    public Integer videoCount = 0;
    public Boolean isAboutMe = false;

}
