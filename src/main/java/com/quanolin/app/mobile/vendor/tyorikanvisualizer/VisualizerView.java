/*
 * Keeps a fixed window of the last 48 levels in mLevels. receive shifts levels in and onDraw reads
 * them, and both lock on the array because they run on different threads. receive asks for a
 * redraw with postInvalidate, which may be called off the UI thread, and onDraw scales each level
 * against the content height.
 */
package com.quanolin.app.mobile.vendor.tyorikanvisualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanolin.app.mobile.R;

/**
 * Draws the most recent input levels as vertical bars, newest on the right. receive(int) may be
 * called from any thread (the recorder calls it from a timer thread); a level of 0 clears the
 * bars.
 */
public class VisualizerView extends View {
    /** Levels are the mean of |byte| over a PCM buffer, so they never exceed 128. */
    private static final int MAX_LEVEL = 128;
    private static final int BAR_COUNT = 48;

    private final int[] mLevels = new int[BAR_COUNT];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    public void receive(int volume) {
        synchronized (mLevels) {
            if (volume <= 0) {
                java.util.Arrays.fill(mLevels, 0);
            } else {
                // Shifts every level one slot left and drops the oldest at index 0. Example:
                // levels ending [30, 50] followed by receive(70) end [50, 70].
                System.arraycopy(mLevels, 1, mLevels, 0, BAR_COUNT - 1);
                // Clamped so that the tallest bar, at level 128, spans exactly the content height.
                mLevels[BAR_COUNT - 1] = Math.min(volume, MAX_LEVEL);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / BAR_COUNT;
        // Each bar fills 60% of its slot and is centred by the offset added in left; it is never
        // narrower than 1 px.
        float barWidth = Math.max(1f, slot * 0.6f);
        float centerY = getPaddingTop() + height / 2f;
        // A flat line marks silence; each bar grows from the middle by its level.
        float minHalf = Math.max(1f, height / 100f);
        synchronized (mLevels) {
            for (int i = 0; i < BAR_COUNT; i++) {
                // Example: at height 200 and level 64, half is 100 * 64 / 128 = 50, so the bar is
                // 100 px tall; level 0 gives minHalf = 2, a thin line.
                float half = Math.max(minHalf, height / 2f * mLevels[i] / MAX_LEVEL);
                float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2f;
                canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, mPaint);
            }
        }
    }
}
