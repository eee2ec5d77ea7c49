/*
 * Carries the one required navigation argument, a login response stored under the key "model",
 * between a Bundle and typed access. fromBundle reads and validates it, toBundle writes it back as
 * a Parcelable or Serializable depending on what the model type implements, and the Builder
 * assembles a new instance. Equality and hashing depend only on the model value.
 */
package com.quanolin.app.mobile.views.fragments.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class AuthHandlerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "model" is the only key read or written.
   */
  private final HashMap arguments = new HashMap();

  private AuthHandlerFragmentArgs() {
  }

  private AuthHandlerFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AuthHandlerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthHandlerFragmentArgs __result = new AuthHandlerFragmentArgs();
    // Sets the class loader so the model class can be unmarshalled from the bundle.
    bundle.setClassLoader(AuthHandlerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // The type check decides how the stored value may be read; a type that is neither Parcelable
      // nor Serializable ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) ||
          Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
        LoginResponseModel model = (LoginResponseModel) bundle.get("model");
        // A key present with a null value is rejected just like a missing key.
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(LoginResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public LoginResponseModel getModel() {
    // Returns null only if the map lacks the key, which fromBundle and the Builder constructor
    // both prevent.
    return (LoginResponseModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      LoginResponseModel model = (LoginResponseModel) arguments.get("model");
      // A null model takes the Parcelable branch and is written as a null entry.
      if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) || model == null) {
        __result.putParcelable("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
        __result.putSerializable("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(LoginResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AuthHandlerFragmentArgs that = (AuthHandlerFragmentArgs)object;
    // Presence is compared first so an instance with the key never equals one without it.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses 0 for a null model, matching equals, which treats two null models as equal.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthHandlerFragmentArgs{"
        + "model=" + getModel()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoginResponseModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    /**
     * Copies the entries of an existing instance, so setModel on this builder leaves the original
     * unchanged.
     */
    public Builder(@NonNull AuthHandlerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AuthHandlerFragmentArgs build() {
      // The constructor copies the map, so later setModel calls on this builder do not alter
      // instances already built.
      AuthHandlerFragmentArgs result = new AuthHandlerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setModel(@NonNull LoginResponseModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LoginResponseModel getModel() {
      return (LoginResponseModel) arguments.get("model");
    }
  }
}
