/*
 * Provides the single argument-free navigation action from settings to profile settings, wrapping
 * only its resource id.
 */
package com.quanolin.app.mobile.views.fragments.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsToProfileSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_profileSettings);
  }
}
