/*
 * Static factories for the two navigation actions that leave the help screen. Neither action
 * carries arguments, so each one wraps only its action id in an ActionOnlyNavDirections; the
 * private constructor keeps the class from being instantiated.
 */
package com.quanolin.app.mobile.views.fragments.help;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHelpToFaq() {
    return new ActionOnlyNavDirections(R.id.action_help_to_faq);
  }

  @NonNull
  public static NavDirections actionDestinationHelpToNpsFragment() {
    return new ActionOnlyNavDirections(R.id.action_destination_help_to_npsFragment);
  }
}
