/*
 * Holds the single navigation action from the recording screen to its outro screen, built with no
 * arguments from a resource id.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class AboutUserRecordingFragmentDirections {
  private AboutUserRecordingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutUserRecordingToAboutUserRecordingOutroFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutUserRecording_to_aboutUserRecordingOutroFragment);
  }
}
