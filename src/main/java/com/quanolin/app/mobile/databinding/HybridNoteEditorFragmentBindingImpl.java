/*
 * Binds the note editor layout to its fragment and view model by recording what changed in a bit
 * mask and applying only the affected view updates on the next rebind. Setters and the LiveData
 * observer OR bits into mDirtyFlags under the instance lock. executeBindings takes and clears the
 * mask, then reads viewModel.isRecordingButtonsEnabled() to enable or disable the cancel and done
 * buttons. On a full rebind it also attaches the click listeners and sets the speak button's icon
 * and title. Each listener is built with this binding and a source id, which
 * _internalCallbackOnClick switches on to reach whatever fragment is in mSelf at that moment.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.components.BigFatButton;
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorViewModel;

public class HybridNoteEditorFragmentBindingImpl extends HybridNoteEditorFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their index in the bindings array; indices 0 to 3 are taken by the
     * root and the three buttons, which the layout marks for binding, so the id-only views start
     * at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mboundView0;

    /**
     * 12 is the size of the bindings array: slots 0 to 3 for the tagged root and buttons, 4 to 11
     * for the id map above.
     */
    public HybridNoteEditorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HybridNoteEditorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot used for the isRecordingButtonsEnabled LiveData;
        // the array indices follow the table above, with speakButton at 1, cancel at 2 and done at
        // 3.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (SelfServeErrorStateView) bindings[11]
            , (LinearLayout) bindings[7]
            , (FrozenHorizontalScrollView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (RicSlider) bindings[4]
            , (BigFatButton) bindings[1]
            , (VisualizerView) bindings[9]
            );
        // The tags used to locate these views during mapBindings are cleared once the views are
        // found, and setRootTag then stores this binding on the root so a later bind of the same
        // view can find it.
        this.cancelRecordingButton.setTag(null);
        this.doneRecordingButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speakButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 2);
        // Source ids pair each listener with a button in executeBindings: 2 for cancel, 3 for
        // done, 1 for speak.
        mCallback112 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 1);
        // Schedules the first full binding so the listeners and the speak button setup run even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind bit; it replaces rather than ORs the mask, and
                // because 0xd includes 0x8 it also refreshes the buttons' enabled state; during
                // construction it overwrites the field's initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setSelf, even though
            // executeBindings does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but self and viewModel is ignored and reported as not set.
        if (BR.self == variableId) {
            setSelf((HybridNoteEditorFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HybridNoteEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), for which executeBindings does nothing visible, because click handlers
     * read mSelf when the click happens; a new fragment takes effect on the next tap without
     * rebinding the listeners.
     */
    public void setSelf(@Nullable HybridNoteEditorFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which falls inside the 0xd mask, so the next rebind re-reads
     * isRecordingButtonsEnabled from the new view model and moves the LiveData observer to it.
     */
    public void setViewModel(@Nullable HybridNoteEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot is ignored and reported as unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecordingButtonsEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingButtonsEnabled(MutableLiveData<Boolean> ViewModelIsRecordingButtonsEnabled, int fieldId) {
        // Only the whole-value notification BR._all marks flag 0 (0x1); returning true tells
        // ViewDataBinding to schedule a rebind.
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
        // Copying and zeroing the mask under the lock means a change that arrives during the view
        // updates sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HybridNoteEditorFragment self = mSelf;
        HybridNoteEditorViewModel viewModel = mViewModel;
        Boolean viewModelIsRecordingButtonsEnabledGet = null;
        boolean safeUnboxViewModelIsRecordingButtonsEnabledGet = false;
        MutableLiveData<Boolean> viewModelIsRecordingButtonsEnabled = null;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the view model was replaced, or a
        // full rebind. For example setViewModel alone leaves 0x4, and 0x4 & 0xd = 0x4, so the
        // value is re-read, while 0x4 & 0x8 = 0 skips the listener block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecordingButtonsEnabled
                    viewModelIsRecordingButtonsEnabled = viewModel.isRecordingButtonsEnabled();
                }
                // Registers this binding as observer of the LiveData in slot 0, replacing any
                // earlier one; passing null when there is no view model drops the old registration
                // so a previous view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsRecordingButtonsEnabled);

                // A null view model, null LiveData or null value all leave the Boolean null, which
                // safeUnbox turns into false, so both recording buttons end up disabled.
                if (viewModelIsRecordingButtonsEnabled != null) {
                    // read viewModel.isRecordingButtonsEnabled.getValue()
                    viewModelIsRecordingButtonsEnabledGet = viewModelIsRecordingButtonsEnabled.getValue();
                }

                // read safeUnbox(viewModel.isRecordingButtonsEnabled.getValue())
                safeUnboxViewModelIsRecordingButtonsEnabledGet = ViewDataBinding.safeUnbox(viewModelIsRecordingButtonsEnabledGet);
        }
        // Static setup runs only on a full rebind (flag 3), which invalidateAll sets; changing
        // self or the view model never reattaches the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelRecordingButton.setOnClickListener(mCallback111);
            this.doneRecordingButton.setOnClickListener(mCallback112);
            this.speakButton.setOnClickListener(mCallback110);
            // The icon and title are resolved through the button's own context and resources, so
            // they follow its theme and configuration.
            BigFatButton.setIcon(this.speakButton, AppCompatResources.getDrawable(this.speakButton.getContext(), R.drawable.ic_speak));
            BigFatButton.setIconSize(this.speakButton, 30.0F);
            BigFatButton.setTitle(this.speakButton, this.speakButton.getResources().getString(R.string.str_speak));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both buttons take the same value, so they are always enabled or disabled together.
            this.cancelRecordingButton.setEnabled(safeUnboxViewModelIsRecordingButtonsEnabledGet);
            this.doneRecordingButton.setEnabled(safeUnboxViewModelIsRecordingButtonsEnabledGet);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback110;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // sourceId is the number given to each OnClickListener in the constructor: 1 for speak, 2
        // for cancel, 3 for done; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize instance for thread safety
                HybridNoteEditorFragment self = mSelf;
                // A click that arrives before setSelf, or after setSelf(null), finds no fragment
                // and is dropped without error.
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onSpeakButtonClicked()
                    self.onSpeakButtonClicked();
                }
                break;
            }
            case 2: {
                // localize instance for thread safety
                HybridNoteEditorFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onCancelRecordingButtonClicked()
                    self.onCancelRecordingButtonClicked();
                }
                break;
            }
            case 3: {
                // localize instance for thread safety
                HybridNoteEditorFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onDoneRecordingButtonClicked()
                    self.onDoneRecordingButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecordingButtonsEnabled
        flag 1 (0x2L): self
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
