/*
 * Holds the SSO onboarding screen's single required CRMSystemType argument under the key "crmType"
 * in a private map. fromBundle reads and validates it from an incoming Bundle, and toBundle writes
 * it back out. The nested Builder makes an instance in code, either from a value or by copying
 * another instance's map. Equality and hashing depend only on the stored value, so two instances
 * holding equal types compare equal.
 */
package com.quanolin.app.mobile.views.fragments.sso.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.CRMSystemType;

import java.io.Serializable;
import java.util.HashMap;

public class SsoOnboardingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle and the Builder are the only writers, and both refuse null,
   * so a built instance holds a non-null "crmType" entry.
   */
  private final HashMap arguments = new HashMap();

  private SsoOnboardingFragmentArgs() {
  }

  private SsoOnboardingFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SsoOnboardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SsoOnboardingFragmentArgs __result = new SsoOnboardingFragmentArgs();
    // Set before any read so that an app-defined Parcelable stored in the Bundle is unmarshalled
    // with this app's class loader.
    bundle.setClassLoader(SsoOnboardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("crmType")) {
      // Only a type implementing Parcelable or Serializable can travel in a Bundle. Any other type
      // is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || Serializable.class.isAssignableFrom(CRMSystemType.class)) {
        CRMSystemType crmType = (CRMSystemType) bundle.get("crmType");
        // A key present with a null value is rejected just like a missing key, so getCrmType on an
        // instance built here never yields null.
        if (crmType == null) {
          throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("crmType", crmType);
      } else {
        throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"crmType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CRMSystemType getCrmType() {
    return (CRMSystemType) arguments.get("crmType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("crmType")) {
      CRMSystemType crmType = (CRMSystemType) arguments.get("crmType");
      // Parcelable is tried first, and a null value also takes this branch, so the key is still
      // written. Serializable is the fallback.
      if (Parcelable.class.isAssignableFrom(CRMSystemType.class) || crmType == null) {
        __result.putParcelable("crmType", (Parcelable) Parcelable.class.cast(crmType));
      } else if (Serializable.class.isAssignableFrom(CRMSystemType.class)) {
        __result.putSerializable("crmType", (Serializable) Serializable.class.cast(crmType));
      } else {
        throw new UnsupportedOperationException(CRMSystemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SsoOnboardingFragmentArgs that = (SsoOnboardingFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking the entry never equals
    // one whose entry holds null.
    if (arguments.containsKey("crmType") != that.arguments.containsKey("crmType")) {
      return false;
    }
    if (getCrmType() != null ? !getCrmType().equals(that.getCrmType()) : that.getCrmType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a crmType hash of h, the result is 31 * 1 + h. A null value contributes 0,
    // giving 31.
    result = 31 * result + (getCrmType() != null ? getCrmType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SsoOnboardingFragmentArgs{"
        + "crmType=" + getCrmType()
        + "}";
  }

  /**
   * Assembles an instance in code. The first constructor demands the required value up front, so
   * build yields a complete argument set.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
    }

    public Builder(@NonNull SsoOnboardingFragmentArgs original) {
      // Copies only the map entries, so the value objects are shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SsoOnboardingFragmentArgs build() {
      // The private constructor copies this map again, so later setCrmType calls on the builder
      // leave an already built instance unchanged.
      SsoOnboardingFragmentArgs result = new SsoOnboardingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCrmType(@NonNull CRMSystemType crmType) {
      if (crmType == null) {
        throw new IllegalArgumentException("Argument \"crmType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crmType", crmType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CRMSystemType getCrmType() {
      return (CRMSystemType) arguments.get("crmType");
    }
  }
}
