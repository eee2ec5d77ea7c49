/*
 * Binds a single note row: ten note properties are stored by setters that each raise one dirty bit
 * and schedule a rebind, and executeBindings later turns the raised bits into view updates. Title
 * and status are transformed on the way: a blank title falls back to an untitled label, and status
 * supplies the pill's text, colour and hollowness. The upload date and five attachment-indicator
 * values are forwarded into two included layout bindings. mDirtyFlags is the state shared between
 * the setters and executeBindings, and it is only read or written under the object's lock. Bit
 * 0x400 means refresh everything, and it is part of every mask tested.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Views are resolved once in the constructor and kept in final fields, so every later update goes
 * straight to a cached view without a lookup.
 */
public class NoteItemLayoutBindingImpl extends NoteItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings. The LinearLayout at slot 1 hosts the
        // datetime include, whose binding is placed at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"fancy_datetime_layout"},
            new int[] {7},
            new int[] {R.layout.fancy_datetime_layout});
        // The LinearLayout at slot 3 hosts the attachments indicator include, whose binding is
        // placed at slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"note_attachments_indicator_layout"},
            new int[] {8},
            new int[] {R.layout.note_attachments_indicator_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has an id but no binding expression, so it is only located, at slot 9, and
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.noteItem_mainCardView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.quanolin.app.mobile.databinding.FancyDatetimeLayoutBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.quanolin.app.mobile.databinding.NoteAttachmentsIndicatorLayoutBinding mboundView31;
    @NonNull
    private final com.quanolin.app.mobile.views.components.Pill mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public NoteItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoteItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quanolin.app.mobile.databinding.FancyDatetimeLayoutBinding) bindings[7];
        // Links the included binding to this one; its own views are bound by executeBindingsOn at
        // the end of executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.quanolin.app.mobile.databinding.NoteAttachmentsIndicatorLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (com.quanolin.app.mobile.views.components.Pill) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Queues a first full bind so a freshly inflated row shows its initial values, replacing
        // the all-ones initial flag value with the single refresh-everything bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: bit 0x400 alone triggers every
                // update, because every mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, otherwise their views could keep stale values
        // after a full refresh.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while either included layout still has work, so callers
        // waiting on hasPendingBindings see the whole row.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare.
     * Values are cast directly, so the object must match the setter's type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.quanolin.app.mobile.models.NoteStatusType) variable);
        }
        else if (BR.thumbBg == variableId) {
            setThumbBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.videoCount == variableId) {
            setVideoCount((java.lang.Integer) variable);
        }
        else if (BR.isUrgent == variableId) {
            setIsUrgent((java.lang.Boolean) variable);
        }
        else if (BR.recordingDuration == variableId) {
            setRecordingDuration((java.lang.Double) variable);
        }
        else if (BR.hasTextContent == variableId) {
            setHasTextContent((java.lang.Boolean) variable);
        }
        else if (BR.dateUploaded == variableId) {
            setDateUploaded((java.util.Date) variable);
        }
        else if (BR.imageCount == variableId) {
            setImageCount((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((com.quanolin.app.mobile.models.NoteChannelType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, raise its own dirty bit under the
     * lock, notify observers of the BR property, then schedule a rebind. No view is touched until
     * executeBindings runs, and setting the same value twice still raises the bit.
     */
    public void setStatus(@Nullable com.quanolin.app.mobile.models.NoteStatusType Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setThumbBg(@Nullable android.graphics.drawable.Drawable ThumbBg) {
        this.mThumbBg = ThumbBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thumbBg);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only gates the indicator's video count, so a change here leaves the title, status
     * and icons untouched.
     */
    public void setVideoCount(int VideoCount) {
        this.mVideoCount = VideoCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoCount);
        super.requestRebind();
    }
    public void setIsUrgent(boolean IsUrgent) {
        this.mIsUrgent = IsUrgent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUrgent);
        super.requestRebind();
    }
    public void setRecordingDuration(double RecordingDuration) {
        this.mRecordingDuration = RecordingDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recordingDuration);
        super.requestRebind();
    }
    public void setHasTextContent(boolean HasTextContent) {
        this.mHasTextContent = HasTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasTextContent);
        super.requestRebind();
    }
    public void setDateUploaded(@Nullable java.util.Date DateUploaded) {
        this.mDateUploaded = DateUploaded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dateUploaded);
        super.requestRebind();
    }
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setChannel(@Nullable com.quanolin.app.mobile.models.NoteChannelType Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included layouts so that they follow the same owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the count is 0 in the constructor), so a field change
     * never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically. A setter called while binding runs
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is copied to a local once, so the whole pass works on one consistent set
        // of values.
        com.quanolin.app.mobile.models.NoteStatusType status = mStatus;
        android.graphics.drawable.Drawable thumbBg = mThumbBg;
        int videoCount = mVideoCount;
        boolean isUrgent = mIsUrgent;
        double recordingDuration = mRecordingDuration;
        boolean hasTextContent = mHasTextContent;
        java.util.Date dateUploaded = mDateUploaded;
        int imageCount = mImageCount;
        boolean channelIsApp = false;
        java.lang.String title = mTitle;
        com.quanolin.app.mobile.models.NoteChannelType channel = mChannel;
        boolean statusNotNeedInfo = false;
        java.lang.String titleTrim = null;
        boolean androidTextTextUtilsIsEmptyTitleTrim = false;
        int statusColorId = 0;
        android.graphics.drawable.Drawable androidxAppCompatContent__Instance_getContext___getDrawable___ = null;
        java.lang.String androidTextTextUtilsIsEmptyTitleTrimString = null;
        int statusGetNameId = 0;

        // 0x401 means the status changed or a full refresh is due. With a null status, the name
        // and colour ids stay 0, and statusNotNeedInfo is true because null is not NEED_INFO.
        if ((dirtyFlags & 0x401L) != 0) {
                // the status pill is hollow unless more info is needed
                statusNotNeedInfo = (status) != (com.quanolin.app.mobile.models.NoteStatusType.NEED_INFO);
                if (status != null) {
                    statusColorId = status.getColorId();
                    statusGetNameId = status.getNameId();
                }
        }
        // Null and whitespace-only titles both count as empty. For "  ", the trim gives "" and
        // TextUtils.isEmpty returns true. For null, titleTrim stays null, which isEmpty also
        // treats as empty.
        if ((dirtyFlags & 0x500L) != 0) {
                if (title != null) {
                    // read title.trim()
                    titleTrim = title.trim();
                }
                androidTextTextUtilsIsEmptyTitleTrim = android.text.TextUtils.isEmpty(titleTrim);
                if ((dirtyFlags & 0x500L) != 0) {
                    if(androidTextTextUtilsIsEmptyTitleTrim) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // Only APP selects the app icon; any other channel, including null, falls through
                // to the phone icon.
                channelIsApp = (channel) == (com.quanolin.app.mobile.models.NoteChannelType.APP);
                if ((dirtyFlags & 0x600L) != 0) {
                    if(channelIsApp) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The icon is loaded through AppCompatResources with the ImageView's own context,
                // which also handles vector drawables on older platform versions.
                androidxAppCompatContent__Instance_getContext___getDrawable___ = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), ((channelIsApp) ? (R.drawable.ic_app) : (R.drawable.ic_phone)));
        }
        if ((dirtyFlags & 0x500L) != 0) {

                // Example: the title " Groceries " shows "Groceries", while a null or "   " title
                // shows the str_untitled_note string.
                if(androidTextTextUtilsIsEmptyTitleTrim) {
                    androidTextTextUtilsIsEmptyTitleTrimString = mboundView2.getResources().getString(R.string.str_untitled_note);
                }
                else {
                    androidTextTextUtilsIsEmptyTitleTrimString = titleTrim;
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // The upload date is passed to the datetime include as it is, null included; how
                // it is shown is left to that binding.
                mboundView11.setDate(dateUploaded);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextTextUtilsIsEmptyTitleTrimString);
        }
        // Each attachment value is forwarded on its own bit; for example, a new image count
        // resends only setImageCount to the indicator include.
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView31.setHasTextContent(hasTextContent);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.mboundView31.setImageCount(imageCount);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView31.setIsUrgent(isUrgent);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView31.setRecordingDuration(recordingDuration);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView31.setVideoCount(videoCount);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // All three pill properties share the 0x401 mask, so the text, the hollowness and the
            // colour always change together.
            this.mboundView4.setText(statusGetNameId);
                com.quanolin.app.mobile.views.components.Pill.setIsHollow(mboundView4, statusNotNeedInfo);
                com.quanolin.app.mobile.views.components.Pill.setMainColor(mboundView4, statusColorId);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // A null thumbnail is passed through to the ImageView unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, thumbBg);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, androidxAppCompatContent__Instance_getContext___getDrawable___);
        }
        // The included layouts are bound last, after the calls above have pushed this pass's
        // values into them, so they reflect those values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): thumbBg
        flag 2 (0x4L): videoCount
        flag 3 (0x8L): isUrgent
        flag 4 (0x10L): recordingDuration
        flag 5 (0x20L): hasTextContent
        flag 6 (0x40L): dateUploaded
        flag 7 (0x80L): imageCount
        flag 8 (0x100L): title
        flag 9 (0x200L): channel
        flag 10 (0x400L): all
        flag 11 (0x800L): channel is not APP
        flag 12 (0x1000L): channel is APP
        flag 13 (0x2000L): trimmed title not empty
        flag 14 (0x4000L): trimmed title empty
    flag mapping end*/
}
