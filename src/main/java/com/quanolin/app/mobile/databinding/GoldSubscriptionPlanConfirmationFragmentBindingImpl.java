/*
 * Wires the one button in the confirmation layout to the fragment's onGotItButtonClicked, and
 * observes no data. The constructor maps the root and the button, builds one click listener with
 * source id 1, and calls invalidateAll, which leaves only the full-refresh bit 0x2 set. The next
 * executeBindings consumes that bit and attaches the listener. A click goes through that listener
 * to _internalCallbackOnClick, which reads mFragment at that moment. So setFragment may run before
 * or after binding; it only changes which fragment receives later clicks.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Routes the got-it button to GoldSubscriptionPlanConfirmationFragment. Nothing is observed.
 */
public class GoldSubscriptionPlanConfirmationFragmentBindingImpl extends GoldSubscriptionPlanConfirmationFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback123;

    public GoldSubscriptionPlanConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array mapBindings fills: index 0 is the root LinearLayout and
        // index 1 the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoldSubscriptionPlanConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's binding marker from the view now that the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root so later bind and getBinding lookups on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback123 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, which is when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation.GoldSubscriptionPlanConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation.GoldSubscriptionPlanConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so the rebind updates no view; the new
            // fragment is still used because clicks read mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the fragment changed.
        notifyPropertyChanged(BR.fragment);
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
            // Copying and zeroing the flags under the lock means a setFragment that runs during
            // this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation.GoldSubscriptionPlanConfirmationFragment fragment = mFragment;
        // Listeners are final, so they are attached only on a full invalidation; each click reads
        // the fragment held at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; 1 is the only one here, so
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onGotItButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation.GoldSubscriptionPlanConfirmationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // A click before setFragment, or after it was set to null, is dropped without
                // effect.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onGotItButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
