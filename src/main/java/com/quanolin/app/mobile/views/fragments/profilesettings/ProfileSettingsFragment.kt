/*
 * Shows profile settings, keeps them in step with the session user, and sends each tapped row to a
 * profile editor or the CRM sign-in screen. Once the activity exists, the fragment gives the view
 * model and itself to the layout binding and subscribes to the current user. Each user emission
 * goes to the view model's refresh, which recomputes the bound values. Each edit handler navigates
 * to one shared edit-profile destination with its own mode argument, then logs an analytics event.
 */
package com.quanolin.app.mobile.views.fragments.profilesettings

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.amplitude.api.Amplitude
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.ProfileSettingsFragmentBinding
import com.quanolin.app.mobile.models.EventType
import com.quanolin.app.mobile.models.data.UserDataModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment
import com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType

class ProfileSettingsFragment : BaseFragment<ProfileSettingsFragmentBinding, ProfileSettingsViewModel>(
    R.layout.profile_settings_fragment,
    ProfileSettingsViewModel::class.java
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.self = this

        // Observing with viewLifecycleOwner ties the subscription to the view, so refresh stops
        // when the view is destroyed and a recreated view subscribes again.
        viewModel.currentUser.observe(viewLifecycleOwner, Observer<UserDataModel> {
            viewModel.refresh(it)
        })
    }

    /**
     * The View argument is never read; it only fits a click-handler signature.
     */
    fun onUserNameItemTapped(view: View) {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsToEditProfile(EditProfileModeType.USERNAME)
        navController.navigate(action)
        Amplitude.getInstance().logEvent(EventType.EditingUsername.label)
    }

    fun onPasswordItemTapped(view: View) {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsToEditProfile(EditProfileModeType.PASSWORD)
        navController.navigate(action)
        Amplitude.getInstance().logEvent(EventType.EditingPassword.label)
    }

    fun onFullNameItemTapped(view: View) {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsToEditProfile(EditProfileModeType.FULL_NAME)
        navController.navigate(action)
        Amplitude.getInstance().logEvent(EventType.EditingName.label)
    }

    fun onPhoneNumberItemTapped(view: View) {
        val action = ProfileSettingsFragmentDirections.actionProfileSettingsToEditProfile(EditProfileModeType.PHONE_NUMBER)
        navController.navigate(action)
        Amplitude.getInstance().logEvent(EventType.EditingPhoneNumber.label)
    }

    /**
     * Unlike the edit handlers, this passes no arguments and logs no analytics event.
     */
    fun onCrmSsoItemTapped(view: View) {
        navController.navigate(ProfileSettingsFragmentDirections.actionProfileSettingsToCrmSso())
    }
}
