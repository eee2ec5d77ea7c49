/*
 * Draws a horizontal row of small circular dots, one per page of a ViewPager2. The selected page's
 * dot is tinted with the active color and the others with the inactive color. attach registers a
 * page-change callback that rebuilds the whole row on each selection, then changes the pager's
 * current item so the first row is drawn. The colors default to gray resources and can be replaced
 * through setters or binding attributes. A new color is used only when the row is next rebuilt.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;

public class DotsPageIndicatorView extends LinearLayout {
    /** Members */
    private ImageView[] mDots;
    private int mActiveColor;
    private int mInactiveColor;
    private Context mContext;

    /** Constructor */
    public DotsPageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setup();
    }

    private void setup() {
        this.setOrientation(HORIZONTAL);
        this.mActiveColor = mContext.getColor(R.color.gray50);
        this.mInactiveColor = mContext.getColor(R.color.gray20);
    }

    public void attach(ViewPager2 viewPager) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();

        // Without an adapter there is no page count, so no callback is registered and no dots are
        // drawn.
        if (adapter == null) {
            return;
        }

        // The dot count is refreshed from the adapter on every page change.
        this.mDots = new ImageView[adapter.getItemCount()];

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mDots = new ImageView[adapter.getItemCount()];
                addBottomDots(position);
            }
        });

        // change current page to 1 and back to 0 to trigger page change listener
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);
    }

    /**
     * Removes the previous row and creates new dots each time instead of retinting, so a changed
     * page count shows up. Example: with 3 pages and position 2 selected, three inactive dots are
     * added and the third is then tinted active. The length check skips tinting when the adapter
     * is empty.
     */
    private void addBottomDots(int currentPage) {
        removeAllViews();

        for (int i = 0; i < mDots.length; ++i) {
            mDots[i] = makeDot();
            addView(mDots[i]);
        }

        if (mDots.length > 0) {
            // currentPage must be below the dot count captured at page selection.
            mDots[currentPage].getDrawable().setTint(mActiveColor);
        }
    }

    /**
     * Each dot gets its own GradientDrawable, so tinting one dot leaves the others unchanged. The
     * value 10 is converted through MeasurementUtil.pxToDp for the size and the end margin.
     */
    private ImageView makeDot() {
        GradientDrawable circleShape = new GradientDrawable();
        circleShape.setShape(GradientDrawable.OVAL);

        ImageView imageView = new ImageView(mContext);
        imageView.setImageDrawable(circleShape);
        imageView.getDrawable().setTint(mInactiveColor);

        int size = (int) MeasurementUtil.pxToDp(mContext, 10);
        int margin = (int) MeasurementUtil.pxToDp(mContext, 10);
        LayoutParams params = new LayoutParams(size, size);

        params.setMarginEnd(margin);
        params.setMarginEnd(margin);
        imageView.setLayoutParams(params);

        return imageView;
    }

    /**
     * Only stores the color; existing dots keep their tint until the next page selection rebuilds
     * the row.
     */
    public void setActiveColor(int color) {
        this.mActiveColor = color;
    }

    @BindingAdapter("activeColor")
    public static void setActiveColor(DotsPageIndicatorView view, int color) {
        view.setActiveColor(color);
    }

    public void setInactiveColor(int color) {
        this.mInactiveColor = color;
    }

    @BindingAdapter("inactiveColor")
    public static void setInactiveColor(DotsPageIndicatorView view, int color) {
        view.setInactiveColor(color);
    }
}
