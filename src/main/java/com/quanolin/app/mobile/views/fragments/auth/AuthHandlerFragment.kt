/*
 * Shown while a session starts: it blocks going back, reads the model from its navigation
 * arguments, and hands the view model one handler for each outcome. On success, MainApplication
 * shows the initial screen. An incomplete about-me recording opens the recording intro. An ended
 * trial opens the trial-expiration screen with the email passed in.
 */
package com.quanolin.app.mobile.views.fragments.auth

import android.os.Bundle

import androidx.navigation.NavOptions

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.app.MainApplication
import com.quanolin.app.mobile.databinding.AuthHandlerFragmentBinding
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class AuthHandlerFragment : BaseFragment<AuthHandlerFragmentBinding, AuthHandlerViewModel>(
    R.layout.auth_handler_fragment,
    AuthHandlerViewModel::class.java
) {

    // ******* Lifecycle *******

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDisableGoingBack()
        // Start session
        arguments?.let { arguments ->
            val args = AuthHandlerFragmentArgs.fromBundle(arguments)
            viewModel.startSession(
                model             = args.model,
                onSuccess         = this.handleSuccess(),
                onAboutMeRecordingIncomplete = this.handleRecordingIncomplete(),
                onTrialEnded      = this.handleTrialEnded(),
                onError           = { this.handleError() }
            )
        }
    }

    // ******* Session handlers *******

    private fun handleSuccess(): ()->Unit = {
        MainApplication.getInstance().showInitialScreen(activity)
    }

    private fun handleRecordingIncomplete(): ()->Unit = {
        val action = AuthHandlerFragmentDirections.actionAuthHandlerToAboutUserRecordingIntroFragment()
        navController.navigate(action)
    }

    /**
     * The view model supplies the email, which is then carried to the trial-expiration screen.
     */
    private fun handleTrialEnded(): (String)->Unit = { email ->
        presentTrialEndedScreen(email)
    }

    // ******* Navigation *******

    private fun gotoIntroScreen() {
        val action = AuthHandlerFragmentDirections.actionAuthHandlerToIntro()
        // Pops the back stack up to and including the intro destination, so the intro that opens
        // is not stacked on top of an earlier copy.
        val opts   = NavOptions.Builder().setPopUpTo(R.id.destination_intro, true).build()
        navController.navigate(action, opts)
    }

    private fun presentTrialEndedScreen(email: String) {
        // The email is passed as the destination's navigation argument.
        val action = AuthHandlerFragmentDirections.actionAuthHandlerToTrialexpiration(email)
        navController.navigate(action)
    }
}
