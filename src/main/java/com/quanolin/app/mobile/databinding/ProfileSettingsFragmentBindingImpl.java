/*
 * Binds the profile settings layout to a ProfileSettingsFragment, stored as self, and a
 * ProfileSettingsViewModel through the Data Binding library. Setters and LiveData change handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Four LiveData values from the view model
 * are observed under local ids 0 to 3: whether the profile can be edited, the current user (read
 * twice, once for name and phone and once for email) and a text for the last row. Clicks on the
 * five clickable rows all go through one listener interface and are routed by source id to methods
 * on the fragment.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Implements OnClickListener.Listener so that every row listener built in the constructor reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class ProfileSettingsFragmentBindingImpl extends ProfileSettingsFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label view has an id but no binding tag, so it is looked up through this table into
        // slot 7 of the bindings array; slots 0 to 6 hold tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listViewEditItem_label, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewEditItem mboundView1;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewEditItem mboundView2;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewEditItem mboundView3;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewEditItem mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for the LiveData local ids 0 to 3 (canUpdateProfile,
     * currentUser, crmSsoInfoText, getCurrentUser), 0x10 for self, 0x20 for viewModel and 0x40 for
     * full invalidation. The all-ones start value is replaced by 0x40 when the constructor calls
     * invalidateAll, and every section mask includes 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ProfileSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots. Indexes 0 to 6 come from tagged views and 7 comes from
        // sViewsWithIds; sIncludes is null because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the LiveData ids 0 to 3 handled
        // in onFieldChange; slots 7 and 6 become the label and text fields of the base class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags only let mapBindings locate these views, so they are reset to null once each
        // view is held in a field.
        this.listViewEditItemTextContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanolin.app.mobile.views.components.listitem.ListViewEditItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quanolin.app.mobile.views.components.listitem.ListViewEditItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanolin.app.mobile.views.components.listitem.ListViewEditItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanolin.app.mobile.views.components.listitem.ListViewEditItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 5);
        // Source ids: mCallback60 to mCallback63 carry 1 to 4 for rows mboundView1 to mboundView4,
        // and mCallback64 carries 5 for mboundView5. All five must exist before invalidateAll,
        // because the first executeBindings attaches them.
        mCallback62 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so any
                // bits already pending are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 from setSelf, even though
            // executeBindings then updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // self and viewModel are the variables this layout declares. Any other id returns false
        // and changes nothing.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that the click callbacks use. Its bit 0x10 appears in no mask of
     * executeBindings, so setting it alone rebinds nothing, and later taps simply reach the new
     * fragment.
     */
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    /**
     * Marks 0x20, which all four view-model section masks contain, so the next pass re-reads and
     * re-registers every LiveData value from the new view model; with null it binds null texts and
     * false. Example: setViewModel(vm) with nothing else pending leaves dirty 0x20, so the edit,
     * user, text and email sections run but the fixed captions (0x40) do not.
     */
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanUpdateProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUser((androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCrmSsoInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCurrentUser((androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanUpdateProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanUpdateProfile, int fieldId) {
        // Any fieldId other than BR._all returns false and leaves mDirtyFlags alone. The three
        // handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUser(androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel> ViewModelCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrmSsoInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCrmSsoInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentUser(androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel> ViewModelGetCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanUpdateProfileGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanUpdateProfile = null;
        java.lang.String viewModelCurrentUserGetCurrentUserPhoneNumber = null;
        com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCrmSsoInfoText = null;
        java.lang.String viewModelCrmSsoInfoTextJavaLangString = null;
        com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsViewModel viewModel = mViewModel;
        com.quanolin.app.mobile.models.data.UserDataModel viewModelCurrentUserGetValueGetCurrentUser = null;
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel> viewModelCurrentUser = null;
        java.lang.String viewModelCurrentUserGetCurrentUserFullName = null;
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.data.UserDataModel> viewModelGetCurrentUser = null;
        com.quanolin.app.mobile.models.data.UserDataModel viewModelGetCurrentUserGetValueGetCurrentUser = null;
        java.lang.String viewModelGetCurrentUserGetEmail = null;

        // 0x6f is every bit except 0x10, so a change to self alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canUpdateProfile
                    viewModelCanUpdateProfile = viewModel.getCanUpdateProfile();
                }
                // Points the observer for local id 0 at whatever LiveData the view model now
                // returns, so later changes to it come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCanUpdateProfile);


                // safeUnbox turns a missing value into false, so a null view model, LiveData or
                // value leaves all four rows non-editable.
                if (viewModelCanUpdateProfile != null) {
                    // read viewModel.canUpdateProfile.getValue()
                    viewModelCanUpdateProfileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUpdateProfile.getValue());
                }
            }
            // Name and phone both come from the same user value, and both stay null when that
            // value is null.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.getCurrentUser();
                }
                updateLiveDataRegistration(1, viewModelCurrentUser);


                if (viewModelCurrentUser != null) {
                    // read viewModel.currentUser.getValue()
                    viewModelCurrentUserGetValueGetCurrentUser = viewModelCurrentUser.getValue();
                }


                if (viewModelCurrentUserGetValueGetCurrentUser != null) {
                    // read viewModel.currentUser.getValue().phoneNumber
                    viewModelCurrentUserGetCurrentUserPhoneNumber = viewModelCurrentUserGetValueGetCurrentUser.getPhoneNumber();
                    // read viewModel.currentUser.getValue().fullName
                    viewModelCurrentUserGetCurrentUserFullName = viewModelCurrentUserGetValueGetCurrentUser.getFullName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.crmSsoInfoText
                    viewModelCrmSsoInfoText = viewModel.getCrmSsoInfoText();
                }
                updateLiveDataRegistration(2, viewModelCrmSsoInfoText);


                if (viewModelCrmSsoInfoText != null) {
                    // read viewModel.crmSsoInfoText.getValue()
                    viewModelCrmSsoInfoTextJavaLangString = viewModelCrmSsoInfoText.getValue();
                }
            }
            // Reads getCurrentUser again under its own local id 3, so the email row depends on
            // this registration separately from the name and phone rows.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentUser()
                    viewModelGetCurrentUser = viewModel.getCurrentUser();
                }
                updateLiveDataRegistration(3, viewModelGetCurrentUser);


                if (viewModelGetCurrentUser != null) {
                    // read viewModel.getCurrentUser().getValue()
                    viewModelGetCurrentUserGetValueGetCurrentUser = viewModelGetCurrentUser.getValue();
                }


                if (viewModelGetCurrentUserGetValueGetCurrentUser != null) {
                    // read viewModel.getCurrentUser().getValue().getEmail()
                    viewModelGetCurrentUserGetEmail = viewModelGetCurrentUserGetValueGetCurrentUser.getEmail();
                }
            }
        }

        // Each apply block below uses the same mask as its read block, so a view is written only
        // when the values it shows were re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listViewEditItemTextContent, viewModelCrmSsoInfoTextJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The editable state drives focus, the edit icon and whether the row listener is
            // attached and clickable, for all four rows together. Example: canUpdateProfile
            // posting false marks 0x1, and only this block runs, turning all four rows off.
            this.mboundView1.setFocusable(viewModelCanUpdateProfileGetValue);
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setShowsEditIcon(this.mboundView1, viewModelCanUpdateProfileGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback60, viewModelCanUpdateProfileGetValue);
            this.mboundView2.setFocusable(viewModelCanUpdateProfileGetValue);
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setShowsEditIcon(this.mboundView2, viewModelCanUpdateProfileGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback61, viewModelCanUpdateProfileGetValue);
            this.mboundView3.setFocusable(viewModelCanUpdateProfileGetValue);
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setShowsEditIcon(this.mboundView3, viewModelCanUpdateProfileGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback62, viewModelCanUpdateProfileGetValue);
            this.mboundView4.setFocusable(viewModelCanUpdateProfileGetValue);
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setShowsEditIcon(this.mboundView4, viewModelCanUpdateProfileGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback63, viewModelCanUpdateProfileGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fixed captions and the mboundView5 listener are set only on full invalidation, which
            // happens once from the constructor unless invalidateAll is called again.
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setCaption(this.mboundView1, mboundView1.getResources().getString(R.string.str_username));
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setCaption(this.mboundView2, mboundView2.getResources().getString(R.string.str_password));
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setTitle(this.mboundView2, mboundView2.getResources().getString(R.string.str_placeholder_password));
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setCaption(this.mboundView3, mboundView3.getResources().getString(R.string.str_name));
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setCaption(this.mboundView4, mboundView4.getResources().getString(R.string.str_phone_number));
            this.mboundView5.setOnClickListener(mCallback64);
        }
        // Row mboundView1 shows the email from the id 3 registration, while rows mboundView3 and
        // mboundView4 below take name and phone from the id 1 registration.
        if ((dirtyFlags & 0x68L) != 0) {

            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setTitle(this.mboundView1, viewModelGetCurrentUserGetEmail);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setTitle(this.mboundView3, viewModelCurrentUserGetCurrentUserFullName);
            com.quanolin.app.mobile.views.components.listitem.ListViewEditItem.setTitle(this.mboundView4, viewModelCurrentUserGetCurrentUserPhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener wrapper in the constructor: 1 to 4
        // are rows mboundView1 to mboundView4, and 5 is mboundView5. In each case the tapped view
        // is passed on, and a null fragment drops the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self != null
                boolean viewModelJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onUserNameItemTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onPasswordItemTapped(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onFullNameItemTapped(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;
                // self != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onPhoneNumberItemTapped(callbackArg_0);
                }
                break;
            }
            // mboundView5 gets its listener in the 0x40 block with no clickable flag, so this case
            // runs whatever canUpdateProfile holds.
            case 5: {
                // localize variables for thread safety
                // self != null
                boolean viewModelJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment self = mSelf;



                viewModelJavaLangObjectNull = (self) != (null);
                if (viewModelJavaLangObjectNull) {


                    self.onCrmSsoItemTapped(callbackArg_0);
                }
                break;
            }
        }
    }
}
