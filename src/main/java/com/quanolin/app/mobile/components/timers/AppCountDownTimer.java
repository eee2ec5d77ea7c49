/*
 * Wraps an Android CountDownTimer with a fixed length and a one-second tick, and tracks whether it
 * is running. When it finishes it first calls the subclass hook onTimerExpired, then the single
 * registered TimerListener. Subclasses pick the length in their constructor, and start always
 * begins again from the full length.
 */
package com.quanolin.app.mobile.components.timers;

import android.os.CountDownTimer;

abstract class AppCountDownTimer {

    private InternalTimer mTimer;

    AppCountDownTimer(long millisInFuture) {
        // Ticks every 1000 ms. The ticks only set the running flag and do nothing else.
        mTimer = new InternalTimer(millisInFuture, 1000);
    }

    public void start() {
        // Cancelling first makes start act as a restart, even if the timer is already counting.
        mTimer.cancel();
        mTimer.start();
    }

    public void stop() {
        // The flag is cleared by hand because cancel does not lead to onFinish, the only other
        // place that clears it.
        mTimer.setIsTicking(false);
        mTimer.cancel();
    }

    /**
     * Only one listener is held, so a new one replaces the last.
     */
    public void onFinish(TimerListener onFinishListener) {
        mTimer.setListener(onFinishListener);
    }

    public void removeObserver() {
        mTimer.setListener(null);
    }

    /**
     * Removes the listener only while it is the given one, so a screen that has registered since
     * keeps its own.
     */
    public void removeObserver(TimerListener observer) {
        if (mTimer.mListener == observer) removeObserver();
    }

    /**
     * Runs before the listener is called, so a subclass's side effects are in place when observers
     * hear about it.
     */
    protected void onTimerExpired() { }

    public boolean isTicking() {
        return mTimer.isTicking();
    }

    private class InternalTimer extends CountDownTimer {

        private boolean mIsTicking = false;
        private TimerListener mListener;

        InternalTimer(long millisInFuture, long countInterval) {
            super(millisInFuture, countInterval);
        }

        @Override
        public void onTick(long l) {
            mIsTicking = true;
        }

        @Override
        public void onFinish() {
            mIsTicking = false;

            onTimerExpired();

            if (mListener != null) {
                mListener.onFinish();
            }
        }

        void setListener(TimerListener listener) {
            this.mListener = listener;
        }

        boolean isTicking() {
            return this.mIsTicking;
        }

        void setIsTicking(boolean isTicking) {
            this.mIsTicking = isTicking;
        }

    }

}
