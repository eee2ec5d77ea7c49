/*
 * Builds the navigation actions the auth handler can take. The two moves without arguments are
 * plain action ids wrapped in ActionOnlyNavDirections. The trial expiration move is its own
 * NavDirections type: it keeps the email in a map and turns it into a Bundle when the navigation
 * controller asks for arguments. Equality and hashing cover the email and the action id, so two
 * such actions for the same address compare equal.
 */
package com.quanolin.app.mobile.views.fragments.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the auth handler: on to the about-me recording, back to the intro, or
 * to the trial expiration screen, which receives the account email under the key "email".
 */
public class AuthHandlerFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private AuthHandlerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthHandlerToAboutUserRecordingIntroFragment() {
    return new ActionOnlyNavDirections(R.id.action_authHandler_to_aboutUserRecordingIntroFragment);
  }

  @NonNull
  public static NavDirections actionAuthHandlerToIntro() {
    return new ActionOnlyNavDirections(R.id.action_authHandler_to_intro);
  }

  @NonNull
  public static ActionAuthHandlerToTrialexpiration actionAuthHandlerToTrialexpiration(
      @NonNull String email) {
    return new ActionAuthHandlerToTrialexpiration(email);
  }

  /**
   * Holds the email in an untyped map keyed by its argument name. The constructor always fills it,
   * so every instance has a non-null email.
   */
  public static class ActionAuthHandlerToTrialexpiration implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAuthHandlerToTrialexpiration(@NonNull String email) {
      // The annotation is not checked at run time, so a null is refused here explicitly before it
      // can reach the Bundle.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public ActionAuthHandlerToTrialexpiration setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored email; returning this lets callers chain the setter onto the factory
      // call.
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always sets the key, so the Bundle always carries a string under "email".
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __outBundle.putString("email", email);
      }
      return __outBundle;
    }

    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthHandlerToTrialexpiration that = (ActionAuthHandlerToTrialexpiration) object;
      // Compares presence first, then the values by equals, then the action id, which is the same
      // constant for every instance of this class.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual multiplier of 31: with an email hash h and action id a, the result is 31 *
      // (31 + h) + a.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthHandlerToTrialexpiration(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_authHandler_to_trialexpiration;
    }
  }
}
