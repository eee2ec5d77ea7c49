/*
 * Shows whether the user's CRM profile is linked and lets them unlink it. When the activity is
 * created, the fragment binds itself and its view model into the layout. It then re-runs the view
 * model's refresh each time the current user changes. Tapping the Salesforce button opens a
 * confirmation dialog. Confirming shows a progress indicator and asks the view model to
 * disconnect, then either restarts at onboarding and finishes the activity or shows an error
 * dialog.
 */
package com.quanolin.app.mobile.views.fragments.crmsso

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.databinding.CrmSsoFragmentBinding
import com.quanolin.app.mobile.views.activities.OnboardingActivity
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class CrmSsoFragment : BaseFragment<CrmSsoFragmentBinding, CrmSsoViewModel>(R.layout.crm_sso_fragment, CrmSsoViewModel::class.java) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        // Exposes the fragment to the layout as self, so layout expressions can reach its public
        // action methods.
        binding.self = this

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.currentUser.observe(viewLifecycleOwner, Observer { user ->
            viewModel.refresh(user)
        })
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    fun onSalesforceButtonTapped(view: View) {
        AlertDialog.Builder(context)
                .setTitle("Unlink CRM Profile?")
                .setMessage("You will be logged out and asked to sign  in using your account credentials")
                .setNegativeButton("No, Cancel", null)
                .setPositiveButton("Yes, Unlink") { dialog, buttonIndex ->
                    dialog.dismiss()
                    handleCrmDisconnectDialogPositiveAction()
                }
                .create()
                .show()
    }

    private fun handleCrmDisconnectDialogPositiveAction() {
        progressHUD.setLabel("Disconnecting CRM...")
        progressHUD.show()

        viewModel.disconnectCrm(
                onSuccess = {
                    progressHUD.dismiss()

                    activity?.let {
                        it.startActivity(Intent(it, OnboardingActivity::class.java))
                        // Finishing after starting onboarding removes this screen from the back
                        // stack, so Back cannot return to it once the session has ended.
                        it.finish()
                    }
                },
                onError = { error ->
                    progressHUD.dismiss()

                    val dialog = DialogFactory.makeErrorDialog(context, error)
                    dialog.show()
                }
        )
    }
}
