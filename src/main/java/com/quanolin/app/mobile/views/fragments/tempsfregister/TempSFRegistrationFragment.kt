/*
 * Lets the user choose between two subscription options and submit a registration through
 * TempSFRegistrationViewModel, then moves on based on the result. onActivityCreated connects the
 * view model's success and error closures, binds this fragment and the view model to the layout,
 * builds the success bottom sheet and passes the login response from the navigation arguments to
 * the view model. Tapping the action button shows the progress HUD and calls register. The
 * standard path navigates onward with the returned login response. The other path shows the bottom
 * sheet, and its close button leads to the intro screen.
 */
package com.quanolin.app.mobile.views.fragments.tempsfregister

import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions

import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.TempSfRegistrationFragmentBinding
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel
import com.quanolin.app.mobile.models.network.response.LoginResponseModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class TempSFRegistrationFragment: BaseFragment<TempSfRegistrationFragmentBinding,TempSFRegistrationViewModel>(
    R.layout.temp_sf_registration_fragment,
    TempSFRegistrationViewModel::class.java
) {

    private lateinit var customSubscriptionBottomSheet: TempSFRegistrationSuccessDialogFragment
    private var customSubscriptionBottomSheetTag: String = "com.pleasedo.quanolin.${TempSFRegistrationFragment::class.java.name}.CustomSubscriptionBottomSheet"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The closures must be in place before register runs, because the view model hands them to
        // its network callback when each request is made.
        viewModel.onRegisterCRMUserSuccessClosure = handleRegisterCRMUserSuccess()
        viewModel.onRegisterRegularUserSuccessClosure = handleRegisterRegularUserSuccess()
        viewModel.onErrorClosure = defaultErrorHandler()

        binding.self = this
        binding.viewModel = viewModel

        customSubscriptionBottomSheet = TempSFRegistrationSuccessDialogFragment()
        customSubscriptionBottomSheet.isCancelable = false
        customSubscriptionBottomSheet.onCloseButtonTap = handleCloseButtonTap()

        // Assigning loginResponseModel runs its setter, which builds the registrant; without
        // arguments, register reports an unexpected error instead of sending anything.
        arguments?.let {
            val args = TempSFRegistrationFragmentArgs.fromBundle(it)
            viewModel.loginResponseModel = args.loginResponseModel
        }
    }

    fun onStandardOptionTapped(view: View) {
        // True sends register down the registerCrmUser path; the two background swaps highlight
        // whichever option is now chosen.
        viewModel.standardSelected.value = true
        binding.standardSubscriptionType.setBackgroundResource(R.drawable.subscription_type_background)
        binding.customSubscriptionType.setBackgroundResource(R.drawable.subscription_type_background2)
    }

    fun onCustomOptionTapped(view: View) {
        viewModel.standardSelected.value = false
        binding.standardSubscriptionType.setBackgroundResource(R.drawable.subscription_type_background2)
        binding.customSubscriptionType.setBackgroundResource(R.drawable.subscription_type_background)
    }

    fun onActionButtonTapped(view: View) {
        // In this code only the two success closures dismiss the HUD.
        progressHUD.show()
        viewModel.register()
    }

    override fun onBackButtonTapped(view: View) {
        super.onBackButtonTapped(view)
        // Inclusive pop removes the login destination as well, not just this screen.
        navController.popBackStack(R.id.destination_login, true)
    }


    private fun presentIntroScreen() {
        // Popping up to and including destination_intro before navigating there leaves just one
        // intro entry on the back stack.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.destination_intro, true)
            .build()
        navController.navigate(R.id.destination_intro, null, navOptions)
    }

    private fun handleRegisterCRMUserSuccess(): (LoginResponseModel) -> Unit {
        return { response: LoginResponseModel ->
            progressHUD.dismiss()
            // The login response from the server is forwarded to the next destination as its
            // navigation argument.
            val directions = TempSFRegistrationFragmentDirections.actionTrialToAuthHandler(response)
            navController.navigate(directions)
        }
    }

    private fun handleRegisterRegularUserSuccess(): (GenericSuccessResponseModel) -> Unit {
        return { _ ->
            progressHUD.dismiss()
            // If the fragment is detached, the HUD is still dismissed but no sheet is shown.
            activity?.let {
                customSubscriptionBottomSheet.show(it.supportFragmentManager, customSubscriptionBottomSheetTag)
            }
        }
    }

    private fun handleCloseButtonTap(): () -> Unit {
        return {
            customSubscriptionBottomSheet.dismiss()
            presentIntroScreen()
        }
    }
}
