/*
 * Shows the error screen for a failed single sign-on onboarding and, when back is tapped,
 * navigates to the intro destination.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding

import android.os.Bundle
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.SsoOnboardingErrorFragmentBinding
import com.quanolin.app.mobile.views.dummy.DummyViewModel
import com.quanolin.app.mobile.views.fragments.base.BaseFragment

class SsoOnboardingErrorFragment : BaseFragment<SsoOnboardingErrorFragmentBinding, DummyViewModel>(
    R.layout.sso_onboarding_error_fragment,
    DummyViewModel::class.java
) {
    // region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup
        binding.self = this

        // Replaces the base class's back handler, so back from this screen goes to the intro
        // screen through the navigation graph.
        onBackTap = handleOnBackTap()
    }
    // endregion

    // region Event Methods
    private fun handleOnBackTap() : (() -> Unit) {
        return {
            navController.navigate(
                SsoOnboardingErrorFragmentDirections.actionSsoOnboardingErrorToIntro()
            )
        }
    }
    // endregion
}
