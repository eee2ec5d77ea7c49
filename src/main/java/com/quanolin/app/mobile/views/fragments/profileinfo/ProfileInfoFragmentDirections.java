/*
 * Describes the navigation from the profile step to the subscription plan step. The static factory
 * returns an action that holds a CRM system type and an AppRegistrant in a name-keyed map; both
 * must be non-null at construction and in the setters. getActionId gives the target action, and
 * getArguments packs both values into a Bundle under "crmSystem" and "appRegistrant", each as a
 * Parcelable or Serializable depending on its declared type. Equality and hashing cover both
 * values and the action id.
 */
package com.quanolin.app.mobile.views.fragments.profileinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileInfoFragmentDirections {
  /**
   * The constructor is private, so actions are obtained only through the static factory.
   */
  private ProfileInfoFragmentDirections() {
  }

  /**
   * Both arguments are checked in the action constructor, which throws IllegalArgumentException on
   * null, so callers must have both values ready before navigating.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionProfileInfoToSubscriptionPlan actionProfileInfoToSubscriptionPlan(
      @NonNull CRMSystemType crmSystem, @NonNull AppRegistrant appRegistrant) {
    return new ActionProfileInfoToSubscriptionPlan(crmSystem, appRegistrant);
  }

  public static class ActionProfileInfoToSubscriptionPlan implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileInfoToSubscriptionPlan(@NonNull CRMSystemType crmSystem,
        @NonNull AppRegistrant appRegistrant) {
      if (crmSystem == null) {
        throw new IllegalArgumentException("Argument \"crmSystem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmSystem", crmSystem);
      if (appRegistrant == null) {
        throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appRegistrant", appRegistrant);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileInfoToSubscriptionPlan setCrmSystem(@NonNull CRMSystemType crmSystem) {
      if (crmSystem == null) {
        throw new IllegalArgumentException("Argument \"crmSystem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmSystem", crmSystem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileInfoToSubscriptionPlan setAppRegistrant(
        @NonNull AppRegistrant appRegistrant) {
      if (appRegistrant == null) {
        throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appRegistrant", appRegistrant);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("crmSystem")) {
        CRMSystemType crmSystem = (CRMSystemType) arguments.get("crmSystem");
        // Parcelable wins when the declared type implements both interfaces. A null value would
        // also land here because casting null succeeds, though the constructor and setters keep
        // nulls out. A type that is neither throws UnsupportedOperationException when the bundle
        // is requested.
        if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmSystem == null) {
          __result.putParcelable("crmSystem", (Parcelable) Parcelable.class.cast(crmSystem));
        } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
          __result.putSerializable("crmSystem", (Serializable) Serializable.class.cast(crmSystem));
        } else {
          throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("appRegistrant")) {
        AppRegistrant appRegistrant = (AppRegistrant) arguments.get("appRegistrant");
        // The registrant follows the same rule and goes under its own key, alongside the CRM type
        // in the one Bundle.
        if (Parcelable.class.isAssignableFrom(AppRegistrant.class) || appRegistrant == null) {
          __result.putParcelable("appRegistrant", (Parcelable) Parcelable.class.cast(appRegistrant));
        } else if (Serializable.class.isAssignableFrom(AppRegistrant.class)) {
          __result.putSerializable("appRegistrant", (Serializable) Serializable.class.cast(appRegistrant));
        } else {
          throw new UnsupportedOperationException(AppRegistrant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CRMSystemType getCrmSystem() {
      return (CRMSystemType) arguments.get("crmSystem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppRegistrant getAppRegistrant() {
      return (AppRegistrant) arguments.get("appRegistrant");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileInfoToSubscriptionPlan that = (ActionProfileInfoToSubscriptionPlan) object;
      if (arguments.containsKey("crmSystem") != that.arguments.containsKey("crmSystem")) {
        return false;
      }
      if (getCrmSystem() != null ? !getCrmSystem().equals(that.getCrmSystem()) : that.getCrmSystem() != null) {
        return false;
      }
      if (arguments.containsKey("appRegistrant") != that.arguments.containsKey("appRegistrant")) {
        return false;
      }
      if (getAppRegistrant() != null ? !getAppRegistrant().equals(that.getAppRegistrant()) : that.getAppRegistrant() != null) {
        return false;
      }
      // Action ids are compared after the values, so two actions with equal values but different
      // ids are unequal. Here the id is fixed, so this check never separates two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCrmSystem() != null ? getCrmSystem().hashCode() : 0);
      result = 31 * result + (getAppRegistrant() != null ? getAppRegistrant().hashCode() : 0);
      // Folds the hashes in order, CRM type first. For example, hashes 1 and 2 with id 3 give
      // 31+1=32, then 32*31+2=994, then 994*31+3=30817. Larger values wrap in int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileInfoToSubscriptionPlan(actionId=" + getActionId() + "){"
          + "crmSystem=" + getCrmSystem()
          + ", appRegistrant=" + getAppRegistrant()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action toward the subscription plan destination. It is
      // constant, so every instance reports the same id.
      return R.id.action_profileInfo_to_subscriptionPlan;
    }
  }
}
