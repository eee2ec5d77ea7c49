/*
 * Wires the close button of the trial-expiration continue dialog to the bound fragment. The
 * binding observes no data, so its only work is attaching one click listener on a full
 * invalidation. A tap then reaches _internalCallbackOnClick, which forwards to whatever fragment
 * is set at that moment. The contact text view is captured by id for the fragment to fill in.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Routes the close button to TrialExpirationContinueDialogFragment; the contact text is only looked
 * up by id. Nothing is observed.
 */
public class TrialExpirationContinueDialogFragmentBindingImpl extends TrialExpirationContinueDialogFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The contact view is registered by id, so mapBindings stores it at index 2, the slot the
        // constructor casts to TextView and passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactTextView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback124;

    public TrialExpirationContinueDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the close button at 1 and the contact text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrialExpirationContinueDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no slots to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, the only one executeBindings tests, so the first pass attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 from setSelf is dropped. That is
                // harmless because no view depends on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, a nonzero dirty mask is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.self is declared here. Any other id returns false and changes nothing.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationContinueDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationContinueDialogFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // The 0x1 bit lies outside the 0x2 mask that executeBindings tests, so setting self
            // alters no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding was built with zero local fields, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a request arriving during the
            // pass raises fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationContinueDialogFragment self = mSelf;
        // Listeners are final, so they are attached only on a full invalidation; each click reads
        // the self held at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the close button, and no other id is created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self.onCloseButtonTapped(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationContinueDialogFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // A tap while no fragment is set is ignored. Otherwise the tapped view is passed
                // through unchanged.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    self.onCloseButtonTapped(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
