/*
 * Drives the draft list layout from a DraftListViewModel and a DraftListFragment. Four click
 * listeners with source ids 1 to 4 are created once and attached only on a full invalidation; each
 * click reads the fragment current at that moment. The view model's isQueueChanging LiveData is
 * observed in slot 0. A change sets bit 0x1, and executeBindings then re-reads the value and sets
 * the enabled state of the send and delete buttons. Setters mark 0x2 for the view model and 0x4
 * for the fragment; 0x8 is the full-refresh bit.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Binds the draft list screen: the new-note, select-all, bulk send and bulk delete controls call
 * the fragment, and the bulk buttons are disabled while viewModel.isQueueChanging is true.
 */
public class DraftListFragmentBindingImpl extends DraftListFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take indices 5 and 6, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draftList_actionBar, 5);
        sViewsWithIds.put(R.id.draftList_recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback94;

    public DraftListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: tagged views 0 to 4, plus id-mapped views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DraftListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0: viewModel.isQueueChanging.
        super(bindingComponent, root, 1
            , (com.quanolin.app.mobile.views.components.FrozenScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            );
        // The select-all checkbox at index 2 only gets a click listener. It is not disabled along
        // with the bulk buttons.
        this.draftListSelectAllCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all pending bits with 0x8. Because 0x8 is in mask 0xb, a
                // full pass still re-reads isQueueChanging as well as attaching the listeners.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.quanolin.app.mobile.views.fragments.draftlist.DraftListViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.draftlist.DraftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass fetches the new view model's LiveData and
            // moves the slot 0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragment Fragment) {
        // Read at click time only, so a new fragment changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings, which is why this cast
                // matches.
                return onChangeViewModelIsQueueChanging((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsQueueChanging(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsQueueChanging, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true asks the base class to schedule a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsQueueChanging = null;
        java.lang.Boolean viewModelIsQueueChangingGetValue = null;
        boolean notViewModelIsQueueChanging = false;
        com.quanolin.app.mobile.views.fragments.draftlist.DraftListViewModel viewModel = mViewModel;

        // 0xb: isQueueChanging changed, view model replaced or full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model, both the LiveData and its value stay null. safeUnbox
                // then gives false, so both bulk buttons end up enabled.
                if (viewModel != null) {
                    // read viewModel.isQueueChanging()
                    viewModelIsQueueChanging = viewModel.isQueueChanging();
                }
                // Registration is redone every time this block runs, so slot 0 follows the
                // LiveData of the view model set now.
                updateLiveDataRegistration(0, viewModelIsQueueChanging);

                if (viewModelIsQueueChanging != null) {
                    // read viewModel.isQueueChanging().getValue()
                    viewModelIsQueueChangingGetValue = viewModelIsQueueChanging.getValue();
                }
                // read !safeUnbox(viewModel.isQueueChanging().getValue())
                notViewModelIsQueueChanging = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQueueChangingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are final fields, so attaching them on a full invalidation is enough.
            // A later fragment change needs no reattachment because clicks read mFragment.
            this.draftListSelectAllCheckbox.setOnClickListener(mCallback92);
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a value of true gives false here, disabling send and delete while the queue
            // changes. False or no value gives true. The new-note button is left as it is.
            this.mboundView3.setEnabled(notViewModelIsQueueChanging);
            this.mboundView4.setEnabled(notViewModelIsQueueChanging);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);

        // A click while no fragment is set does nothing.
        if (!fragmentJavaLangObjectNull) {
            return;
        }
        // Source ids come from the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                fragment.onNewNoteButtonClicked(callbackArg_0);
                break;
            }
            case 2: {
                fragment.onSelectAllCheckboxClicked();
                break;
            }
            case 3: {
                fragment.onBulkSendButtonClicked();
                break;
            }
            case 4: {
                fragment.onBulkDeleteButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isQueueChanging
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
