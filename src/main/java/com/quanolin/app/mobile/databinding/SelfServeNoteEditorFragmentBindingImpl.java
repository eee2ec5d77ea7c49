/*
 * Binds the note editor layout to its fragment and view model. Construction maps twelve views,
 * clears the tags on the root and the three buttons, makes three click callbacks with ids 1 to 3,
 * and sets the one-time bit 0x8. executeBindings reads the dirty bits once. 0x8 wires the
 * listeners and the speak button's look, while any of 0x1, 0x4 or 0x8 re-reads the view model's
 * isRecordingButtonsEnabled LiveData, registers it as observed field 0 and copies its value into
 * both recording buttons' enabled state. Clicks reach the fragment through
 * _internalCallbackOnClick, keyed by callback id.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;

public class SelfServeNoteEditorFragmentBindingImpl extends SelfServeNoteEditorFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views reached by id are listed; indexes 0 to 3, the root, speak, cancel and done
        // buttons, are absent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ricSlider, 4);
        sViewsWithIds.put(R.id.recordingScrollView, 5);
        sViewsWithIds.put(R.id.recordingScrollViewContent1, 6);
        sViewsWithIds.put(R.id.instruction, 7);
        sViewsWithIds.put(R.id.recordingScrollViewContent2, 8);
        sViewsWithIds.put(R.id.waveForm, 9);
        sViewsWithIds.put(R.id.recordingStatusTextView, 10);
        sViewsWithIds.put(R.id.errorStateView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public SelfServeNoteEditorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelfServeNoteEditorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the recording-buttons LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.quanolin.app.mobile.views.components.ricslider.RicSlider) bindings[4]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[1]
            , (com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView) bindings[9]
            );
        // Tags are cleared on the four views that are not in the id map.
        this.cancelRecordingButton.setTag(null);
        this.doneRecordingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speakButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        // Each callback's id selects its case in _internalCallbackOnClick: 2 for cancel, 3 for
        // done, 1 for speak.
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both blocks of executeBindings, because the mask 0xd includes
                // 0x8.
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
        // Any id but fragment and viewModel returns false.
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside both masks, 0x8 and 0xd, so a new fragment changes no view; the
            // click handlers read mFragment at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so the next pass reads the new view model's LiveData and
            // moves the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelIsRecordingButtonsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingButtonsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecordingButtonsEnabled, int fieldId) {
        // Only the _all id sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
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
            // Copying and clearing under the lock keeps bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment fragment = mFragment;
        java.lang.Boolean viewModelIsRecordingButtonsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordingButtonsEnabled1 = null;
        com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or the first pass.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRecordingButtonsEnabled()
                    viewModelIsRecordingButtonsEnabled1 = viewModel.isRecordingButtonsEnabled();
                }
                // With a null view model the LiveData stays null and registration 0 is set to
                // null, which drops any earlier observation.
                updateLiveDataRegistration(0, viewModelIsRecordingButtonsEnabled1);


                // The value is null if the LiveData has never been given one.
                if (viewModelIsRecordingButtonsEnabled1 != null) {
                    // read viewModel.isRecordingButtonsEnabled().getValue()
                    viewModelIsRecordingButtonsEnabled = viewModelIsRecordingButtonsEnabled1.getValue();
                }
        }
        // Runs on the pass after invalidateAll: the three listeners, then the speak button's icon,
        // an icon size of 30 and its title.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelRecordingButton.setOnClickListener(mCallback56);
            this.doneRecordingButton.setOnClickListener(mCallback57);
            this.speakButton.setOnClickListener(mCallback55);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.speakButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(speakButton.getContext(), R.drawable.ic_speak));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.speakButton, 30.0f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.speakButton, speakButton.getResources().getString(R.string.str_speak));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so both buttons stay disabled until the
            // LiveData holds true.
            this.cancelRecordingButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingButtonsEnabled));
            this.doneRecordingButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingButtonsEnabled));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mFragment once into a local, so the null check and the call see the
            // same object; with a null fragment the click is dropped.
            case 2: {
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment.onCancelRecordingButtonClicked();
                }
                break;
            }
            // Done button, from the callback with id 3.
            case 3: {
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment fragment2 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;
                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment2.onDoneRecordingButtonClicked();
                }
                break;
            }
            // Speak button, from the callback with id 1.
            case 1: {
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.SelfServeNoteEditorFragment fragment3 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = false;
                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment3.onSpeakButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecordingButtonsEnabled()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
