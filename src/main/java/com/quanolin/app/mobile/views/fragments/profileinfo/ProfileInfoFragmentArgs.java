/*
 * Carries the single required LoginResponseModel navigation argument in a name-keyed map under
 * "loginReponseModel", converting it from and to a Bundle. fromBundle checks on the way in that
 * the key is present and the value is non-null. toBundle writes the value back as a Parcelable or
 * Serializable entry. The nested Builder creates or copies an argument set with the same non-null
 * check, and equality and hashing use only the stored model.
 */
package com.quanolin.app.mobile.views.fragments.profileinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever stored is "loginReponseModel".
   */
  private final HashMap arguments = new HashMap();

  private ProfileInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileInfoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileInfoFragmentArgs __result = new ProfileInfoFragmentArgs();
    // Setting this class's loader before reading lets the bundle unmarshal the app's
    // LoginResponseModel class rather than fail on an unknown type.
    bundle.setClassLoader(ProfileInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loginReponseModel")) {
      LoginResponseModel loginReponseModel;
      // The check is made against the declared type, not the stored object. A type that is neither
      // Parcelable nor Serializable cannot be read back, so it throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) || Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
        loginReponseModel = (LoginResponseModel) bundle.get("loginReponseModel");
      } else {
        throw new UnsupportedOperationException(LoginResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A missing key and a null value both end in IllegalArgumentException, so any instance
      // returned from fromBundle holds a non-null model.
      if (loginReponseModel == null) {
        throw new IllegalArgumentException("Argument \"loginReponseModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginReponseModel", loginReponseModel);
    } else {
      throw new IllegalArgumentException("Required argument \"loginReponseModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoginResponseModel getLoginReponseModel() {
    return (LoginResponseModel) arguments.get("loginReponseModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loginReponseModel")) {
      LoginResponseModel loginReponseModel = (LoginResponseModel) arguments.get("loginReponseModel");
      // Parcelable is tried first. A null value also takes this branch, because casting null
      // succeeds for either type. When the key is absent, the returned bundle is empty.
      if (Parcelable.class.isAssignableFrom(LoginResponseModel.class) || loginReponseModel == null) {
        __result.putParcelable("loginReponseModel", (Parcelable) Parcelable.class.cast(loginReponseModel));
      } else if (Serializable.class.isAssignableFrom(LoginResponseModel.class)) {
        __result.putSerializable("loginReponseModel", (Serializable) Serializable.class.cast(loginReponseModel));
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
    ProfileInfoFragmentArgs that = (ProfileInfoFragmentArgs) object;
    // Two instances are equal when both hold the key or both lack it, and their models are equal
    // by equals, with null matching null.
    if (arguments.containsKey("loginReponseModel") != that.arguments.containsKey("loginReponseModel")) {
      return false;
    }
    if (getLoginReponseModel() != null ? !getLoginReponseModel().equals(that.getLoginReponseModel()) : that.getLoginReponseModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the model's hash. For example, a model hash of 5 gives 36, and an
    // absent model gives 31.
    result = 31 * result + (getLoginReponseModel() != null ? getLoginReponseModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileInfoFragmentArgs{"
        + "loginReponseModel=" + getLoginReponseModel()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileInfoFragmentArgs original) {
      // Starts from a copy of another instance's map, so edits made through the builder leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoginResponseModel loginReponseModel) {
      // Applies the same non-null rule as fromBundle, so build() after this constructor always
      // yields an instance with the key present.
      if (loginReponseModel == null) {
        throw new IllegalArgumentException("Argument \"loginReponseModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginReponseModel", loginReponseModel);
    }

    @NonNull
    public ProfileInfoFragmentArgs build() {
      ProfileInfoFragmentArgs result = new ProfileInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLoginReponseModel(@NonNull LoginResponseModel loginReponseModel) {
      // Replaces the stored model after the null check and returns this, so calls can be chained
      // before build().
      if (loginReponseModel == null) {
        throw new IllegalArgumentException("Argument \"loginReponseModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginReponseModel", loginReponseModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginResponseModel getLoginReponseModel() {
      return (LoginResponseModel) arguments.get("loginReponseModel");
    }
  }
}
