/*
 * Shows a coming-soon screen for a CRM chosen by navigation argument and lets the user ask to be
 * notified at launch. The fragment binds itself and its view model into the layout and refreshes
 * the view model with the crmType. A notify tap shows a progress HUD while the view model runs;
 * both the success and error callbacks dismiss the HUD before showing a dialog.
 */
package com.quanolin.app.mobile.views.fragments.othercrm

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.databinding.OtherCrmFragmentBinding
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class OtherCrmFragment: BaseFragment<OtherCrmFragmentBinding, OtherCrmViewModel>(R.layout.other_crm_fragment, OtherCrmViewModel::class.java) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        binding.self = this

        binding.viewModel = viewModel

        // With no arguments, refresh is never called and the screen keeps the view model's initial
        // state.
        arguments?.let {
            val args = OtherCrmFragmentArgs.fromBundle(it)

            val crmType = args.crmType

            viewModel.refresh(crmType)
        }

    }

    fun onNotifyButtonTapped(view: View) {

        progressHUD.setLabel("Sending...")
        progressHUD.show()

        viewModel.notifyCrmLaunch({

            progressHUD.dismiss()

            // Not cancelable, so the dialog can only be closed through OK, which navigates away.
            AlertDialog.Builder(context)
                .setTitle("Added to the list")
                .setMessage("We will notify you when we are ready to launch!")
                .setPositiveButton("OK", handleNotifyCrmLaunchSuccessDialogOkAction())
                .setCancelable(false)
                .create()
                .show()

        }, { error ->
            progressHUD.dismiss()

            DialogFactory.makeErrorDialog(context, error).show()
        })

    }

    /**
     * When destination_intro is on the back stack, popUpTo with inclusive true clears it and
     * everything above it before navigating. As a result, Back does not return to this screen.
     */
    private fun handleNotifyCrmLaunchSuccessDialogOkAction(): (DialogInterface, Int) -> Unit = { _, _ ->

        val action = OtherCrmFragmentDirections.actionComingSoonToIntro()
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.destination_intro, true)
            .build()

        navController.navigate(action, navOptions)
    }

}
