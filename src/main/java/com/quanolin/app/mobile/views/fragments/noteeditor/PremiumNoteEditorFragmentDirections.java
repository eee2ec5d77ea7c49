/*
 * Provides the navigation actions that leave the premium note editor: to text content, the draft
 * attachment manager, the draft list, note detail and an NPS screen. The draft list and NPS
 * actions carry no arguments and are plain ActionOnlyNavDirections holding only an action id. The
 * other three are NavDirections classes that keep their arguments in a raw HashMap, expose chained
 * setters, and build a fresh Bundle in getArguments each time navigation asks for it. Equality and
 * hashing compare the action id together with every argument of the class.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerPickerType;

import java.io.Serializable;
import java.util.HashMap;

public class PremiumNoteEditorFragmentDirections {
  private PremiumNoteEditorFragmentDirections() {
  }

  @NonNull
  public static ActionPremiumNoteEditorToTextContent actionPremiumNoteEditorToTextContent() {
    return new ActionPremiumNoteEditorToTextContent();
  }

  /**
   * The attachment manager action needs an initial picker up front; draftId and noteSourceType are
   * added afterwards through the setters.
   */
  @NonNull
  public static ActionPremiumNoteEditorToDraftAttachmentManager actionPremiumNoteEditorToDraftAttachmentManager(
      @NonNull DraftAttachmentManagerPickerType initialPicker) {
    return new ActionPremiumNoteEditorToDraftAttachmentManager(initialPicker);
  }

  /**
   * No arguments travel with this action, so its getArguments returns an empty Bundle.
   */
  @NonNull
  public static NavDirections actionPremiumNoteEditorToDraftList() {
    return new ActionOnlyNavDirections(R.id.action_premiumNoteEditor_to_draftList);
  }

  @NonNull
  public static ActionPremiumNoteEditorToNoteDetail actionPremiumNoteEditorToNoteDetail() {
    return new ActionPremiumNoteEditorToNoteDetail();
  }

  @NonNull
  public static NavDirections actionDestinationPremiumNoteEditorToNpsFragment() {
    return new ActionOnlyNavDirections(R.id.action_destination_premiumNoteEditor_to_npsFragment);
  }

  /**
   * Navigation to text content with an optional draftId. The receiving side sees draftId only if
   * setDraftId was called.
   */
  public static class ActionPremiumNoteEditorToTextContent implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPremiumNoteEditorToTextContent() {
    }

    /**
     * Stores the id boxed as a Long and returns this, so setters can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToTextContent setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Only keys that were set are written, so an unset draftId is absent from the Bundle rather
      // than 0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("draftId")) {
        long draftId = (long) arguments.get("draftId");
        __result.putLong("draftId", draftId);
      }
      return __result;
    }

    /**
     * Requires draftId to have been set; unboxing a missing entry throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public long getDraftId() {
      return (long) arguments.get("draftId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_premiumNoteEditor_to_textContent;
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
      ActionPremiumNoteEditorToTextContent that = (ActionPremiumNoteEditorToTextContent) object;
      // A draftId present on only one side makes the actions unequal.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int and then mixes in the action id. For example, draftId 5
      // gives (31 + 5) * 31 + actionId = 1116 + actionId.
      result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPremiumNoteEditorToTextContent(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + "}";
    }
  }

  /**
   * Navigation to the attachment manager. initialPicker is mandatory and rejected when null, while
   * draftId and noteSourceType are optional.
   */
  public static class ActionPremiumNoteEditorToDraftAttachmentManager implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPremiumNoteEditorToDraftAttachmentManager(
        @NonNull DraftAttachmentManagerPickerType initialPicker) {
          // This runtime null check backs up the @NonNull annotation, which the compiler does not
          // enforce.
          if (initialPicker == null) {
            throw new IllegalArgumentException("Argument \"initialPicker\" is marked as non-null but was passed a null value.");
          }
      this.arguments.put("initialPicker", initialPicker);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToDraftAttachmentManager setInitialPicker(
        @NonNull DraftAttachmentManagerPickerType initialPicker) {
      if (initialPicker == null) {
        throw new IllegalArgumentException("Argument \"initialPicker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialPicker", initialPicker);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToDraftAttachmentManager setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToDraftAttachmentManager setNoteSourceType(
        @NonNull NoteSourceType noteSourceType) {
      if (noteSourceType == null) {
        throw new IllegalArgumentException("Argument \"noteSourceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("noteSourceType", noteSourceType);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each object argument picks its Bundle method by its declared class. Parcelable types go
      // through putParcelable, otherwise Serializable types go through putSerializable, and a type
      // that is neither throws UnsupportedOperationException while the Bundle is built.
      if (arguments.containsKey("initialPicker")) {
        DraftAttachmentManagerPickerType initialPicker = (DraftAttachmentManagerPickerType) arguments.get("initialPicker");
        // A null value takes the Parcelable branch, because casting null succeeds and
        // putParcelable can store a null entry.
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
        __result.putLong("draftId", draftId);
      }
      if (arguments.containsKey("noteSourceType")) {
        NoteSourceType noteSourceType = (NoteSourceType) arguments.get("noteSourceType");
        // noteSourceType follows the same choice and is written only if setNoteSourceType was
        // called.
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
    @NonNull
    public NoteSourceType getNoteSourceType() {
      return (NoteSourceType) arguments.get("noteSourceType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_premiumNoteEditor_to_draftAttachmentManager;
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
      ActionPremiumNoteEditorToDraftAttachmentManager that = (ActionPremiumNoteEditorToDraftAttachmentManager) object;
      if (arguments.containsKey("initialPicker") != that.arguments.containsKey("initialPicker")) {
        return false;
      }
      // Object arguments are compared with equals, and two nulls count as equal; the primitive
      // draftId is compared by value.
      if (getInitialPicker() != null ? !getInitialPicker().equals(that.getInitialPicker()) : that.getInitialPicker() != null) {
        return false;
      }
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      if (getDraftId() != that.getDraftId()) {
        return false;
      }
      if (arguments.containsKey("noteSourceType") != that.arguments.containsKey("noteSourceType")) {
        return false;
      }
      if (getNoteSourceType() != null ? !getNoteSourceType().equals(that.getNoteSourceType()) : that.getNoteSourceType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // A null object argument adds 0, matching the null-safe equals above.
      result = 31 * result + (getInitialPicker() != null ? getInitialPicker().hashCode() : 0);
      result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
      result = 31 * result + (getNoteSourceType() != null ? getNoteSourceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPremiumNoteEditorToDraftAttachmentManager(actionId=" + getActionId() + "){"
          + "initialPicker=" + getInitialPicker()
          + ", draftId=" + getDraftId()
          + ", noteSourceType=" + getNoteSourceType()
          + "}";
    }
  }

  /**
   * Navigation to note detail. Each argument, namely model, noteId and defaultsToContent, is
   * optional and stays unset until its setter runs.
   */
  public static class ActionPremiumNoteEditorToNoteDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPremiumNoteEditorToNoteDetail() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToNoteDetail setModel(NoteResponseModel model) {
      this.arguments.put("model", model);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToNoteDetail setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPremiumNoteEditorToNoteDetail setDefaultsToContent(boolean defaultsToContent) {
      this.arguments.put("defaultsToContent", defaultsToContent);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        NoteResponseModel model = (NoteResponseModel) arguments.get("model");
        if (Parcelable.class.isAssignableFrom(NoteResponseModel.class) || model == null) {
          __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(NoteResponseModel.class)) {
          __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(NoteResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      }
      // defaultsToContent is written only when set, so the destination finds the key missing
      // rather than false.
      if (arguments.containsKey("defaultsToContent")) {
        boolean defaultsToContent = (boolean) arguments.get("defaultsToContent");
        __result.putBoolean("defaultsToContent", defaultsToContent);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public NoteResponseModel getModel() {
      return (NoteResponseModel) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      return (long) arguments.get("noteId");
    }

    /**
     * Unboxes the stored Boolean. Without a setDefaultsToContent call the entry is null, and
     * unboxing it throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getDefaultsToContent() {
      return (boolean) arguments.get("defaultsToContent");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_premiumNoteEditor_to_noteDetail;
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
      ActionPremiumNoteEditorToNoteDetail that = (ActionPremiumNoteEditorToNoteDetail) object;
      // model is compared first by presence and then through NoteResponseModel.equals. A model set
      // to null therefore equals only another model set to null, never an absent one.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
      // The boolean contributes 1 or 0, and the action id is folded in last.
      result = 31 * result + (getDefaultsToContent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPremiumNoteEditorToNoteDetail(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", noteId=" + getNoteId()
          + ", defaultsToContent=" + getDefaultsToContent()
          + "}";
    }
  }
}
