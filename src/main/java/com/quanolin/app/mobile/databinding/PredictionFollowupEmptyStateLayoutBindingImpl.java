/*
 * Attaches one click listener to the layout's button on the first full bind, and forwards each
 * click to the view stored in mSelf. The binding pass never reads self, so setSelf only stores the
 * view and sets a bit. mDirtyFlags is read and cleared inside the object's lock.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.generated.callback.OnClickListener;

/**
 * Binds one layout's root LinearLayout and its single Button, routing the button's click to the
 * bound PredictionFollowupEmptyStateView.
 */
public class PredictionFollowupEmptyStateLayoutBindingImpl extends PredictionFollowupEmptyStateLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its clicks go through mCallback10, source id 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public PredictionFollowupEmptyStateLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries are mapped: index 0 is the root and index 1 is the button. There is no
        // include or id table, so both views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PredictionFollowupEmptyStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tags on the bound views are cleared before the root is tagged, so a later bind() on this
        // root finds this binding instead of remapping the views.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // The first pass must set flag 0x2, or the click listener would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 (self) bit is dropped. That is
                // harmless only because executeBindings never reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after setSelf, even though the pending pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // self is the only variable accepted. Any other id returns false so the caller can try
        // elsewhere, and the value is ignored.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Setting self only marks bit 0x1. No view reads self during binding, because the
            // click handler reads mSelf when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that self changed, separately from the rebind request
        // below.
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so any set during the pass carry over to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView self = mSelf;
        if ((dirtyFlags & 0x2L) != 0) {
            // The same listener object is reused on every pass. It is attached only on a full
            // invalidate, not when self changes.
            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView self = mSelf;
        // A null self makes the click a no-op instead of throwing.
        boolean selfNotNull = false;
        // self != null
        selfNotNull = self != null;
        // self.onAddFollowupButtonClicked()
        if (selfNotNull) {
            // The clicked view is not passed on, because the handler takes no arguments.
            self.onAddFollowupButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
