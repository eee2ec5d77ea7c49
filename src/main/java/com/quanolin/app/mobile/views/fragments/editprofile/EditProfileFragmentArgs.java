/*
 * Holds the one required navigation argument of the edit-profile screen, its editing mode, in a
 * map under the key "editingMode". fromBundle reads the mode from a Bundle and rejects it when it
 * is missing or null. toBundle writes it back, so a round trip gives an equal object. Builder
 * makes a new set of arguments from a mode or from an existing instance, and equals and hashCode
 * look only at that one mode.
 */
package com.quanolin.app.mobile.views.fragments.editprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Arguments are keyed by name; after fromBundle or build this map holds "editingMode" with a
   * non-null value.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  private EditProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // The class loader is set before any value is read so that the stored mode's class can be
    // resolved when the Bundle is unpacked.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("editingMode")) {
      EditProfileModeType editingMode;
      // An enum is Serializable, so for EditProfileModeType this check passes and the exception
      // branch is not reached.
      if (Parcelable.class.isAssignableFrom(EditProfileModeType.class) || Serializable.class.isAssignableFrom(EditProfileModeType.class)) {
        editingMode = (EditProfileModeType) bundle.get("editingMode");
      } else {
        throw new UnsupportedOperationException(EditProfileModeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (editingMode == null) {
        throw new IllegalArgumentException("Argument \"editingMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editingMode", editingMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editingMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EditProfileModeType getEditingMode() {
    return (EditProfileModeType) arguments.get("editingMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("editingMode")) {
      EditProfileModeType editingMode = (EditProfileModeType) arguments.get("editingMode");
      // EditProfileModeType is an enum, so it is Serializable but not Parcelable. A mode such as
      // PASSWORD therefore skips this branch and is written with putSerializable; only a null
      // value goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(EditProfileModeType.class) || editingMode == null) {
        __result.putParcelable("editingMode", (Parcelable) Parcelable.class.cast(editingMode));
      } else if (Serializable.class.isAssignableFrom(EditProfileModeType.class)) {
        __result.putSerializable("editingMode", (Serializable) Serializable.class.cast(editingMode));
      } else {
        throw new UnsupportedOperationException(EditProfileModeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Key presence is compared first, so an instance without the key differs from one that has it,
    // even when both getters return null.
    if (arguments.containsKey("editingMode") != that.arguments.containsKey("editingMode")) {
      return false;
    }
    if (getEditingMode() != null ? !getEditingMode().equals(that.getEditingMode()) : that.getEditingMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null mode the result is 31; otherwise it is 31 plus the mode's hash.
    result = 31 * result + (getEditingMode() != null ? getEditingMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "editingMode=" + getEditingMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditProfileFragmentArgs original) {
      // The mapping is copied, so setters called on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(EditProfileModeType editingMode) {
      if (editingMode == null) {
        throw new IllegalArgumentException("Argument \"editingMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editingMode", editingMode);
    }

    public EditProfileFragmentArgs build() {
      // The constructor copies the map, so changes made to the builder after build do not reach
      // the returned object.
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEditingMode(EditProfileModeType editingMode) {
      if (editingMode == null) {
        throw new IllegalArgumentException("Argument \"editingMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editingMode", editingMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EditProfileModeType getEditingMode() {
      return (EditProfileModeType) arguments.get("editingMode");
    }
  }
}
