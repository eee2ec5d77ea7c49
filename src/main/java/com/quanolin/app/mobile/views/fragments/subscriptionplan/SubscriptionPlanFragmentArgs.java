/*
 * Holds the subscription plan screen's two required navigation arguments in a private map: a
 * CRMSystemType under "crmSystem" and an AppRegistrant under "appRegistrant". fromBundle checks
 * and reads both from an incoming Bundle in that order, and toBundle writes them back out. The
 * nested Builder assembles an instance in code, either from both values or from a copy of another
 * instance. Equality, hashing and toString all cover both entries.
 */
package com.quanolin.app.mobile.views.fragments.subscriptionplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionPlanFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Instances made by fromBundle or by the Builder's two-value constructor
   * hold both entries, each non-null.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionPlanFragmentArgs() {
  }

  private SubscriptionPlanFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionPlanFragmentArgs __result = new SubscriptionPlanFragmentArgs();
    // Set before any read so that app-defined Parcelable values are unmarshalled with this app's
    // class loader.
    bundle.setClassLoader(SubscriptionPlanFragmentArgs.class.getClassLoader());
    // crmSystem is checked first, so a Bundle missing both keys is reported as missing crmSystem.
    if (bundle.containsKey("crmSystem")) {
      if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || Serializable.class.isAssignableFrom(CRMSystemType.class)) {
        CRMSystemType crmSystem = (CRMSystemType) bundle.get("crmSystem");
        // A present but null value is refused just like a missing key.
        if (crmSystem == null) {
          throw new IllegalArgumentException("Argument \"crmSystem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("crmSystem", crmSystem);
      } else {
        throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"crmSystem\" is missing and does not have an android:defaultValue");
    }
    // Applies the same three checks to appRegistrant. A failure here throws, so the partly filled
    // result is never returned.
    if (bundle.containsKey("appRegistrant")) {
      if (Parcelable.class.isAssignableFrom(AppRegistrant.class) || Serializable.class.isAssignableFrom(AppRegistrant.class)) {
        AppRegistrant appRegistrant = (AppRegistrant) bundle.get("appRegistrant");
        if (appRegistrant == null) {
          throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("appRegistrant", appRegistrant);
      } else {
        throw new UnsupportedOperationException(AppRegistrant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"appRegistrant\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("crmSystem")) {
      CRMSystemType crmSystem = (CRMSystemType) arguments.get("crmSystem");
      // Parcelable is tried first and Serializable second. A null value still takes the
      // putParcelable branch, so the key is written.
      if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmSystem == null) {
        __result.putParcelable("crmSystem", (Parcelable) Parcelable.class.cast(crmSystem));
      } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
        __result.putSerializable("crmSystem", (Serializable) Serializable.class.cast(crmSystem));
      } else {
        throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Each key is written only when present in the map, so a complete instance yields a Bundle
    // that fromBundle accepts.
    if (arguments.containsKey("appRegistrant")) {
      AppRegistrant appRegistrant = (AppRegistrant) arguments.get("appRegistrant");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubscriptionPlanFragmentArgs that = (SubscriptionPlanFragmentArgs) object;
    // For each argument, key presence is compared before value equality, and the first mismatch
    // ends the comparison.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with hashes c for crmSystem and r for appRegistrant, the result is (31 + c) * 31 +
    // r. A null value counts as 0.
    result = 31 * result + (getCrmSystem() != null ? getCrmSystem().hashCode() : 0);
    result = 31 * result + (getAppRegistrant() != null ? getAppRegistrant().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionPlanFragmentArgs{"
        + "crmSystem=" + getCrmSystem()
        + ", appRegistrant=" + getAppRegistrant()
        + "}";
  }

  /**
   * Assembles an instance in code. The two-value constructor requires both arguments, so build
   * yields a complete set that toBundle can turn into a Bundle fromBundle accepts.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CRMSystemType crmSystem, @NonNull AppRegistrant appRegistrant) {
      if (crmSystem == null) {
        throw new IllegalArgumentException("Argument \"crmSystem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmSystem", crmSystem);
      // crmSystem is already stored when this check runs, but a null appRegistrant still throws
      // out of the constructor, so no builder is returned.
      if (appRegistrant == null) {
        throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appRegistrant", appRegistrant);
    }

    public Builder(@NonNull SubscriptionPlanFragmentArgs original) {
      // Copies only the map entries, so the value objects are shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SubscriptionPlanFragmentArgs build() {
      // The private constructor copies the map, so setters called after build leave the returned
      // instance unchanged.
      SubscriptionPlanFragmentArgs result = new SubscriptionPlanFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value after the same null check the constructor makes, and returns this
     * builder so calls can be chained.
     */
    @NonNull
    public Builder setCrmSystem(@NonNull CRMSystemType crmSystem) {
      if (crmSystem == null) {
        throw new IllegalArgumentException("Argument \"crmSystem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmSystem", crmSystem);
      return this;
    }

    @NonNull
    public Builder setAppRegistrant(@NonNull AppRegistrant appRegistrant) {
      if (appRegistrant == null) {
        throw new IllegalArgumentException("Argument \"appRegistrant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appRegistrant", appRegistrant);
      return this;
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
  }
}
