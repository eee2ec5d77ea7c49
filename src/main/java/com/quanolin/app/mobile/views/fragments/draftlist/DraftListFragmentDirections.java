/*
 * Describes the navigation action from the draft list to the premium note editor, with an optional
 * draftId argument. The id is kept in a map until getArguments copies it into a Bundle, and only
 * when it was set. equals and hashCode compare whether a draftId is present, its value and the
 * action id, so two actions with no id and the same action are equal.
 */
package com.quanolin.app.mobile.views.fragments.draftlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

import java.util.HashMap;

public class DraftListFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only way to obtain an action.
     */
    private DraftListFragmentDirections() {}

    public static ActionDraftListToPremiumNoteEditor actionDraftListToPremiumNoteEditor() {
        return new ActionDraftListToPremiumNoteEditor();
    }

    public static class ActionDraftListToPremiumNoteEditor implements NavDirections {
        /**
         * Holds the draftId entry only after setDraftId has been called.
         */
        private final HashMap arguments = new HashMap();

        private ActionDraftListToPremiumNoteEditor() {
        }

        @SuppressWarnings("unchecked")
        public ActionDraftListToPremiumNoteEditor setDraftId(long draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Without a draftId the Bundle is empty, so the destination receives no draftId key at
            // all.
            if (arguments.containsKey("draftId")) {
                long draftId = (long) arguments.get("draftId");
                __result.putLong("draftId", draftId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_draftList_to_premiumNoteEditor;
        }

        @SuppressWarnings("unchecked")
        public long getDraftId() {
            // Unboxing an absent entry throws NullPointerException, so call this only after
            // setDraftId.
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
            ActionDraftListToPremiumNoteEditor that = (ActionDraftListToPremiumNoteEditor) object;
            // Actions differ when one has a draftId and the other has none, even if their action
            // ids match.
            if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                return false;
            }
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
            // Folds the long id into an int by XORing its high and low 32 bits. For example,
            // draftId 5 contributes 5, so the result is 31 * (31 + 5) + actionId, and a missing id
            // contributes 0.
            result = 31 * result + (arguments.containsKey("draftId") ? (int)(getDraftId() ^ (getDraftId() >>> 32)) : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDraftListToPremiumNoteEditor(actionId=" + getActionId() + "){"
                    + "draftId=" + arguments.get("draftId")
                    + "}";
        }
    }
}
