/*
 * A button-like compound view whose title, icon, icon size and enabled state are pushed into its
 * inflated layout. Each property has a binding adapter attribute and a plain setter, and each
 * static adapter only forwards to the instance setter of the same name. Title, icon and enabled
 * state go into binding variables, while icon size edits the icon view's layout params directly.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.databinding.BigFatButtonLayoutBinding;

public class BigFatButton extends ConstraintLayout {
    private View mRootView;
    private BigFatButtonLayoutBinding mBinding;

    public BigFatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = BigFatButtonLayoutBinding.inflate(inflater, this, true);
        mRootView = mBinding.getRoot();
        // Starts enabled, so the layout's isEnabled variable has a value before any binding sets
        // it.
        this.setIsEnabled(true);
        // Makes the inflated child non-clickable so that it does not consume taps and they reach
        // this outer view.
        getChildAt(0).setClickable(false);
    }

    @BindingAdapter("title")
    public static void setTitle(BigFatButton view, String title) {
        view.setTitle(title);
    }

    public void setTitle(String title) {
        mBinding.setTitle(title);
    }

    @BindingAdapter("icon")
    public static void setIcon(BigFatButton view, Drawable drawable) {
        view.setIcon(drawable);
    }

    public void setIcon(Drawable drawable) {
        mBinding.setIcon(drawable);
    }

    @BindingAdapter("iconSize")
    public static void setIconSize(BigFatButton view, float size) {
        view.setIconSize(size);
    }

    /**
     * Converts size through MeasurementUtil.pxToDp and uses it for both height and width, which
     * keeps the icon square. Setting the same params object again makes the icon lay out with the
     * new size.
     */
    public void setIconSize(float size) {
        ImageView imageView = mRootView.findViewById(R.id.bigFatButton_icon);
        imageView.getLayoutParams().height = (int) MeasurementUtil.pxToDp(mRootView.getContext(), size);
        imageView.getLayoutParams().width = (int) MeasurementUtil.pxToDp(mRootView.getContext(), size);
        imageView.setLayoutParams(imageView.getLayoutParams());
    }

    @BindingAdapter("isEnabled")
    public static void setIsEnabled(BigFatButton view, boolean isEnabled) {
        view.setIsEnabled(isEnabled);
    }

    public void setIsEnabled(boolean isEnabled) {
        mBinding.setIsEnabled(isEnabled);
    }
}
