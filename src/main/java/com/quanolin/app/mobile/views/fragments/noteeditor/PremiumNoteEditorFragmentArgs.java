/*
 * Carries the optional draftId navigation argument for the premium note editor. The value sits in
 * a raw HashMap under the key "draftId", so a missing value can be told apart from any real id.
 * fromBundle and toBundle convert between that map and a Bundle, and Builder assembles or copies
 * the map before build hands it to the private constructor.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PremiumNoteEditorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PremiumNoteEditorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PremiumNoteEditorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Copies draftId only when the bundle holds that key, so an empty bundle yields args with no
   * draftId rather than 0.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PremiumNoteEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PremiumNoteEditorFragmentArgs __result = new PremiumNoteEditorFragmentArgs();
    bundle.setClassLoader(PremiumNoteEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("draftId")) {
      long draftId;
      draftId = bundle.getLong("draftId");
      __result.arguments.put("draftId", draftId);
    }
    return __result;
  }

  /**
   * Requires draftId to be present. When it was never set, the map returns null and unboxing it to
   * long throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public long getDraftId() {
    return (long) arguments.get("draftId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("draftId")) {
      long draftId = (long) arguments.get("draftId");
      __result.putLong("draftId", draftId);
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
    PremiumNoteEditorFragmentArgs that = (PremiumNoteEditorFragmentArgs) object;
    // Two args are equal only if both lack draftId or both hold the same value. The presence check
    // comes first, so getDraftId is never called on a missing key.
    if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
      return false;
    }
    if (arguments.containsKey("draftId") && getDraftId() != that.getDraftId()) {
      return false;
    }
      return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int, as Long.hashCode does. For example, 5 gives 31 + 5 = 36.
    // An absent draftId contributes 0.
    result = 31 * result + (arguments.containsKey("draftId") ? (int)(getDraftId() ^ (getDraftId() >>> 32)) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PremiumNoteEditorFragmentArgs{"
        + "draftId=" + arguments.get("draftId")
        + "}";
  }

  /**
   * Builder starts empty or from a copy of an existing args map. build copies the map again, so
   * later setDraftId calls do not change args already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PremiumNoteEditorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PremiumNoteEditorFragmentArgs build() {
      PremiumNoteEditorFragmentArgs result = new PremiumNoteEditorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    /**
     * Like the outer getter, this throws NullPointerException if draftId has not been set.
     */
    @SuppressWarnings("unchecked")
    public long getDraftId() {
      return (long) arguments.get("draftId");
    }
  }
}
