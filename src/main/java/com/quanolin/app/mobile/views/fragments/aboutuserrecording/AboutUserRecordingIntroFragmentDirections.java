/*
 * Holds the single navigation action from the recording intro screen to the recording screen, as
 * an argument-free direction built from a resource id.
 */
package com.quanolin.app.mobile.views.fragments.aboutuserrecording;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class AboutUserRecordingIntroFragmentDirections {
  private AboutUserRecordingIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutUserRecordingIntroFragmentToAboutUserRecording(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aboutUserRecordingIntroFragment_to_aboutUserRecording);
  }
}
