/*
 * Binds a title, an icon and an enabled flag onto a ConstraintLayout root that holds an ImageView
 * icon and a TextView title. Each setter stores its value, sets its own dirty bit, notifies its
 * property id and requests a rebind. executeBindings then updates only the views whose bits, or
 * the full-invalidation bit 0x8, are set. The dirty word is read and written only while
 * synchronized on the instance.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BigFatButtonLayoutBindingImpl extends BigFatButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BigFatButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the title text view; no id map or
        // included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BigFatButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.bigFatButtonIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every update mask in executeBindings includes it, so a
                // full invalidation refreshes the icon, the text and the enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id must match the id its setter notifies.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isEnabled == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean; a null value throws
            // NullPointerException.
            setIsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 selects the text update in executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 selects the icon update through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x4 selects the alpha and click-state update through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during binding
            // queue another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        boolean isEnabled = mIsEnabled;
        float isEnabledViewAlpha06f1 = 0;
        boolean notIsEnabled = false;

        // Mask 0xc means isEnabled (0x4) or full invalidation (0x8); for example,
        // setIsEnabled(false) leaves dirtyFlags at 0x4, so this block runs and the alpha becomes
        // 0.6f.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read isEnabled ? 1.0f : 0.6f
            isEnabledViewAlpha06f1 = ((isEnabled) ? (1.0f) : (0.6f));
            // read !isEnabled
            notIsEnabled = !isEnabled;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for mask 0xa, meaning icon (0x2) or full invalidation (0x8); a null icon is
            // passed on as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bigFatButtonIcon, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setClickable(notIsEnabled);
            this.rootLayout.setFocusable(notIsEnabled);
            // setAlpha exists only from API level 11, so on older builds the alpha is not applied.
            if(getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(isEnabledViewAlpha06f1);
            }
        }
        // Mask 0x9 means title (0x1) or full invalidation (0x8); after setTitle alone, dirtyFlags
        // is 0x1, so only this text update runs and the icon and enabled blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): null
        flag 4 (0x10L): isEnabled ? 1.0f : 0.6f, isEnabled false
        flag 5 (0x20L): isEnabled ? 1.0f : 0.6f, isEnabled true
    flag mapping end*/
}
