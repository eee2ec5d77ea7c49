/*
 * Keeps the premium note editor screen's views in step with a view model of LiveData values, and
 * sends its button clicks to a fragment. Setting a variable or a LiveData change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the LiveData whose bits are set, registers as their observer, and pushes
 * derived text, visibility, enabled state and alpha onto the views. Icons, titles and click
 * listeners are applied only on the full pass that invalidateAll flags. Clicks arrive at
 * _internalCallbackOnClick with a source id and go to the current fragment when one is set.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Implements the callback Listener interface so the ten click listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class PremiumNoteEditorFragmentBindingImpl extends PremiumNoteEditorFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots 21 to 28 of the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 28 sit after the tagged slots 0 to 20. A new untagged view needs a free slot
        // here and a larger size in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.premiumNoteEditor_ricSlider, 21);
        sViewsWithIds.put(R.id.premiumNoteEditor_recordingScrollView, 22);
        sViewsWithIds.put(R.id.premiumNoteEditor_recordingScrollViewContent1, 23);
        sViewsWithIds.put(R.id.premiumNoteEditor_playerBox, 24);
        sViewsWithIds.put(R.id.premiumNoteEditor_recordingScrollViewContent2, 25);
        sViewsWithIds.put(R.id.premiumNoteEditor_waveForm, 26);
        sViewsWithIds.put(R.id.premiumNoteEditor_recordingStatusTextView, 27);
        sViewsWithIds.put(R.id.premiumNoteEditor_secondaryButtonGroupGuideline, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the live title text as given, null included.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the attachment count as a string and is visible only while that count is above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only while hasTextContent is true, otherwise INVISIBLE so it keeps its place in the
     * layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Visible only while isUrgent is true, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Shows the live subtitle. It is GONE rather than INVISIBLE when there is no draft, so it
     * gives up its layout space.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Progress spinner, visible only while isProcessing is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Visible only while hasRecording is true, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 1, the delete button. Its clickability follows hasDraft and not processing.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 3, the files button. The clicked view is passed on to the fragment.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Source id 8, the save button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 6, the cancel recording button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 9, the urgent button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 7, the done recording button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 10, the submit button. Its clickability follows draft, not processing and not
     * recording.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 4, the type button. The clicked view is passed on to the fragment.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 5, the pause/continue recording button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PremiumNoteEditorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 29 slots, indices 0 to 28, which covers tagged views 0 to 20 and
        // the id-mapped views 21 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PremiumNoteEditorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed LiveData slots, matching localFieldId 0 to 11 in
        // onFieldChange. Each cast below must match the view type at that slot in the layout, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 12
            , (com.quanolin.app.mobile.views.components.AudioPlayerView) bindings[6]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[16]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.quanolin.app.mobile.views.components.ricslider.RicSlider) bindings[21]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[12]
            , (com.quanolin.app.mobile.views.components.BigFatButton) bindings[18]
            , (com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been located, so the marker used by
        // mapBindings is not left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Views held by the base class get the same clearing. The views found by id in slots 21 to
        // 28 carried no marker tag and are not touched.
        this.premiumNoteEditorAudioPlayer.setTag(null);
        this.premiumNoteEditorCameraButton.setTag(null);
        this.premiumNoteEditorCancelRecordingButton.setTag(null);
        this.premiumNoteEditorDeleteButton.setTag(null);
        this.premiumNoteEditorDoneRecordingButton.setTag(null);
        this.premiumNoteEditorFilesButton.setTag(null);
        this.premiumNoteEditorInstruction.setTag(null);
        this.premiumNoteEditorPauseContinueRecordingButton.setTag(null);
        this.premiumNoteEditorSaveButton.setTag(null);
        this.premiumNoteEditorSpeakButton.setTag(null);
        this.premiumNoteEditorSubmitButton.setTag(null);
        this.premiumNoteEditorTypeButton.setTag(null);
        this.premiumNoteEditorUrgentButton.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 10 are the case labels in _internalCallbackOnClick. The field suffix is
        // not the id: mCallback42 carries 1 and mCallback51 carries 10.
        mCallback42 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 9);
        mCallback48 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 5);
        // Has to run after the listener fields are assigned, because the first executeBindings
        // pass, flagged by 0x4000, attaches them to the buttons.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x4000 alone instead of ORing. Each view-model mask tested in
     * executeBindings includes 0x4000, so this one bit forces a full pass, including the icon,
     * title and listener setup that is gated on 0x4000 only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // the next frame are applied in one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. The all-ones starting value of mDirtyFlags
     * makes this true even before invalidateAll replaces it with 0x4000.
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

    /**
     * Routes the two layout variables by their BR id. Any other id returns false so the caller
     * knows the value was not taken. A wrong object type for a known id throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000, which no mask in executeBindings tests, so a new fragment triggers a pass
     * that updates no view. The fragment is read only when a click arrives.
     */
    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every view-model mask (0x6xxx). A new view model therefore re-reads each
     * LiveData its branches reach and moves the observers over to the new instances, or drops them
     * when the view model is null.
     */
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
     * 1<<n. For example, slot 7 (totalAttachmentsCount) sets 0x80. Bits 0x1000 (fragment), 0x2000
     * (view model) and 0x4000 (full pass) sit just above the twelve slot bits. Returning true
     * tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A slot number that is not listed falls through to false and causes no rebind.
                return onChangeViewModelHasDraft((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecordingButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowUrgentButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUrgent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPrimaryButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalAttachmentsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLiveTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHasTextContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData update is reported, marks the
     * bit. Any other field id returns false and leaves the flags alone. The eleven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelHasDraft(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDraft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelLiveSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordingButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecordingButtonsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowUrgentButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowUrgentButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUrgent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUrgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAttachmentsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalAttachmentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isRecording is held as MutableLiveData but uses the same change path. Its bit 0x100 reaches
     * the views only through mask 0x6301, the submit button's draft chain.
     */
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelLiveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTextContent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. A change that lands during the pass then
     * sets fresh bits and triggers another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;
        com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorViewModel viewModel = mViewModel;
        // When a block is skipped its locals keep these defaults: null text, false, 0 or 0f. The
        // view writes at the end are gated by the same masks, so a view is written only with
        // values its own block computed.
        java.lang.String viewModelLiveTitleGetValue = null;
        java.lang.String viewModelLiveSubtitleGetValue = null;
        java.lang.String viewModelTotalAttachmentsCountString = null;
        boolean viewModelHasDraftValue = false;
        boolean viewModelIsRecordingButtonsEnabledValue = false;
        boolean viewModelIsPrimaryButtonsEnabledValue = false;
        boolean notViewModelIsProcessing = false;
        boolean notViewModelIsRecording = false;
        boolean viewModelHasDraftAndNotProcessing = false;
        boolean viewModelHasDraftAndNotProcessingAndNotRecording = false;
        float viewModelHasDraftAndNotProcessingAndNotRecordingAlpha = 0f;
        int viewModelHasDraftViewVisibleViewGone = 0;
        int viewModelHasDraftViewVisibleViewInvisible = 0;
        int viewModelShouldShowUrgentButtonViewVisibleViewInvisible = 0;
        int viewModelHasRecordingViewVisibleViewInvisible = 0;
        int viewModelHasRecordingViewVisibleViewGone = 0;
        int viewModelHasRecordingViewGoneViewVisible = 0;
        int viewModelIsUrgentViewVisibleViewInvisible = 0;
        int viewModelTotalAttachmentsCountViewVisibleViewInvisible = 0;
        int viewModelIsProcessingViewVisibleViewInvisible = 0;
        int viewModelHasTextContentViewVisibleViewInvisible = 0;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDraft = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLiveSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecordingButtonsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowUrgentButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasRecording = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUrgent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPrimaryButtonsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalAttachmentsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLiveTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTextContent = null;

        // 0x6fff covers every LiveData bit plus the view-model and full-pass bits. Only the
        // fragment bit 0x1000 falls outside it.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // hasDraft is read under 0x6301, which is wider than its own bit 0x1. The delete,
            // save, urgent and submit state also depends on isProcessing (0x200) and isRecording
            // (0x100), and it needs hasDraft recomputed when those change.
            if ((dirtyFlags & 0x6301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasDraft
                        ViewModelHasDraft = viewModel.getHasDraft();
                    }
                    // Points slot 0's observer at the current LiveData, so later updates come back
                    // through onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, ViewModelHasDraft);

                    java.lang.Boolean viewModelHasDraftGetValue = null;
                    if (ViewModelHasDraft != null) {
                        // read viewModel.hasDraft.getValue()
                        viewModelHasDraftGetValue = ViewModelHasDraft.getValue();
                    }


                // safeUnbox turns a null value, or a null view model, into false. An empty screen
                // therefore hides the draft-only views and disables the draft-driven buttons.
                viewModelHasDraftValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDraftGetValue);

                    // The high bits ORed here go into the local copy only and never reach
                    // mDirtyFlags. They record which side of a condition was taken during this
                    // pass.
                    if ((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelHasDraftValue) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // 0x10000000000 marks hasDraft as true. The block after this batch tests it to
                    // fetch isProcessing even on passes where the 0x6200 block did not run.
                    if ((dirtyFlags & 0x6301L) != 0) {
                        if(viewModelHasDraftValue) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                // Two forms from one value: GONE for the subtitle and INVISIBLE for the delete
                // button, so the button keeps its layout slot when there is no draft.
                if((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.hasDraft ? View.VISIBLE : View.GONE
                    viewModelHasDraftViewVisibleViewGone = (viewModelHasDraftValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.hasDraft ? View.VISIBLE : View.INVISIBLE
                    viewModelHasDraftViewVisibleViewInvisible = (viewModelHasDraftValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            }
            // The subtitle text is passed through unchanged, null included. Whether it shows is
            // decided by hasDraft, not by this value.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.liveSubtitle
                        ViewModelLiveSubtitle = viewModel.getLiveSubtitle();
                    }
                    updateLiveDataRegistration(1, ViewModelLiveSubtitle);


                    if (ViewModelLiveSubtitle != null) {
                        // read viewModel.liveSubtitle.getValue()
                        viewModelLiveSubtitleGetValue = ViewModelLiveSubtitle.getValue();
                    }
            }
            // Only the unboxed boolean is kept. It feeds the cancel button's setEnabled and the
            // pause/continue button's setIsEnabled below.
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRecordingButtonsEnabled
                        ViewModelIsRecordingButtonsEnabled = viewModel.getIsRecordingButtonsEnabled();
                    }
                    updateLiveDataRegistration(2, ViewModelIsRecordingButtonsEnabled);

                    java.lang.Boolean viewModelIsRecordingButtonsEnabledGetValue = null;
                    if (ViewModelIsRecordingButtonsEnabled != null) {
                        // read viewModel.isRecordingButtonsEnabled.getValue()
                        viewModelIsRecordingButtonsEnabledGetValue = ViewModelIsRecordingButtonsEnabled.getValue();
                    }


                viewModelIsRecordingButtonsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingButtonsEnabledGetValue);
            }
            // Controls only whether the urgent button shows. Whether it is enabled comes from the
            // draft chain.
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouldShowUrgentButton
                        ViewModelShouldShowUrgentButton = viewModel.getShouldShowUrgentButton();
                    }
                    updateLiveDataRegistration(3, ViewModelShouldShowUrgentButton);

                    java.lang.Boolean viewModelShouldShowUrgentButtonGetValue = null;
                    if (ViewModelShouldShowUrgentButton != null) {
                        // read viewModel.shouldShowUrgentButton.getValue()
                        viewModelShouldShowUrgentButtonGetValue = ViewModelShouldShowUrgentButton.getValue();
                    }


                boolean viewModelShouldShowUrgentButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowUrgentButtonGetValue);
                    if ((dirtyFlags & 0x6008L) != 0) {
                        if(viewModelShouldShowUrgentButtonValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                // read viewModel.shouldShowUrgentButton ? View.VISIBLE : View.INVISIBLE
                viewModelShouldShowUrgentButtonViewVisibleViewInvisible = (viewModelShouldShowUrgentButtonValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // One value gives three visibilities. The marker icon goes INVISIBLE and the audio
            // player GONE when there is no recording, and the instruction does the reverse, going
            // GONE once a recording exists, so player and instruction swap places.
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasRecording
                        ViewModelHasRecording = viewModel.getHasRecording();
                    }
                    updateLiveDataRegistration(4, ViewModelHasRecording);

                    java.lang.Boolean viewModelHasRecordingGetValue = null;
                    if (ViewModelHasRecording != null) {
                        // read viewModel.hasRecording.getValue()
                        viewModelHasRecordingGetValue = ViewModelHasRecording.getValue();
                    }


                boolean viewModelHasRecordingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRecordingGetValue);
                    if ((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelHasRecordingValue) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                // read viewModel.hasRecording ? View.VISIBLE : View.INVISIBLE
                viewModelHasRecordingViewVisibleViewInvisible = (viewModelHasRecordingValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read viewModel.hasRecording ? View.VISIBLE : View.GONE
                viewModelHasRecordingViewVisibleViewGone = (viewModelHasRecordingValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.hasRecording ? View.GONE : View.VISIBLE
                viewModelHasRecordingViewGoneViewVisible = (viewModelHasRecordingValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A null or false isUrgent hides the urgent indicator icon with INVISIBLE.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isUrgent
                        ViewModelIsUrgent = viewModel.getIsUrgent();
                    }
                    updateLiveDataRegistration(5, ViewModelIsUrgent);

                    java.lang.Boolean viewModelIsUrgentGetValue = null;
                    if (ViewModelIsUrgent != null) {
                        // read viewModel.isUrgent.getValue()
                        viewModelIsUrgentGetValue = ViewModelIsUrgent.getValue();
                    }


                boolean viewModelIsUrgentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUrgentGetValue);
                    if ((dirtyFlags & 0x6020L) != 0) {
                        if(viewModelIsUrgentValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                // read viewModel.isUrgent.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsUrgentViewVisibleViewInvisible = (viewModelIsUrgentValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // One value enables or disables all four primary buttons: camera, files, speak and
            // type.
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPrimaryButtonsEnabled
                        ViewModelIsPrimaryButtonsEnabled = viewModel.getIsPrimaryButtonsEnabled();
                    }
                    updateLiveDataRegistration(6, ViewModelIsPrimaryButtonsEnabled);

                    java.lang.Boolean viewModelIsPrimaryButtonsEnabledGetValue = null;
                    if (ViewModelIsPrimaryButtonsEnabled != null) {
                        // read viewModel.isPrimaryButtonsEnabled.getValue()
                        viewModelIsPrimaryButtonsEnabledGetValue = ViewModelIsPrimaryButtonsEnabled.getValue();
                    }


                viewModelIsPrimaryButtonsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimaryButtonsEnabledGetValue);
            }
            // For example, a value of 3 gives text "3" and VISIBLE, while null or 0 gives "0" and
            // INVISIBLE. A negative count is also hidden, because the test is strictly greater
            // than zero.
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalAttachmentsCount
                        ViewModelTotalAttachmentsCount = viewModel.getTotalAttachmentsCount();
                    }
                    updateLiveDataRegistration(7, ViewModelTotalAttachmentsCount);

                    java.lang.Integer viewModelTotalAttachmentsCountGetValue = null;
                    if (ViewModelTotalAttachmentsCount != null) {
                        // read viewModel.totalAttachmentsCount.getValue()
                        viewModelTotalAttachmentsCountGetValue = ViewModelTotalAttachmentsCount.getValue();
                    }


                int viewModelTotalAttachmentsCountInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAttachmentsCountGetValue);
                // read String.valueOf(viewModel.totalAttachmentsCount)
                viewModelTotalAttachmentsCountString = java.lang.String.valueOf(viewModelTotalAttachmentsCountInt);
                boolean viewModelTotalAttachmentsCountIntGreaterThan0 = false;
                viewModelTotalAttachmentsCountIntGreaterThan0 = viewModelTotalAttachmentsCountInt > 0;
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if(viewModelTotalAttachmentsCountIntGreaterThan0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                // read viewModel.totalAttachmentsCount > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelTotalAttachmentsCountViewVisibleViewInvisible = ((viewModelTotalAttachmentsCountIntGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isProcessing drives the spinner and, negated, the done recording button's enabled
            // state. The raw value is kept in viewModelIsProcessingGetValue so the draft chain
            // after the batch can reuse it.
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        ViewModelIsProcessing = viewModel.getIsProcessing();
                    }
                    updateLiveDataRegistration(9, ViewModelIsProcessing);


                    if (ViewModelIsProcessing != null) {
                        // read viewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = ViewModelIsProcessing.getValue();
                    }


                boolean viewModelIsProcessingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                    if ((dirtyFlags & 0x6200L) != 0) {
                        if(viewModelIsProcessingValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // read !viewModel.isProcessing.getValue()
                notViewModelIsProcessing = !viewModelIsProcessingValue;
                // read viewModel.isProcessing.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsProcessingViewVisibleViewInvisible = ((viewModelIsProcessingValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
            // The title text is read as is. A null view model leaves it null, and the title view
            // is set to null.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.liveTitle
                        ViewModelLiveTitle = viewModel.getLiveTitle();
                    }
                    updateLiveDataRegistration(10, ViewModelLiveTitle);


                    if (ViewModelLiveTitle != null) {
                        // read viewModel.liveTitle.getValue()
                        viewModelLiveTitleGetValue = ViewModelLiveTitle.getValue();
                    }
            }
            // Drives only the text-content marker icon's visibility.
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasTextContent
                        ViewModelHasTextContent = viewModel.getHasTextContent();
                    }
                    updateLiveDataRegistration(11, ViewModelHasTextContent);

                    java.lang.Boolean viewModelHasTextContentGetValue = null;
                    if (ViewModelHasTextContent != null) {
                        // read viewModel.hasTextContent.getValue()
                        viewModelHasTextContentGetValue = ViewModelHasTextContent.getValue();
                    }


                boolean viewModelHasTextContentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTextContentGetValue);
                    if ((dirtyFlags & 0x6800L) != 0) {
                        if(viewModelHasTextContentValue) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                // read viewModel.hasTextContent ? View.VISIBLE : View.INVISIBLE
                viewModelHasTextContentViewVisibleViewInvisible = (viewModelHasTextContentValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // with a draft present, isProcessing is also needed for the draft-dependent buttons
        if ((dirtyFlags & 0x10000000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isProcessing
                    ViewModelIsProcessing = viewModel.getIsProcessing();
                }
                // Registers slot 9 again and repeats the read, so notViewModelIsProcessing is set
                // whenever hasDraft is true. That includes passes triggered only by hasDraft (0x1)
                // or isRecording (0x100), where the 0x6200 block was skipped.
                updateLiveDataRegistration(9, ViewModelIsProcessing);


                if (ViewModelIsProcessing != null) {
                    // read viewModel.isProcessing.getValue()
                    viewModelIsProcessingGetValue = ViewModelIsProcessing.getValue();
                }


            // As above, a null value counts as not processing.
            boolean viewModelIsProcessingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                if ((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelIsProcessingValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            // read !viewModel.isProcessing.getValue()
            notViewModelIsProcessing = !viewModelIsProcessingValue;
        }
            // If hasDraft is true and isProcessing false, the result is true and 0x400000 is set.
            // If hasDraft is false, the result is false whatever isProcessing holds.
            if ((dirtyFlags & 0x6301L) != 0) {


                    // read viewModel.hasDraft ? !viewModel.isProcessing.getValue() : false
                    viewModelHasDraftAndNotProcessing = ((viewModelHasDraftValue) ? (notViewModelIsProcessing) : (false));
                if ((dirtyFlags & 0x6301L) != 0) {
                    if(viewModelHasDraftAndNotProcessing) {
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                                dirtyFlags |= 0x200000L;
                    }
                }
            }
            // isRecording is read and observed only when there is a draft and nothing is
            // processing. Otherwise slot 8's registration is left as it was, and the submit button
            // stays disabled whatever the recording state.
            if ((dirtyFlags & 0x400000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRecording
                        ViewModelIsRecording = viewModel.getIsRecording();
                    }
                    updateLiveDataRegistration(8, ViewModelIsRecording);

                    java.lang.Boolean viewModelIsRecordingGetValue = null;
                    if (ViewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValue = ViewModelIsRecording.getValue();
                    }


                // read !viewModel.isRecording.getValue()
                notViewModelIsRecording = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
            }
                // Trace: hasDraft true, isProcessing false and isRecording true give true then
                // false, so alpha is 0.6f. With isRecording false the result is true and alpha is
                // 1.0f. Any false earlier in the chain gives 0.6f without reading the rest.
                if ((dirtyFlags & 0x6301L) != 0) {
                    // read viewModel.hasDraft && !viewModel.isProcessing.getValue() && !viewModel.isRecording.getValue()
                    viewModelHasDraftAndNotProcessingAndNotRecording = ((viewModelHasDraftAndNotProcessing) ? (notViewModelIsRecording) : (false));
                    if ((dirtyFlags & 0x6301L) != 0) {
                        if(viewModelHasDraftAndNotProcessingAndNotRecording) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read viewModel.hasDraft && !viewModel.isProcessing.getValue() && !viewModel.isRecording.getValue() ? 1.0f : 0.6f
                    viewModelHasDraftAndNotProcessingAndNotRecordingAlpha = ((viewModelHasDraftAndNotProcessingAndNotRecording) ? (1.0f) : (0.6f));
                }
        // batch finished

        if ((dirtyFlags & 0x6400L) != 0) {

            // Each write below is gated by the mask of the block that computed its value, so an
            // unrelated change leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLiveTitleGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The count text is set even when the view is hidden, so it is already current when
            // the count rises above zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalAttachmentsCountString);
            this.mboundView11.setVisibility(viewModelTotalAttachmentsCountViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView13.setVisibility(viewModelHasTextContentViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView19.setVisibility(viewModelIsUrgentViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLiveSubtitleGetValue);
        }
        // Gated by 0x6001 only, so changes to isProcessing or isRecording on their own leave these
        // two visibilities as they are.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView2.setVisibility(viewModelHasDraftViewVisibleViewGone);
            this.premiumNoteEditorDeleteButton.setVisibility(viewModelHasDraftViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The done recording button is disabled while processing. Its visibility is not bound
            // here.
            this.mboundView4.setVisibility(viewModelIsProcessingViewVisibleViewInvisible);
            this.premiumNoteEditorDoneRecordingButton.setEnabled(notViewModelIsProcessing);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The player and the instruction take opposite visibilities from the same flag, so
            // exactly one of them takes up space.
            this.mboundView8.setVisibility(viewModelHasRecordingViewVisibleViewInvisible);
            this.premiumNoteEditorAudioPlayer.setVisibility(viewModelHasRecordingViewVisibleViewGone);
            this.premiumNoteEditorInstruction.setVisibility(viewModelHasRecordingViewGoneViewVisible);
        }
        // Runs only on a full pass after invalidateAll, because none of these values depend on
        // data. The camera button gets an icon, size and title here, but no click listener.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorCameraButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorCameraButton.getContext(), R.drawable.ic_camera));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorCameraButton, 30f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorCameraButton, this.premiumNoteEditorCameraButton.getResources().getString(R.string.str_camera));
            // Cancel and done recording are plain Buttons, so they only get a listener, with no
            // icon or title.
            this.premiumNoteEditorCancelRecordingButton.setOnClickListener(mCallback47);
            this.premiumNoteEditorDoneRecordingButton.setOnClickListener(mCallback48);
            this.premiumNoteEditorFilesButton.setOnClickListener(mCallback44);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorFilesButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorFilesButton.getContext(), R.drawable.ic_files));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorFilesButton, 28f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorFilesButton, this.premiumNoteEditorFilesButton.getResources().getString(R.string.str_gallery));
            // Only the pause icon and pause title are bound here, and only on a full pass.
            this.premiumNoteEditorPauseContinueRecordingButton.setOnClickListener(mCallback46);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorPauseContinueRecordingButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorPauseContinueRecordingButton.getContext(), R.drawable.ic_pause));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorPauseContinueRecordingButton, 22f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorPauseContinueRecordingButton, this.premiumNoteEditorPauseContinueRecordingButton.getResources().getString(R.string.str_pause));
            this.premiumNoteEditorSaveButton.setOnClickListener(mCallback49);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorSaveButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorSaveButton.getContext(), R.drawable.ic_save));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorSaveButton, 26f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorSaveButton, this.premiumNoteEditorSaveButton.getResources().getString(R.string.str_save));
            this.premiumNoteEditorSpeakButton.setOnClickListener(mCallback43);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorSpeakButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorSpeakButton.getContext(), R.drawable.ic_speak));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorSpeakButton, 30f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorSpeakButton, this.premiumNoteEditorSpeakButton.getResources().getString(R.string.str_speak));
            this.premiumNoteEditorTypeButton.setOnClickListener(mCallback45);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorTypeButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorTypeButton.getContext(), R.drawable.ic_keyboard));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorTypeButton, 32f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorTypeButton, this.premiumNoteEditorTypeButton.getResources().getString(R.string.str_type));
            this.premiumNoteEditorUrgentButton.setOnClickListener(mCallback50);
            com.quanolin.app.mobile.views.components.BigFatButton.setIcon(this.premiumNoteEditorUrgentButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(premiumNoteEditorUrgentButton.getContext(), R.drawable.ic_urgent));
            com.quanolin.app.mobile.views.components.BigFatButton.setIconSize(this.premiumNoteEditorUrgentButton, 36f);
            com.quanolin.app.mobile.views.components.BigFatButton.setTitle(this.premiumNoteEditorUrgentButton, this.premiumNoteEditorUrgentButton.getResources().getString(R.string.str_urgent));
        }
        // The four primary buttons share one enabled flag. Save and urgent are driven by the draft
        // chain instead.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorCameraButton, viewModelIsPrimaryButtonsEnabledValue);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorFilesButton, viewModelIsPrimaryButtonsEnabledValue);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorSpeakButton, viewModelIsPrimaryButtonsEnabledValue);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorTypeButton, viewModelIsPrimaryButtonsEnabledValue);
        }
        // Cancel uses the platform setEnabled, and pause/continue uses the BigFatButton adapter,
        // with the same value.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.premiumNoteEditorCancelRecordingButton.setEnabled(viewModelIsRecordingButtonsEnabledValue);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorPauseContinueRecordingButton, viewModelIsRecordingButtonsEnabledValue);
        }
        // setOnClick attaches the listener and sets clickable from the flag. With no draft, or
        // while processing, the delete button keeps its listener but is not clickable. Save and
        // urgent are enabled or disabled by the same value.
        if ((dirtyFlags & 0x6201L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.premiumNoteEditorDeleteButton, mCallback42, viewModelHasDraftAndNotProcessing);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorSaveButton, viewModelHasDraftAndNotProcessing);
            com.quanolin.app.mobile.views.components.BigFatButton.setIsEnabled(this.premiumNoteEditorUrgentButton, viewModelHasDraftAndNotProcessing);
        }
        if ((dirtyFlags & 0x6301L) != 0) {

            // setAlpha needs API 11. Below that the alpha is left unchanged, while focusable and
            // clickable still follow the flag.
            if (getBuildSdkInt() >= 11) {
                this.premiumNoteEditorSubmitButton.setAlpha(viewModelHasDraftAndNotProcessingAndNotRecordingAlpha);
            }
            this.premiumNoteEditorSubmitButton.setFocusable(viewModelHasDraftAndNotProcessingAndNotRecording);
            // The submit button is clickable only while there is a draft, nothing is processing
            // and no recording is running. The dimmed 0.6f alpha above marks the other cases.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.premiumNoteEditorSubmitButton, mCallback51, viewModelHasDraftAndNotProcessingAndNotRecording);
        }
        // Visibility is kept apart from enabled state. shouldShowUrgentButton hides the button
        // with INVISIBLE, and the draft chain enables it.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.premiumNoteEditorUrgentButton.setVisibility(viewModelShouldShowUrgentButtonViewVisibleViewInvisible);
        }
    }
    /**
     * Dispatches by the source id carried by each listener object. Every case reads mFragment at
     * click time and does nothing when it is null, so clicks before setFragment, or after it is
     * set to null, are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Speak button. No argument is passed.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onSpeakButtonClicked();
                }
                break;
            }
            // Delete button. Reached only while the binding has made it clickable, that is with a
            // draft and nothing processing.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDeleteDraftButtonClicked();
                }
                break;
            }
            // Files button. The clicked view is passed through as the only argument.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onFilesButtonClicked(callbackArg_0);
                }
                break;
            }
            // Save button. Its enabled state follows hasDraft and not processing.
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onSaveButtonClicked();
                }
                break;
            }
            // Cancel recording button. Its enabled state follows isRecordingButtonsEnabled.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onCancelRecordingButtonClicked();
                }
                break;
            }
            // Urgent button. Its visibility follows shouldShowUrgentButton, and its enabled state
            // follows the draft chain.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onUrgentButtonClicked();
                }
                break;
            }
            // Done recording button. It is disabled while isProcessing is true.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onDoneRecordingButtonClicked();
                }
                break;
            }
            // Submit button. It is clickable only under the full draft, not processing and not
            // recording condition.
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onSubmitButtonClicked();
                }
                break;
            }
            // Type button. Like files, it receives the clicked view.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onTypeButtonClicked(callbackArg_0);
                }
                break;
            }
            // Pause/continue button. The toggle is left to the fragment, and this binding sets
            // only the pause icon and title.
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onPauseContinueRecordingButtonClicked();
                }
                break;
            }
        }
    }
}
