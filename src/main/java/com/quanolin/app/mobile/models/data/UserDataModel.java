/*
 * Holds one signed-in user's profile as a row of user, keyed by the server's uuid. It is built
 * either from column values when read back or from the server's User, and later copies are merged
 * in with updateFields while the uuid and local settings id are kept. It also derives the
 * Authorization header through SecureStore, a display name, and whether the profile may be edited
 * here.
 */
package com.quanolin.app.mobile.models.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.models.CRMSystemType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.data.converters.CRMSystemTypeConverter;
import com.quanolin.app.mobile.models.data.converters.SubscriptionPlanTypeConverter;

/**
 * Contains the SQLite data model for a signed-in user, keyed by the server's uuid. The columns
 * product_plan, company_name, crm_type, time_zone and crm_reference_id came with version 3.
 */
@Entity(tableName = "user")
public class UserDataModel {

    /**
     * Primary key and the key under which SecureStore holds the access token; no setter exists, so
     * it is fixed once the object is built.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    private String mUuid;

    /**
     * The server's numeric user id, used in the users/{userId} paths.
     */
    @ColumnInfo(name = "entity_id")
    private Long mEntityId;

    @ColumnInfo(name = "email")
    private String mEmail;

    @ColumnInfo(name = "first_name")
    private String mFirstName;

    @ColumnInfo(name = "last_name")
    private String mLastName;

    @ColumnInfo(name = "phone_number")
    private String mPhoneNumber;

    /**
     * Id of this user's row in user_settings.
     */
    @ColumnInfo(name = "settings_id")
    private long mSettingsId;

    /**
     * Stored as the ordinal; GOLD (2) is the migration's default for users created before plans
     * existed, and a user the server sends without a plan keeps it.
     */
    @ColumnInfo(name = "product_plan")
    @TypeConverters({SubscriptionPlanTypeConverter.class})
    private SubscriptionPlanType mProductPlan = SubscriptionPlanType.GOLD;

    @ColumnInfo(name = "company_name")
    private String mCompanyName;

    @ColumnInfo(name = "crm_type")
    @TypeConverters({CRMSystemTypeConverter.class})
    private CRMSystemType mCrmType;

    @ColumnInfo(name = "time_zone")
    private String mTimeZone;

    @ColumnInfo(name = "crm_reference_id")
    private String mCrmReferenceId;

    /**
     * Used when a row is read back; the remaining columns are applied by setters afterwards.
     */
    public UserDataModel(@NonNull String email, @NonNull String uuid, Long entityId, long settingsId) {
        this.mEmail = email;
        this.mUuid = uuid;
        this.mEntityId = entityId;
        this.mSettingsId = settingsId;
    }

    /**
     * Builds a new local user from the server's data. The settings id starts at 0 until
     * setSettingsId links a user_settings row.
     */
    public UserDataModel(@NonNull User user) {
        this.mUuid = user.getUuid();
        updateFields(user);
    }

    /**
     * Copies the profile from the server's user; the uuid and the local settings id stay.
     */
    public void updateFields(@NonNull User user) {
        this.mEntityId = user.getId();
        this.mEmail = user.getEmail();
        this.mFirstName = user.getFirstName();
        this.mLastName = user.getLastName();
        this.mPhoneNumber = user.getPhoneNumber();
        // Every other field here is overwritten even when the server sends null, so a value
        // missing from a response is cleared locally; only the plan is guarded.
        if (user.getProductPlan() != null) {
            this.mProductPlan = user.getProductPlan();
        }
        this.mCompanyName = user.getCompanyName();
        this.mCrmType = user.getCrmType();
        this.mTimeZone = user.getTimeZone();
        this.mCrmReferenceId = user.getCrmReferenceId();
    }

    /**
     * The Authorization header value for this user's access token, as the backend expects it
     * after login ("Bearer " + token).
     */
    public String getAuthorizationToken(SecureStore secureStore) {
        // The token is looked up by this user's uuid on every call, so a token stored after this
        // object was built is still used.
        return "Bearer " + secureStore.getAccessToken(mUuid);
    }

    /**
     * A user linked to a CRM has the profile from the CRM, so only unlinked users edit it here.
     */
    public boolean canUpdateProfile() {
        // A NULL crm_type means no linked CRM; any non-null type, whichever system it is, blocks
        // editing.
        return mCrmType == null;
    }

    @NonNull
    public String getUuid() {
        return mUuid;
    }

    public Long getEntityId() {
        return mEntityId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    /**
     * First and last name with a space between; a missing part is left out.
     */
    public String getFullName() {
        // Example: with first name "A" and last name null, "A " trims to "A"; with both null, the
        // result is the empty string.
        String first = mFirstName == null ? "" : mFirstName;
        String last = mLastName == null ? "" : mLastName;
        return (first + " " + last).trim();
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public long getSettingsId() {
        return mSettingsId;
    }

    public void setSettingsId(long settingsId) {
        this.mSettingsId = settingsId;
    }

    public SubscriptionPlanType getProductPlan() {
        return mProductPlan;
    }

    public void setProductPlan(SubscriptionPlanType productPlan) {
        this.mProductPlan = productPlan;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public CRMSystemType getCrmType() {
        return mCrmType;
    }

    public void setCrmType(CRMSystemType crmType) {
        this.mCrmType = crmType;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    public String getCrmReferenceId() {
        return mCrmReferenceId;
    }

    public void setCrmReferenceId(String crmReferenceId) {
        this.mCrmReferenceId = crmReferenceId;
    }
}
