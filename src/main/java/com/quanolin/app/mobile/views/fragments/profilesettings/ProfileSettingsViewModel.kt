/*
 * Turns a session user into two observable values for the profile settings screen: whether the
 * profile may be edited, and a text naming the linked CRM. Both keep their defaults, false and
 * empty, until refresh runs.
 */
package com.quanolin.app.mobile.views.fragments.profilesettings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanolin.app.mobile.models.CRMSystemType
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.views.fragments.base.BaseSessionViewModel

class ProfileSettingsViewModel(application: Application) : BaseSessionViewModel(application) {
    var canUpdateProfile = MutableLiveData<Boolean>(false)
    var crmSsoInfoText = MutableLiveData<String>("")

    /**
     * Setting value must happen on the main thread. Any CRM type other than the two named falls
     * back to the no-link text.
     */
    fun refresh(user: UserDataModel) {
        canUpdateProfile.value = user.canUpdateProfile()
        crmSsoInfoText.value = when (user.crmType) {
            CRMSystemType.HUBSPOT -> "Hubspot Profile Linked"
            CRMSystemType.SALESFORCE -> "Salesforce Profile Linked"
            else -> "No CRM profle linked"
        }
    }
}
