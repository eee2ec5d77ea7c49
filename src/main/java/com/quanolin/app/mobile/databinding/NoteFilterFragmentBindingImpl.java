/*
 * Binds the note filter screen: six Material switches mirror Boolean LiveData values exposed by a
 * NoteFilterViewModel, and two image buttons forward clicks to a NoteFilterFragment. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and refreshes just the switches whose bits are set. Each
 * LiveData is observed through a numbered local field slot (0–5), so onFieldChange maps a slot
 * back to its dirty bit. The fragment is read only at click time, through
 * _internalCallbackOnClick.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;

/**
 * Acts as the click listener target itself, so both button callbacks route back into
 * _internalCallbackOnClick with a small integer source id.
 */
public class NoteFilterFragmentBindingImpl extends NoteFilterFragmentBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included sub-layouts and no views that are
     * tracked purely by id; every view is reached through the tag-based bindings array.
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
    private final LinearLayout mboundView0;
    /**
     * The two image buttons are held here rather than in the superclass; index 1 is the reset
     * button and index 2 the apply button, judging by which callback each receives in
     * executeBindings.
     */
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback114;
    /**
     * Created once in the constructor and reused; id 1 (mCallback113) dispatches to reset and id 2
     * (mCallback114) dispatches to apply.
     */
    private final View.OnClickListener mCallback113;

    /**
     * Scans the inflated tree for 9 bound views, indices 0 through 8, and hands the resulting
     * array to the private constructor.
     */
    public NoteFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoteFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one per switch LiveData, matching cases
        // 0–5 in onFieldChange; bindings 3 to 8 are the six switches kept as public fields by the
        // superclass.
        super(bindingComponent, root, 6
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            );
        // Each bound view's tag is cleared after it is picked up, so the layout's binding tags do
        // not linger on the views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.noteFilterChannelAppSwitch.setTag(null);
        this.noteFilterChannelIvrSwitch.setTag(null);
        this.noteFilterStatusDoingSwitch.setTag(null);
        this.noteFilterStatusDoneSwitch.setTag(null);
        this.noteFilterStatusNeedInfoSwitch.setTag(null);
        this.noteFilterStatusReceivedSwitch.setTag(null);
        // Marks the root view as owned by this binding, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 2);
        // Listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the buttons.
        mCallback113 = new OnClickListener(this, 1);
        // Forces a complete first pass so the listeners are attached and every switch is set from
        // the view model, even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-invalidate bit 0x100 is contained in
                // every mask tested by executeBindings, so it alone triggers every refresh block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set; executeBindings resets the flags to zero, which
            // makes this false again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment and viewModel ids are recognised; any other id leaves the binding
        // untouched and returns false so the caller knows the variable is not used by this layout.
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 appears in no refresh mask, so a new fragment updates no view; the click
            // handlers read mFragment when a click happens instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of all six switch masks, so swapping the view model re-reads and
            // re-registers all six LiveData values on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in the given slot changes; returning true asks for a
        // rebind, and unknown slots return false so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStatusNeedInfoEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStatusReceivedEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChannelAppEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChannelIvrEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsStatusDoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsStatusDoingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStatusNeedInfoEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStatusNeedInfoEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a property-specific id is
        // ignored, since the switch binds the LiveData's whole value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStatusReceivedEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStatusReceivedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChannelAppEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChannelAppEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChannelIvrEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChannelIvrEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStatusDoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStatusDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStatusDoingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStatusDoingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock so that a change arriving while the views
        // are updated sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment fragment = mFragment;
        boolean viewModelIsStatusNeedInfoEnabledGetValue = false;
        com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterViewModel viewModel = mViewModel;
        boolean viewModelIsStatusReceivedEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusNeedInfoEnabled = null;
        boolean viewModelIsChannelAppEnabledGetValue = false;
        java.lang.Boolean viewModelIsStatusNeedInfoEnabledGet = null;
        java.lang.Boolean viewModelIsChannelIvrEnabledGet = null;
        boolean viewModelIsStatusDoneEnabledGetValue = false;
        java.lang.Boolean viewModelIsStatusReceivedEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChannelAppEnabled = null;
        java.lang.Boolean viewModelIsChannelAppEnabledGet = null;
        boolean viewModelIsStatusDoingEnabledGetValue = false;
        boolean viewModelIsChannelIvrEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChannelIvrEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusDoingEnabled = null;
        java.lang.Boolean viewModelIsStatusDoneEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusReceivedEnabled = null;
        java.lang.Boolean viewModelIsStatusDoingEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStatusDoneEnabled = null;

        // 0x1bf is every bit except the fragment bit 0x40; when only the fragment changed, the
        // view model is not read at all.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask is the switch's own bit plus 0x80 (viewModel) and 0x100 (invalidate all).
            // For example, a change to isStatusNeedInfoEnabled sets 0x1, 0x1 & 0x181 is nonzero,
            // and only this block and the matching setChecked below run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusNeedInfoEnabled
                        viewModelIsStatusNeedInfoEnabled = viewModel.getIsStatusNeedInfoEnabled();
                    }
                    // Registers the LiveData read above in slot 0, so its later changes reach
                    // onFieldChange as localFieldId 0; a null viewModel passes null here.
                    updateLiveDataRegistration(0, viewModelIsStatusNeedInfoEnabled);


                    // With a null view model or null LiveData the Boolean stays null, and
                    // safeUnbox turns null into false, so the switch is shown unchecked.
                    if (viewModelIsStatusNeedInfoEnabled != null) {
                        // read viewModel.isStatusNeedInfoEnabled.getValue()
                        viewModelIsStatusNeedInfoEnabledGet = viewModelIsStatusNeedInfoEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusNeedInfoEnabled.getValue())
                    viewModelIsStatusNeedInfoEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusNeedInfoEnabledGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusReceivedEnabled
                        viewModelIsStatusReceivedEnabled = viewModel.getIsStatusReceivedEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsStatusReceivedEnabled);


                    if (viewModelIsStatusReceivedEnabled != null) {
                        // read viewModel.isStatusReceivedEnabled.getValue()
                        viewModelIsStatusReceivedEnabledGet = viewModelIsStatusReceivedEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusReceivedEnabled.getValue())
                    viewModelIsStatusReceivedEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusReceivedEnabledGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChannelAppEnabled
                        viewModelIsChannelAppEnabled = viewModel.getIsChannelAppEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsChannelAppEnabled);


                    if (viewModelIsChannelAppEnabled != null) {
                        // read viewModel.isChannelAppEnabled.getValue()
                        viewModelIsChannelAppEnabledGet = viewModelIsChannelAppEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChannelAppEnabled.getValue())
                    viewModelIsChannelAppEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChannelAppEnabledGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChannelIvrEnabled
                        viewModelIsChannelIvrEnabled = viewModel.getIsChannelIvrEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsChannelIvrEnabled);


                    if (viewModelIsChannelIvrEnabled != null) {
                        // read viewModel.isChannelIvrEnabled.getValue()
                        viewModelIsChannelIvrEnabledGet = viewModelIsChannelIvrEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChannelIvrEnabled.getValue())
                    viewModelIsChannelIvrEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChannelIvrEnabledGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusDoneEnabled
                        viewModelIsStatusDoneEnabled = viewModel.getIsStatusDoneEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsStatusDoneEnabled);


                    if (viewModelIsStatusDoneEnabled != null) {
                        // read viewModel.isStatusDoneEnabled.getValue()
                        viewModelIsStatusDoneEnabledGet = viewModelIsStatusDoneEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusDoneEnabled.getValue())
                    viewModelIsStatusDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusDoneEnabledGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusDoingEnabled
                        viewModelIsStatusDoingEnabled = viewModel.getIsStatusDoingEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsStatusDoingEnabled);


                    if (viewModelIsStatusDoingEnabled != null) {
                        // read viewModel.isStatusDoingEnabled.getValue()
                        viewModelIsStatusDoingEnabledGet = viewModelIsStatusDoingEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusDoingEnabled.getValue())
                    viewModelIsStatusDoingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusDoingEnabledGet);
            }
        }
        // Only the full-invalidate bit attaches the click listeners, which happens on the
        // constructor's first pass; later variable changes do not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback113);
            this.mboundView2.setOnClickListener(mCallback114);
        }
        // Set only when this block's value was computed above under the same mask. For example, a
        // channel app change sets 0x4, which matches 0x184 here but none of the other five masks,
        // so only one switch is touched.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterChannelAppSwitch, viewModelIsChannelAppEnabledGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterChannelIvrSwitch, viewModelIsChannelIvrEnabledGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterStatusDoingSwitch, viewModelIsStatusDoingEnabledGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterStatusDoneSwitch, viewModelIsStatusDoneEnabledGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterStatusNeedInfoSwitch, viewModelIsStatusNeedInfoEnabledGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noteFilterStatusReceivedSwitch, viewModelIsStatusReceivedEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to OnClickListener in the constructor: 2 for the apply button
        // and 1 for the reset button.
        switch(sourceId) {
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment fragment_1 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);


                // A click that arrives before a fragment is set, or after it is cleared to null,
                // is dropped.
                if (fragmentJavaLangObjectNull_1) {
                    fragment_1.onApplyFilterButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment fragment_1 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);


                if (fragmentJavaLangObjectNull_1) {
                    // Unlike apply, reset is called without the clicked view.
                    fragment_1.onResetButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isStatusNeedInfoEnabled
        flag 1 (0x2L): viewModel.isStatusReceivedEnabled
        flag 2 (0x4L): viewModel.isChannelAppEnabled
        flag 3 (0x8L): viewModel.isChannelIvrEnabled
        flag 4 (0x10L): viewModel.isStatusDoneEnabled
        flag 5 (0x20L): viewModel.isStatusDoingEnabled
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
