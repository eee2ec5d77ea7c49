/*
 * Keeps the help screen's four list rows in step with the view model and the fragment. Support
 * phone and email arrive as LiveData registered in observed slots 0 and 1; when either emits,
 * onFieldChange sets its bit, a rebind follows, and executeBindings rewrites only that row's
 * subtitle. setViewModel sets 0x4, which makes the next pass fetch both LiveData objects again,
 * move the observers onto them and rewrite both subtitles. The full-refresh bit 0x10 also sets
 * icons, titles, the FAQ accessory and the click listeners. Clicks reach whichever fragment is set
 * at click time.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Binds the help screen: the call and email rows show viewModel's supportPhone and supportEmail,
 * and the four rows route their clicks to the fragment.
 */
public class HelpFragmentBindingImpl extends HelpFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because there are no included layouts and no id-only views, so mapBindings collects
     * just the five tagged views.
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
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView1;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView2;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView3;
    @NonNull
    private final com.quanolin.app.mobile.views.components.listitem.ListViewItem mboundView4;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers

    public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout and the four ListViewItem rows at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.supportPhone and 1 for viewModel.supportEmail.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanolin.app.mobile.views.components.listitem.ListViewItem) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        // Source ids pair with rows: 1 is the call row, 2 the email row, 3 the FAQ row and 4 the
        // feedback row; the field numbers do not follow that order, so go by the ids.
        mCallback94 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        // Sets only 0x10 and schedules the first pass, which also registers both LiveData slots
        // because 0x10 is inside the 0x15 and 0x16 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 discards other pending bits; nothing is lost since 0x10 satisfies
                // every mask executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after setViewModel or a LiveData
            // change; setFragment does not make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; both setters accept null, and a value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.help.HelpViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.help.HelpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new view model, or null, makes the next pass
            // fetch both LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.help.HelpFragment Fragment) {
        // No expression reads fragment outside the click handlers, which read mFragment when
        // clicked, so storing it needs no rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers are those passed to updateLiveDataRegistration in executeBindings: 0 is
            // the phone and 1 the email.
            case 0 :
                return onChangeViewModelSupportPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelSupportPhone, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; returning true makes the base class
        // schedule a rebind, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelSupportEmail, int fieldId) {
        // Same rule for the email slot, marking 0x2 so only the email subtitle is redone.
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
            // Flags are copied and cleared under the lock so an emission during this pass sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSupportPhone = null;
        java.lang.String viewModelSupportPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSupportEmail = null;
        java.lang.String viewModelSupportEmailGetValue = null;
        com.quanolin.app.mobile.views.fragments.help.HelpViewModel viewModel = mViewModel;

        // 0x17 gathers every bit that needs a LiveData read: phone, email, view model and full
        // refresh.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: the phone LiveData emits, leaving flags at 0x1; 0x1 & 0x15 is nonzero so
            // the phone is read again, while 0x1 & 0x16 is zero so the email branch and its
            // subtitle are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportPhone
                        viewModelSupportPhone = viewModel.getSupportPhone();
                    }
                    // Runs even when viewModelSupportPhone is null, so clearing the view model
                    // also stops observing the old phone LiveData.
                    updateLiveDataRegistration(0, viewModelSupportPhone);


                    // getValue is null until the LiveData holds a value, and that null is passed
                    // on as the subtitle.
                    if (viewModelSupportPhone != null) {
                        // read viewModel.supportPhone.getValue()
                        viewModelSupportPhoneGetValue = viewModelSupportPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportEmail
                        viewModelSupportEmail = viewModel.getSupportEmail();
                    }
                    // Same rule for slot 1: registering null removes any earlier email observer.
                    updateLiveDataRegistration(1, viewModelSupportEmail);


                    if (viewModelSupportEmail != null) {
                        // read viewModel.supportEmail.getValue()
                        viewModelSupportEmailGetValue = viewModelSupportEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            // Static values and listeners are set on a full refresh only; the callbacks read
            // mFragment when clicked.
            this.mboundView1.setOnClickListener(mCallback94);
            // Icons and titles are resolved from resources through each row's context once per
            // full refresh and are not touched on LiveData changes.
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_phone));
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView1, this.mboundView1.getResources().getString(R.string.str_call_us));
            this.mboundView2.setOnClickListener(mCallback95);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_email));
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView2, this.mboundView2.getResources().getString(R.string.str_email_us));
            // Only the FAQ row is given the accessory; the other rows are never set either way
            // here.
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setHasAccessory(this.mboundView3, true);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_faq));
            this.mboundView3.setOnClickListener(mCallback96);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView3, this.mboundView3.getResources().getString(R.string.str_faq));
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setIcon(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_feedback));
            this.mboundView4.setOnClickListener(mCallback97);
            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setTitle(this.mboundView4, this.mboundView4.getResources().getString(R.string.str_send_feedback));
        }
        // Writes the phone subtitle, which is null when there is no view model or no value yet.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setSubTitle(this.mboundView1, viewModelSupportPhoneGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.quanolin.app.mobile.views.components.listitem.ListViewItem.setSubTitle(this.mboundView2, viewModelSupportEmailGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 call handlers that take no view; ids 3 and 4 pass the clicked row on.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.help.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Clicks before setFragment, or after it is set to null, are dropped; the same
                // check guards every row below.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onFeedbackItemClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.help.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onFaqItemClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.help.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCallUsItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.help.HelpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onEmailUsItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportPhone
        flag 1 (0x2L): viewModel.supportEmail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
