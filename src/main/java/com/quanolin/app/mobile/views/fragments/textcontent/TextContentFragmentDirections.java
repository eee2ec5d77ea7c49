/*
 * Describes the single navigation action out of the text content screen, toward the premium note
 * editor, which may carry a draft id. The static factory is the only way to create the action, and
 * callers set the id on it afterwards. When navigate is called with the action, NavController
 * reads getActionId and getArguments from it.
 */
package com.quanolin.app.mobile.views.fragments.textcontent;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

import java.util.HashMap;

public class TextContentFragmentDirections {
  private TextContentFragmentDirections() {
  }

  @NonNull
  public static ActionTextContentToPremiumNoteEditor actionTextContentToPremiumNoteEditor() {
    // The action starts without a draft id; one is added only through setDraftId.
    return new ActionTextContentToPremiumNoteEditor();
  }

  public static class ActionTextContentToPremiumNoteEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTextContentToPremiumNoteEditor() {
    }

    @NonNull
    public ActionTextContentToPremiumNoteEditor setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      // Returning this lets the id be set in a chained call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset id leaves the bundle empty instead of holding a placeholder, so the destination
      // sees no draftId key.
      if (arguments.containsKey("draftId")) {
        long draftId = (long) arguments.get("draftId");
        __result.putLong("draftId", draftId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed action resource that the navigation graph resolves to the editor destination.
      return R.id.action_textContent_to_premiumNoteEditor;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      // Throws NullPointerException if setDraftId was never called, since the map has no entry to
      // unbox.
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
      ActionTextContentToPremiumNoteEditor that = (ActionTextContentToPremiumNoteEditor) object;
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      // Two actions that both lack the id are compared on the action id alone.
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
      // With draftId 5 this step gives 31 + 5 = 36, and the next gives 36 * 31 plus the action id.
      // An absent id gives 31 here instead.
      result = 31 * result + (arguments.containsKey("draftId") ? (int)(getDraftId() ^ (getDraftId() >>> 32)) : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An absent id prints as draftId=null next to the action id.
      return "ActionTextContentToPremiumNoteEditor(actionId=" + getActionId() + "){"
          + "draftId=" + arguments.get("draftId")
          + "}";
    }
  }
}
