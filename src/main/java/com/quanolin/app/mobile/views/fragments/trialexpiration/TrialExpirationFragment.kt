/*
 * Drives the trial-expired screen: Continue renews the trial through the view model and then shows
 * a confirmation sheet, while Discontinue opens a feedback sheet. Both bottom sheets and their
 * callbacks are built in onActivityCreated, so every handler here depends on that having run. Each
 * network call shows the progress HUD first, and its success handler dismisses it. Both paths end
 * by navigating to the intro screen. The email from the navigation arguments is copied into the
 * view model, which sends it with both requests.
 */
package com.quanolin.app.mobile.views.fragments.trialexpiration

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.TrialExpirationFragmentBinding
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class TrialExpirationFragment :
    BaseFragment<TrialExpirationFragmentBinding, TrialExpirationViewModel>(
        R.layout.trial_expiration_fragment,
        TrialExpirationViewModel::class.java
    ) {

    private lateinit var questionsBottomSheet: TrialExpirationQuestionDialogFragment
    private lateinit var continueBottomSheet: TrialExpirationContinueDialogFragment

    /**
     * Fragment-manager tags that are unique per sheet; the class name keeps them distinct from
     * other screens' tags.
     */
    private var questionTag = "com.pleasedo.quanolin.${TrialExpirationFragment::class.java.name}.QuestionBottomSheet"
    private var continueTag = "com.pleasedo.quanolin.${TrialExpirationFragment::class.java.name}.ContinueBottomSheet"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.self = this
        binding.viewModel = viewModel

        questionsBottomSheet = TrialExpirationQuestionDialogFragment()
        // The handlers return closures that read the lateinit sheet fields only when invoked, so
        // the order of these assignments is not critical.
        questionsBottomSheet.onSendButtonTap = handleSendButtonTap()

        continueBottomSheet = TrialExpirationContinueDialogFragment()
        // The user cannot swipe or tap outside to dismiss, so the close button, and with it the
        // trip to the intro, is the only way out.
        continueBottomSheet.isCancelable = false
        continueBottomSheet.onCloseButtonTap = handleCloseButtonTap()

        // When there are no arguments, the view model's email stays the empty default and is sent
        // as-is.
        arguments?.let {
            val trialExpirationFragmentArgs = TrialExpirationFragmentArgs.fromBundle(it)
            viewModel.email = trialExpirationFragmentArgs.email
        }
    }

    // region Self

    fun onContinueButtonTapped(view: View) {
        progressHUD.show()
        viewModel.renewTrial(
            handleRenewTrialSuccess(),
            defaultErrorHandler()
        )
    }

    fun onDiscontinueButtonTapped(view: View) {
        // When the fragment is detached, the activity is null and the sheet is silently not shown.
        activity?.supportFragmentManager?.let { questionsBottomSheet.show(it, questionTag) }
    }

    // endregion

    // region Navigation

    private fun presentIntroScreen() {
        // Pops the back stack up to and including any existing intro entry, so the intro is not
        // stacked on top of the trial screens.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.destination_intro, true)
            .build()
        navController.navigate(R.id.destination_intro, null, options)
    }

    // endregion

    // region Handlers

    private fun handleCloseButtonTap(): () -> Unit = {
        continueBottomSheet.dismiss()
        presentIntroScreen()
    }

    /**
     * Reached only after feedback is sent; it clears the HUD and the sheet before leaving the
     * screen.
     */
    private fun handleSendEndTrialFeedbackSuccess(): () -> Unit = {
        progressHUD.dismiss()
        questionsBottomSheet.dismiss()
        presentIntroScreen()
    }

    /**
     * Reads messageText at tap time, which requires the question sheet's view to exist.
     */
    private fun handleSendButtonTap(): () -> Unit = {
        progressHUD.show()
        viewModel.sendEndTrialFeedback(
            questionsBottomSheet.messageText,
            handleSendEndTrialFeedbackSuccess(),
            defaultErrorHandler()
        )
    }

    /**
     * The confirmation sheet is shown only after a successful renewal; errors go to the shared
     * error handler instead.
     */
    private fun handleRenewTrialSuccess(): () -> Unit = {
        progressHUD.dismiss()
        activity?.supportFragmentManager?.let { continueBottomSheet.show(it, continueTag) }
    }

    // endregion
}
