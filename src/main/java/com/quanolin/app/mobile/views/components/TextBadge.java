/*
 * Rounded badge that wraps a single-line, centered TextView inside a LinearLayout whose background
 * is a GradientDrawable with a thin stroke. The constructor sets the default fill, stroke, text
 * color and size and the text "0" before adding the text view. The fill color is given as a
 * resource id, while stroke and text colors are given as resolved color ints. onSizeChanged keeps
 * the corner radius tied to the height.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;

public class TextBadge extends LinearLayout {

    private Context mContext;
    private GradientDrawable mBackgroundDrawable;
    private TextView mTextView;

    public TextBadge(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mBackgroundDrawable = new GradientDrawable();
        // setColor resolves a resource id, but setStrokeColor expects an already resolved color,
        // which is why the stroke default goes through ContextCompat.getColor here.
        setColor(R.color.warning);
        setStrokeColor(ContextCompat.getColor(mContext, R.color.background));
        setBackground(mBackgroundDrawable);

        setGravity(Gravity.CENTER);

        mTextView = new TextView(context);
        // Dropping font padding removes the extra space above and below the glyphs, so short text
        // centers more tightly in the badge.
        mTextView.setIncludeFontPadding(false);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setLines(1);
        // These setters dereference mTextView, so they must run after it is created above.
        setTextColor(ContextCompat.getColor(context, R.color.badge_text));
        setTextSize(12);
        setText("0");
        addView(mTextView);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Recomputed on every size change so the radius follows the current height, using half the
        // height passed through pxToDp.
        mBackgroundDrawable.setCornerRadius(MeasurementUtil.pxToDp(mContext, height/2f));
    }

    public void setColor(int color) {
        mBackgroundDrawable.setColor(ContextCompat.getColor(mContext, color));
    }

    public static void setColor(TextBadge badge, int color) {
        badge.setColor(color);
    }

    public void setStrokeColor(int color) {
        mBackgroundDrawable.setStroke((int)MeasurementUtil.pxToDp(mContext, 1), color);
    }

    public static void setStrokeColor(TextBadge badge, int color) {
        badge.setStrokeColor(color);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public static void setText(TextBadge badge, String text) {
        badge.setText(text);
    }

    public void setTextSize(int sp) {
        // Converts sp to pixels with the current display metrics and truncates the result. At a
        // scaled density of 2.0, 12 sp gives 24 px, and a fractional result such as 25.5 becomes
        // 25.
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, mContext.getResources().getDisplayMetrics()
        );
        int pixelValue = (int)px;
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelValue);
    }

    public static void setTextSize(TextBadge badge, int sp) {
        badge.setTextSize(sp);
    }

    /**
     * Takes a resolved color, not a resource id.
     */
    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public static void setTextColor(TextBadge badge, int color) {
        badge.setTextColor(color);
    }
}
