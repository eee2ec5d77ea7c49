/*
 * Collects and submits a Gold subscription plan request for a registrant passed in through
 * navigation arguments. onCreateView inflates the binding and a non-cancellable progress
 * indicator. onActivityCreated obtains the view model, installs three result closures on it and
 * hands it the registrant, so registration depends on that setup having run. Tapping send shows
 * the indicator and starts registration. Whichever closure the view model calls dismisses the
 * indicator, then either navigates to the confirmation screen or shows an error dialog for a local
 * error or a server error response.
 */
package com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.components.utils.DialogFactory
import com.quanolin.app.mobile.databinding.GoldSubscriptionPlanFormFragmentBinding
import com.quanolin.app.mobile.models.LocalError
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel
import com.kaopiz.kprogresshud.KProgressHUD

class GoldSubscriptionPlanFormFragment : Fragment() {

    private lateinit var viewModel: GoldSubscriptionPlanFormViewModel
    private lateinit var binding: GoldSubscriptionPlanFormFragmentBinding
    private lateinit var progressHud: KProgressHUD


    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.gold_subscription_plan_form_fragment, container, false)
        // With the view lifecycle owner set, LiveData used in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Not cancellable, so the indicator stays up until a result closure dismisses it and the
        // user cannot start a second request mid-flight.
        progressHud = KProgressHUD(binding.root.context)
                .setLabel("Loading...")
                .setCancellable(false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(GoldSubscriptionPlanFormViewModel::class.java)
        // Each handler returns a fresh lambda that reads binding and progressHud from this
        // fragment; reassigning them on every call points the view model at the current instance
        // rather than one from before a configuration change.
        viewModel.onSuccessClosure = handleRegistrationSuccess()
        viewModel.onGenericErrorClosure = handleRegistrationGenericError()
        viewModel.onRegistrationErrorClosure = handleRegistrationError()

        binding.viewModel = viewModel
        binding.self = this

        // The plan screen passes the registrant; when there are no arguments, the view model
        // keeps its prior registrant.
        arguments?.let { GoldSubscriptionPlanFormFragmentArgs.fromBundle(it) }?.let {
            viewModel.setAppRegistrant(it.appRegistrant)
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    fun onSendRequestButtonClicked(view: View) {
        // Shown before register so it covers the whole request; each of the three result closures
        // dismisses it.
        progressHud.show()
        viewModel.register()
    }

    fun onBackButtonClicked(view: View) {
        // Returns to the previous destination without submitting anything.
        Navigation.findNavController(view).popBackStack()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Action Handlers
    ///////////////////////////////////////////////////////////////////////////

    fun handleRegistrationSuccess(): (GenericSuccessResponseModel) -> Unit {
        return { _ ->
            progressHud.dismiss()

            val action = GoldSubscriptionPlanFormFragmentDirections.actionGoldSubscriptionPlanFormToGoldSubscriptionPlanConfirmation()
            // The controller is found from binding.root because the closure receives no view
            // argument.
            Navigation.findNavController(binding.root).navigate(action)
        }
    }

    fun handleRegistrationGenericError(): (LocalError) -> Unit {
        return { error ->
            progressHud.dismiss()

            val dialog = DialogFactory.makeErrorDialog(binding.root.context, error)
            dialog.show()
        }
    }

    /**
     * Same handling as the generic error path, but for an ErrorResponseModel instead of a
     * LocalError, relying on a matching makeErrorDialog overload.
     */
    fun handleRegistrationError(): (ErrorResponseModel) -> Unit {
        return { error ->
            progressHud.dismiss()

            val dialog = DialogFactory.makeErrorDialog(binding.root.context, error)
            dialog.show()
        }
    }
}
