/*
 * Builds the navigation request that leaves the SSO onboarding error screen for the intro screen.
 * The request carries no arguments, only its action id.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class SsoOnboardingErrorFragmentDirections {
  private SsoOnboardingErrorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSsoOnboardingErrorToIntro() {
    return new ActionOnlyNavDirections(R.id.action_ssoOnboardingError_to_intro);
  }
}
