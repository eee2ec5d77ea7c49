package com.quanolin.app.mobile.views.components.ricslider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.quanolin.app.mobile.R;

/**
 *This adapter is used by the RicSlider component to display Rics in an adequate way.
 */

class RicSliderPagerAdapter extends PagerAdapter {

    private Drawable[] mRics;
    private LayoutInflater mLayoutInflater;

    RicSliderPagerAdapter(Context context, Drawable[] rics) {
        mRics = rics;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // Array length is fixed at construction; a null array fails here.
        return mRics.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflate ric layout
        View itemView = mLayoutInflater.inflate(R.layout.ric_slider_item_layout, container, false);

        // Find the image view on the Ric layout
        ImageView imageView = itemView.findViewById(R.id.ricSliderItem_imageView);

        //check if Ric isn't null
        if (mRics[position] != null) {
            //Set image on the ImageView
            imageView.setImageDrawable(mRics[position]);
        }

        // The item view itself is the key object, which isViewFromObject relies on.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to CardView, so the item layout's root must be a CardView or removal throws.
        container.removeView((CardView) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the inflated view.
        return view == object;
    }

}
