/*
 * Holds typed references to the draft list item's six views and its bindable variables. Each
 * setter is left to a concrete subclass, while each getter reads the protected field directly. The
 * static inflate and bind methods are the entry points. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.draft_item_layout to
 * inflateInternal or ViewDataBinding.bind and cast the result. The constructor stores the
 * already-resolved views in final fields, so they stay fixed for the binding's lifetime.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.views.components.listitem.DraftItem;

import java.util.Date;

public abstract class DraftItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton draftItemCancelUploadButton;
    @NonNull
    public final CheckBox draftItemCheckbox;
    @NonNull
    public final ImageButton draftItemEditButton;
    @NonNull
    public final ImageButton draftItemSendButton;
    @NonNull
    public final TextView draftItemTitle;
    @NonNull
    public final ImageView draftItemWarningIcon;
    /**
     * Every bindable field keeps its Java default (null, 0, 0.0 or false) until a subclass setter
     * assigns it, so a getter called before the first set returns that default.
     */
    @Bindable
    protected Date mDateCreated;
    @Bindable
    protected Date mDateModified;
    @Bindable
    protected double mRecordingDuration;
    @Bindable
    protected int mImageCount;
    @Bindable
    protected int mVideoCount;
    @Bindable
    protected boolean mHasTextContent;
    @Bindable
    protected boolean mIsUrgent;
    @Bindable
    protected boolean mIsSelected;
    @Bindable
    protected boolean mIsSelectable;
    @Bindable
    protected DraftItem mEventHandler;
    @Bindable
    protected boolean mIsQueuedForUpload;
    @Bindable
    protected DraftStatusType mStatus;
    @Bindable
    protected boolean mIsAboutMe;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The view arguments arrive in the order the subclass resolves them and are
     * stored unchanged.
     */
    protected DraftItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton draftItemCancelUploadButton, CheckBox draftItemCheckbox,
            ImageButton draftItemEditButton, ImageButton draftItemSendButton,
            TextView draftItemTitle, ImageView draftItemWarningIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draftItemCancelUploadButton = draftItemCancelUploadButton;
        this.draftItemCheckbox = draftItemCheckbox;
        this.draftItemEditButton = draftItemEditButton;
        this.draftItemSendButton = draftItemSendButton;
        this.draftItemTitle = draftItemTitle;
        this.draftItemWarningIcon = draftItemWarningIcon;
    }

    /**
     * Marked nullable, so getDateCreated may return null even after a set.
     */
    public abstract void setDateCreated(@Nullable Date dateCreated);

    public Date getDateCreated() {
        return mDateCreated;
    }

    public abstract void setDateModified(@Nullable Date dateModified);

    public Date getDateModified() {
        return mDateModified;
    }

    public abstract void setRecordingDuration(double recordingDuration);

    public double getRecordingDuration() {
        return mRecordingDuration;
    }

    public abstract void setImageCount(int imageCount);

    public int getImageCount() {
        return mImageCount;
    }

    public abstract void setVideoCount(int videoCount);

    public int getVideoCount() {
        return mVideoCount;
    }

    public abstract void setHasTextContent(boolean hasTextContent);

    public boolean getHasTextContent() {
        return mHasTextContent;
    }

    public abstract void setIsUrgent(boolean isUrgent);

    public boolean getIsUrgent() {
        return mIsUrgent;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIsSelectable(boolean isSelectable);

    public boolean getIsSelectable() {
        return mIsSelectable;
    }

    public abstract void setEventHandler(@Nullable DraftItem eventHandler);

    public DraftItem getEventHandler() {
        return mEventHandler;
    }

    public abstract void setIsQueuedForUpload(boolean isQueuedForUpload);

    public boolean getIsQueuedForUpload() {
        return mIsQueuedForUpload;
    }

    /**
     * Nullable like the dates, so getStatus callers must handle null.
     */
    public abstract void setStatus(@Nullable DraftStatusType status);

    public DraftStatusType getStatus() {
        return mStatus;
    }

    public abstract void setIsAboutMe(boolean isAboutMe);

    public boolean getIsAboutMe() {
        return mIsAboutMe;
    }

    @NonNull
    public static DraftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null, and the returned binding is typed by the generic argument
        // rather than by a cast.
        return ViewDataBinding.<DraftItemLayoutBinding>inflateInternal(inflater, R.layout.draft_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DraftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DraftItemLayoutBinding>inflateInternal(inflater, R.layout.draft_item_layout, null, false, component);
    }
    @NonNull
    public static DraftItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this view is a DraftItemLayoutBinding. A view
        // from another layout yields a binding of another type, and the cast then throws
        // ClassCastException.
        return (DraftItemLayoutBinding)bind(component, view, R.layout.draft_item_layout);
    }
}
