/*
 * Binds one row of the draft list. Thirteen values come in through setters: dates, status, counts,
 * flags and a click handler. Each setter stores its value, sets its own bit in mDirtyFlags (0x1
 * through 0x1000) under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views and included child bindings whose inputs changed,
 * while bit 0x2000 marks a full refresh. Clicks on seven views reach _internalCallbackOnClick
 * through numbered listeners and go to the stored DraftItem handler when one is set, and the
 * checkbox also writes its checked state back into isSelected.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.generated.callback.OnClickListener;
import com.quanolin.app.mobile.models.DraftStatusType;

/**
 * The class is its own click listener target, so every listener built in the constructor calls
 * back into this object with a source id that picks the handler method.
 */
public class DraftItemLayoutBindingImpl extends DraftItemLayoutBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 2 (contentLayout) holds two included layouts whose bindings
        // fill slots 10 and 11, and the constructor later casts those slots to the child binding
        // types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"fancy_datetime_layout", "note_attachments_indicator_layout"},
            new int[] {10, 11},
            new int[] {R.layout.fancy_datetime_layout,
                R.layout.note_attachments_indicator_layout});
        // No view is looked up by id alone, so every view reference comes from the slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Child binding for the included date layout in slot 10; it receives only dateModified.
     */
    @NonNull
    private final com.quanolin.app.mobile.databinding.FancyDatetimeLayoutBinding dateTimeLayout;
    /**
     * Child binding for the included attachments indicator in slot 11; it receives the text,
     * image, video, urgency and recording values.
     */
    @NonNull
    private final com.quanolin.app.mobile.databinding.NoteAttachmentsIndicatorLayoutBinding attachmentsIndicator;
    /**
     * Shown together with the warning icon when an upload failed; clicking it also cancels the
     * upload.
     */
    @NonNull
    private final ImageButton secondaryCancelUploadButton;
    /**
     * Visible only while status is UPLOADING; a click on it cancels the upload as well.
     */
    @NonNull
    private final ProgressBar uploadProgressBar;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    // pushes the checkbox state back into isSelected
    private InverseBindingListener draftItemCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Calling setIsSelected sets bit 0x100, so the next pass writes this same checked
            // value back to the checkbox.
            boolean checked = draftItemCheckbox.isChecked();
            setIsSelected(checked);
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a twelve-slot array, which the private
     * constructor then reads by index.
     */
    public DraftItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DraftItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views held by the base class come from slots 7, 1, 4, 5, 3 and 6. A local field
        // count of 0 means no observable objects are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.draftItemCancelUploadButton.setTag(null);
        this.draftItemCheckbox.setTag(null);
        this.draftItemEditButton.setTag(null);
        this.draftItemSendButton.setTag(null);
        this.draftItemTitle.setTag(null);
        this.draftItemWarningIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.dateTimeLayout = (com.quanolin.app.mobile.databinding.FancyDatetimeLayoutBinding) bindings[10];
        // Registers the included date binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to it
        // directly.
        setContainedBinding(this.dateTimeLayout);
        this.attachmentsIndicator = (com.quanolin.app.mobile.databinding.NoteAttachmentsIndicatorLayoutBinding) bindings[11];
        setContainedBinding(this.attachmentsIndicator);
        this.secondaryCancelUploadButton = (android.widget.ImageButton) bindings[8];
        this.secondaryCancelUploadButton.setTag(null);
        this.uploadProgressBar = (android.widget.ProgressBar) bindings[9];
        this.uploadProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 2);
        // Runs last, so that the first pass finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them. Bit 0x2000 is part of every mask
                // tested in executeBindings, so this alone makes the next pass rewrite every view
                // and attach all listeners.
                mDirtyFlags = 0x2000l;
        }
        // The children are marked stale too, so they also redraw fully after their own pass.
        dateTimeLayout.invalidateAll();
        attachmentsIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if either included binding has its own
        // pending changes. The lock keeps this read consistent with setters that are writing
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (attachmentsIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not use returns false and changes nothing.
        boolean variableSet = true;
        if (BR.dateModified == variableId) {
            setDateModified((java.util.Date) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.quanolin.app.mobile.models.DraftStatusType) variable);
        }
        else if (BR.videoCount == variableId) {
            // These casts unbox int, double and boolean values, so passing null or a wrong type
            // for such a variable throws instead of being ignored.
            setVideoCount((int) variable);
        }
        else if (BR.isSelectable == variableId) {
            setIsSelectable((boolean) variable);
        }
        else if (BR.isQueuedForUpload == variableId) {
            setIsQueuedForUpload((boolean) variable);
        }
        else if (BR.isAboutMe == variableId) {
            setIsAboutMe((boolean) variable);
        }
        else if (BR.recordingDuration == variableId) {
            setRecordingDuration((double) variable);
        }
        else if (BR.dateCreated == variableId) {
            setDateCreated((java.util.Date) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.isUrgent == variableId) {
            setIsUrgent((boolean) variable);
        }
        else if (BR.eventHandler == variableId) {
            // The handler is stored like any other value, but it is only read when a click
            // arrives.
            setEventHandler((com.quanolin.app.mobile.views.components.listitem.DraftItem) variable);
        }
        else if (BR.hasTextContent == variableId) {
            setHasTextContent((boolean) variable);
        }
        else if (BR.imageCount == variableId) {
            setImageCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateModified(@Nullable java.util.Date DateModified) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property, then request a rebind. The value itself is written outside
        // the lock, so executeBindings reads whatever is current when it runs.
        this.mDateModified = DateModified;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.dateModified);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.quanolin.app.mobile.models.DraftStatusType Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Status bit 0x2 drives the visibility of the cancel button, the warning icon, the
            // secondary cancel button and the progress bar.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setVideoCount(int VideoCount) {
        this.mVideoCount = VideoCount;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.videoCount);
        super.requestRebind();
    }
    @Override
    public void setIsSelectable(boolean IsSelectable) {
        this.mIsSelectable = IsSelectable;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.isSelectable);
        super.requestRebind();
    }
    @Override
    public void setIsQueuedForUpload(boolean IsQueuedForUpload) {
        this.mIsQueuedForUpload = IsQueuedForUpload;
        synchronized(this) {
            // Bit 0x10 affects the send button and, when isAboutMe is false, the edit button.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.isQueuedForUpload);
        super.requestRebind();
    }
    @Override
    public void setIsAboutMe(boolean IsAboutMe) {
        this.mIsAboutMe = IsAboutMe;
        synchronized(this) {
            // Bit 0x20 feeds both the edit button visibility and the choice of title text.
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.isAboutMe);
        super.requestRebind();
    }
    @Override
    public void setRecordingDuration(double RecordingDuration) {
        this.mRecordingDuration = RecordingDuration;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(BR.recordingDuration);
        super.requestRebind();
    }
    @Override
    public void setDateCreated(@Nullable java.util.Date DateCreated) {
        this.mDateCreated = DateCreated;
        synchronized(this) {
            // Bit 0x80 only changes the title, and only while isAboutMe is false.
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(BR.dateCreated);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x100 is also set from the checkbox's inverse listener after every toggle.
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIsUrgent(boolean IsUrgent) {
        this.mIsUrgent = IsUrgent;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.isUrgent);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.quanolin.app.mobile.views.components.listitem.DraftItem EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No view update depends on bit 0x400 alone, because the handler is looked up at click
            // time.
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setHasTextContent(boolean HasTextContent) {
        this.mHasTextContent = HasTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(BR.hasTextContent);
        super.requestRebind();
    }
    @Override
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings, so that they observe under
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        dateTimeLayout.setLifecycleOwner(lifecycleOwner);
        attachmentsIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // rest of the pass sets a fresh bit and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so every view in this pass is bound from one snapshot.
        java.util.Date dateModified = mDateModified;
        com.quanolin.app.mobile.models.DraftStatusType status = mStatus;
        int videoCount = mVideoCount;
        boolean isSelectable = mIsSelectable;
        boolean isQueuedForUpload = mIsQueuedForUpload;
        boolean isAboutMe = mIsAboutMe;
        double recordingDuration = mRecordingDuration;
        java.util.Date dateCreated = mDateCreated;
        boolean isSelected = mIsSelected;
        boolean isUrgent = mIsUrgent;
        boolean hasTextContent = mHasTextContent;
        int imageCount = mImageCount;
        // A default of 0 equals View.VISIBLE. Each visibility value is only applied under the same
        // mask that computes it, so a default never reaches a view.
        int statusQueuedForUploadVisibility = 0;
        int statusUploadFailedVisibility = 0;
        int statusUploadingVisibility = 0;
        int notQueuedForUploadVisibility = 0;
        int editButtonVisibility = 0;
        boolean hasDateCreated = false;
        String title;

        // A null status matches none of the three states, so all four status-driven views become
        // GONE. Example: UPLOAD_FAILED shows the warning icon and the secondary cancel button,
        // while the cancel button and the progress bar are GONE.
        if ((dirtyFlags & 0x2002l) != 0) {
            boolean statusQueuedForUpload = status == DraftStatusType.QUEUED_FOR_UPLOAD;
            boolean statusUploadFailed = status == DraftStatusType.UPLOAD_FAILED;
            boolean statusUploading = status == DraftStatusType.UPLOADING;
            dirtyFlags |= statusQueuedForUpload ? 0x2000000l : 0x1000000l;
            dirtyFlags |= statusUploadFailed ? 0x20000l : 0x10000l;
            dirtyFlags |= statusUploading ? 0x80000l : 0x40000l;
            statusQueuedForUploadVisibility = (statusQueuedForUpload) ? View.VISIBLE : View.GONE;
            statusUploadFailedVisibility = (statusUploadFailed) ? View.VISIBLE : View.GONE;
            statusUploadingVisibility = (statusUploading) ? View.VISIBLE : View.GONE;
        }
        // A queued draft hides the send button: true gives GONE, false gives VISIBLE.
        if ((dirtyFlags & 0x2010l) != 0) {
            dirtyFlags |= isQueuedForUpload ? 0x200000l : 0x100000l;
            notQueuedForUploadVisibility = (isQueuedForUpload) ? View.GONE : View.VISIBLE;
        }
        // Bit 0x400000 marks the not-About-Me path for the edit button and bit 0x4000000 the
        // not-About-Me path for the title. These high bits exist only in this local copy, never in
        // mDirtyFlags.
        if ((dirtyFlags & 0x20b0l) != 0) {
            if ((dirtyFlags & 0x2030l) != 0) {
                dirtyFlags |= isAboutMe ? 0x800000l : 0x400000l;
            }
            if ((dirtyFlags & 0x20a0l) != 0) {
                dirtyFlags |= isAboutMe ? 0x8000000l : 0x4000000l;
            }
        }
        // the edit button falls back to the queued state when this is not the About Me draft
        if ((dirtyFlags & 0x400000l) != 0) {
            // This is needed when only isAboutMe changed. Bit 0x10 is then clear, so the section
            // at 352 was skipped and notQueuedForUploadVisibility would still hold its default.
            dirtyFlags |= isQueuedForUpload ? 0x200000l : 0x100000l;
            notQueuedForUploadVisibility = (isQueuedForUpload) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4000000l) != 0) {
            // Reached only when isAboutMe is false and a title input changed; bit 0x8000 then
            // selects the formatted title below.
            hasDateCreated = dateCreated != null;
            dirtyFlags |= hasDateCreated ? 0x8000l : 0x4000l;
        }
        if ((dirtyFlags & 0x2030l) != 0) {
            // Example: isAboutMe false with isQueuedForUpload true gives GONE, and both false
            // gives VISIBLE.
            editButtonVisibility = (isAboutMe) ? View.GONE : notQueuedForUploadVisibility;
        }
        if ((dirtyFlags & 0x8000l) != 0) {
            // The formatted timestamp is inserted into the str_draft_pretty_name resource, which
            // is loaded through the title view's resources.
            String prettyTimestamp = DateTimeExtension.prettyTimestamp(dateCreated);
            title = this.draftItemTitle.getResources().getString(R.string.str_draft_pretty_name, prettyTimestamp);
        } else {
            title = null;
        }
        // The title rules apply in turn: a non-About-Me draft with a creation date gets the
        // formatted name, one without a date gets the placeholder string, and an About Me draft
        // gets fixed text. Example: isAboutMe true leaves bit 0x4000000 clear, so title is null
        // here until the next step sets it.
        if ((dirtyFlags & 0x4000000l) != 0) {
            if (!hasDateCreated) {
                title = this.draftItemTitle.getResources().getString(R.string.str_placeholder_draft_title);
            }
        } else {
            title = null;
        }
        // The title reaches the view only under mask 0x20a0, the same mask that guards this step,
        // so the null from the else branch is never written.
        if ((dirtyFlags & 0x20a0l) != 0) {
            if (isAboutMe) {
                title = "About Me";
            }
        } else {
            title = null;
        }

        if ((dirtyFlags & 0x2000l) != 0) {
            // Listeners are attached only on a full refresh (bit 0x2000), which the constructor
            // triggers once. The checkbox gets both a click listener and the inverse listener that
            // feeds isSelected.
            this.draftItemCancelUploadButton.setOnClickListener(mCallback6);
            this.draftItemCheckbox.setOnClickListener(mCallback2);
            // No separate checked-change listener is given, so a toggle only reaches
            // draftItemCheckboxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.draftItemCheckbox, (CompoundButton.OnCheckedChangeListener) null, draftItemCheckboxandroidCheckedAttrChanged);
            this.draftItemEditButton.setOnClickListener(mCallback3);
            this.draftItemSendButton.setOnClickListener(mCallback4);
            this.draftItemWarningIcon.setOnClickListener(mCallback5);
            this.secondaryCancelUploadButton.setOnClickListener(mCallback7);
            this.uploadProgressBar.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x2002l) != 0) {
            this.draftItemCancelUploadButton.setVisibility(statusQueuedForUploadVisibility);
            this.draftItemWarningIcon.setVisibility(statusUploadFailedVisibility);
            // The secondary cancel button shares the failed-upload visibility with the warning
            // icon.
            this.secondaryCancelUploadButton.setVisibility(statusUploadFailedVisibility);
            this.uploadProgressBar.setVisibility(statusUploadingVisibility);
        }
        if ((dirtyFlags & 0x2008l) != 0) {
            // An unselectable row disables the checkbox but does not change whether it is checked.
            this.draftItemCheckbox.setEnabled(isSelectable);
        }
        if ((dirtyFlags & 0x2100l) != 0) {
            // After a user toggle, this writes the value that the inverse listener just stored.
            CompoundButtonBindingAdapter.setChecked(this.draftItemCheckbox, isSelected);
        }
        if ((dirtyFlags & 0x2030l) != 0) {
            this.draftItemEditButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x2010l) != 0) {
            this.draftItemSendButton.setVisibility(notQueuedForUploadVisibility);
        }
        if ((dirtyFlags & 0x20a0l) != 0) {
            TextViewBindingAdapter.setText(this.draftItemTitle, title);
        }
        if ((dirtyFlags & 0x2001l) != 0) {
            // Only dateModified reaches the included date layout; dateCreated is used for the
            // title alone.
            this.dateTimeLayout.setDate(dateModified);
        }
        if ((dirtyFlags & 0x2800l) != 0) {
            this.attachmentsIndicator.setHasTextContent(hasTextContent);
        }
        // Each attachment value is forwarded under its own bit combined with 0x2000; for example,
        // imageCount uses bit 0x1000, giving mask 0x3000.
        if ((dirtyFlags & 0x3000l) != 0) {
            this.attachmentsIndicator.setImageCount(imageCount);
        }
        if ((dirtyFlags & 0x2200l) != 0) {
            this.attachmentsIndicator.setIsUrgent(isUrgent);
        }
        if ((dirtyFlags & 0x2040l) != 0) {
            this.attachmentsIndicator.setRecordingDuration(recordingDuration);
        }
        if ((dirtyFlags & 0x2004l) != 0) {
            this.attachmentsIndicator.setVideoCount(videoCount);
        }
        // The children run their pending updates only after their inputs are set above, so they
        // show this pass's values.
        executeBindingsOn(dateTimeLayout);
        executeBindingsOn(attachmentsIndicator);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // The handler is read once per click, and with no handler set every click is dropped. Ids
        // 5, 6 and 7 (cancel button, secondary cancel button and progress bar) all call
        // onCancelUploadButtonClicked, while id 4, the warning icon, calls onRetryButtonClicked.
        com.quanolin.app.mobile.views.components.listitem.DraftItem eventHandler = mEventHandler;

        // An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onSelectItemCheckboxClicked();
                }
                break;
            }
            case 2: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onEditButtonClicked();
                }
                break;
            }
            case 3: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onSendButtonClicked();
                }
                break;
            }
            case 4: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onRetryButtonClicked();
                }
                break;
            }
            case 5: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCancelUploadButtonClicked();
                }
                break;
            }
            case 6: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCancelUploadButtonClicked();
                }
                break;
            }
            case 7: {
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCancelUploadButtonClicked();
                }
                break;
            }
        }
    }
}
