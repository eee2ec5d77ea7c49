/*
 * Keeps the trial-expiration screen's email text and two buttons in step with the bound view model
 * and fragment. Setters raise bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits, re-reads the email only on a new view model or full invalidation, and attaches the
 * two click listeners only on full invalidation. Clicks arrive with source id 1 or 2 and are sent
 * to the fragment held at that moment.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the view model's email and routes the continue and discontinue buttons to
 * TrialExpirationFragment. The email is a plain property, so it is read when the view model is set
 * and on full invalidation.
 */
public class TrialExpirationFragmentBindingImpl extends TrialExpirationFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback126;

    public TrialExpirationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the email text at 1 and the two buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrialExpirationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the email is not observed. A later change inside the view model
        // shows up only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the lookup marker does not
        // remain on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback126 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, so the first pass both sets the email and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested (0x6 and 0x4), so it alone triggers a full
                // refresh.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing, so a caller can tell this layout does not
        // declare them.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // The 0x1 bit is in no mask executeBindings tests, so a new fragment alters no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model gives 0x2. 0x2 & 0x6 re-reads and sets the email, while
            // 0x2 & 0x4 is 0, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during the pass
            // raises fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment self = mSelf;
        java.lang.String viewModelEmail = null;
        com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationViewModel viewModel = mViewModel;

        // 0x6 is a new view model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the email stays null.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback125);
            // Both listeners are final objects, so attaching them once is enough; each later click
            // reads mSelf.
            this.mboundView3.setOnClickListener(mCallback126);
        }
        // A null email is passed to the adapter, which leaves the text view showing no text.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for continue, 2 for
        // discontinue.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self.onContinueButtonTapped(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                selfJavaLangObjectNull = (self) != (null);
                // A tap while no fragment is set is ignored.
                if (selfJavaLangObjectNull) {

                    self.onContinueButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self.onDiscontinueButtonTapped(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                selfJavaLangObjectNull = (self) != (null);
                // As with continue, a null fragment makes the tap do nothing; otherwise the tapped
                // view is passed through.
                if (selfJavaLangObjectNull) {

                    self.onDiscontinueButtonTapped(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
