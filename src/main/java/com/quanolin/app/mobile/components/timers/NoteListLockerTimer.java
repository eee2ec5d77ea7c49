/*
 * A single timer shared by the whole process that marks the note list screen as locked in the
 * session after 30 minutes (1000 * 60 * 30 = 1,800,000 ms). The Session is built from the context
 * given on the first sharedInstance call, and later calls ignore their argument.
 */
package com.quanolin.app.mobile.components.timers;

import android.content.Context;

import com.quanolin.app.mobile.components.repository.Session;

public class NoteListLockerTimer extends AppCountDownTimer {

    private static NoteListLockerTimer ourInstance = null;

    private Session mSession;

    private NoteListLockerTimer(Context context, long millisInFuture) {
        super(millisInFuture);
        mSession = new Session(context);
    }

    public static NoteListLockerTimer sharedInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new NoteListLockerTimer(context, 1000 * 60 * 30);
        }
        return ourInstance;
    }

    @Override
    protected void onTimerExpired() {
        super.onTimerExpired();
        mSession.setIsNoteListScreenLocked(true);
    }

}
