/*
 * Navigation action from the rating screen to the note editor, carrying an optional long draftId.
 * The factory method returns a fresh action with no arguments; setDraftId stores the value in a
 * map, and getArguments copies it into the Bundle that the navigation component hands to the
 * destination. Equality and hashing combine draftId with the action id.
 */
package com.quanolin.app.mobile.views.fragments.nps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

import java.util.HashMap;

public class NpsFragmentDirections {
  private NpsFragmentDirections() {
  }

  @NonNull
  public static ActionNpsFragmentToDestinationPremiumNoteEditor actionNpsFragmentToDestinationPremiumNoteEditor(
      ) {
    return new ActionNpsFragmentToDestinationPremiumNoteEditor();
  }

  public static class ActionNpsFragmentToDestinationPremiumNoteEditor implements NavDirections {
    /**
     * Raw map keyed by argument name; the draftId key is present only after setDraftId has been
     * called.
     */
    private final HashMap arguments = new HashMap();

    private ActionNpsFragmentToDestinationPremiumNoteEditor() {
    }

    @NonNull
    public ActionNpsFragmentToDestinationPremiumNoteEditor setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset draftId is left out of the Bundle entirely, so the destination finds no such key
      // rather than a default value.
      if (arguments.containsKey("draftId")) {
        long draftId = (long) arguments.get("draftId");
        __outArguments.putLong("draftId", draftId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_npsFragment_to_destination_premiumNoteEditor;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      // Unboxes the stored Long; with no draftId set the map returns null and the cast throws
      // NullPointerException, so setDraftId must come first.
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
      ActionNpsFragmentToDestinationPremiumNoteEditor that = (ActionNpsFragmentToDestinationPremiumNoteEditor) object;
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
      // Folds the 64-bit id into an int by XORing its halves: draftId 0x100000005 gives 5 ^ 1 = 4,
      // so result is 31 + 4 = 35 before the action id is mixed in.
      result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNpsFragmentToDestinationPremiumNoteEditor(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + "}";
    }
  }
}
