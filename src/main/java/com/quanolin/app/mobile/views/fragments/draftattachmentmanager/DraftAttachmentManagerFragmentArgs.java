/*
 * Converts between a navigation argument Bundle and a typed object holding the attachment
 * manager's picker type, draft id and optional note source type. All values live in one map keyed
 * by the bundle key names: fromBundle checks and fills it, the getters read it back, and toBundle
 * writes it out under the same keys. Builder assembles the same map from code, starting from a
 * required picker or a copy of existing arguments, and build copies it into a new instance. equals
 * and hashCode look at which keys are present as well as their values, so two instances differ
 * when one holds a key the other lacks.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.NoteSourceType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed view over the navigation bundle: "initialPicker" and "draftId" are always present once
 * built from a bundle, while "noteSourceType" may be absent.
 */
public class DraftAttachmentManagerFragmentArgs implements NavArgs {
  /**
   * Single store for every argument, keyed by the same strings used in the bundle; whether a key
   * is present matters to equals, hashCode and toBundle, not just its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which then fills the map itself.
   */
  private DraftAttachmentManagerFragmentArgs() {
  }

  private DraftAttachmentManagerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later setter calls on the Builder
    // that produced this instance do not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DraftAttachmentManagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DraftAttachmentManagerFragmentArgs __result = new DraftAttachmentManagerFragmentArgs();
    // Set before any value is read so the bundle can resolve app classes when it unmarshals
    // Parcelable or Serializable values.
    bundle.setClassLoader(DraftAttachmentManagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initialPicker")) {
      // Runtime guard on the declared type; DraftAttachmentManagerPickerType is an enum and
      // therefore Serializable, so the check passes for it.
      if (!Parcelable.class.isAssignableFrom(DraftAttachmentManagerPickerType.class) && !Serializable.class.isAssignableFrom(DraftAttachmentManagerPickerType.class)) {
        throw new UnsupportedOperationException(DraftAttachmentManagerPickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key may be present but mapped to null; that case is rejected below, so a null picker
      // is never stored.
      DraftAttachmentManagerPickerType initialPicker = (DraftAttachmentManagerPickerType) bundle.get("initialPicker");
      if (initialPicker == null) {
        throw new IllegalArgumentException("Argument \"initialPicker\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialPicker", initialPicker);
    } else {
      // initialPicker has no default, so a bundle without it fails here instead of producing args
      // with no picker.
      throw new IllegalArgumentException("Required argument \"initialPicker\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("draftId")) {
      long draftId = bundle.getLong("draftId");
      __result.arguments.put("draftId", draftId);
    } else {
      // An absent draftId takes the graph's default, -1 (no draft yet).
      __result.arguments.put("draftId", -1L);
    }
    // Optional: when the key is absent it stays out of the map, so getNoteSourceType returns null
    // and toBundle leaves it out.
    if (bundle.containsKey("noteSourceType")) {
      if (!Parcelable.class.isAssignableFrom(NoteSourceType.class) && !Serializable.class.isAssignableFrom(NoteSourceType.class)) {
        throw new UnsupportedOperationException(NoteSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      NoteSourceType noteSourceType = (NoteSourceType) bundle.get("noteSourceType");
      if (noteSourceType == null) {
        throw new IllegalArgumentException("Argument \"noteSourceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("noteSourceType", noteSourceType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DraftAttachmentManagerPickerType getInitialPicker() {
    return (DraftAttachmentManagerPickerType) arguments.get("initialPicker");
  }

  @SuppressWarnings("unchecked")
  public long getDraftId() {
    // Unboxes the stored Long; arguments built by fromBundle always carry this key, either the
    // bundle's value or -1.
    return (long) arguments.get("draftId");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public NoteSourceType getNoteSourceType() {
    // Null here means the key was never set, because fromBundle and the Builder both refuse to
    // store a null value.
    return (NoteSourceType) arguments.get("noteSourceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map, so an absent noteSourceType stays absent after a trip
    // through toBundle and fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialPicker")) {
      DraftAttachmentManagerPickerType initialPicker = (DraftAttachmentManagerPickerType) arguments.get("initialPicker");
      // Picks the Bundle method from the type's interfaces; DraftAttachmentManagerPickerType does
      // not implement Parcelable, so a non-null picker takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(DraftAttachmentManagerPickerType.class) || initialPicker == null) {
        __result.putParcelable("initialPicker", (Parcelable) Parcelable.class.cast(initialPicker));
      } else if (Serializable.class.isAssignableFrom(DraftAttachmentManagerPickerType.class)) {
        __result.putSerializable("initialPicker", (Serializable) Serializable.class.cast(initialPicker));
      } else {
        throw new UnsupportedOperationException(DraftAttachmentManagerPickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("draftId")) {
      long draftId = (long) arguments.get("draftId");
      // Stored as a primitive long, matching the getLong read in fromBundle.
      __result.putLong("draftId", draftId);
    }
    if (arguments.containsKey("noteSourceType")) {
      NoteSourceType noteSourceType = (NoteSourceType) arguments.get("noteSourceType");
      if (Parcelable.class.isAssignableFrom(NoteSourceType.class) || noteSourceType == null) {
        __result.putParcelable("noteSourceType", (Parcelable) Parcelable.class.cast(noteSourceType));
      } else if (Serializable.class.isAssignableFrom(NoteSourceType.class)) {
        __result.putSerializable("noteSourceType", (Serializable) Serializable.class.cast(noteSourceType));
      } else {
        throw new UnsupportedOperationException(NoteSourceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DraftAttachmentManagerFragmentArgs that = (DraftAttachmentManagerFragmentArgs) object;
    // Presence is compared first, so one side holding the key and the other not counts as unequal
    // even when both getters would return null.
    if (arguments.containsKey("initialPicker") != that.arguments.containsKey("initialPicker")) {
      return false;
    }
    if (getInitialPicker() != null ? !getInitialPicker().equals(that.getInitialPicker()) : that.getInitialPicker() != null) {
      return false;
    }
    if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
      return false;
    }
    // Compared only when both have "draftId".
    if (arguments.containsKey("draftId") && getDraftId() != that.getDraftId()) {
      return false;
    }
    if (arguments.containsKey("noteSourceType") != that.arguments.containsKey("noteSourceType")) {
      return false;
    }
    if (getNoteSourceType() != null ? !getNoteSourceType().equals(that.getNoteSourceType()) : that.getNoteSourceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields in order with the multiplier 31, using 0 for a null value, so instances
    // that equals treats as equal get equal hashes.
    result = 31 * result + (getInitialPicker() != null ? getInitialPicker().hashCode() : 0);
    // Folds the 64-bit id into an int; for example an id of 5 contributes 5, as its high 32 bits
    // are zero. An absent "draftId" contributes 0.
    result = 31 * result + (arguments.containsKey("draftId") ? (int) (getDraftId() ^ (getDraftId() >>> 32)) : 0);
    result = 31 * result + (getNoteSourceType() != null ? getNoteSourceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // draftId is read from the map directly, so an absent value prints as null instead of being
    // unboxed.
    return "DraftAttachmentManagerFragmentArgs{"
        + "initialPicker=" + getInitialPicker()
        + ", draftId=" + arguments.get("draftId")
        + ", noteSourceType=" + getNoteSourceType()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing arguments in code; each build returns an instance
   * that later setter calls do not affect.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DraftAttachmentManagerFragmentArgs original) {
      // Copies the entries of an existing instance, so changing this builder leaves that instance
      // as it was.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the picker is needed up front; draftId and noteSourceType are added through the setters
     * and are absent until then.
     */
    public Builder(@NonNull DraftAttachmentManagerPickerType initialPicker) {
      if (initialPicker == null) {
        throw new IllegalArgumentException("Argument \"initialPicker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialPicker", initialPicker);
    }

    @NonNull
    public DraftAttachmentManagerFragmentArgs build() {
      DraftAttachmentManagerFragmentArgs result = new DraftAttachmentManagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInitialPicker(@NonNull DraftAttachmentManagerPickerType initialPicker) {
      if (initialPicker == null) {
        throw new IllegalArgumentException("Argument \"initialPicker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialPicker", initialPicker);
      return this;
    }

    @NonNull
    public Builder setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @NonNull
    public Builder setNoteSourceType(@NonNull NoteSourceType noteSourceType) {
      // Rejects null so that leaving the key out is the only way for noteSourceType to be missing.
      if (noteSourceType == null) {
        throw new IllegalArgumentException("Argument \"noteSourceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteSourceType", noteSourceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DraftAttachmentManagerPickerType getInitialPicker() {
      return (DraftAttachmentManagerPickerType) arguments.get("initialPicker");
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      return (long) arguments.get("draftId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public NoteSourceType getNoteSourceType() {
      return (NoteSourceType) arguments.get("noteSourceType");
    }
  }
}
