/*
 * Callback for reporting a count of need-info notes; MainActivity implements it.
 */
package com.quanolin.app.mobile.views.activities.main;

public interface NeedInfoNoteCountListener {
    void onNeedInfoNotesCounted(int count);
}
