/*
 * Pushes a list row's title, subtitle, icon and accessory flag into its five views, rewriting only
 * what changed. Each setter stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies listeners and schedules a rebind. executeBindings takes and clears the bits, derives a
 * visibility for the icon (null means GONE), for the subtitle (empty means GONE) and for the
 * accessory (false means GONE), and then applies each group only when its mask matches. The
 * constructor's invalidateAll sets the bit shared by every mask, so the first pass fills all the
 * views.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ListViewItem's title, subtitle, icon and accessory. The icon, the subtitle and the
 * accessory are hidden while they have nothing to show.
 */
public class ListViewItemLayoutBindingImpl extends ListViewItemLayoutBinding  {

    /**
     * Both stay null because the layout has no includes and no extra id'd views; views are found
     * by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListViewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed by binding tag: the container, the icon, the title,
        // the subtitle and the accessory image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListViewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets bind(view) on this root return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x11, 0x12, 0x14, 0x18), so the next pass rewrites all
                // five views. The flags are replaced rather than ORed, which is harmless because
                // the catch-all covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.hasAccessory == variableId) {
            setHasAccessory((boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAccessory(boolean HasAccessory) {
        this.mHasAccessory = HasAccessory;
        synchronized(this) {
            // Bit 0x1 selects the accessory blocks (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasAccessory);
        // Schedules executeBindings instead of running it, so consecutive setter calls can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 selects the icon blocks (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x4 selects the subtitle blocks (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 selects the title block (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to handle, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a setter that runs concurrently from being
            // lost; its bit goes to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasAccessory = mHasAccessory;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        int hasAccessoryViewVISIBLEViewGONE = 0;
        boolean iconJavaLangObjectNull = false;
        int iconJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean androidTextTextUtilsIsEmptySubTitle = false;
        int androidTextTextUtilsIsEmptySubTitleViewGONEViewVISIBLE = 0;

        // Mask 0x11 is hasAccessory (0x1) or invalidate-all (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(hasAccessory) {
                        // Bits 0x40/0x20 only record the branch taken; nothing later in this
                        // method tests them, and the same holds for 0x100/0x80 and 0x400/0x200.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hasAccessory ? View.VISIBLE : View.GONE
                hasAccessoryViewVISIBLEViewGONE = ((hasAccessory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 is icon (0x2) or invalidate-all. For example, setIcon(null) gives flags 0x2,
        // so iconJavaLangObjectNull is false and the icon view becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read icon != null
                iconJavaLangObjectNull = (icon) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(iconJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read icon != null ? View.VISIBLE : View.GONE
                iconJavaLangObjectNullViewVISIBLEViewGONE = ((iconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for both null and "". So setSubTitle("") gives flags 0x4, this
        // block yields GONE, and below the subtitle view gets empty text and is hidden.
        if ((dirtyFlags & 0x14L) != 0) {



                // read android.text.TextUtils.isEmpty(subTitle)
                androidTextTextUtilsIsEmptySubTitle = android.text.TextUtils.isEmpty(subTitle);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidTextTextUtilsIsEmptySubTitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read android.text.TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptySubTitleViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptySubTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
            // The drawable is set before the visibility changes, and both use the same mask, so
            // the view is shown only together with a non-null image.
            this.mboundView1.setVisibility(iconJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Mask 0x18 is title (0x8) or invalidate-all (0x10); the title view's visibility is never
        // changed.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
            // Applied in the same block as the text, so visibility always matches the subtitle
            // just set.
            this.mboundView3.setVisibility(androidTextTextUtilsIsEmptySubTitleViewGONEViewVISIBLE);
        }
        // The accessory image's drawable is not touched here; only its visibility follows
        // hasAccessory.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(hasAccessoryViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAccessory
        flag 1 (0x2L): icon
        flag 2 (0x4L): subTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): hasAccessory ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasAccessory ? View.VISIBLE : View.GONE
        flag 7 (0x80L): icon != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): icon != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
