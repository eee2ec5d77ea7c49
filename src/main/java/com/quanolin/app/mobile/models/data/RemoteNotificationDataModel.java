/*
 * Defines the stored row for one received push notification, owned by one user through user_uuid.
 * Room maps each field to its named column. created and data go through DateConverter and
 * RemoteNotificationMetadataConverter, so a Date and a RemoteNotificationMetadataModel must stay
 * convertible both ways. Title and message are kept as their own columns beside the full metadata.
 */
package com.quanolin.app.mobile.models.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.quanolin.app.mobile.models.RemoteNotificationMetadataModel;
import com.quanolin.app.mobile.models.data.converters.DateConverter;
import com.quanolin.app.mobile.models.data.converters.RemoteNotificationMetadataConverter;

import java.util.Calendar;
import java.util.Date;

/**
 * Contains the SQLite data model for a push notification received for a user.
 */
@Entity(tableName = "remote_notification")
public class RemoteNotificationDataModel {

    /**
     * Under autoGenerate a value of 0 counts as unset, so a new row gets its id from SQLite; rows
     * read back receive their stored id through setId.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;

    @ColumnInfo(name = "created")
    @TypeConverters({DateConverter.class})
    private Date mCreated;

    /**
     * The push message's id.
     */
    @ColumnInfo(name = "identifier")
    private String mIdentifier;

    @ColumnInfo(name = "title")
    private String mTitle;

    @ColumnInfo(name = "message")
    private String mMessage;

    @ColumnInfo(name = "data")
    @TypeConverters({RemoteNotificationMetadataConverter.class})
    private RemoteNotificationMetadataModel mData;

    /**
     * Boxed, so the column may hold NULL; the constructor starts it at false, so NULL appears only
     * through setIsRead(null).
     */
    @ColumnInfo(name = "is_read")
    private Boolean mIsRead;

    /**
     * No setter exists, so the constructor is the only way the owner is set, both for new
     * notifications and for rows Room reads back.
     */
    @ColumnInfo(name = "user_uuid")
    private String mUserUuid;

    /**
     * A new notification is created now and unread: the list is ordered by created and the badge
     * counts only is_read = 0.
     */
    public RemoteNotificationDataModel(String userUuid) {
        this.mUserUuid = userUuid;
        // For rows read back from the table, this time is replaced through setCreated, so "now"
        // stays only on notifications that are new.
        this.mCreated = Calendar.getInstance().getTime();
        this.mIsRead = false;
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

    public void setCreated(Date created) {
        this.mCreated = created;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public RemoteNotificationMetadataModel getData() {
        return mData;
    }

    public void setData(RemoteNotificationMetadataModel data) {
        this.mData = data;
    }

    public Boolean getIsRead() {
        return mIsRead;
    }

    public void setIsRead(Boolean isRead) {
        this.mIsRead = isRead;
    }

    public String getUserUuid() {
        return mUserUuid;
    }
}
