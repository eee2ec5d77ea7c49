/*
 * Builds the navigation actions that leave the registration screen. There is a plain action to
 * login, one carrying a url string, and two that each carry a CRM system type but point at
 * different action ids. Each argument-carrying class keeps its single value in a private map. Only
 * its constructor and chainable setter fill that map, and both throw IllegalArgumentException on
 * null. A NavController takes getActionId for the destination and getArguments for the Bundle,
 * which the target screen reads under the keys "url" or "crmType".
 */
package com.quanolin.app.mobile.views.fragments.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor prevents instances.
 */
public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterToLogin() {
    // No arguments travel with this action, so only its resource id is wrapped.
    return new ActionOnlyNavDirections(R.id.action_register_to_login);
  }

  @NonNull
  public static ActionRegisterToLegalStatements actionRegisterToLegalStatements(
      @NonNull String url) {
    return new ActionRegisterToLegalStatements(url);
  }

  @NonNull
  public static ActionRegisterToSsoOnboarding actionRegisterToSsoOnboarding(
      @NonNull CRMSystemType crmType) {
    return new ActionRegisterToSsoOnboarding(crmType);
  }

  @NonNull
  public static ActionRegisterToComingsoon actionRegisterToComingsoon(
      @NonNull CRMSystemType crmType) {
    // This takes the same argument as the onboarding action but builds a distinct class with its
    // own action id. Because equals compares getClass, an onboarding action and a coming-soon
    // action are never equal, even with the same crmType.
    return new ActionRegisterToComingsoon(crmType);
  }

  public static class ActionRegisterToLegalStatements implements NavDirections {
    /**
     * Holds the url under the key "url". getUrl, getArguments, equals and hashCode all read it
     * back from here, so the key string must stay identical everywhere.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterToLegalStatements(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ActionRegisterToLegalStatements setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        // A String goes straight into the Bundle with putString. It needs none of the Parcelable
        // or Serializable selection that the CRMSystemType actions below perform.
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterToLegalStatements that = (ActionRegisterToLegalStatements) object;
      // Instances are equal only when key presence, url text and action id all match. The
      // null-safe comparison below treats two missing urls as equal.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // For url hash h and action id a, this gives 961 + 31h + a, wrapping on int overflow. The
      // fields combined are the same ones equals compares.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterToLegalStatements(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_register_to_legalStatements;
    }
  }

  public static class ActionRegisterToSsoOnboarding implements NavDirections {
    /**
     * Holds the CRM type under the key "crmType", which the target destination reads from the
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterToSsoOnboarding(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
    }

    @NonNull
    public ActionRegisterToSsoOnboarding setCrmType(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("crmType")) {
        CRMSystemType crmType = (CRMSystemType) arguments.get("crmType");
        // The choice uses CRMSystemType's declared type. Parcelable types, or a null value, use
        // putParcelable; otherwise Serializable types use putSerializable. A null value cannot
        // reach here because the constructor and setter throw on null.
        if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmType == null) {
          __outBundle.putParcelable("crmType", Parcelable.class.cast(crmType));
        } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
          __outBundle.putSerializable("crmType", Serializable.class.cast(crmType));
        } else {
          // This is thrown from getArguments when CRMSystemType is neither Parcelable nor
          // Serializable.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterToSsoOnboarding that = (ActionRegisterToSsoOnboarding) object;
      // Equal only with matching key presence, equal crmType and the same action id. A coming-soon
      // action with the same crmType is still unequal, because getClass differs.
      if (arguments.containsKey("crmType") != that.arguments.containsKey("crmType")) {
        return false;
      }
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
      // With type hash h and action id a, the result is 961 + 31h + a. Two different action
      // classes holding the same crmType usually hash differently, because their action ids
      // differ.
      result = 31 * result + (getCrmType() != null ? getCrmType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterToSsoOnboarding(actionId=" + getActionId() + "){"
          + "crmType=" + getCrmType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_register_to_ssoOnboarding;
    }
  }

  public static class ActionRegisterToComingsoon implements NavDirections {
    /**
     * The body mirrors ActionRegisterToSsoOnboarding; only the class name and action id differ.
     * Any change to how crmType is stored or written should be made in both classes to keep them
     * consistent.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegisterToComingsoon(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
    }

    @NonNull
    public ActionRegisterToComingsoon setCrmType(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("crmType")) {
        CRMSystemType crmType = (CRMSystemType) arguments.get("crmType");
        // Same type-based choice as the onboarding action: Parcelable or null goes to
        // putParcelable, otherwise a Serializable type goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmType == null) {
          __outBundle.putParcelable("crmType", Parcelable.class.cast(crmType));
        } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
          __outBundle.putSerializable("crmType", Serializable.class.cast(crmType));
        } else {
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterToComingsoon that = (ActionRegisterToComingsoon) object;
      // Compares key presence, crmType and action id, in that order. The getClass check above
      // already rules out the onboarding action.
      if (arguments.containsKey("crmType") != that.arguments.containsKey("crmType")) {
        return false;
      }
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
      // Yields 961 + 31h + a for type hash h and this class's action id a, wrapping on overflow.
      result = 31 * result + (getCrmType() != null ? getCrmType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterToComingsoon(actionId=" + getActionId() + "){"
          + "crmType=" + getCrmType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_register_to_comingsoon;
    }
  }
}
