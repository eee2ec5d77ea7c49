/*
 * Concrete binding for the register layout, whose only variable is the RegisterFragment stored as
 * self. It observes no LiveData, so its only dirty bits are 0x1 for setSelf and 0x2 for full
 * invalidation. Five click wrappers, each with its own source id, are attached to five views on
 * the first full bind. A tap reaches _internalCallbackOnClick, which reads the current fragment
 * and calls the handler for that id.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding tag go into slots 7 to 10, matching the casts passed
        // to the base constructor.
        sViewsWithIds.put(R.id.zohoIcon, 7);
        sViewsWithIds.put(R.id.msDynamicsIcon, 8);
        sViewsWithIds.put(R.id.legalStatementTextView, 9);
        sViewsWithIds.put(R.id.signInTextView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * 0x1 is set by setSelf and 0x2 by invalidateAll; the constructor replaces the all-ones start
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 for tagged views and 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because the layout binds no LiveData; this is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback87 to mCallback91 carry 1 to 5 and are attached to mboundView1, 3,
        // 4, 5 and 6 in executeBindings; mboundView2 gets no listener.
        mCallback87 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone drives every view update and 0x1
                // needs no view work.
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
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.register.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, and executeBindings checks only 0x2, so a new fragment does not
     * re-attach any listener; taps pick up the new fragment by reading mSelf at the moment they
     * happen.
     */
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.register.RegisterFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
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
        // Takes and clears the flags together, so a setSelf that arrives during the pass sets its
        // bit afresh.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;

        // Runs only on full invalidation, after which the listeners stay attached. Example:
        // setSelf alone leaves dirty 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
            this.mboundView5.setOnClickListener(mCallback90);
            this.mboundView6.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 is the Button mboundView1 and passes the tapped view on; cases 2 to 5 serve
        // mboundView3 to mboundView6 and call handlers that take no argument. In every case a null
        // fragment drops the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self != null
                boolean viewModelJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onBackButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onSalesforceButtonTapped();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onHubspotButtonTapped();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onZohoButtonTapped();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.register.RegisterFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onMsDynamicsButtonTapped();
                }
                break;
            }
        }
    }
}
