/*
 * Fills four text views from the view model's registrant and sends clicks on the back and send
 * buttons to the fragment's handlers. Three dirty bits drive executeBindings: 0x1 when the
 * fragment is set, 0x2 when the view model is set, and 0x4 for a full refresh, which the
 * constructor requests. The texts are rewritten whenever 0x2 or 0x4 is pending and the listeners
 * only on 0x4. Each click reads mSelf at click time, so the fragment can be set in any order
 * relative to binding.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the registrant's name, email, phone and company from the view model, and routes the back
 * and send buttons to GoldSubscriptionPlanFormFragment. The registrant is a plain getter, so it is
 * read when the view model is set and on full invalidation.
 */
public class GoldSubscriptionPlanFormFragmentBindingImpl extends GoldSubscriptionPlanFormFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings has only the seven tagged views to
     * collect.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback128;

    public GoldSubscriptionPlanFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 6 the back and send buttons, and 2 to 5 the name,
        // email, phone and company texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoldSubscriptionPlanFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since the registrant is read through plain getters and nothing
        // notifies this binding of its changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback128 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Sets only 0x4 and schedules binding, so the first pass attaches both listeners and
        // writes the texts, which are null until a view model with a registrant is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending 0x1 or 0x2; nothing is lost because 0x4 alone
                // makes executeBindings redo both the listeners and the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the flags, and again after either setter
        // runs.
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
        // Ids other than self and viewModel return false; a value of the wrong class throws
        // ClassCastException at the cast.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // 0x1 matches neither mask tested in executeBindings, so the rebind leaves the views
            // unchanged; the new fragment takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that self changed.
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads the registrant and rewrites
            // all four texts even if only one field differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no change ever arrives here and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a setter that runs mid-pass sets its bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppRegistrantFullName = null;
        java.lang.String viewModelAppRegistrantEmail = null;
        java.lang.String viewModelAppRegistrantPhoneNumber = null;
        java.lang.String viewModelAppRegistrantCompanyName = null;
        com.quanolin.app.mobile.models.AppRegistrant viewModelAppRegistrant = null;
        com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment self = mSelf;
        com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormViewModel viewModel = mViewModel;

        // 0x6 is a new view model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the registrant stays null, so the texts are cleared just as
                // for a missing registrant.
                if (viewModel != null) {
                    // read viewModel.appRegistrant
                    viewModelAppRegistrant = viewModel.getAppRegistrant();
                }


                // A null registrant leaves all four texts empty.
                if (viewModelAppRegistrant != null) {
                    // read viewModel.appRegistrant.fullName
                    viewModelAppRegistrantFullName = viewModelAppRegistrant.getFullName();
                    // read viewModel.appRegistrant.email
                    viewModelAppRegistrantEmail = viewModelAppRegistrant.getEmail();
                    // read viewModel.appRegistrant.phoneNumber
                    viewModelAppRegistrantPhoneNumber = viewModelAppRegistrant.getPhoneNumber();
                    // read viewModel.appRegistrant.companyName
                    viewModelAppRegistrantCompanyName = viewModelAppRegistrant.getCompanyName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback127);
            // Both listeners are attached only on 0x4; they are final objects that read mSelf when
            // clicked, so they never need reattaching after setSelf.
            this.mboundView6.setOnClickListener(mCallback128);
        }
        // Example: setViewModel on a model whose registrant has no company sets 0x2; 0x2 & 0x6 is
        // nonzero, so all four setText calls run with the company text null, while 0x2 & 0x4 is
        // zero and the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppRegistrantFullName);
            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new one, so rewriting unchanged fields costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAppRegistrantEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAppRegistrantPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAppRegistrantCompanyName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the back button and 2 the send button; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self.onBackButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // A back click while mSelf is null is ignored.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    self.onBackButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self.onSendRequestButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // Same null rule for the send button: no fragment, no request.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    self.onSendRequestButtonClicked(callbackArg_0);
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
