/*
 * Implements the predictions_fragment binding in four jobs: it maps 21 view slots, copies
 * view-model values into the text fields, date fields and priority switch, gives three date fields
 * their titles and tags, and routes five button clicks to the fragment held in mSelf. Three dirty
 * bits decide what executeBindings redoes: 0x1 after setSelf, 0x2 after setViewModel and 0x4 after
 * invalidateAll. Each setter raises its bit under the lock and requests a rebind. executeBindings
 * then takes and clears the bits in one locked step and runs each block whose mask they meet.
 * Clicks go through OnClickListener objects built with source ids 1 to 5, and all of them arrive
 * in _internalCallbackOnClick.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;
import com.quanolin.app.mobile.views.components.DateTimeField;

public class PredictionsFragmentBindingImpl extends PredictionsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 15 to 20, after slots 0 to 14
        // for views with expressions, so mapBindings can place them in the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectField, 15);
        sViewsWithIds.put(R.id.contactsField, 16);
        sViewsWithIds.put(R.id.contactListLinearLayout, 17);
        sViewsWithIds.put(R.id.assignedToField, 18);
        sViewsWithIds.put(R.id.priorityField, 19);
        sViewsWithIds.put(R.id.descriptionField, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public PredictionsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: 15 slots for views with expressions plus the six id-only slots
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PredictionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from its mapped slot, so slot 7 becomes assignedToEditText and slot
        // 15 subjectField. The order must match the parameters of the abstract constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (DateTimeField) bindings[8]
            , (android.widget.Button) bindings[3]
            , (com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView) bindings[11]
            , (com.quanolin.app.mobile.views.components.PredictionMeetingEmptyStateView) bindings[12]
            , (DateTimeField) bindings[5]
            , (android.widget.Button) bindings[2]
            , (DateTimeField) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Switch) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Tags are cleared on every view that has a binding expression. The due-date,
        // meeting-ended and meeting-start fields get new tags later, in the 0x4 block of
        // executeBindings.
        this.assignedToEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.dueDateDateTimeField.setTag(null);
        this.followUpNoteTabButton.setTag(null);
        this.followupEmptyState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.meetingEmptyState.setTag(null);
        this.meetingEndedDateTimeField.setTag(null);
        this.meetingNoteTabButton.setTag(null);
        this.meetingStartDateTimeField.setTag(null);
        this.prioritySwitch.setTag(null);
        this.subjectEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 5);
        // Runs after all five callbacks exist. In the 0x4 block, source id 1 goes to mboundView1,
        // 2 to meetingNoteTabButton, 3 to followUpNoteTabButton, 4 to mboundView13 and 5 to
        // mboundView14, and _internalCallbackOnClick switches on the same numbers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising only 0x4 still redoes everything, because both the 0x6 and 0x5 masks
                // include it, so all three blocks of executeBindings run on the next pass.
                mDirtyFlags = 0x4L;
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
        // Anything but self and the view model is rejected, and the object is not stored.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.predictions.PredictionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 meets only the 0x5 mask, so a new self is passed again to the date fields
            // and empty-state views while texts, titles and tags are left alone. Clicks need no
            // rebind because they read mSelf when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.predictions.PredictionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 meets only the 0x6 mask, so a new view model refreshes the text, date and
            // switch values without touching titles, tags or listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields this binding registers no observers, so a change made inside the
        // view model reaches the views through this binding only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a setter running during this pass
            // marks its change for the next pass rather than having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPriority = null;
        java.util.Date viewModelDateStart = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPriority = false;
        java.lang.String viewModelAssignedTo = null;
        java.lang.String viewModelNotes = null;
        com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment self = mSelf;
        java.lang.String viewModelSubject = null;
        java.util.Date viewModelDateFinish = null;
        java.util.Date viewModelDueDate = null;
        com.quanolin.app.mobile.views.fragments.predictions.PredictionsViewModel viewModel = mViewModel;

        // For example, after setViewModel alone the bits are 0x2, and 0x2 & 0x6 is nonzero, so
        // this block reads the model. After setSelf alone the bits are 0x1 and the block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model every local keeps its null default, so the blocks below clear
                // the text fields, set the dates to null and turn the switch off.
                if (viewModel != null) {
                    // read viewModel.priority
                    viewModelPriority = viewModel.getPriority();
                    // read viewModel.dateStart
                    viewModelDateStart = viewModel.getDateStart();
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                    // read viewModel.dateFinish
                    viewModelDateFinish = viewModel.getDateFinish();
                    // read viewModel.assignedTo
                    viewModelAssignedTo = viewModel.getAssignedTo();
                    // read viewModel.subject
                    viewModelSubject = viewModel.getSubject();
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priority)
                androidxDatabindingViewDataBindingSafeUnboxViewModelPriority = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriority);
        }
        // safeUnbox turns a null priority into false before setChecked, while the text and date
        // adapters receive null values unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedToEditText, viewModelAssignedTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelNotes);
            DateTimeField.setDate(this.dueDateDateTimeField, viewModelDueDate);
            DateTimeField.setDate(this.meetingEndedDateTimeField, viewModelDateFinish);
            DateTimeField.setDate(this.meetingStartDateTimeField, viewModelDateStart);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.prioritySwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectEditText, viewModelSubject);
        }
        // Runs only on full invalidation, because the titles are literals, the tags are constants
        // and the click listeners never change.
        if ((dirtyFlags & 0x4L) != 0) {
            DateTimeField.setTitle(this.dueDateDateTimeField, "Due Date");
            // This replaces the null tag set in the constructor with the fragment's due-date
            // constant, and the two meeting fields get their own constants below.
            this.dueDateDateTimeField.setTag(com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment.DATE_TIME_DUE_TAG);
            this.followUpNoteTabButton.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView13.setOnClickListener(mCallback30);
            this.mboundView14.setOnClickListener(mCallback31);
            this.meetingEndedDateTimeField.setTag(com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment.DATE_TIME_FINISH_TAG);
            DateTimeField.setTitle(this.meetingEndedDateTimeField, "Meeting Ended");
            this.meetingNoteTabButton.setOnClickListener(mCallback28);
            this.meetingStartDateTimeField.setTag(com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment.DATE_TIME_START_TAG);
            DateTimeField.setTitle(this.meetingStartDateTimeField, "Meeting Started");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // self may be null here, for example before setSelf has been called, and it is passed
            // to the static adapters unchanged.
            DateTimeField.setListener(this.dueDateDateTimeField, self);
            com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView.setListener(this.followupEmptyState, self);
            com.quanolin.app.mobile.views.components.PredictionMeetingEmptyStateView.setListener(this.meetingEmptyState, self);
            DateTimeField.setListener(this.meetingEndedDateTimeField, self);
            DateTimeField.setListener(this.meetingStartDateTimeField, self);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment self = mSelf;
        boolean submitSelfNotNull = false;
        boolean meetingTabSelfNotNull = false;
        boolean followupTabSelfNotNull = false;
        boolean backSelfNotNull = false;
        boolean discardSelfNotNull = false;

        // Every case re-checks the local snapshot for null, so a click before setSelf or after
        // setSelf(null) does nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            // Id 5 belongs to mboundView14. Unlike the two tab cases, this one passes the clicked
            // view on.
            case 5: {
                // self != null
                submitSelfNotNull = self != null;
                // self.onSubmitButtonClicked(view)
                if (submitSelfNotNull) {


                    self.onSubmitButtonClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // self != null
                followupTabSelfNotNull = self != null;
                // self.onFollowupTabButtonClicked()
                if (followupTabSelfNotNull) {


                    self.onFollowupTabButtonClicked();
                }
                break;
            }
            // Id 4 belongs to mboundView13, and the clicked view is passed to the discard handler.
            case 4: {
                // self != null
                discardSelfNotNull = self != null;
                // self.onDiscardButtonClicked(view)
                if (discardSelfNotNull) {


                    self.onDiscardButtonClicked(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to mboundView1.
            case 1: {
                // self != null
                backSelfNotNull = self != null;
                // self.onBackButtonClicked(view)
                if (backSelfNotNull) {


                    self.onBackButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // self != null
                meetingTabSelfNotNull = self != null;
                // self.onMeetingTabButtonClicked()
                if (meetingTabSelfNotNull) {


                    self.onMeetingTabButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
