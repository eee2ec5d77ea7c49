/*
 * Holds one note draft as a row of the Room table draft, owned by the user whose uuid is passed
 * in. A new draft starts empty, in the EDITING status, with zero priority and upload attempts and
 * every flag false. All later changes go through the plain setters, which apply no checks, so
 * callers must keep values such as the attempt count in range themselves.
 */
package com.quanolin.app.mobile.models.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.quanolin.app.mobile.models.DraftStatusType;

import java.util.Calendar;
import java.util.Date;

/**
 * Contains the SQLite data model for a note draft.
 */
@Entity(tableName = "draft")
public class DraftDataModel {

    /**
     * Left at 0 by the constructor. With autoGenerate, Room treats 0 as unset on insert, so SQLite
     * assigns the id, and a draft keeps 0 until it is read back or given the id returned by the
     * insert through setId.
     */
    @PrimaryKey(autoGenerate=true)
    private long mId;

    private Date mCreated;

    private Date mModified;

    private String mTextContent;

    private DraftStatusType mStatus;

    private int mQueuePriority;

    private int mUploadAttempts;

    private boolean mIsUrgent;

    private boolean mIsAboutMe;

    private boolean mDidReportFailedUpload;

    private String mUserUuid;

    /**
     * userUuid is stored exactly as given; the constructor does not check it for null.
     */
    public DraftDataModel(String userUuid) {
        this.mUserUuid = userUuid;
        // Both fields get the same Date instance, so a fresh draft's created and modified times
        // are equal.
        this.mModified = this.mCreated = Calendar.getInstance().getTime();
        this.mTextContent = "";
        this.mStatus = DraftStatusType.EDITING;
        this.mQueuePriority = 0;
        this.mUploadAttempts = 0;
        this.mIsUrgent = false;
        this.mIsAboutMe = false;
        this.mDidReportFailedUpload = false;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public Date getCreated() {
        return mCreated;
    }

    public void setCreated(Date creationTime) {
        this.mCreated = creationTime;
    }

    public Date getModified() {
        return mModified;
    }

    public void setModified(Date mModified) {
        this.mModified = mModified;
    }

    public String getTextContent() {
        return mTextContent;
    }

    public void setTextContent(String textContent) {
        this.mTextContent = textContent;
    }

    public DraftStatusType getStatus() {
        return mStatus;
    }

    public void setStatus(DraftStatusType status) {
        this.mStatus = status;
    }

    public int getQueuePriority() {
        return mQueuePriority;
    }

    public void setQueuePriority(int queuePriority) {
        this.mQueuePriority = queuePriority;
    }

    public int getUploadAttempts() {
        return mUploadAttempts;
    }

    public void setUploadAttempts(int uploadAttempts) {
        this.mUploadAttempts = uploadAttempts;
    }

    public boolean getIsUrgent() {
        return mIsUrgent;
    }

    public void setIsUrgent(boolean urgent) {
        this.mIsUrgent = urgent;
    }

    public boolean getIsAboutMe() {
        return mIsAboutMe;
    }

    public void setIsAboutMe(boolean isAboutMe) {
        this.mIsAboutMe = isAboutMe;
    }

    public boolean isDidReportFailedUpload() {
        return mDidReportFailedUpload;
    }

    public void setDidReportFailedUpload(boolean mDidReportFailedUpload) {
        this.mDidReportFailedUpload = mDidReportFailedUpload;
    }

    public String getUserUuid() {
        return this.mUserUuid;
    }

    public void setUserUuid(String userUuid) {
        this.mUserUuid = userUuid;
    }
}
