/*
 * Holds one draft attachment row as a plain mutable object. The constructor sets the owning draft
 * id and the NoteSourceType, and the DAO fills the remaining fields through setters after reading
 * a row. As a NoteSourceable, it also reports its type, its duration and a tag built from its id.
 */
package com.quanolin.app.mobile.models.data;

import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.protocols.NoteSourceable;

import java.util.Date;

public class DraftAttachmentDataModel implements NoteSourceable {

    /**
     * Stays 0 until set, and the insert statement turns 0 into NULL so the row is stored without
     * an explicit id.
     */
    private long mId;
    private long mDraftId;
    /**
     * Not set by the constructor, so it stays null until setCreated is called.
     */
    private Date mCreated;
    private boolean mIsAttachedFromGallery;
    private String mFilename;
    private double mDuration;
    private String mChecksum;
    private long mFileSize;
    private int mWidth;
    private int mHeight;
    private NoteSourceType mType;
    private String mMimeType;

    public DraftAttachmentDataModel(long draftId,
                                    NoteSourceType type) {
        mDraftId = draftId;
        mType = type;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getDraftId() {
        return mDraftId;
    }

    public void setDraftId(long draftId) {
        mDraftId = draftId;
    }

    public Date getCreated() {
        return mCreated;
    }

    public void setCreated(Date created) {
        mCreated = created;
    }

    public String getFilename() {
        return mFilename;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public boolean getIsAttachedFromGallery() {
        return mIsAttachedFromGallery;
    }

    public void setIsAttachedFromGallery(boolean isAttachedFromGallery) {
        mIsAttachedFromGallery = isAttachedFromGallery;
    }

    @Override
    public Double getDuration() {
        return mDuration;
    }

    public void setDuration(double duration) {
        mDuration = duration;
    }

    public String getChecksum() {
        return mChecksum;
    }

    public void setChecksum(String checksum) {
        mChecksum = checksum;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    @Override
    public NoteSourceType getType() {
        return mType;
    }

    public void setType(NoteSourceType type) {
        mType = type;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    @Override
    public String getTag() {
        // Class name followed directly by the id, for example ending in DataModel42 for id 42, so
        // every unsaved model with id 0 shares the same tag.
        return DraftAttachmentDataModel.class.getName() + mId;
    }
}
