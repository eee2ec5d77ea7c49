/*
 * Navigation actions leaving the login screen. Forgot password and register carry no arguments and
 * are plain ActionOnlyNavDirections. SSO onboarding requires a CRM type, which
 * ActionLoginToSsoOnboarding keeps in an argument map and writes into a Bundle when navigation
 * asks for its arguments. That class also defines equals, hashCode and toString over the argument
 * and the action id.
 */
package com.quanolin.app.mobile.views.fragments.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginToForgotPassword() {
    return new ActionOnlyNavDirections(R.id.action_login_to_forgotPassword);
  }

  @NonNull
  public static NavDirections actionLoginToRegister() {
    return new ActionOnlyNavDirections(R.id.action_login_to_register);
  }

  @NonNull
  public static ActionLoginToSsoOnboarding actionLoginToSsoOnboarding(@NonNull CRMSystemType crmType) {
    return new ActionLoginToSsoOnboarding(crmType);
  }

  /**
   * Returned by actionLoginToSsoOnboarding; setCrmType can change the argument before navigating.
   */
  public static class ActionLoginToSsoOnboarding implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts "crmType", and both writers reject null,
     * so the key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginToSsoOnboarding(@NonNull CRMSystemType crmType) {
      // @NonNull is only an annotation, so the null check is made at runtime as well.
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginToSsoOnboarding setCrmType(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
      // Returns this so calls can be chained.
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map value.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("crmType")) {
        CRMSystemType crmType = (CRMSystemType) arguments.get("crmType");
        // The type check is on the class, so the branch taken is the same for every call. Java
        // enums implement Serializable, so an enum that is not Parcelable takes the
        // putSerializable branch. The null case cannot arise here, because null is rejected when
        // the value is stored.
        if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmType == null) {
          __outBundle.putParcelable("crmType", (Parcelable) Parcelable.class.cast(crmType));
        } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
          __outBundle.putSerializable("crmType", (Serializable) Serializable.class.cast(crmType));
        } else {
          // Raised only if CRMSystemType implements neither interface.
          throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CRMSystemType getCrmType() {
      return (CRMSystemType) arguments.get("crmType");
    }

    @Override
    public int getActionId() {
      return R.id.action_login_to_ssoOnboarding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginToSsoOnboarding that = (ActionLoginToSsoOnboarding) object;
      // Compares key presence first, so an absent argument differs from one that is present.
      if (arguments.containsKey("crmType") != that.arguments.containsKey("crmType")) {
        return false;
      }
      // Null-safe comparison of the two CRM types.
      if (getCrmType() != null ? !getCrmType().equals(that.getCrmType()) : that.getCrmType() != null) {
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
      // Uses the same fields as equals, so equal actions hash equally: result = 31 * (31 +
      // typeHash) + actionId.
      result = 31 * result + (getCrmType() != null ? getCrmType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example, ActionLoginToSsoOnboarding(actionId=<id>){crmType=<type>}.
      return "ActionLoginToSsoOnboarding(actionId=" + getActionId() + "){"
          + "crmType=" + getCrmType()
          + "}";
    }
  }
}
