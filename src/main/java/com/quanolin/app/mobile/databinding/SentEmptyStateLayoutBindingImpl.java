/*
 * Binds the sent empty state layout by pulling the root LinearLayout and the message TextView out
 * of the inflated view tree. It keeps a dirty-flag word that records whether a rebind is pending.
 * No expression reads any variable here, so executeBindings only clears the flags, and setSelf
 * stores the view without marking anything dirty.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class SentEmptyStateLayoutBindingImpl extends SentEmptyStateLayoutBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table tells mapBindings to put messageTextView in slot 1 of the bindings array,
        // with the root in slot 0, which gives the slot count of 2 passed below.
        sViewsWithIds.put(R.id.messageTextView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SentEmptyStateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SentEmptyStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared here and then replaced by setRootTag, which ties the root view
        // to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no source (flag 1 in the mapping below). Any nonzero
                // value makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Any id but self returns false, telling the caller it was not taken.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.components.emptystates.SentEmptyStateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.components.emptystates.SentEmptyStateView Self) {
        // Only the field is stored, with no dirty bit and no rebind request, because no binding
        // expression reads self.
        this.mSelf = Self;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
