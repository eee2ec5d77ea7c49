/*
 * Horizontal scroll view that ignores user gestures. It never intercepts, so children receive
 * every touch, and its own onTouchEvent returns false, so a drag that no child consumes never
 * becomes a scroll. fullScroll and other scrolls started by code still work.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView the user cannot scroll: touches pass through to its children, and only
 * code moves it (fullScroll), e.g. between the idle page and the recording page.
 */
public class FrozenHorizontalScrollView extends HorizontalScrollView {
    public FrozenHorizontalScrollView(Context context) {
        super(context);
    }

    public FrozenHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
