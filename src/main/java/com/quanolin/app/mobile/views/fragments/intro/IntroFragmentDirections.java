/*
 * Supplies the two moves from the intro screen, to registration or to login, each as an action id
 * wrapped in ActionOnlyNavDirections with no arguments; the private constructor keeps the class
 * static-only.
 */
package com.quanolin.app.mobile.views.fragments.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

/**
 * Navigation actions leaving the intro screen; neither carries arguments.
 */
public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIntroToRegister() {
    return new ActionOnlyNavDirections(R.id.action_intro_to_register);
  }

  @NonNull
  public static NavDirections actionIntroToLogin() {
    return new ActionOnlyNavDirections(R.id.action_intro_to_login);
  }
}
