/*
 * Callback a timer runs once its countdown is over.
 */
package com.quanolin.app.mobile.components.timers;

public interface TimerListener {

    void onFinish();

}
