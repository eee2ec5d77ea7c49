/*
 * Builds the navigation request that leads from the draft attachment manager to the premium note
 * editor. The static factory returns an action object, setDraftId optionally adds an id, and
 * navigation code reads getActionId and getArguments through the NavDirections interface. Which
 * keys are present in the action's map decides what goes into the bundle.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class DraftAttachmentManagerFragmentDirections {
  private DraftAttachmentManagerFragmentDirections() {
  }

  @NonNull
  public static ActionDraftAttachmentManagerToPremiumNoteEditor actionDraftAttachmentManagerToPremiumNoteEditor(
      ) {
    return new ActionDraftAttachmentManagerToPremiumNoteEditor();
  }

  public static class ActionDraftAttachmentManagerToPremiumNoteEditor implements NavDirections {
    /**
     * Starts empty, so draftId is present only after setDraftId has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionDraftAttachmentManagerToPremiumNoteEditor() {
    }

    @NonNull
    public ActionDraftAttachmentManagerToPremiumNoteEditor setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Leaves the key out when draftId was never set, so the receiver finds no draftId entry at
      // all rather than a 0.
      if (arguments.containsKey("draftId")) {
        long draftId = (long) arguments.get("draftId");
        __result.putLong("draftId", draftId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action, the same for every instance of this class.
      return R.id.action_draftAttachmentManager_to_premiumNoteEditor;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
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
      ActionDraftAttachmentManagerToPremiumNoteEditor that = (ActionDraftAttachmentManagerToPremiumNoteEditor) object;
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      // Runs only after the presence check matches; two directions both lacking draftId skip this
      // and are compared on the remaining fields.
      if (arguments.containsKey("draftId") && getDraftId() != that.getDraftId()) {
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
      // Same fold as in the args class when draftId is set; an unset draftId contributes 0.
      result = 31 * result + (arguments.containsKey("draftId") ? (int) (getDraftId() ^ (getDraftId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDraftAttachmentManagerToPremiumNoteEditor(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + "}";
    }
  }
}
