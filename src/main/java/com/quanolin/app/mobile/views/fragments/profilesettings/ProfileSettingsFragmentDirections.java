/*
 * Builds the navigation actions that leave the profile settings screen. One action carries no
 * arguments and the other carries an edit mode. Callers get an action from a static factory and
 * hand it to a NavController, which reads getActionId to pick the destination and getArguments to
 * build the Bundle the target screen reads under the key "editingMode". The mode lives in a
 * private map that only the constructor and setter fill, and both reject null, so every instance
 * holds the key from the moment it exists.
 */
package com.quanolin.app.mobile.views.fragments.profilesettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor keeps the class from being instantiated.
 */
public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionProfileSettingsToEditProfile actionProfileSettingsToEditProfile(
      @NonNull EditProfileModeType editingMode) {
    return new ActionProfileSettingsToEditProfile(editingMode);
  }

  @NonNull
  public static NavDirections actionProfileSettingsToCrmSso() {
    // This action carries no arguments, so wrapping its resource id is enough.
    return new ActionOnlyNavDirections(R.id.action_profileSettings_to_crmSso);
  }

  public static class ActionProfileSettingsToEditProfile implements NavDirections {
    /**
     * Every accessor reads the mode back from this raw map under the literal key "editingMode", so
     * getArguments, getEditingMode, equals and hashCode must all use the same key string.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileSettingsToEditProfile(@NonNull EditProfileModeType editingMode) {
      if (editingMode == null) {
        throw new IllegalArgumentException("Argument \"editingMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editingMode", editingMode);
    }

    @NonNull
    public ActionProfileSettingsToEditProfile setEditingMode(@NonNull EditProfileModeType editingMode) {
      if (editingMode == null) {
        throw new IllegalArgumentException("Argument \"editingMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editingMode", editingMode);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("editingMode")) {
        EditProfileModeType editingMode = (EditProfileModeType) arguments.get("editingMode");
        // The branch depends on the declared type of EditProfileModeType, not on the value. A
        // Parcelable type, or a null value, goes through putParcelable; otherwise a Serializable
        // type goes through putSerializable. The null case cannot occur here because the
        // constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(EditProfileModeType.class) || editingMode == null) {
          __outBundle.putParcelable("editingMode", Parcelable.class.cast(editingMode));
        } else if (Serializable.class.isAssignableFrom(EditProfileModeType.class)) {
          __outBundle.putSerializable("editingMode", Serializable.class.cast(editingMode));
        } else {
          // This is thrown from getArguments when the type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(EditProfileModeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditProfileModeType getEditingMode() {
      return (EditProfileModeType) arguments.get("editingMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSettingsToEditProfile that = (ActionProfileSettingsToEditProfile) object;
      // Two instances are equal only when both hold the key, their modes are equal and their
      // action ids match. The action id is fixed per class, so in practice only the mode decides.
      if (arguments.containsKey("editingMode") != that.arguments.containsKey("editingMode")) {
        return false;
      }
      if (getEditingMode() != null ? !getEditingMode().equals(that.getEditingMode()) : that.getEditingMode() != null) {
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
      // With mode hash h and action id a, the result is 31*(31*1 + h) + a = 961 + 31h + a,
      // wrapping on int overflow. Instances that equals treats as equal hash the same, because
      // both methods read the same two values.
      result = 31 * result + (getEditingMode() != null ? getEditingMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileSettingsToEditProfile(actionId=" + getActionId() + "){"
          + "editingMode=" + getEditingMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profileSettings_to_editProfile;
    }
  }
}
