/*
 * Connects the login screen's views to a LoginFragment and a LoginViewModel through Android data
 * binding. Setting either variable, or a change in the view model's isLoggingIn LiveData, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits
 * under the object's lock and pushes enabled state, button text and progress visibility into the
 * views. Click listeners and input length limits are applied only on a full invalidate. Each click
 * wrapper reports a numeric source id back to _internalCallbackOnClick, which forwards the click
 * to the matching fragment handler when a fragment is set.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Implements the callback listener interface so that each click wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout's plain view ids to slots 11 to 20 of the bindings array; the
        // constructor hands those slots to the superclass as named views, while slots 0 to 10 are
        // the views this class binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeback1, 11);
        sViewsWithIds.put(R.id.loginFragment_errorContainer, 12);
        sViewsWithIds.put(R.id.loginFragment_errorTextView, 13);
        sViewsWithIds.put(R.id.loginFragment_emailTextInputLayout, 14);
        sViewsWithIds.put(R.id.loginFragment_passwordTextInputLayout, 15);
        sViewsWithIds.put(R.id.loginFragment_createAccountTextView, 16);
        sViewsWithIds.put(R.id.welcomeback2, 17);
        sViewsWithIds.put(R.id.textView19, 18);
        sViewsWithIds.put(R.id.textView20, 19);
        sViewsWithIds.put(R.id.loginFragment_createAccountTextView2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover indices 0 to 20: 0 to 10 for bound views and 11 to 20 for the id'd
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData watched as field 0 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag no longer holds
        // that marker once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries the id that _internalCallbackOnClick switches on: 69 is 1, 74 is 6,
        // 72 is 4, 70 is 2, 73 is 5 and 71 is 3, so match a field to its handler by the second
        // argument, not by its number.
        mCallback74 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; it replaces the all-ones starting value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id but fragment and viewModel returns false so the caller can tell that this layout
        // does not declare that variable.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setFragment((com.quanolin.app.mobile.views.fragments.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.login.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.login.LoginViewModel ViewModel) {
        // Bit 0x4 is inside the 0xd mask, so a new view model makes executeBindings read its
        // isLoggingIn again and re-register the observer on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggingIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggingIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggingIn, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; returning true lets the caller schedule
        // a rebind, and any other field id is ignored.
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
        // Copying and zeroing mDirtyFlags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;
        com.quanolin.app.mobile.views.fragments.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelBaseLoginButtonEnabledPrimaryButtonTextIsLoggingInR1JavaLangObjectViewModelIsLoggingIn = null;
        boolean viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1 = false;
        java.lang.Boolean viewModelIsLoggingInViewModelIsLoggingInBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggingIn = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanViewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1Int00 = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanANDJavaLangObjectViewModelIsLoggingInBooleanNaBoolean = null;
        java.lang.Boolean viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1JavaLangObjectViewModelIsLoggingInBooleanNaBoolean = null;

        // 0xd is 0x1 | 0x4 | 0x8: recompute when isLoggingIn changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, viewModelIsLoggingIn stays null, the registration below
                // drops any earlier observer, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read viewModel.isLoggingIn
                    viewModelIsLoggingIn = viewModel.getIsLoggingIn();
                }
                // Registers this LiveData as local field 0 so its changes reach onFieldChange;
                // with the standard data binding library those updates arrive only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelIsLoggingIn);


                if (viewModelIsLoggingIn != null) {
                    // read viewModel.isLoggingIn.getValue()
                    viewModelIsLoggingInViewModelIsLoggingInBoolean = viewModelIsLoggingIn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggingInViewModelIsLoggingInBoolean);
            if((dirtyFlags & 0xdL) != 0) {
                // Example: isLoggingIn holds true, so the main button text becomes "", mboundView7
                // becomes VISIBLE and the inputs and buttons are disabled; false or null gives the
                // str_login text, GONE and enabled.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanANDJavaLangObjectViewModelIsLoggingInBooleanNaBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue()) ? "" : @string/str_login
            viewModelBaseLoginButtonEnabledPrimaryButtonTextIsLoggingInR1JavaLangObjectViewModelIsLoggingIn = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0) ? ("") : (mboundView6.getResources().getString(R.string.str_login)));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue())
            viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1JavaLangObjectViewModelIsLoggingInBooleanNaBoolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanANDJavaLangObjectViewModelIsLoggingInBooleanNaBoolean);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue()))
            viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1JavaLangObjectViewModelIsLoggingInBooleanNaBoolean);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingIn.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanViewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1Int00 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applies the values computed above; mboundView5 and mboundView8 are not included in this
        // enable list, so their enabled state stays as the layout left it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
            this.mboundView10.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
            this.mboundView3.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
            this.mboundView4.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
            this.mboundView6.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
            // While a login runs the button shows no text, leaving room for the progress bar made
            // visible below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBaseLoginButtonEnabledPrimaryButtonTextIsLoggingInR1JavaLangObjectViewModelIsLoggingIn);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingInBooleanViewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1Int00);
            this.mboundView9.setEnabled(viewModelBaseLoginButtonEnabledPrimaryButtonMaterialViewModelBaseLoginButtonEnabledPrimaryButtonState1);
        }
        // Bit 0x8 is set only by invalidateAll, so listeners and length limits are applied on a
        // full invalidate, not on each isLoggingIn change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView10.setOnClickListener(mCallback74);
            // Caps both text inputs at 255 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView3, 255);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView4, 255);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.mboundView8.setOnClickListener(mCallback72);
            this.mboundView9.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 6 go to the back, forgot password, login, onLoginToSilver and the two
        // provider login handlers; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onBackButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment was copied into a local first, so a setFragment(null) on another
                // thread cannot null it between this check and the call; with no fragment set the
                // click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment.onForgotPasswordButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onForgotPasswordButtonClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment.onLoginButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginButtonClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Unlike the other cases, this handler takes no view argument.
                    fragment.onLoginToSilver();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onLoginWithSalesforceButtonClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment.onLoginWithHubspotButtonClicked(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.login.LoginFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginWithHubspotButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoggingIn
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the viewModel.isLoggingIn conditionals
    flag mapping end*/
}
