/*
 * Wires the settings screen to its fragment and view model. Setting either variable stores it,
 * raises a dirty bit and schedules a rebind. executeBindings then reads the company logo and email
 * LiveData from the view model, registers for their changes, and pushes their values into the logo
 * image and the email text. On a full invalidation (bit 0x10) it also sets fixed icons, titles and
 * click listeners on the profile and logout rows and fills in the version text. Row taps come back
 * through _internalCallbackOnClick, which forwards them to whatever fragment is set at that
 * moment.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo holder is found by id and goes to slot 6. Slots 0 to 5 hold the views that
        // expressions use, which makes the seven slots counted below.
        sViewsWithIds.put(R.id.settings_companyLogoHolder, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView4;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, with slot 0 for the companyLogo LiveData
        // and slot 1 for the email LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[5];
        this.mboundView5.setTag(null);
        // The tags on the exposed views are cleared too, because expressions also write to them.
        this.settingsEmailTextView.setTag(null);
        this.settingsVersionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 for the profile row's listener above and 2 for this
        // logout one, and _internalCallbackOnClick switches on that id.
        mCallback93 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the sourceless flag, and it is part of both the 0x19 and 0x1a masks. A
                // full invalidation therefore reloads the logo and email as well as the fixed row
                // setup, since 0x10 & 0x19 = 0x10, which is nonzero.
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
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.settings.SettingsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.settings.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment, and no mask in executeBindings tests it, because the
            // click callbacks read mFragment when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes executeBindings fetch
            // both LiveData again and move its observers over to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true tells
        // the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCompanyLogo((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelGetEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCompanyLogo(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelGetCompanyLogo, int fieldId) {
        // A LiveData update reports field id 0, which is BR._all, so each emitted value marks the
        // logo dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetEmail, int fieldId) {
        // The email is marked dirty in the same way, with bit 0x2 set on each whole-object change.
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
        // Copying and zeroing the flags under the lock means setters that run during this pass set
        // fresh bits for the next rebind rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionText = null;
        com.quanolin.app.mobile.views.fragments.settings.SettingsFragment fragment = mFragment;
        com.quanolin.app.mobile.views.fragments.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        android.graphics.drawable.Drawable viewModelCompanyLogoGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCompanyLogo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;

        // The version string is formatted only on a full invalidation, using str_version with
        // AppVersion.current as its argument.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @string/str_version(AppVersion.current)
                versionText = settingsVersionTextView.getResources().getString(R.string.str_version, com.quanolin.app.mobile.components.app.AppVersion.current);
        }
        // 0x1b is the union of the logo mask 0x19 and the email mask 0x1a, so both reads are
        // skipped when neither mask is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCompanyLogo()
                            viewModelCompanyLogo = viewModel.getCompanyLogo();
                        }
                        // Registering with a null LiveData drops the observer from any earlier
                        // LiveData in slot 0. A non-null LiveData is observed, so its changes come
                        // back through onFieldChange.
                        updateLiveDataRegistration(0, viewModelCompanyLogo);
                        // With no view model or no LiveData, the drawable stays null and the image
                        // is given null.
                        if (viewModelCompanyLogo != null) {
                            // read viewModel.getCompanyLogo().getValue()
                            viewModelCompanyLogoGetValue = viewModelCompanyLogo.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Slot 1 follows the same rule for the email LiveData.
                        updateLiveDataRegistration(1, viewModelEmail);
                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
        }
        // For example, after only setViewModel the dirty flags are 0x8. Since 0x8 & 0x19 = 0x8,
        // the logo is applied, and since 0x8 & 0x10 = 0, the rows below are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCompanyLogoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The rows' listeners, icons and titles are fixed, so they are set only on a full
            // invalidation and kept through later passes.
            this.mboundView4.setOnClickListener(mCallback92);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setHasAccessory(this.mboundView4, true);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_profile));
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView4, this.mboundView4.getResources().getString(R.string.str_profile));
            this.mboundView5.setOnClickListener(mCallback93);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_logout));
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView5, this.mboundView5.getResources().getString(R.string.str_logout));
            // versionText is filled at this point because the same 0x10 bit computed it earlier in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsVersionTextView, versionText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEmailTextView, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.settings.SettingsFragment fragment = mFragment;
                // fragment.onProfileItemClicked(callbackArg_0)


                fragmentJavaLangObjectNull = (fragment) != (null);
                // A tap before setFragment, or after the fragment is set to null, is ignored.
                if (fragmentJavaLangObjectNull) {




                    fragment.onProfileItemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.settings.SettingsFragment fragment = mFragment;
                // fragment.onLogoutItemClicked()


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Unlike the profile row, the logout handler is called without the tapped
                    // view.
                    fragment.onLogoutItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyLogo
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
