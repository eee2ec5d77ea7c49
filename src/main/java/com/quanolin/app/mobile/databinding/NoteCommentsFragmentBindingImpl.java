/*
 * Ties the comments layout to the view model's isSending LiveData and routes send-button clicks to
 * the fragment. While isSending holds true, the progress bar shows, the send button is hidden and
 * not clickable, and the text area is disabled; false or null reverses all three. Dirty bits are
 * 0x1 for an isSending change, 0x2 for the fragment, 0x4 for the view model and 0x8 for a full
 * refresh. A click goes through mCallback58 to _internalCallbackOnClick, which reads mFragment at
 * click time.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;

public class NoteCommentsFragmentBindingImpl extends NoteCommentsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler view has no bound expressions, so it is found by its id and placed in slot
        // 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noteComments_recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Created once in the constructor with source id 1 and reused on every rebind instead of
     * allocating a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public NoteCommentsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoteCommentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isSending LiveData registration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.noteCommentsSendButton.setTag(null);
        this.noteCommentsTextArea.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first executeBindings pass already
        // has it to attach.
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask (0x8 | 0x4 | 0x1) that executeBindings tests, so a
                // full refresh rewrites every view.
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
        // Reference casts let null through, but a wrong type throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside the 0xd mask, so changing only the fragment rewrites no views. That still
     * works because the click handler reads mFragment when the click happens.
     */
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot used by updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSending, int fieldId) {
        // A LiveData change is reported as BR._all; any other field id is ignored and returns
        // false, which requests no rebind.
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
            // The flags are taken and cleared under the lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsFragment fragment = mFragment;
        com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSending = null;
        java.lang.Boolean viewModelIsSendingGetValue = null;
        int viewModelIsSendingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsSendingBoolean = false;
        int viewModelIsSendingViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                    // If the view model is null, viewModelIsSending stays null. Registering null
                    // then drops any earlier observation, and safeUnbox(null) gives false, so the
                    // screen shows the not-sending state.
                    if (viewModel != null) {
                        // read viewModel.isSending
                        viewModelIsSending = viewModel.getIsSending();
                    }
                    boolean viewModelIsSendingViewModelIsSendingGetValueGetValue = false;
            // Re-registering on each such pass keeps observation on the current view model's
            // LiveData. The library observes LiveData only once a lifecycle owner has been set on
            // the binding.
            updateLiveDataRegistration(0, viewModelIsSending);

                    if (viewModelIsSending != null) {
                        // read viewModel.isSending.getValue()
                        viewModelIsSendingGetValue = viewModelIsSending.getValue();
                    }

                    // read viewModel.isSending.getValue().booleanValue()
                    viewModelIsSendingViewModelIsSendingGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendingGetValue);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelIsSendingViewModelIsSendingGetValueGetValue) {
                            dirtyFlags |= 0x20L | 0x80L;
                        } else {
                            dirtyFlags |= 0x10L | 0x40L;
                        }
                    }

                    // read viewModel.isSending.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSendingViewVISIBLEViewINVISIBLE = ((viewModelIsSendingViewModelIsSendingGetValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !viewModel.isSending.getValue()
                    viewModelIsSendingBoolean = !(viewModelIsSendingViewModelIsSendingGetValueGetValue);
                    // read viewModel.isSending.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsSendingViewINVISIBLEViewVISIBLE = ((viewModelIsSendingViewModelIsSendingGetValueGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with isSending true, the progress bar is VISIBLE, the button is INVISIBLE
            // and not clickable, and the text area is disabled. With false, each of these flips.
            this.mboundView3.setVisibility(viewModelIsSendingViewVISIBLEViewINVISIBLE);
            this.noteCommentsSendButton.setVisibility(viewModelIsSendingViewINVISIBLEViewVISIBLE);
            // The listener stays attached in both states; the third argument sets only whether the
            // button is clickable.
            ViewBindingAdapter.setOnClick(this.noteCommentsSendButton, mCallback58, viewModelIsSendingBoolean);
            this.noteCommentsTextArea.setEnabled(viewModelIsSendingBoolean);
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onSendButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
