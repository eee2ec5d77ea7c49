/*
 * Binds the profile info layout to a ProfileInfoViewModel and a ProfileInfoFragment. The setters
 * mark dirty bits and request a rebind; executeBindings later reads the registrant LiveData and
 * copies its fields into the text views. Clicks on two buttons route through numbered callbacks
 * back into the fragment. A single long, mDirtyFlags, guarded by synchronizing on this, records
 * what changed, so setters and the binding pass agree on the remaining work. The constructor ends
 * with invalidateAll, so the first pass both writes the texts and installs the listeners.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the OnClickListener.Listener interface lets both callback objects report back to
 * _internalCallbackOnClick with their own id.
 */
public class ProfileInfoFragmentBindingImpl extends ProfileInfoFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both of these are null because the layout has no included layouts and no views tracked only
     * by id, so mapBindings fills the array from tagged views alone.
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
    /**
     * mboundView1 gets the back handler (callback id 1) and mboundView7 gets the continue handler
     * (id 2).
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * mboundView2 through mboundView5 show the full name, email, phone number and company name.
     * The last two are hidden when CRMSystem equals the HUBSPOT constant.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Both callbacks are built once in the constructor and reused; the first binding pass attaches
     * them, not the constructor.
     */
    private final android.view.View.OnClickListener mCallback26;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns an 8-slot array indexed by each view's binding tag number. Slot 6 is
     * timezoneTextView, which goes to the superclass field; the other slots become the private
     * mboundView fields.
     */
    public ProfileInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed fields: only the registrant LiveData, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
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
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.timezoneTextView.setTag(null);
        // This stores the binding on the root view so that a later bind call on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // The constructor starts the first pass here; nothing has been written to the views before
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them, which replaces the
                // all-ones initial value. A single 0x8 bit is enough: 0x8 & 0xd = 0x8 is nonzero,
                // so the text block runs, and the listener block tests 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set. That includes a set containing only the fragment
            // bit 0x2, even though that bit triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for variable ids this layout does not declare, so a generic
        // caller can tell the value was not applied. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x2, which neither the 0xd mask nor the 0x8 test includes. The fragment is
     * read only when a button is clicked, so changing it updates nothing on screen.
     */
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies within the 0xd mask, so the next pass re-reads the registrant and registers the
     * new view model's LiveData.
     */
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registrant LiveData registered in executeBindings. Any other id is
        // not observed and is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppRegistrant((androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.AppRegistrant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppRegistrant(androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.AppRegistrant> ViewModelAppRegistrant, int fieldId) {
        // Only the whole-value change id counts. It sets bit 0x1 so that the next pass re-reads
        // every registrant field.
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
        // The flags are copied and cleared together under the lock, so bits a setter adds during
        // this pass survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppRegistrantPhoneNumber = null;
        com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragment fragment = mFragment;
        com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAppRegistrantTimeZone = null;
        com.quanolin.app.mobile.models.CRMSystemType viewModelAppRegistrantCRMSystem = null;
        java.lang.String viewModelAppRegistrantFullName = null;
        java.lang.String viewModelAppRegistrantEmail = null;
        com.quanolin.app.mobile.models.AppRegistrant viewModelAppRegistrantGetValue = null;
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.AppRegistrant> viewModelAppRegistrant = null;
        boolean viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOT = false;
        int viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOTViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAppRegistrantCompanyName = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a registrant value change, a new view model, or a full
        // invalidation; the fragment bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appRegistrant
                    viewModelAppRegistrant = viewModel.getAppRegistrant();
                }
                // This runs even when viewModel is null, so the observed LiveData always follows
                // the current view model and one from a replaced view model stops driving rebinds.
                updateLiveDataRegistration(0, viewModelAppRegistrant);


                if (viewModelAppRegistrant != null) {
                    // read viewModel.appRegistrant.getValue()
                    viewModelAppRegistrantGetValue = viewModelAppRegistrant.getValue();
                }


                // With no view model, no LiveData or no value yet, every string and CRMSystem stay
                // null. A null CRMSystem compares unequal to HUBSPOT, so the hidden rows become
                // visible.
                if (viewModelAppRegistrantGetValue != null) {
                    // read viewModel.appRegistrant.getValue().phoneNumber
                    viewModelAppRegistrantPhoneNumber = viewModelAppRegistrantGetValue.getPhoneNumber();
                    // read viewModel.appRegistrant.getValue().timeZone
                    viewModelAppRegistrantTimeZone = viewModelAppRegistrantGetValue.getTimeZone();
                    // read viewModel.appRegistrant.getValue().CRMSystem
                    viewModelAppRegistrantCRMSystem = viewModelAppRegistrantGetValue.getCRMSystem();
                    // read viewModel.appRegistrant.getValue().fullName
                    viewModelAppRegistrantFullName = viewModelAppRegistrantGetValue.getFullName();
                    // read viewModel.appRegistrant.getValue().email
                    viewModelAppRegistrantEmail = viewModelAppRegistrantGetValue.getEmail();
                    // read viewModel.appRegistrant.getValue().companyName
                    viewModelAppRegistrantCompanyName = viewModelAppRegistrantGetValue.getCompanyName();
                }


                // read viewModel.appRegistrant.getValue().CRMSystem == CRMSystemType.HUBSPOT
                viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOT = (viewModelAppRegistrantCRMSystem) == (com.quanolin.app.mobile.models.CRMSystemType.HUBSPOT);
            // The outcome is recorded as bit 0x20 (equal) or 0x10 (not equal) in the local copy
            // only; mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOT) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.appRegistrant.getValue().CRMSystem == CRMSystemType.HUBSPOT ? View.GONE : View.VISIBLE
                viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOTViewGONEViewVISIBLE = ((viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation installs the listeners. The callback objects never change and
        // read the fragment at click time, so later passes skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppRegistrantFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAppRegistrantEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAppRegistrantPhoneNumber);
            // Worked case: a CRMSystem of HUBSPOT gives View.GONE, which hides the phone
            // (mboundView4) and company (mboundView5) rows. Any other value, or null, gives
            // View.VISIBLE. Name, email and timezone are written in every pass of this block.
            this.mboundView4.setVisibility(viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOTViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAppRegistrantCompanyName);
            this.mboundView5.setVisibility(viewModelAppRegistrantCRMSystemHUBSPOTViewModelAppRegistrantCRMSystemCRMSystemTypeHUBSPOTViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneTextView, viewModelAppRegistrantTimeZone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.appRegistrant != null
        boolean viewModelAppRegistrantJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // viewModel.appRegistrant
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.AppRegistrant> viewModelAppRegistrant = null;
        // fragment
        com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;
        // viewModel.appRegistrant.getValue()
        com.quanolin.app.mobile.models.AppRegistrant viewModelAppRegistrantGetValue = null;
        // viewModel
        com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoViewModel viewModel = mViewModel;
        // viewModel.appRegistrant.getValue() != null
        boolean viewModelAppRegistrantGetValueJavaLangObjectNull = false;
        // viewModel.appRegistrant.getValue().CRMSystem
        com.quanolin.app.mobile.models.CRMSystemType viewModelAppRegistrantCRMSystem = null;



        // sourceId is the id given when each callback was built: 1 from mCallback25 on
        // mboundView1, and 2 from mCallback26 on mboundView7. Any other id does nothing.
        if (sourceId == 1) {
            // fragment
            fragment = mFragment;

            // mFragment is read at click time, so a fragment set after binding is still used. If
            // it is null, the click does nothing.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {



                fragment.onBackButtonClicked(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            // fragment
            fragment = mFragment;
            // viewModel
            viewModel = mViewModel;
            // fragment != null
            fragmentJavaLangObjectNull1 = (fragment) != (null);
            // viewModel != null
            viewModelAppRegistrantJavaLangObjectNull = (viewModel) != (null);
            // A continue click needs both the fragment and the view model. After that, the
            // LiveData and its current value must also be non-null, and any missing link drops the
            // click without calling the fragment.
            if ((fragmentJavaLangObjectNull1) && (viewModelAppRegistrantJavaLangObjectNull)) {



                if (viewModel != null) {
                    // read viewModel.appRegistrant
                    viewModelAppRegistrant = viewModel.getAppRegistrant();
                }

                // viewModel.appRegistrant != null
                viewModelAppRegistrantJavaLangObjectNull = (viewModelAppRegistrant) != (null);
                if (viewModelAppRegistrantJavaLangObjectNull) {



                    if (viewModelAppRegistrant != null) {
                        // read viewModel.appRegistrant.getValue()
                        viewModelAppRegistrantGetValue = viewModelAppRegistrant.getValue();
                    }

                    // viewModel.appRegistrant.getValue() != null
                    viewModelAppRegistrantGetValueJavaLangObjectNull = (viewModelAppRegistrantGetValue) != (null);
                    if (viewModelAppRegistrantGetValueJavaLangObjectNull) {




                        if (viewModelAppRegistrantGetValue != null) {
                            // read viewModel.appRegistrant.getValue().CRMSystem
                            viewModelAppRegistrantCRMSystem = viewModelAppRegistrantGetValue.getCRMSystem();
                        }
                        // CRMSystem is passed on as read, so it can be null even though the
                        // registrant exists.
                        fragment.onContinueButtonClicked(callbackArg_0, viewModelAppRegistrantCRMSystem);
                    }
                }
            }
        }
    }
}
