/*
 * Keeps the recording screen's views in step with AboutUserRecordingViewModel by tracking what
 * changed in a bit set, mDirtyFlags, and applying only the affected views in executeBindings.
 * Setters and LiveData callbacks OR in their bit under the object lock and request a rebind;
 * executeBindings then takes and clears the bits, re-reads the LiveData the bits cover, and
 * re-registers observers on them. Bit 0x1 is the question, 0x2 is isRecording, 0x4 is self, 0x8 is
 * the view model and 0x10 is a full invalidation. The skip button's listener is created once and
 * reads mSelf on every click rather than at bind time.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Shows the current question and a recording label that follows the view model's isRecording, and
 * routes the skip button to AboutUserRecordingFragment. The record button and the waveform are
 * only looked up by id; the fragment wires them itself.
 */
public class AboutUserRecordingFragmentBindingImpl extends AboutUserRecordingFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and placed at array slots 4 and 5,
        // after the four tag-bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.waveForm, 4);
        sViewsWithIds.put(R.id.recordButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback129;

    public AboutUserRecordingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutUserRecordingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is currentQuestion, 1 is isRecording.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after lookup so the view carries nothing left over from the mapping step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later lookup on that root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback129 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; this replaces the all-ones field initializer with 0x10 before
        // any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 is part of every mask in executeBindings, so on
                // its own it refreshes every view and reattaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x4 from setSelf, counts as pending even when that bit
            // would update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new fragment changes no view;
            // the click handler simply picks up the new mSelf on its next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model makes the next pass
            // re-read both LiveData fields and move both observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // currentQuestion and 1 for isRecording.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentQuestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentQuestion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentQuestion, int fieldId) {
        // LiveData updates arrive with BR._all, which marks the whole value as changed; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == com.quanolin.app.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == com.quanolin.app.mobile.BR._all) {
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
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentQuestion = null;
        java.lang.String viewModelCurrentQuestionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValueViewVISIBLEViewINVISIBLE = 0;
        com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingFragment self = mSelf;
        com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingViewModel viewModel = mViewModel;

        // 0x1b: a LiveData change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 covers a question update, a new view model or a full invalidation; a
            // change to isRecording alone skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentQuestion
                        viewModelCurrentQuestion = viewModel.getCurrentQuestion();
                    }
                    // Called even with a null LiveData so that an observer left on a previous view
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelCurrentQuestion);


                    if (viewModelCurrentQuestion != null) {
                        // read viewModel.currentQuestion.getValue()
                        viewModelCurrentQuestionGetValue = viewModelCurrentQuestion.getValue();
                    }
            }
            // Mask 0x1a covers an isRecording update, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateLiveDataRegistration(1, viewModelIsRecording);


                    // With no view model or no value yet, the Boolean stays null and safeUnbox
                    // turns it into false; for example, isRecording holding true gives VISIBLE,
                    // while null or false gives INVISIBLE, which keeps the label's space in the
                    // layout.
                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecording.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecording.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback129);
        }
        // A missing view model or question passes null through to the text view.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentQuestionGetValue);
        }
        // Recording label visibility uses the value computed in the 0x1a block above, so both
        // blocks must share the same mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordingGetValueViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self.onSkipQuestionsButtonTapped(callbackArg_0)
        com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingFragment self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;

        // mSelf is copied to a local first so a concurrent setSelf(null) cannot clear it between
        // the check and the call; a tap that comes before setSelf does nothing.
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {

            self.onSkipQuestionsButtonTapped(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentQuestion
        flag 1 (0x2L): viewModel.isRecording
        flag 2 (0x4L): self
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecording.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecording.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
