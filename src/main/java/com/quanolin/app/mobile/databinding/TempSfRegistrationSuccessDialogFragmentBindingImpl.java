/*
 * Links the success dialog layout's single button to a dialog fragment. A full invalidation
 * installs one click listener, and each tap is forwarded to onCloseButtonTapped on whatever
 * fragment is set at that moment. Setting the fragment marks bit 0x1 and requests a rebind.
 * executeBindings acts only on bit 0x2 from invalidateAll, so the listener is installed once and
 * is not reinstalled when the fragment changes.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TempSfRegistrationSuccessDialogFragmentBindingImpl extends TempSfRegistrationSuccessDialogFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views found by id alone, mapBindings fills only the two tagged slots: the root
        // in slot 0 and the button in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public TempSfRegistrationSuccessDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TempSfRegistrationSuccessDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // Zero observable local fields, so nothing is registered and no field change can dirty
        // this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first pass installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.self is accepted; any other id returns false to tell the caller this layout has
        // no such variable.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationSuccessDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationSuccessDialogFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this rebind changes no view; the new
            // fragment takes effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits set during the pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationSuccessDialogFragment self = mSelf;

        // Only a full invalidation installs the listener; the listener needs no refresh because it
        // reads mSelf on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    /**
     * sourceId is not checked because there is only one callback, with id 1; the fragment is read
     * once, and a tap with none set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationSuccessDialogFragment self = mSelf;



        // self.onCloseButtonTapped(callbackArg_0)
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {


            self.onCloseButtonTapped(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
