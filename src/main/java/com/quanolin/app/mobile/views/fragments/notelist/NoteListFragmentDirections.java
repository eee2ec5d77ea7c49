/*
 * Builds the navigation requests that leave the note list: one with no arguments toward the note
 * filter, and two builder objects toward note detail and the premium note editor. Each builder
 * starts empty from a static factory and collects values through chained setters into a private
 * map. getArguments turns that map into a Bundle that carries only the keys that were set. The
 * action id from getActionId together with that Bundle is what a navigation controller consumes,
 * and equals and hashCode compare both.
 */
package com.quanolin.app.mobile.views.fragments.notelist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class NoteListFragmentDirections {
  private NoteListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNoteListToNoteFilter() {
    // No arguments travel with this action, so the filter destination receives an empty argument
    // set.
    return new ActionOnlyNavDirections(R.id.action_noteList_to_noteFilter);
  }

  @NonNull
  public static ActionNoteListToNoteDetail actionNoteListToNoteDetail() {
    // Returns an empty builder; any argument left unset is omitted from the Bundle rather than
    // written with a default value.
    return new ActionNoteListToNoteDetail();
  }

  @NonNull
  public static ActionNoteListToPremiumNoteEditor actionNoteListToPremiumNoteEditor() {
    return new ActionNoteListToPremiumNoteEditor();
  }

  public static class ActionNoteListToPremiumNoteEditor implements NavDirections {
    /**
     * Holds only the arguments explicitly set; the raw map stores boxed values, so draftId lives
     * as a Long and is unboxed by the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionNoteListToPremiumNoteEditor() {
    }

    @NonNull
    public ActionNoteListToPremiumNoteEditor setDraftId(long draftId) {
      // Calling again overwrites the previous value under the same key.
      this.arguments.put("draftId", draftId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setDraftId was never called the key is skipped, so the Bundle stays empty rather than
      // holding a zero.
      if (arguments.containsKey("draftId")) {
        long draftId = (long) arguments.get("draftId");
        __result.putLong("draftId", draftId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      // Unboxes the stored Long; if setDraftId was never called the map returns null and the cast
      // throws NullPointerException, and hashCode and toString read the value through this getter,
      // so they need it set as well.
      return (long) arguments.get("draftId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNoteListToPremiumNoteEditor that = (ActionNoteListToPremiumNoteEditor) object;
      // Two builders differ when only one of them has draftId set, before any values are compared.
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      if (getDraftId() != that.getDraftId()) {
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
      // Folds the 64-bit id into 32 bits by XOR of its halves: draftId 5 gives 5, so result
      // becomes 31*1+5 = 36, then 31*36 plus the action id.
      result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNoteListToPremiumNoteEditor(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_noteList_to_premiumNoteEditor;
    }
  }

  public static class ActionNoteListToNoteDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNoteListToNoteDetail() {
    }

    @NonNull
    public ActionNoteListToNoteDetail setModel(@NonNull NoteResponseModel model) {
      // Stored as given; getArguments decides later whether it goes into the Bundle as Parcelable
      // or Serializable.
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    public ActionNoteListToNoteDetail setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    public ActionNoteListToNoteDetail setDefaultsToContent(boolean defaultsToContent) {
      this.arguments.put("defaultsToContent", defaultsToContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        NoteResponseModel model = (NoteResponseModel) arguments.get("model");
        // Picks the Bundle slot by the model's class at run time: a Parcelable type, or a null
        // value of any type, goes through putParcelable; otherwise a Serializable type goes
        // through putSerializable; any other type throws UnsupportedOperationException, so that
        // failure surfaces when the arguments are read, not when setModel runs.
        if (Parcelable.class.isAssignableFrom(NoteResponseModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(NoteResponseModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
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

    @SuppressWarnings("unchecked")
    @NonNull
    public NoteResponseModel getModel() {
      // Returns null when setModel was never called, a case that equals, hashCode and toString all
      // handle.
      return (NoteResponseModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      // Like getDefaultsToContent, unboxes a stored wrapper and throws NullPointerException when
      // its setter was never called.
      return (long) arguments.get("noteId");
    }

    @SuppressWarnings("unchecked")
    public boolean getDefaultsToContent() {
      return (boolean) arguments.get("defaultsToContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNoteListToNoteDetail that = (ActionNoteListToNoteDetail) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Null-safe comparison: two absent or null models match; otherwise NoteResponseModel.equals
      // decides.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
      // The flag contributes 1 or 0, so two builders differing only in defaultsToContent end with
      // hashes 31 apart after the final multiply.
      result = 31 * result + (getDefaultsToContent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNoteListToNoteDetail(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", noteId=" + getNoteId()
          + ", defaultsToContent=" + getDefaultsToContent()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_noteList_to_noteDetail;
    }
  }
}
