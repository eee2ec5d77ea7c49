/*
 * Creates the navigation requests that leave the SSO onboarding screen for one of three places: an
 * error screen, an auth handler or a temporary registration screen. The error route carries no
 * data. The other two routes are NavDirections objects that keep a LoginResponseModel in a private
 * map. They turn that model into a fresh Bundle each time the navigation framework calls
 * getArguments. Each action object reports a fixed action id, and its equality and hashing combine
 * the stored model with that id. Setters return the same object, so a caller can swap the model
 * before handing the action to navigate.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class SsoOnboardingFragmentDirections {
  private SsoOnboardingFragmentDirections() {
  }

  /**
   * Plain action with no arguments; the destination receives only the action id.
   */
  @NonNull
  public static NavDirections actionSsoOnboardingToSsoOnboardingErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_ssoOnboarding_to_ssoOnboardingErrorFragment);
  }

  /**
   * Wraps the model in an action object. The constructor rejects null, so a null model makes this
   * throw IllegalArgumentException.
   */
  @NonNull
  public static ActionSsoOnboardingToAuthHandler actionSsoOnboardingToAuthHandler(
      @NonNull LoginResponseModel model) {
    return new ActionSsoOnboardingToAuthHandler(model);
  }

  /**
   * Stores the model under the key "loginResponseModel", which is the key getArguments later
   * writes it under.
   */
  @NonNull
  public static ActionSsoOnboardingToTempSFRegistration actionSsoOnboardingToTempSFRegistration(
      @NonNull LoginResponseModel loginResponseModel) {
    return new ActionSsoOnboardingToTempSFRegistration(loginResponseModel);
  }

  public static class ActionSsoOnboardingToAuthHandler implements NavDirections {
    /**
     * Holds the "model" entry. The constructor puts it there from the start, and setModel can
     * replace it only with another non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSsoOnboardingToAuthHandler(@NonNull LoginResponseModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    /**
     * Returns this same object, so calls can be chained before the action is passed to navigate.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSsoOnboardingToAuthHandler setModel(@NonNull LoginResponseModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    /**
     * Builds a new Bundle from the current map contents on every call, so an earlier setModel call
     * is reflected in what the destination receives.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        LoginResponseModel model = (LoginResponseModel) arguments.get("model");
        // Parcelable is preferred when the model type implements it. A type implementing neither
        // Parcelable nor Serializable makes this throw UnsupportedOperationException when
        // navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) || model == null) {
          __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
          __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(LoginResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginResponseModel getModel() {
      return (LoginResponseModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSsoOnboardingToAuthHandler that = (ActionSsoOnboardingToAuthHandler) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      // The action id is a constant for this class, so for two objects of the same class only the
      // model decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a model hash of h and an action id of a, the result is (31 + h) * 31 + a.
      // Int overflow wraps silently.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSsoOnboardingToAuthHandler(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_ssoOnboarding_to_authHandler;
    }
  }

  /**
   * Same shape as the auth-handler action, but it carries the login response under the key
   * "loginResponseModel" and reports its own action id.
   */
  public static class ActionSsoOnboardingToTempSFRegistration implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSsoOnboardingToTempSFRegistration(@NonNull LoginResponseModel loginResponseModel) {
      // The value is stored exactly as passed, and getLoginResponseModel hands back that same
      // reference.
      this.arguments.put("loginResponseModel", loginResponseModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSsoOnboardingToTempSFRegistration setLoginResponseModel(
        @NonNull LoginResponseModel loginResponseModel) {
      this.arguments.put("loginResponseModel", loginResponseModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loginResponseModel")) {
        LoginResponseModel loginResponseModel = (LoginResponseModel) arguments.get("loginResponseModel");
        // A null stored value takes the putParcelable branch, so the key is still written with a
        // null value rather than left out.
        if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) || loginResponseModel == null) {
          __result.putParcelable("loginResponseModel", (Parcelable) Parcelable.class.cast(loginResponseModel));
        } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
          __result.putSerializable("loginResponseModel", (Serializable) Serializable.class.cast(loginResponseModel));
        } else {
          throw new UnsupportedOperationException(LoginResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginResponseModel getLoginResponseModel() {
      return (LoginResponseModel) arguments.get("loginResponseModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSsoOnboardingToTempSFRegistration that = (ActionSsoOnboardingToTempSFRegistration) object;
      if (arguments.containsKey("loginResponseModel") != that.arguments.containsKey("loginResponseModel")) {
        return false;
      }
      if (getLoginResponseModel() != null ? !getLoginResponseModel().equals(that.getLoginResponseModel()) : that.getLoginResponseModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoginResponseModel() != null ? getLoginResponseModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSsoOnboardingToTempSFRegistration(actionId=" + getActionId() + "){"
          + "loginResponseModel=" + getLoginResponseModel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of this route; the navigation controller uses it to choose the destination.
      return R.id.action_ssoOnboarding_to_tempSFRegistration;
    }
  }
}
