/*
 * A text view drawn as a rounded, outlined label whose colors are stored as color resource ids and
 * resolved on each redraw. The constructor installs one GradientDrawable as the background. Every
 * setter changes a field and then calls setDisplay, which rebuilds the stroke, fill and text color
 * from the current fields. onSizeChanged touches only the corner radius, deriving it from the new
 * height.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;

public class Pill extends AppCompatTextView {

    /**
     * Holds a color resource id, not a resolved color: setDisplay passes it to
     * ContextCompat.getColor, so any int given to setMainColor or setForeColor is looked up as a
     * resource.
     */
    private int mMainColor;
    private int mForeColor;
    private boolean mIsHollow;

    private Context mContext;
    private GradientDrawable mBackgroundDrawable;

    public Pill(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mMainColor = R.color.primary;
        mForeColor = R.color.white;
        mIsHollow = true;

        // The drawable must exist before setDisplay and onSizeChanged run, because both mutate it
        // in place rather than replacing the background.
        mBackgroundDrawable = new GradientDrawable();
        setBackground(mBackgroundDrawable);

        setGravity(Gravity.CENTER);
        setTextSize(12f);

        setDisplay();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The input is half the height passed through pxToDp; for a height of 40 the input is 20.
        mBackgroundDrawable.setCornerRadius(MeasurementUtil.pxToDp(mContext, height/2f));
    }

    private void setDisplay() {
        int mainColor = ContextCompat.getColor(mContext, mMainColor);
        int foreColor = ContextCompat.getColor(mContext, mForeColor);
        int strokeSize = (int)MeasurementUtil.pxToDp(mContext, 1);

        mBackgroundDrawable.setStroke(strokeSize, mainColor);

        // Hollow means no fill and text in the main color, while filled means a main-color fill
        // with text in the fore color. The stroke uses the main color either way, so only
        // mMainColor affects the outline.
        if (mIsHollow) {
            mBackgroundDrawable.setColor(null);
            setTextColor(mainColor);
        } else {
            mBackgroundDrawable.setColor(mainColor);
            setTextColor(foreColor);
        }
    }

    public void setIsHollow(boolean hollow) {
        mIsHollow = hollow;
        setDisplay();
    }

    /**
     * Static form that delegates to the instance setter; the other setters repeat this pattern.
     */
    public static void setIsHollow(Pill pill, boolean hollow) {
        pill.setIsHollow(hollow);
    }

    public void setMainColor(int color) {
        mMainColor = color;
        setDisplay();
    }

    public static void setMainColor(Pill pill, int color) {
        pill.setMainColor(color);
    }

    public void setForeColor(int color) {
        mForeColor = color;
        setDisplay();
    }

    public static void setForeColor(Pill pill, int color) {
        pill.setForeColor(color);
    }

}
