/*
 * Binds five values about a note's attachments (video count, urgent flag, recording duration,
 * text-content flag and image count) to five tinted icons and three text badges inside a
 * ConstraintLayout. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. The later executeBindings pass takes and clears those bits under the lock, then writes
 * only the views whose bits are set. A value above zero, or a true flag, tints its icon with the
 * primary color and shows its badge; otherwise the icon turns gray20 and the badge goes INVISIBLE,
 * which keeps its space in the layout.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;

public class NoteAttachmentsIndicatorLayoutBindingImpl extends NoteAttachmentsIndicatorLayoutBinding  {

    /**
     * There are no included layouts, and no view is looked up by id alone, so every view comes
     * from a binding tag found by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView6;
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView7;
    @NonNull
    private final com.quanolin.app.mobile.views.components.TextBadge mboundView8;

    public NoteAttachmentsIndicatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array, indexes 0 through 8, one slot
        // per tagged view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoteAttachmentsIndicatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after mapping removes the markers mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quanolin.app.mobile.views.components.TextBadge) bindings[8];
        this.mboundView8.setTag(null);
        this.noteAttachmentsIndicatorImageIcon.setTag(null);
        this.noteAttachmentsIndicatorRecordingIcon.setTag(null);
        this.noteAttachmentsIndicatorTextContentIcon.setTag(null);
        this.noteAttachmentsIndicatorUrgentIcon.setTag(null);
        this.noteAttachmentsIndicatorVideoIcon.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view, including the one-time
        // badge text size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.videoCount == variableId) {
            setVideoCount((int) variable);
        }
        else if (BR.isUrgent == variableId) {
            setIsUrgent((boolean) variable);
        }
        else if (BR.recordingDuration == variableId) {
            setRecordingDuration((double) variable);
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

    /**
     * Each setter follows the same order: store the field, set its bit, notify property observers,
     * then request a rebind. The views change only on the later executeBindings pass. The bits are
     * videoCount 0x1, isUrgent 0x2, recordingDuration 0x4, hasTextContent 0x8 and imageCount 0x10.
     */
    public void setVideoCount(int VideoCount) {
        this.mVideoCount = VideoCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoCount);
        super.requestRebind();
    }
    public void setIsUrgent(boolean IsUrgent) {
        this.mIsUrgent = IsUrgent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUrgent);
        super.requestRebind();
    }
    /**
     * Takes the duration as a double; executeBindings only checks whether it is above 0.0 and
     * formats it for the badge.
     */
    public void setRecordingDuration(double RecordingDuration) {
        this.mRecordingDuration = RecordingDuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recordingDuration);
        super.requestRebind();
    }
    public void setHasTextContent(boolean HasTextContent) {
        this.mHasTextContent = HasTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasTextContent);
        super.requestRebind();
    }
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so each block works from a single consistent set
        // of values.
        int videoCount = mVideoCount;
        boolean isUrgent = mIsUrgent;
        double recordingDuration = mRecordingDuration;
        boolean hasTextContent = mHasTextContent;
        int imageCount = mImageCount;
        boolean videoCountGreaterThanZero = false;
        java.lang.String videoCountJavaLangString = null;
        int videoIconTint = 0;
        int videoCountGreaterThanZeroViewVISIBLEViewINVISIBLE = 0;
        java.lang.String recordingDurationComQuanolinAppMobileComponentsExtensionsDateTimeExtensionPrettyDurationRecordingDuration = null;
        boolean recordingDurationGreaterThanZero = false;
        int textContentIconTint = 0;
        int urgentIconTint = 0;
        int recordingDurationGreaterThanZeroViewVISIBLEViewINVISIBLE = 0;
        boolean imageCountGreaterThanZero = false;
        int recordingIconTint = 0;
        java.lang.String imageCountJavaLangString = null;
        int imageCountGreaterThanZeroViewVISIBLEViewINVISIBLE = 0;
        int imageIconTint = 0;

        // Runs when videoCount changed (0x1) or on a full refresh (0x20). For videoCount 3 the
        // badge gets "3", becomes VISIBLE and the icon turns primary. For 0 or a negative count
        // the badge still receives the number as text but is INVISIBLE, and the icon is gray20.
        if ((dirtyFlags & 0x21L) != 0) {
            videoCountGreaterThanZero = videoCount > 0;
            videoCountJavaLangString = java.lang.String.valueOf(videoCount);
            if ((dirtyFlags & 0x21L) != 0) {
                if (videoCountGreaterThanZero) {
                    dirtyFlags |= 0x200L | 0x200000L;
                } else {
                    dirtyFlags |= 0x100L | 0x100000L;
                }
            }
            videoIconTint = videoCountGreaterThanZero
                    ? getColorFromResource(this.noteAttachmentsIndicatorVideoIcon, R.color.primary)
                    : getColorFromResource(this.noteAttachmentsIndicatorVideoIcon, R.color.gray20);
            videoCountGreaterThanZeroViewVISIBLEViewINVISIBLE = videoCountGreaterThanZero ? View.VISIBLE : View.INVISIBLE;
        }
        // The urgent flag has no badge; it only picks the icon tint.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= isUrgent ? 0x20000L : 0x10000L;
            }
            urgentIconTint = isUrgent
                    ? getColorFromResource(this.noteAttachmentsIndicatorUrgentIcon, R.color.primary)
                    : getColorFromResource(this.noteAttachmentsIndicatorUrgentIcon, R.color.gray20);
        }
        // NaN > 0.0 is false in Java, so a NaN duration is handled like zero: gray icon and hidden
        // badge. The text from DateTimeExtension.prettyDuration is computed either way.
        if ((dirtyFlags & 0x24L) != 0) {
            recordingDurationGreaterThanZero = recordingDuration > 0.0;
            recordingDurationComQuanolinAppMobileComponentsExtensionsDateTimeExtensionPrettyDurationRecordingDuration = DateTimeExtension.prettyDuration(recordingDuration);
            if ((dirtyFlags & 0x24L) != 0) {
                if (recordingDurationGreaterThanZero) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            recordingDurationGreaterThanZeroViewVISIBLEViewINVISIBLE = recordingDurationGreaterThanZero ? View.VISIBLE : View.INVISIBLE;
            recordingIconTint = recordingDurationGreaterThanZero
                    ? getColorFromResource(this.noteAttachmentsIndicatorRecordingIcon, R.color.primary)
                    : getColorFromResource(this.noteAttachmentsIndicatorRecordingIcon, R.color.gray20);
        }
        // The text-content flag, like the urgent flag, changes only its icon's tint.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= hasTextContent ? 0x80L : 0x40L;
            }
            textContentIconTint = hasTextContent
                    ? getColorFromResource(this.noteAttachmentsIndicatorTextContentIcon, R.color.primary)
                    : getColorFromResource(this.noteAttachmentsIndicatorTextContentIcon, R.color.gray20);
        }
        // Mirrors the video block with mask 0x30. For imageCount 2 the badge shows "2" and the
        // icon is primary.
        if ((dirtyFlags & 0x30L) != 0) {
            imageCountGreaterThanZero = imageCount > 0;
            imageCountJavaLangString = java.lang.String.valueOf(imageCount);
            if ((dirtyFlags & 0x30L) != 0) {
                if (imageCountGreaterThanZero) {
                    dirtyFlags |= 0x800L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x40000L;
                }
            }
            imageIconTint = imageCountGreaterThanZero
                    ? getColorFromResource(this.noteAttachmentsIndicatorImageIcon, R.color.primary)
                    : getColorFromResource(this.noteAttachmentsIndicatorImageIcon, R.color.gray20);
            imageCountGreaterThanZeroViewVISIBLEViewINVISIBLE = imageCountGreaterThanZero ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView8, videoCountJavaLangString);
            this.mboundView8.setVisibility(videoCountGreaterThanZeroViewVISIBLEViewINVISIBLE);
            // setImageTintList exists only from API 21, so on older devices the icons keep their
            // untinted drawable while the badges still update.
            if(getBuildSdkInt() >= 21) {

                    this.noteAttachmentsIndicatorVideoIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(videoIconTint));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView6.setVisibility(recordingDurationGreaterThanZeroViewVISIBLEViewINVISIBLE);
            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView6, recordingDurationComQuanolinAppMobileComponentsExtensionsDateTimeExtensionPrettyDurationRecordingDuration);
            if(getBuildSdkInt() >= 21) {

                    this.noteAttachmentsIndicatorRecordingIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(recordingIconTint));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if(getBuildSdkInt() >= 21) {

                    this.noteAttachmentsIndicatorTextContentIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textContentIconTint));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.quanolin.app.mobile.views.components.TextBadge.setText(this.mboundView7, imageCountJavaLangString);
            this.mboundView7.setVisibility(imageCountGreaterThanZeroViewVISIBLEViewINVISIBLE);
            if(getBuildSdkInt() >= 21) {

                    this.noteAttachmentsIndicatorImageIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageIconTint));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if(getBuildSdkInt() >= 21) {

                    this.noteAttachmentsIndicatorUrgentIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(urgentIconTint));
            }
        }
        // Only a full refresh sets the badge text size to 10. Since the size never changes, passes
        // caused by a single setter skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            com.quanolin.app.mobile.views.components.TextBadge.setTextSize(this.mboundView6, 10);
            com.quanolin.app.mobile.views.components.TextBadge.setTextSize(this.mboundView7, 10);
            com.quanolin.app.mobile.views.components.TextBadge.setTextSize(this.mboundView8, 10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
