/*
 * Wires the force-update layout to a ForceUpdateActivity. The first button calls openPlayStore and
 * the second calls skipUpdate; the second is made INVISIBLE while the activity's isForceUpdate
 * LiveData holds true. Setting the activity, or a change in that LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads and re-registers the LiveData, and updates only the views whose bits are set.
 * Click listeners are attached only on the full-invalidation bit, which the constructor sets.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 5 of the six-slot bindings array; slots 0 to 2, the root
        // and both buttons, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.textView6, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, used for the isForceUpdate LiveData by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are captured; setRootTag marks the root so the binding
        // can later be found from it.
        this.button.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing into them; 0x4 re-attaches the
                // click listeners and also lies inside the 0x7 mask, so visibility is recomputed
                // too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example right after invalidateAll and until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but activity returns false.
        if (BR.activity == variableId) {
            setActivity((com.quanolin.app.mobile.views.activities.ForceUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quanolin.app.mobile.views.activities.ForceUpdateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 alone re-runs the visibility block, because the new activity may return a
            // different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsForceUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsForceUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityIsForceUpdate, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true signals that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> activityIsForceUpdate = null;
        com.quanolin.app.mobile.views.activities.ForceUpdateActivity activity = mActivity;
        java.lang.Boolean activityIsForceUpdateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityIsForceUpdateGetValue = false;
        int activityIsForceUpdateView2VISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read Activity.isForceUpdate
                    activityIsForceUpdate = activity.getIsForceUpdate();
                }
                // Called even when the LiveData is null, so that a previous activity's LiveData
                // stops being observed in slot 0.
                updateLiveDataRegistration(0, activityIsForceUpdate);


                if (activityIsForceUpdate != null) {
                    // read Activity.isForceUpdate.getValue()
                    activityIsForceUpdateGetValue = activityIsForceUpdate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Activity.isForceUpdate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxActivityIsForceUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activityIsForceUpdateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 record which branch was taken, matching flags 4 and 3 in the
                // mapping below.
                if(androidxDatabindingViewDataBindingSafeUnboxActivityIsForceUpdateGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Activity.isForceUpdate.getValue()) ? View.INVISIBLE : View.VISIBLE
                activityIsForceUpdateView2VISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxActivityIsForceUpdateGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback34);
            this.button2.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button2.setVisibility(activityIsForceUpdateView2VISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quanolin.app.mobile.views.activities.ForceUpdateActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // mActivity was copied to a local first, so a concurrent setActivity(null) cannot
                // clear it between this check and the call.
                if (activityJavaLangObjectNull) {




                    activity.openPlayStore(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.skipUpdate(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.isForceUpdate
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): activity.isForceUpdate.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): activity.isForceUpdate.getValue() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
