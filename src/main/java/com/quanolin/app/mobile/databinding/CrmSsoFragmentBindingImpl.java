/*
 * Connects the CRM sign-on screen to its view model and fragment. The view model's linkText
 * LiveData fills mboundView2, its shouldShowSalesforceButton LiveData shows or hides the clickable
 * container mboundView1, and a click on that container calls the fragment's
 * onSalesforceButtonTapped. Setters and LiveData change handlers set bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then re-reads and re-registers only the dirty
 * LiveData slots (0 for link text, 1 for the visibility flag) and applies the matching view
 * updates. Registering a slot is what routes later LiveData changes back through onFieldChange
 * into the bits.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the shared OnClickListener object, created with source id 1, call
 * back into _internalCallbackOnClick.
 */
public class CrmSsoFragmentBindingImpl extends CrmSsoFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public CrmSsoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrmSsoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each LiveData that
        // updateLiveDataRegistration tracks.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10. Because that bit sits in every executeBindings mask, the first pass
        // also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in masks 0x1b, 0x19, 0x1a and 0x10, so invalidation forces
                // every block to run.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type for self or viewModel fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the executeBindings masks, so a new fragment changes no view. It takes
     * effect because the click handler reads mSelf at click time.
     */
    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the indices passed to updateLiveDataRegistration: 0 for linkText, 1 for
        // shouldShowSalesforceButton. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowSalesforceButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLinkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkText, int fieldId) {
        // A LiveData value change arrives as BR._all. Only that id marks the link text dirty, and
        // returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSalesforceButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowSalesforceButton, int fieldId) {
        // Same handling as the link text, but it sets bit 0x2, which feeds the 0x1a visibility
        // block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoFragment self = mSelf;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkText = null;
        int viewModelShouldShowSalesforceButtonViewVISIBLEViewGONE = 0;
        com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShouldShowSalesforceButtonValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSalesforceButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowSalesforceButton = null;
        java.lang.String viewModelLinkTextValue = null;

        // Mask 0x1b covers both LiveData bits, the view model bit and invalidation. The self bit
        // 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the LiveData reference stays null, so the text is
                    // bound as null.
                    if (viewModel != null) {
                        // read viewModel.linkText
                        viewModelLinkText = viewModel.getLinkText();
                    }
                    // Registering slot 0 means later changes to this LiveData call
                    // onChangeViewModelLinkText. Passing null clears the slot's previous
                    // registration.
                    updateLiveDataRegistration(0, viewModelLinkText);


                    if (viewModelLinkText != null) {
                        // read viewModel.linkText.getValue()
                        viewModelLinkTextValue = viewModelLinkText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowSalesforceButton
                        viewModelShouldShowSalesforceButton = viewModel.getShouldShowSalesforceButton();
                    }
                    updateLiveDataRegistration(1, viewModelShouldShowSalesforceButton);


                    // If the LiveData or its value is null, the Boolean stays null, and safeUnbox
                    // turns it into false, so the container ends up GONE. An explicit true makes
                    // it VISIBLE.
                    if (viewModelShouldShowSalesforceButton != null) {
                        // read viewModel.shouldShowSalesforceButton.getValue()
                        viewModelShouldShowSalesforceButtonValue = viewModelShouldShowSalesforceButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowSalesforceButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSalesforceButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowSalesforceButtonValue);
                // Records on the local copy which branch the visibility took. Only the masks below
                // decide which views are updated.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSalesforceButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowSalesforceButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShouldShowSalesforceButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSalesforceButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only invalidation carries bit 0x10, so the listener is attached once rather than on
        // every change. Its target is resolved through mSelf at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback65);
        }
        // Visibility is applied whenever the flag LiveData, the view model or invalidation is
        // dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelShouldShowSalesforceButtonViewVISIBLEViewGONE);
        }
        // Writes the link text, which may be null, under the same mask that read it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLinkTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoFragment self = mSelf;



        // Reading mSelf here rather than at bind time means the latest fragment set through
        // setSelf receives the click. If none is set, the click is ignored.
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {




            // sourceId is not checked because the only callback, mCallback65, was created with id
            // 1.
            self.onSalesforceButtonTapped(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkText
        flag 1 (0x2L): viewModel.shouldShowSalesforceButton
        flag 2 (0x4L): self
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.shouldShowSalesforceButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.shouldShowSalesforceButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
