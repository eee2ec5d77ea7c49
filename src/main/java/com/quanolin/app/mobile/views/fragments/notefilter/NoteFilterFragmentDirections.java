/*
 * Builds the navigation directions used by the note filter screen; its one action carries no
 * arguments.
 */
package com.quanolin.app.mobile.views.fragments.notefilter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quanolin.app.mobile.R;

public class NoteFilterFragmentDirections {
    /**
     * The private constructor blocks instances; only the static factory is meant to be used.
     */
    private NoteFilterFragmentDirections() {}

    public static NavDirections actionNoteFilterToNoteList() {
        return new ActionOnlyNavDirections(R.id.action_noteFilter_to_noteList);
    }
}
