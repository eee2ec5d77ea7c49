/*
 * Pushes values from an OtherCrmViewModel into the screen's logo, name and email views, and feeds
 * email edits and button clicks back out. Setters and LiveData callbacks never touch views
 * directly: they only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the LiveData whose bits are set, moves its
 * observer to the current LiveData, and writes the values into the views. The bit meanings are
 * listed in the flag mapping at the end of the class, and every hex mask below depends on that
 * table.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Shows the CRM's logo and name from OtherCrmViewModel, keeps the email field and the view model's
 * email in step both ways, and routes the back and notify buttons to OtherCrmFragment.
 */
public class OtherCrmFragmentBindingImpl extends OtherCrmFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag. Slots 0 to
     * 5 come from tags, and 6 and 7 come from here, which is why mapBindings is asked for 8
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two background anchors carry ids but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 becomes the bottom-right anchor argument passed to the base constructor, and slot
        // 7 the top-left one.
        sViewsWithIds.put(R.id.bottomRightBgAnchorView, 6);
        sViewsWithIds.put(R.id.topLeftBgAnchorView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.crmName.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Two-way email field: the view model writes into it, and user edits go back through the
     * inverse listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Notify button, wired to the click callback with source id 2.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Source id 1 (mCallback130) is the back button and source id 2 is the notify button. Both end
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the email field. If the view model or its email LiveData
        // is null, the edit is silently dropped and the field keeps text the model never sees.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a setViewModel call in between cannot swap
            // the object after the null check.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // setValue delivers synchronously, so the email observer marks bit 0x4 and
                    // schedules a pass that writes the same string back into the field.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills an 8-slot array with the tagged and id-mapped
     * views.
     */
    public OtherCrmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the back button, slot 2 the logo ImageView, and slots 6 and 7 the anchors. All
     * four are handed to the base class, and the rest are kept here.
     */
    private OtherCrmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 crmLogoDrawable, 1 crmName, 2 email.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Each binding tag is cleared once its view is cached. The root tag, set below, is then
        // the only marker left.
        this.backButton.setTag(null);
        this.logoImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view, so binding that root again returns this instance.
        setRootTag(root);
        // listeners
        mCallback130 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests (0x31, 0x32, 0x34 and
                // 0x20). One full pass therefore reads all three LiveData and attaches all
                // listeners. For example, 0x20 & 0x31 = 0x20, which is not 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call until the next executeBindings clears the bits, even if that
        // pass would change no view.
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
        // Returns false for any id other than self or viewModel, and stores nothing.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x8 is not in 0x37 or any later mask, so a new self changes no view. The click
            // callbacks read mSelf only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x34, so a new view model makes all three LiveData be
            // fetched again and their observers moved.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration: 0 logo, 1 name, 2
        // email. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCrmLogoDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelCrmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCrmLogoDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelCrmLogoDrawable, int fieldId) {
        // A true return is what makes the base class request a rebind. Only the slot's own bit is
        // set, so only that view is refreshed.
        if (fieldId == com.quanolin.app.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrmName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCrmName, int fieldId) {
        if (fieldId == com.quanolin.app.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.quanolin.app.mobile.BR._all) {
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
        // Reading and zeroing inside one lock means a bit set while the pass runs is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelCrmLogoDrawable = null;
        android.graphics.drawable.Drawable viewModelCrmLogoDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCrmName = null;
        java.lang.String viewModelCrmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment self = mSelf;
        com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmViewModel viewModel = mViewModel;

        // 0x37: a LiveData change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is the logo bit, the view-model bit and the full bit. If only the name changed,
            // dirtyFlags is 0x2: 0x2 & 0x31 is 0, so the logo is skipped, while 0x2 & 0x32 is 0x2,
            // so the name is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crmLogoDrawable
                        viewModelCrmLogoDrawable = viewModel.getCrmLogoDrawable();
                    }
                    // Called even when the LiveData is null, so slot 0 stops observing the old
                    // view model's LiveData when the view model goes away.
                    updateLiveDataRegistration(0, viewModelCrmLogoDrawable);


                    // With no LiveData the drawable stays null, and the logo is cleared below.
                    if (viewModelCrmLogoDrawable != null) {
                        // read viewModel.crmLogoDrawable.getValue()
                        viewModelCrmLogoDrawableGetValue = viewModelCrmLogoDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crmName
                        viewModelCrmName = viewModel.getCrmName();
                    }
                    // Same registration step for slot 1, the name.
                    updateLiveDataRegistration(1, viewModelCrmName);


                    if (viewModelCrmName != null) {
                        // read viewModel.crmName.getValue()
                        viewModelCrmNameGetValue = viewModelCrmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Same registration step for slot 2, the email.
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback130);
            // Only the after-change inverse listener is installed. It is attached once on a full
            // invalidate, because it looks up mViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback131);
        }
        // A null drawable, from a missing view model or an empty LiveData, clears the logo.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImageView, viewModelCrmLogoDrawableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCrmNameGetValue);
        }
        // Runs when bit 0x4, 0x10 or 0x20 is set, including right after the user's own edit has
        // gone through setValue.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back button and 2 is the notify button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self.onBackButtonTapped(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // With no fragment bound, the click is ignored rather than throwing.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // The clicked view is passed through unchanged.
                    self.onBackButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self.onNotifyButtonTapped(callbackArg_0)
                com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {

                    // Same null-guarded forwarding as the back button, to the notify handler.
                    self.onNotifyButtonTapped(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.crmLogoDrawable
        flag 1 (0x2L): viewModel.crmName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): self
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
