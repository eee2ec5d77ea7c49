/*
 * Vertical counterpart of FrozenHorizontalScrollView. Interception is off, so children receive
 * every touch, and onTouchEvent consumes nothing, so no drag scroll ever starts. Only code such as
 * fullScroll changes its offset.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView the user cannot scroll: touches pass through to its children, and only code moves
 * it (fullScroll), e.g. between the normal and the selection action bar.
 */
public class FrozenScrollView extends ScrollView {
    public FrozenScrollView(Context context) {
        super(context);
    }

    public FrozenScrollView(Context context, AttributeSet attrs) {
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
