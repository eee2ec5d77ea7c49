package com.quanolin.app.mobile.models.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.quanolin.app.mobile.models.data.converters.RicConverter;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;

import java.util.List;

@Entity(tableName = "user_settings")
public class UserSettingsDataModel {

    /**
     * Left at 0 on new objects so the insert turns it into NULL and SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;

    @ColumnInfo(name = "default_logo")
    private Long mDefaultLogo;

    @ColumnInfo(name = "alt_logo")
    private Long mAltLogo;

    /**
     * Stored as a single text column through RicConverter.
     */
    @ColumnInfo(name = "rics")
    @TypeConverters({RicConverter.class})
    private List<Long> mRics;

    /**
     * A boxed Boolean allows a third state stored as NULL; otherwise the column holds 1 or 0.
     */
    @ColumnInfo(name = "is_task_protected")
    private Boolean mIsTaskProtected;

    @ColumnInfo(name = "is_drafts_protected")
    private Boolean mIsDraftsProtected;

    @ColumnInfo(name = "is_session_timeout_enabled")
    private Boolean mIsSessionTimeoutEnabled;

    @ColumnInfo(name = "email")
    private String mEmail;

    public UserSettingsDataModel() {
    }

    /**
     * Leaves mId at 0, so inserting this object creates a new row.
     */
    public UserSettingsDataModel(SettingsResponseModel settings) {
        updateFields(settings);
    }

    /**
     * Overwrites every field except mId, so an object read from the table keeps its row id and a
     * later update reaches the same row. A null settings argument throws NullPointerException.
     */
    public void updateFields(SettingsResponseModel settings) {
        mDefaultLogo = settings.getDefaultLogo();
        mAltLogo = settings.getAltLogo();
        mRics = settings.getRics();
        mIsTaskProtected = settings.getIsTaskProtected();
        mIsDraftsProtected = settings.getIsDraftsProtected();
        mIsSessionTimeoutEnabled = settings.getIsSessionTimeoutEnabled();
        mEmail = settings.getEmail();
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public Long getDefaultLogo() {
        return mDefaultLogo;
    }

    public void setDefaultLogo(Long logoId) {
        this.mDefaultLogo = logoId;
    }

    public Long getAltLogo() {
        return mAltLogo;
    }

    public void setAltLogo(Long logoId) {
        this.mAltLogo = logoId;
    }

    public List<Long> getRics() {
        return mRics;
    }

    public void setRics(List<Long> rics) {
        this.mRics = rics;
    }

    public Boolean getIsTaskProtected() {
        return mIsTaskProtected;
    }

    public void setIsTaskProtected(Boolean isTaskProtected) {
        this.mIsTaskProtected = isTaskProtected;
    }

    public Boolean getIsDraftsProtected() {
        return mIsDraftsProtected;
    }

    public void setIsDraftsProtected(Boolean isDraftsProtected) {
        this.mIsDraftsProtected = isDraftsProtected;
    }

    public Boolean getIsSessionTimeoutEnabled() {
        return mIsSessionTimeoutEnabled;
    }

    public void setIsSessionTimeoutEnabled(Boolean isSessionTimeoutEnabled) {
        this.mIsSessionTimeoutEnabled = isSessionTimeoutEnabled;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

}
