/*
 * A ViewPager that shows an array of drawables as swipeable pages and sizes its own height so the
 * area inside its padding is three quarters as tall as it is wide; setCards swaps in a new adapter
 * for each call.
 */
package com.quanolin.app.mobile.views.components.ricslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RicSlider extends ViewPager {
    private Context mContext;

    public RicSlider(Context context) {
        this(context, null);
    }

    public RicSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // The gap between pages is half the end padding, so a padding end of 32 px gives a 16 px
        // margin.
        setPageMargin(getPaddingEnd()/2);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // set height to 75% of the available width
        double heightRatio = 0.75;

        double width = getMeasuredWidth()-this.getPaddingStart()-this.getPaddingEnd();

        // Worked example: measured width 400 with start and end padding of 20 gives a content
        // width of 360, so the height is 270 plus top and bottom padding of 10 each, for 290.
        int desiredHeight = (int) Math.round(width*heightRatio)+this.getPaddingTop()+this.getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), desiredHeight);



        // The same size is also written into the layout params and reapplied, so the computed
        // height replaces whatever the layout declared.
        getLayoutParams().height=(int) Math.round(width*heightRatio)+this.getPaddingTop()+this.getPaddingBottom();
        getLayoutParams().width=getMeasuredWidth();
        setLayoutParams(getLayoutParams());


    }


    public void setCards(Drawable[] rics) {
        setAdapter(new RicSliderPagerAdapter(mContext, rics));
    }

}
