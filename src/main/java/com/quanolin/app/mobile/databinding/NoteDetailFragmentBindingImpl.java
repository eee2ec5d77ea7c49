/*
 * Keeps seven views of the note detail layout in step with seven LiveData values of a
 * NoteDetailViewModel. Changes are tracked in the dirty bitmask mDirtyFlags. A LiveData change
 * sets its own bit through onFieldChange, setViewModel sets 0x80, and invalidateAll sets 0x100.
 * executeBindings takes a snapshot of the mask and clears it, then re-reads and re-observes only
 * the values whose group bits are set. After that it writes those values into the views. The tab
 * layout and view pager are only looked up by id; no values are bound to them.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.R;

public class NoteDetailFragmentBindingImpl extends NoteDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 and 8 in the bindings
        // array. Slots 0 to 6 are filled with the tagged views found while walking the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noteDetail_tabLayout, 7);
        sViewsWithIds.put(R.id.noteDetail_viewPager, 8);
    }
    // views
    @NonNull
    @SuppressWarnings("unused")
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    @SuppressWarnings("unused")
    private final android.widget.TextView mboundView1;
    @NonNull
    @SuppressWarnings("unused")
    private final android.widget.TextView mboundView2;
    @NonNull
    @SuppressWarnings("unused")
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    @SuppressWarnings("unused")
    private final android.widget.TextView mboundView4;
    @NonNull
    @SuppressWarnings("unused")
    private final com.quanolin.app.mobile.views.components.Pill mboundView5;
    @NonNull
    @SuppressWarnings("unused")
    private final com.quanolin.app.mobile.views.components.Pill mboundView6;

    /**
     * mapBindings walks the view tree under root and fills an array of 9 entries, one for each
     * slot 0 to 8, which the private constructor then unpacks.
     */
    public NoteDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoteDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base class is the number of observed fields. It matches local field
        // ids 0 to 6, which are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is not left on the
        // view once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanolin.app.mobile.views.components.Pill) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanolin.app.mobile.views.components.Pill) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every value and writes
        // every view.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Dropping other pending bits loses nothing, because
     * 0x100 is in every group mask, so every value is re-read and every view is written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This layout has no included child bindings,
     * so nothing else has to be checked.
     */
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
        // Any id but viewModel is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.notedetail.NoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80. That bit is part of every group mask (0x181, 0x182 and
     * so on), so each LiveData is fetched again from the new model and re-registered. A null model
     * is accepted: every LiveData then reads as null, and the views get null text, false
     * visibility and color 0.
     */
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.notedetail.NoteDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding's viewModel property that it changed, then
        // schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, so the cast matches
     * the LiveData type registered in that slot. A true result means a dirty bit was set and a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrettyUploadDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFetching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTopbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusColorId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelNoteTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, and the handler then sets bit 1 <<
     * localFieldId. For example, channel in slot 1 sets 0x2, and noteTitle in slot 6 sets 0x40.
     * Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelPrettyUploadDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrettyUploadDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(androidx.lifecycle.LiveData<java.lang.String> ViewModelChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusColorId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every value whose group is dirty, then writes only the
     * views whose group mask matches, so each view is written only when its value was re-read in
     * the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the lock means a LiveData change that
        // arrives during this pass sets a fresh bit. That bit then triggers the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.notedetail.NoteDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelPrettyUploadDateGetValue = null;
        java.lang.String viewModelChannelGetValue = null;
        boolean viewModelIsFetchingGetValue = false;
        int viewModelIsFetchingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTopbarTitleGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        int viewModelStatusColorIdGetValue = 0;
        java.lang.String viewModelNoteTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrettyUploadDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChannel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFetching = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopbarTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusColorId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoteTitle = null;
        java.lang.Integer viewModelStatusColorIdGetValueInt = null;
        java.lang.Boolean viewModelIsFetchingGetValueBoolean = null;


        // 0x1ff covers bits 0 to 8, which are all the bits that can be set from outside this
        // method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is its own bit OR 0x80 OR 0x100. Here 0x181 = 0x100 | 0x80 | 0x1, so
            // prettyUploadDate is re-read on invalidateAll, on a new view model, or when it
            // changes itself.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prettyUploadDate
                        viewModelPrettyUploadDate = viewModel.getPrettyUploadDate();
                    }
                    // Runs even when the LiveData is null. Registering null in slot 0 removes the
                    // observer from the previous model's LiveData, so the old model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelPrettyUploadDate);


                    if (viewModelPrettyUploadDate != null) {
                        // read viewModel.prettyUploadDate.getValue()
                        viewModelPrettyUploadDateGetValue = viewModelPrettyUploadDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateLiveDataRegistration(1, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.getValue()
                        viewModelChannelGetValue = viewModelChannel.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or a null value into false. False gives
            // View.INVISIBLE, which hides the progress bar but keeps its space in the layout. True
            // gives View.VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.getIsFetching();
                    }
                    updateLiveDataRegistration(2, viewModelIsFetching);


                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        viewModelIsFetchingGetValueBoolean = viewModelIsFetching.getValue();
                    }


                    // read safeUnbox(viewModel.isFetching.getValue())
                    viewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValueBoolean);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read isFetching ? View.VISIBLE : View.INVISIBLE
                    viewModelIsFetchingViewVISIBLEViewINVISIBLE = ((viewModelIsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topbarTitle
                        viewModelTopbarTitle = viewModel.getTopbarTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTopbarTitle);


                    if (viewModelTopbarTitle != null) {
                        // read viewModel.topbarTitle.getValue()
                        viewModelTopbarTitleGetValue = viewModelTopbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
            // safeUnbox turns a null color id into 0, and that 0 is what setMainColor receives
            // further down.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColorId
                        viewModelStatusColorId = viewModel.getStatusColorId();
                    }
                    updateLiveDataRegistration(5, viewModelStatusColorId);


                    if (viewModelStatusColorId != null) {
                        // read viewModel.statusColorId.getValue()
                        viewModelStatusColorIdGetValueInt = viewModelStatusColorId.getValue();
                    }


                    // read safeUnbox(viewModel.statusColorId.getValue())
                    viewModelStatusColorIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusColorIdGetValueInt);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteTitle
                        viewModelNoteTitle = viewModel.getNoteTitle();
                    }
                    updateLiveDataRegistration(6, viewModelNoteTitle);


                    if (viewModelNoteTitle != null) {
                        // read viewModel.noteTitle.getValue()
                        viewModelNoteTitleGetValue = viewModelNoteTitle.getValue();
                    }
            }
        }
        // The title, upload date, progress bar, note title and both pills are each written under
        // the same group mask that controlled their read above. This keeps the values that were
        // left at their null, false or 0 defaults from overwriting views that did not change.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTopbarTitleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrettyUploadDateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(viewModelIsFetchingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNoteTitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelChannelGetValue);
        }
        // The hollow flag is constant, so it is applied only on invalidateAll (bit 0x100). A new
        // view model alone (bit 0x80) does not set it again.
        if ((dirtyFlags & 0x100L) != 0) {

            com.quanolin.app.mobile.views.components.Pill.setIsHollow(this.mboundView5, false);
            com.quanolin.app.mobile.views.components.Pill.setIsHollow(this.mboundView6, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStatusGetValue);
        }
        // Receives 0 when the statusColorId LiveData or its value is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.quanolin.app.mobile.views.components.Pill.setMainColor(this.mboundView6, viewModelStatusColorIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prettyUploadDate
        flag 1 (0x2L): viewModel.channel
        flag 2 (0x4L): viewModel.isFetching
        flag 3 (0x8L): viewModel.topbarTitle
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel.statusColorId
        flag 6 (0x40L): viewModel.noteTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.isFetching false
        flag 10 (0x400L): viewModel.isFetching true
    flag mapping end*/
}
