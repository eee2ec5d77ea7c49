package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.ListViewItemLayoutBinding;

/**
 * A custom list view item with a title, subtitle, optional icon and accessory.
 *
 */
public class ListViewItem extends LinearLayout {
    private ListViewItemLayoutBinding mBinding;

    public ListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.list_view_item_layout, this, true);

        // Disable direct clicking on the inflated root
        View view = getChildAt(0);
        view.setClickable(false);
    }

    /**
     * The title text to view in the first text view.
     * @param text The string to set as the title text.
     */
    public void setTitle(String text) { mBinding.setTitle(text); }

    /**
     * Binding attribute "title", delegating to the instance setter.
     */
    @BindingAdapter("title")
    public static void setTitle(ListViewItem view, String title) {
        view.setTitle(title);
    }

    /**
     * The subtitle text to view in the second text view.
     * @param text The string to set as the subtitle text.
     */
    public void setSubTitle(String text) {
        mBinding.setSubTitle(text);
    }

    /**
     * Binding attribute "subTitle", delegating to setSubTitle.
     */
    @BindingAdapter("subTitle")
    public static void setSubTitle(ListViewItem view, String subTitle) {
        view.setSubTitle(subTitle);
    }

    /**
     * The optional icon to show in the list item.
     * @param icon The drawable to set as the icon.
     */
    public void setIcon(Drawable icon) {
        mBinding.setIcon(icon);
    }

    /**
     * Binding attribute "icon"; a null drawable is passed on unchanged to the binding.
     */
    @BindingAdapter("icon")
    public static void setIcon(ListViewItem view, Drawable icon) {
        view.setIcon(icon);
    }

    /**
     * Determines whether to show the accessory.
     * @param value true to show the accessory, otherwise false.
     */
    public void setHasAccessory(boolean value) {
        mBinding.setHasAccessory(value);
    }

    /**
     * Binding attribute "hasAccessory", delegating to setHasAccessory.
     */
    @BindingAdapter("hasAccessory")
    public static void setHasAccessory(ListViewItem view, boolean value) {
        view.setHasAccessory(value);
    }
}
