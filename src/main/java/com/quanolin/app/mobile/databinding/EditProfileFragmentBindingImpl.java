/*
 * Keeps the edit profile layout in step with three LiveData values of an EditProfileViewModel and
 * routes the update button to an EditProfileFragment. Each LiveData is observed in its own slot,
 * and a change marks its own dirty bit. executeBindings then recomputes only the views behind the
 * marked bits, reading the view model as set at that moment. Bit 0x8 (new view model) and 0x20
 * (full refresh) reach every block. The update click goes to whatever fragment is set when the
 * click happens, so setFragment needs no binding pass.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the edit profile screen: the title follows viewModel.screenTitle, only the fields of
 * viewModel.editingMode are shown, and while viewModel.isUpdating the update button is disabled
 * and the progress bar shows.
 */
public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so all eleven views are found by their layout
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the title, mboundView9 is the update button and mboundView10 is the
     * progress bar.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 the title, 2 to 8 the input layouts, 9 the update button
        // and 10 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 viewModel.screenTitle, 1 viewModel.editingMode and
        // 2 viewModel.isUpdating.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // These views were found by tag, so each tag is cleared once the view is captured.
        this.editProfileConfirmPasswordTextInputLayout.setTag(null);
        this.editProfileCurrentPasswordTextInputLayout.setTag(null);
        this.editProfileEmailTextInputLayout.setTag(null);
        this.editProfileFirstNameTextInputLayout.setTag(null);
        this.editProfileLastNameTextInputLayout.setTag(null);
        this.editProfileNewPasswordTextInputLayout.setTag(null);
        this.editProfilePhoneNumberTextInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which is in masks 0x29, 0x2a and 0x2c. A full pass
                // therefore recomputes every view and also attaches the click listener.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.editprofile.EditProfileViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.editprofile.EditProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.editprofile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new view model re-reads and re-registers
            // all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.editprofile.EditProfileFragment Fragment) {
        // Only the click handler reads fragment, and it reads mFragment when clicked.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the updateLiveDataRegistration calls: 0 is screenTitle, 1
        // editingMode, 2 isUpdating.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditingMode((androidx.lifecycle.LiveData<com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpdating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // A value change arrives as BR._all. Bit 0x1 limits the next pass to the title block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditingMode(androidx.lifecycle.LiveData<com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType> ViewModelEditingMode, int fieldId) {
        // Bit 0x2 limits the next pass to recomputing the seven visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdating(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUpdating, int fieldId) {
        // Bit 0x4 limits the next pass to the progress bar and the update button state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelScreenTitle = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType> viewModelEditingMode = null;
        com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType viewModelEditingModeGetValue = null;
        int viewModelEditingModeUSERNAMEViewVISIBLEViewGONE = 0;
        int viewModelEditingModePASSWORDViewVISIBLEViewGONE = 0;
        int viewModelEditingModeFULLNAMEViewVISIBLEViewGONE = 0;
        int viewModelEditingModePHONENUMBERViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUpdating = null;
        java.lang.Boolean viewModelIsUpdatingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdatingGetValue = false;
        int viewModelIsUpdatingViewVISIBLEViewINVISIBLE = 0;
        com.quanolin.app.mobile.views.fragments.editprofile.EditProfileViewModel viewModel = mViewModel;

        // 0x2f is the union of the three read masks. Fragment's 0x10 lies outside it, so no view
        // here depends on the fragment.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines screenTitle 0x1, viewModel 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.getScreenTitle();
                    }
                    // Re-registering on each pass moves slot 0 to the LiveData of the view model
                    // set now.
                    updateLiveDataRegistration(0, viewModelScreenTitle);


                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
            // 0x2a combines editingMode 0x2, viewModel 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editingMode
                        viewModelEditingMode = viewModel.getEditingMode();
                    }
                    updateLiveDataRegistration(1, viewModelEditingMode);


                    // A null LiveData or null value matches no mode, so all seven layouts become
                    // GONE. Example: PASSWORD shows the current, new and confirm password layouts
                    // and hides email, names and phone; USERNAME shows email; FULL_NAME shows
                    // first and last name; PHONE_NUMBER shows phone.
                    if (viewModelEditingMode != null) {
                        // read viewModel.editingMode.getValue()
                        viewModelEditingModeGetValue = viewModelEditingMode.getValue();
                    }


                    // read viewModel.editingMode.getValue() == EditProfileModeType.USERNAME ? View.VISIBLE : View.GONE
                    viewModelEditingModeUSERNAMEViewVISIBLEViewGONE = (((viewModelEditingModeGetValue) == (com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType.USERNAME)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.editingMode.getValue() == EditProfileModeType.PASSWORD ? View.VISIBLE : View.GONE
                    viewModelEditingModePASSWORDViewVISIBLEViewGONE = (((viewModelEditingModeGetValue) == (com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType.PASSWORD)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.editingMode.getValue() == EditProfileModeType.FULL_NAME ? View.VISIBLE : View.GONE
                    viewModelEditingModeFULLNAMEViewVISIBLEViewGONE = (((viewModelEditingModeGetValue) == (com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType.FULL_NAME)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.editingMode.getValue() == EditProfileModeType.PHONE_NUMBER ? View.VISIBLE : View.GONE
                    viewModelEditingModePHONENUMBERViewVISIBLEViewGONE = (((viewModelEditingModeGetValue) == (com.quanolin.app.mobile.views.fragments.editprofile.EditProfileModeType.PHONE_NUMBER)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c combines isUpdating 0x4, viewModel 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpdating
                        viewModelIsUpdating = viewModel.isUpdating();
                    }
                    updateLiveDataRegistration(2, viewModelIsUpdating);


                    // safeUnbox turns a missing value into false, so with no view model the
                    // progress bar is INVISIBLE and the button is enabled.
                    if (viewModelIsUpdating != null) {
                        // read viewModel.isUpdating.getValue()
                        viewModelIsUpdatingGetValue = viewModelIsUpdating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpdatingGetValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdatingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdating.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsUpdatingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdatingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            this.editProfileConfirmPasswordTextInputLayout.setVisibility(viewModelEditingModePASSWORDViewVISIBLEViewGONE);
            // The three password layouts share one computed value, so they always show and hide
            // together.
            this.editProfileCurrentPasswordTextInputLayout.setVisibility(viewModelEditingModePASSWORDViewVISIBLEViewGONE);
            this.editProfileEmailTextInputLayout.setVisibility(viewModelEditingModeUSERNAMEViewVISIBLEViewGONE);
            this.editProfileFirstNameTextInputLayout.setVisibility(viewModelEditingModeFULLNAMEViewVISIBLEViewGONE);
            this.editProfileLastNameTextInputLayout.setVisibility(viewModelEditingModeFULLNAMEViewVISIBLEViewGONE);
            this.editProfileNewPasswordTextInputLayout.setVisibility(viewModelEditingModePASSWORDViewVISIBLEViewGONE);
            this.editProfilePhoneNumberTextInputLayout.setVisibility(viewModelEditingModePHONENUMBERViewVISIBLEViewGONE);
        }
        // The title is set only when its own bits are in the snapshot, so editingMode or
        // isUpdating changes leave the text alone.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelScreenTitleGetValue);
        }
        // Example: isUpdating true makes the progress bar VISIBLE and disables update. False or
        // null gives INVISIBLE, which keeps its space in the layout, and enables the button.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelIsUpdatingViewVISIBLEViewINVISIBLE);
            this.mboundView9.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdatingGetValue);
        }
        // Attached only on the full-refresh bit; the listener stays in place across later partial
        // passes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView9.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.quanolin.app.mobile.views.fragments.editprofile.EditProfileFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click while no fragment is set does nothing; otherwise the fragment current at click
        // time receives the button view.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onUpdateButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenTitle
        flag 1 (0x2L): viewModel.editingMode
        flag 2 (0x4L): viewModel.isUpdating
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isUpdating.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isUpdating.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
