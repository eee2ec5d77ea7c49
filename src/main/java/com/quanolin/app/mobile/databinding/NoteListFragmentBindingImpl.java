/*
 * Binds the note list screen: a filter button tinted by the view model's isFiltered LiveData, a
 * progress bar shown while isFetching is true, and click handling for the filter button and two
 * new-note buttons, which all route to the fragment. The two LiveData values occupy local field
 * slots 0 and 1. When either changes, onFieldChange raises its dirty bit and a rebind follows, and
 * executeBindings re-reads the value, renews the registration and updates the view. The click
 * listeners are created once in the constructor and attached only during a full refresh, while the
 * fragment is read at click time.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Implements the callback listener interface so that the three click wrappers all funnel into
 * _internalCallbackOnClick.
 */
public class NoteListFragmentBindingImpl extends NoteListFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 and 6 are views found by id that have no binding
        // expression, and they are passed straight to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noteList_recyclerView, 5);
        sViewsWithIds.put(R.id.empty_notes_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;

    public NoteListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoteListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for isFetching and 1 for isFiltered, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // newNoteButton is a superclass field, but it is bound here too because it gets a click
        // listener, so its tag is cleared like the others.
        this.newNoteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        // The ids 3, 1 and 2 given to the wrappers match the cases in _internalCallbackOnClick: 1
        // is the first ImageButton (filter), 2 the second ImageButton and 3 newNoteButton.
        mCallback115 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Sets only 0x10, the refresh-everything bit, which is also the only bit that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setFragment((com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.notelist.NoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in no mask in executeBindings, so a new fragment updates no view; the click
     * handlers pick it up from mFragment when a click arrives.
     */
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * A new view model raises 0x8, which is in both the isFetching and isFiltered masks, so both
     * LiveData values are re-read and re-registered from it.
     */
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.notelist.NoteListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFiltered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only the whole-value notification (BR._all) marks the isFetching bit; any other fieldId
        // is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFiltered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFiltered, int fieldId) {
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
        // The flags are swapped out under the lock, so changes that arrive during the pass land in
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFetching = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFiltered = null;
        com.quanolin.app.mobile.views.fragments.notelist.NoteListViewModel viewModel = mViewModel;
        int viewModelIsFetchingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsFilteredGetValue = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        int colorPrimaryColorWarning = 0;
        boolean viewModelIsFilteredGetValueAndroidDatabindingSafeUnbox = false;
        boolean viewModelIsFetchingGetValueAndroidDatabindingSafeUnbox = false;

        // 0x1b is the union of the two inner masks: full refresh, view model, isFetching or
        // isFiltered.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    // The registration is renewed every time this block runs, so after a view
                    // model swap, observation moves to the new view model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsFetching);


                    // safeUnbox turns a null value into false, so a null view model, a null
                    // LiveData or an unset value all count as not fetching.
                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    viewModelIsFetchingGetValueAndroidDatabindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
		    if((dirtyFlags & 0x19L) != 0) {
		        if(viewModelIsFetchingGetValueAndroidDatabindingSafeUnbox) {
			            dirtyFlags |= 0x40L;
		        }
		        else {
			            dirtyFlags |= 0x20L;
		        }
		    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsFetchingViewVISIBLEViewINVISIBLE = ((viewModelIsFetchingGetValueAndroidDatabindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFiltered
                        viewModelIsFiltered = viewModel.getIsFiltered();
                    }
                    // Slot 1 tracks isFiltered in the same way, and a null value again unboxes to
                    // false.
                    updateLiveDataRegistration(1, viewModelIsFiltered);


                    if (viewModelIsFiltered != null) {
                        // read viewModel.isFiltered.getValue()
                        viewModelIsFilteredGetValue = viewModelIsFiltered.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFiltered.getValue())
                    viewModelIsFilteredGetValueAndroidDatabindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilteredGetValue);
		    if((dirtyFlags & 0x1aL) != 0) {
		        if(viewModelIsFilteredGetValueAndroidDatabindingSafeUnbox) {
			            dirtyFlags |= 0x100L;
		        }
		        else {
			            dirtyFlags |= 0x80L;
		        }
		    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFiltered.getValue()) ? @color/warning : @color/primary
                    colorPrimaryColorWarning = ((viewModelIsFilteredGetValueAndroidDatabindingSafeUnbox) ? (getColorFromResource(mboundView1, R.color.warning)) : (getColorFromResource(mboundView1, R.color.primary)));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // While fetching, the bar is VISIBLE; otherwise it is INVISIBLE, which hides it but
            // keeps its space in the layout.
            this.mboundView3.setVisibility(viewModelIsFetchingViewVISIBLEViewINVISIBLE);
        }
        // The filter button is tinted with warning when filtered and primary otherwise, both
        // resolved from mboundView1's resources. The tint list is only applied from API 21, where
        // setImageTintList exists; on older versions the tint is left unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {

            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryColorWarning));
            }
        }
        // Only a full refresh attaches the listeners. Because invalidateAll runs in the
        // constructor, they are attached from the first bind and are the same final objects each
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView2.setOnClickListener(mCallback116);
            this.newNoteButton.setOnClickListener(mCallback117);
        }
    }
    /**
     * Dispatches on the id held by the clicked wrapper. If no fragment is set, the click is
     * dropped silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Filter button: forwards the clicked view to the fragment.
                    fragment.onFilterButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Cases 2 and 3 both reach onNewNoteButtonClicked, each passing its own
                    // clicked view.
                    fragment.onNewNoteButtonClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onNewNoteButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel.isFiltered
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.isFetching.getValue() false
        flag 6 (0x40L): viewModel.isFetching.getValue() true
        flag 7 (0x80L): viewModel.isFiltered.getValue() false
        flag 8 (0x100L): viewModel.isFiltered.getValue() true
    flag mapping end*/
}
