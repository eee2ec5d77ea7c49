package com.quanolin.app.mobile.views.components.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.ListViewEditItemLayoutBinding;

/**
 * A custom list view item which contains additional controls for interacting with the item.
 *
 */
public class ListViewEditItem extends LinearLayout {
    private ListViewEditItemLayoutBinding mBinding;

    public ListViewEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.list_view_edit_item_layout, this, true);
        // The edit icon is shown unless a caller or the showsEditIcon attribute turns it off.
        mBinding.setShowsEditIcon(true); // By default, show edit icon

        // Disable direct clicking on the inflated root
        View view = getChildAt(0);
        view.setClickable(false);
    }

    /**
     * The title text to view in the first text view.
     * @param text The string to set as the title text.
     */
    public void setTitle(String text) {
        mBinding.setTitle(text);
    }

    /**
     * Lets layouts set the title through a "title" binding attribute; it delegates to the instance
     * setter.
     */
    @BindingAdapter("title")
    public static void setTitle(ListViewEditItem view, String title) {
        view.setTitle(title);
    }

    /**
     * The caption text to view in the second text view.
     * @param text The string to set as the caption text.
     */
    public void setCaption(String text) {
        mBinding.setCaption(text);
    }

    /**
     * Binding attribute "caption", delegating to setCaption.
     */
    @BindingAdapter("caption")
    public static void setCaption(ListViewEditItem view, String caption) {
        view.setCaption(caption);
    }

    /**
     * Determines whether to show the edit icon.
     * @param value true to show the icon, otherwise false.
     */
    public void setShowsEditIcon(boolean value) {
        mBinding.setShowsEditIcon(value);
    }

    /**
     * Binding attribute "showsEditIcon", delegating to setShowsEditIcon.
     */
    @BindingAdapter("showsEditIcon")
    public static void setShowsEditIcon(ListViewEditItem view, boolean value) {
        view.setShowsEditIcon(value);
    }
}
