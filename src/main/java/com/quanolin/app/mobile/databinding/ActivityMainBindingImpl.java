/*
 * Binds the main screen layout to a MainActivity and a MainActivityViewModel. The header image
 * shows companyHeaderLogo. Three TextBadge views show remoteNotificationsCount, needInfoCount and
 * draftCount as text, and each is visible only when its count is above zero. The notification
 * button calls onNotificationButtonClicked. The four LiveData sources occupy observer slots 0 to
 * 3; a change in one, or a new view model or activity, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings recomputes only the groups whose masks meet the dirty bits.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 9 of the ten-slot bindings array; slots 0 to 5 are the root,
        // the header image, the notification button and the three badges.
        sViewsWithIds.put(R.id.mainActivity_sentBadgeGuideline, 6);
        sViewsWithIds.put(R.id.mainActivity_draftBadgeGuideline, 7);
        sViewsWithIds.put(R.id.mainActivity_topBar, 8);
        sViewsWithIds.put(R.id.mainActivity_bottomNav, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Badge for remoteNotificationsCount; mboundView4 shows needInfoCount and mboundView5 shows
     * draftCount.
     */
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView3;
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView4;
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback59;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for needInfoCount, companyHeaderLogo,
        // remoteNotificationsCount and draftCount, in the order onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.quanolin.app.mobile.views.components.utils.CustomBottomNavigationView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Tags are cleared once the views are captured; setRootTag marks the root so the binding
        // can be found from it.
        this.mainActivityNotificationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 meets every recompute mask (0x61, 0x62, 0x64, 0x68) and the one-time block,
                // so all views are refreshed and the listener and stroke colors are reapplied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll runs.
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
        // Ids other than activity and viewModel return false.
        if (BR.activity == variableId) {
            // The cast is unchecked, so an object of the wrong class passed for BR.activity throws
            // ClassCastException.
            setActivity((com.quanolin.app.mobile.views.activities.main.MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.activities.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quanolin.app.mobile.views.activities.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 belongs to no mask tested in executeBindings, so a new activity changes no
            // view; the click handler reads mActivity at the moment of the click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.activities.main.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four recompute masks, because each LiveData must be fetched again
            // from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedInfoCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyHeaderLogo((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelRemoteNotificationsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDraftCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedInfoCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNeedInfoCount, int fieldId) {
        // Each handler sets its slot's bit only for a whole-value change (BR._all); for example, a
        // new draftCount value sets 0x8, which re-runs only the 0x68 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyHeaderLogo(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCompanyHeaderLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoteNotificationsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemoteNotificationsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDraftCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNeedInfoCount = null;
        com.quanolin.app.mobile.views.activities.main.MainActivity activity = mActivity;
        android.graphics.drawable.Drawable viewModelCompanyHeaderLogoGetValue = null;
        // This one flag is reused as the "count above zero" result for all three counts in turn;
        // each group reads it before the next group overwrites it.
        boolean viewModelNeedInfoCountInt1 = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCompanyHeaderLogo = null;
        com.quanolin.app.mobile.views.activities.main.MainActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemoteNotificationsCount = null;
        java.lang.String viewModelRemoteNotificationsCountInt0StringValueOfViewModelRemoteNotificationsCountInt0 = null;
        java.lang.String viewModelDraftCountInt0StringValueOfViewModelDraftCountInt0 = null;
        int viewModelRemoteNotificationsCountInt0 = 0;
        java.lang.Integer viewModelRemoteNotificationsCountGetValue = null;
        int viewModelNeedInfoCountInt1VISIBLEViewINVISIBLE = 0;
        java.lang.Integer viewModelNeedInfoCountGetValue = null;
        int viewModelDraftCountInt0VISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDraftCount = null;
        java.lang.Integer viewModelDraftCountGetValue = null;
        java.lang.String viewModelNeedInfoCountInt0StringValueOfViewModelNeedInfoCountInt0 = null;
        int viewModelRemoteNotificationsCountInt1VISIBLEViewINVISIBLE = 0;
        int viewModelNeedInfoCountInt0 = 0;
        int viewModelDraftCountInt0 = 0;

        // 0x6f covers the four LiveData bits plus the view model and full-invalidation bits; the
        // activity bit 0x10 is left out.
        if ((dirtyFlags & 0x6fL) != 0) {


            // The needInfoCount group runs when its LiveData (0x1), the view model (0x20) or a
            // full invalidation (0x40) is dirty.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.needInfoCount
                        viewModelNeedInfoCount = viewModel.getNeedInfoCount();
                    }
                // Registering even a null LiveData drops any observer that an earlier view model
                // left on slot 0.
                updateLiveDataRegistration(0, viewModelNeedInfoCount);


                    if (viewModelNeedInfoCount != null) {
                        // read ViewModel.needInfoCount.getValue()
                        viewModelNeedInfoCountGetValue = viewModelNeedInfoCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.needInfoCount.getValue())
                    viewModelNeedInfoCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedInfoCountGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.needInfoCount.getValue()) > 0
                    viewModelNeedInfoCountInt1 = (viewModelNeedInfoCountInt0) > (0);
                // Bits 0x1000 and 0x800 note the branch taken (flags 12 and 11). Example: a value
                // of 2 gives text "2" and VISIBLE; 0, a null value or no view model unbox to 0 and
                // give "0" with INVISIBLE, so the badge keeps its space but shows nothing.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelNeedInfoCountInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.needInfoCount.getValue()) > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelNeedInfoCountInt1VISIBLEViewINVISIBLE = ((viewModelNeedInfoCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.needInfoCount.getValue()))
                    viewModelNeedInfoCountInt0StringValueOfViewModelNeedInfoCountInt0 = java.lang.String.valueOf(viewModelNeedInfoCountInt0);
            }

            // In the logo group the drawable is only passed through, so a null LiveData or value
            // hands null to setImageDrawable and the image is cleared.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.companyHeaderLogo
                        viewModelCompanyHeaderLogo = viewModel.getCompanyHeaderLogo();
                    }
                // Slot 1 follows whichever logo LiveData the current view model returns; a new one
                // replaces the old observer.
                updateLiveDataRegistration(1, viewModelCompanyHeaderLogo);


                    if (viewModelCompanyHeaderLogo != null) {
                        // read ViewModel.companyHeaderLogo.getValue()
                        viewModelCompanyHeaderLogoGetValue = viewModelCompanyHeaderLogo.getValue();
                    }
            }
            // The remoteNotificationsCount group uses slot 2 and is computed like needInfoCount;
            // its text and visibility go to mboundView3.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.remoteNotificationsCount
                        viewModelRemoteNotificationsCount = viewModel.getRemoteNotificationsCount();
                    }
                // Re-registering here moves the slot 2 observer to the current view model's
                // LiveData, or removes it when there is none.
                updateLiveDataRegistration(2, viewModelRemoteNotificationsCount);


                    if (viewModelRemoteNotificationsCount != null) {
                        // read ViewModel.remoteNotificationsCount.getValue()
                        viewModelRemoteNotificationsCountGetValue = viewModelRemoteNotificationsCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.remoteNotificationsCount.getValue())
                    viewModelRemoteNotificationsCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoteNotificationsCountGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.remoteNotificationsCount.getValue()) > 0
                    viewModelNeedInfoCountInt1 = (viewModelRemoteNotificationsCountInt0) > (0);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.remoteNotificationsCount.getValue()))
                    viewModelRemoteNotificationsCountInt0StringValueOfViewModelRemoteNotificationsCountInt0 = java.lang.String.valueOf(viewModelRemoteNotificationsCountInt0);
                // Bits 0x400 and 0x200 mark the branch taken, matching flags 10 and 9.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelNeedInfoCountInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.remoteNotificationsCount.getValue()) > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelRemoteNotificationsCountInt1VISIBLEViewINVISIBLE = ((viewModelNeedInfoCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // The draftCount group uses slot 3 and feeds mboundView5; for example, a draftCount of
            // 5 gives "5" and VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.draftCount
                        viewModelDraftCount = viewModel.getDraftCount();
                    }
                updateLiveDataRegistration(3, viewModelDraftCount);


                    if (viewModelDraftCount != null) {
                        // read ViewModel.draftCount.getValue()
                        viewModelDraftCountGetValue = viewModelDraftCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.draftCount.getValue())
                    viewModelDraftCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDraftCountGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.draftCount.getValue()) > 0
                    viewModelNeedInfoCountInt1 = (viewModelDraftCountInt0) > (0);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.draftCount.getValue()))
                    viewModelDraftCountInt0StringValueOfViewModelDraftCountInt0 = java.lang.String.valueOf(viewModelDraftCountInt0);
                // Bits 0x100 and 0x80 mark the branch taken, matching flags 8 and 7.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelNeedInfoCountInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.draftCount.getValue()) > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelDraftCountInt0VISIBLEViewINVISIBLE = ((viewModelNeedInfoCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only on full invalidation, because neither the listener nor the brand stroke color
        // depends on any variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mainActivityNotificationButton.setOnClickListener(mCallback59);
            // getColorFromResource resolves R.color.brand through each badge's own context.
            com.quanolin.app.mobile.views.components.TextBadge.setStrokeColor(this.mboundView3, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.brand));
            com.quanolin.app.mobile.views.components.TextBadge.setStrokeColor(this.mboundView4, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView4, R.color.brand));
            com.quanolin.app.mobile.views.components.TextBadge.setStrokeColor(this.mboundView5, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, R.color.brand));
        }
        // Each write is gated by the same mask as its computation, so a view is touched only when
        // its value was computed this pass; otherwise the locals' default null or 0 would be
        // written.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCompanyHeaderLogoGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The text is set even for a count of 0; only the visibility hides it.
            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView3, viewModelRemoteNotificationsCountInt0StringValueOfViewModelRemoteNotificationsCountInt0);
            this.mboundView3.setVisibility(viewModelRemoteNotificationsCountInt1VISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView4, viewModelNeedInfoCountInt0StringValueOfViewModelNeedInfoCountInt0);
            this.mboundView4.setVisibility(viewModelNeedInfoCountInt1VISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView5, viewModelDraftCountInt0StringValueOfViewModelDraftCountInt0);
            this.mboundView5.setVisibility(viewModelDraftCountInt0VISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quanolin.app.mobile.views.activities.main.MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // The check runs on a local copy of mActivity, so a concurrent setActivity(null) cannot
        // clear it between the check and the call.
        if (activityJavaLangObjectNull) {




            // Unlike the other screens' handlers, this callback takes no view argument.
            activity.onNotificationButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needInfoCount
        flag 1 (0x2L): viewModel.companyHeaderLogo
        flag 2 (0x4L): viewModel.remoteNotificationsCount
        flag 3 (0x8L): viewModel.draftCount
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.draftCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.draftCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.remoteNotificationsCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.remoteNotificationsCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.needInfoCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.needInfoCount.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
