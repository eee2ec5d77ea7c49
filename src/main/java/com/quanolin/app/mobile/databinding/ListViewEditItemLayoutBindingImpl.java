/*
 * Pushes the caption, the title and the edit-icon flag into the edit-item row's views, rewriting
 * only the views whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, fires a property-change notice and requests a rebind. executeBindings
 * takes and clears those bits in one step and checks each view against a mask of them. The caption
 * goes to the first TextView and the title to the second, and showsEditIcon switches the ImageView
 * between VISIBLE and GONE. The constructor calls invalidateAll, whose bit is part of every mask,
 * so the first pass fills every view.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ListViewEditItem's caption and title, and shows the edit icon only while showsEditIcon
 * is true.
 */
public class ListViewEditItemLayoutBindingImpl extends ListViewEditItemLayoutBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra id'd views, so
     * mapBindings finds views only by their binding tags.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListViewEditItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views, indexed by the binding tag each view carries in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListViewEditItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing the tag after the view is captured drops the binding marker, since the field
        // now holds the reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links this binding to the root view so a later bind(view) call finds it
        // again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x8. The masks in executeBindings
                // (0x9, 0xc, 0xa) all include 0x8, so the next pass rewrites the caption, the
                // title and the icon visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable was not taken by this layout.
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BR.showsEditIcon == variableId) {
            setShowsEditIcon((boolean) variable);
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
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            // Bit 0x1 selects the caption block (mask 0x9); the value is stored before the flag is
            // set, so the pass that sees the flag reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caption);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setShowsEditIcon(boolean ShowsEditIcon) {
        this.mShowsEditIcon = ShowsEditIcon;
        synchronized(this) {
            // Bit 0x2 selects the icon-visibility blocks (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showsEditIcon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 selects the title block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to and no
        // rebind follows from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        boolean showsEditIcon = mShowsEditIcon;
        java.lang.String title = mTitle;
        int showsEditIconViewVISIBLEViewGONE = 0;

        // Mask 0xa is showsEditIcon (0x2) or invalidate-all (0x8). For example, after only
        // setTitle the flags are 0x4, so this block and the icon update are skipped and only the
        // 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showsEditIcon) {
                        // Bits 0x20 and 0x10 record which branch of the visibility choice was
                        // taken; nothing later in this method reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showsEditIcon ? View.VISIBLE : View.GONE
                showsEditIconViewVISIBLEViewGONE = ((showsEditIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caption);
        }
        // Mask 0xc is title (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Uses the same mask as the block that computed the visibility, so the value applied here
        // is always the one just derived from showsEditIcon.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(showsEditIconViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): showsEditIcon
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): showsEditIcon ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showsEditIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
