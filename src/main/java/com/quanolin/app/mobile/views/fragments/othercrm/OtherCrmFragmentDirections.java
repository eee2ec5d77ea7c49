/*
 * Supplies the action with id action_comingSoon_to_intro as a NavDirections carrying no arguments,
 * for a NavController to navigate with.
 */
package com.quanolin.app.mobile.views.fragments.othercrm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class OtherCrmFragmentDirections {
  private OtherCrmFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionComingSoonToIntro() {
    return new ActionOnlyNavDirections(R.id.action_comingSoon_to_intro);
  }
}
