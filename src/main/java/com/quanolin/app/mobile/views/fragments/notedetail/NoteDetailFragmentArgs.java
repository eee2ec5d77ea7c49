/*
 * Typed access to the navigation arguments model, noteId and defaultsToContent, all held in one
 * untyped HashMap. fromBundle copies whichever keys are present from a Bundle, and toBundle writes
 * them back. Builder fills the same kind of map by hand, and build copies it into a new instance.
 * The getters unbox what is stored, so noteId and defaultsToContent need to have been set before
 * their getters are used.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class NoteDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Only supplied arguments have a key, which lets equals and toBundle
   * tell an unset argument from a set one.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NoteDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoteDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteDetailFragmentArgs __result = new NoteDetailFragmentArgs();
    // The Bundle needs this class's loader to rebuild a custom Parcelable or Serializable model
    // when it is unmarshalled.
    bundle.setClassLoader(NoteDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // Checked at run time. Either kind of value is read the same way, with a plain get and a
      // cast.
      if (Parcelable.class.isAssignableFrom(NoteResponseModel.class) 
          || Serializable.class.isAssignableFrom(NoteResponseModel.class)) {
        NoteResponseModel model = (NoteResponseModel) bundle.get("model");
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(NoteResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (bundle.containsKey("noteId")) {
      // Stored boxed, so a value of 0 or false still counts as set.
      long noteId = bundle.getLong("noteId");
      __result.arguments.put("noteId", noteId);
    }
    if (bundle.containsKey("defaultsToContent")) {
      boolean defaultsToContent = bundle.getBoolean("defaultsToContent");
      __result.arguments.put("defaultsToContent", defaultsToContent);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NoteResponseModel getModel() {
    // Null when no model was supplied.
    return (NoteResponseModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  public long getNoteId() {
    return (long) arguments.get("noteId");
  }

  @SuppressWarnings("unchecked")
  public boolean getDefaultsToContent() {
    return (boolean) arguments.get("defaultsToContent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      NoteResponseModel model = (NoteResponseModel) arguments.get("model");
      // A null model also goes through putParcelable, because casting null succeeds and the key is
      // still written.
      if (Parcelable.class.isAssignableFrom(NoteResponseModel.class) || model == null) {
        __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(NoteResponseModel.class)) {
        // Used when the model class is Serializable but not Parcelable.
        __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(NoteResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("noteId")) {
      long noteId = (long) arguments.get("noteId");
      __result.putLong("noteId", noteId);
    }
    if (arguments.containsKey("defaultsToContent")) {
      boolean defaultsToContent = (boolean) arguments.get("defaultsToContent");
      __result.putBoolean("defaultsToContent", defaultsToContent);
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
    NoteDetailFragmentArgs that = (NoteDetailFragmentArgs) object;
    // Equal only if the same keys are present and each present value matches. The model is
    // compared with its own equals.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
      return false;
    }
    if (getNoteId() != that.getNoteId()) {
      return false;
    }
    if (arguments.containsKey("defaultsToContent") != that.arguments.containsKey("defaultsToContent")) {
      return false;
    }
    if (getDefaultsToContent() != that.getDefaultsToContent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combined with the usual multiplier of 31. With no model, noteId 5 and defaultsToContent
    // true, the steps give 31, 966 and 29947.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    // The long is folded into an int by xoring its high and low halves, so ids beyond the int
    // range still affect the hash.
    result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
    result = 31 * result + (getDefaultsToContent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteDetailFragmentArgs{"
        + "model=" + getModel()
        + ", noteId=" + getNoteId()
        + ", defaultsToContent=" + getDefaultsToContent()
        + "}";
  }

  public static class Builder {
    /**
     * Kept separate from any built instance. build copies the entries, so later setter calls do
     * not change instances already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(NoteDetailFragmentArgs original) {
      // Starts from a copy of another instance's entries; edits here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NoteDetailFragmentArgs build() {
      NoteDetailFragmentArgs result = new NoteDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setModel(NoteResponseModel model) {
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDefaultsToContent(boolean defaultsToContent) {
      this.arguments.put("defaultsToContent", defaultsToContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NoteResponseModel getModel() {
      return (NoteResponseModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      return (long) arguments.get("noteId");
    }

    @SuppressWarnings("unchecked")
    public boolean getDefaultsToContent() {
      return (boolean) arguments.get("defaultsToContent");
    }
  }
}
