/*
 * Binds forgot_password_fragment to a ForgotPasswordViewModel and a ForgotPasswordFragment. The
 * setters and the LiveData observer set bits in mDirtyFlags and request a rebind: 0x1 for the
 * isRetrievingPassword LiveData, 0x2 for the fragment, 0x4 for the view model and 0x8 for
 * invalidateAll. executeBindings then reads and clears the bits under the object lock. The
 * retrieve button is enabled when the view model's retrieving value is not true. Both buttons
 * route clicks through _internalCallbackOnClick, keyed by source id, to the fragment held at click
 * time.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.R;

/**
 * Implements OnClickListener.Listener so both button listeners call back into this one object with
 * their source ids.
 */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the email layout is found by id and stored at index 3; indexes 0 to 2 are the root
        // and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgotPassword_emailTextInputLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the isRetrievingPassword
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd test and the 0x8 test, so a full invalidate
                // rebinds the listeners and the enabled state.
                mDirtyFlags = 0x8L;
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
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so a new fragment alone changes no view; the click
            // handlers read mFragment when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the LiveData is read again from the new view model
            // and the slot-0 registration is moved to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRetrievingPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRetrievingPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRetrievingPassword, int fieldId) {
        // When fieldId is BR._all, this marks 0x1 and returns true, telling the base class the
        // binding must be updated. Any other field id is ignored.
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
            // Taking and zeroing the flags in one locked step keeps a change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment fragment = mFragment;
        boolean viewModelIsRetrievingPasswordPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue = false;
        java.lang.Boolean viewModelIsRetrievingPasswordPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet = null;
        com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet = null;
        boolean viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRetrievingPassword = null;

        // 0xd covers the LiveData, view model and full-invalidate bits. The fragment bit 0x2 is
        // left out because no view reads the fragment.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRetrievingPassword()
                    viewModelIsRetrievingPassword = viewModel.isRetrievingPassword();
                }
            // Keeps local field 0 pointed at the current LiveData, so its later changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, viewModelIsRetrievingPassword);


                // A null LiveData leaves the Boolean null, and safeUnbox then turns null into
                // false, so the button ends up enabled. For example, a value of true unboxes to
                // true, is negated to false, and disables the retrieve button.
                if (viewModelIsRetrievingPassword != null) {
                    // read viewModel.isRetrievingPassword().getValue()
                    viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet = viewModelIsRetrievingPassword.getValue();
                }
            // read androidxdatabindingViewDataBindingSafeUnboxviewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet
            viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet);
            // read !androidxdatabindingViewDataBindingSafeUnboxviewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGet
            viewModelIsRetrievingPasswordPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue = !viewModelIsRetrievingPasswordComQuanolinAppMobileComponentsObservableBooleanNullSafeGetPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue;
        }
        // Listeners are set only on a full invalidate; they never need replacing because they look
        // up the fragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2, whose clicks call onRetrievePasswordButtonClicked, is disabled while
            // the retrieving value is true.
            this.mboundView2.setEnabled(viewModelIsRetrievingPasswordPeekValueComQuanolinAppMobileComponentsObservableBooleanNullSafeGetTrue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mboundView1 and 2 is mboundView2, as fixed in the constructor; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The clicked view is passed on, whereas the retrieve handler in case 2 takes
                    // no argument.
                    fragment.onBackToLoginButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onRetrievePasswordButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
