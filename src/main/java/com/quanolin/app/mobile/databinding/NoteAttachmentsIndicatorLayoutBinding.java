/*
 * Declares the binding type for the note attachments indicator layout: it holds the layout's five
 * icon ImageViews and five bindable values for text content, urgency, recording duration, image
 * count and video count. Subclasses implement the setters, while the getters here just return the
 * protected fields. Static inflate and bind methods create or attach an instance for the layout,
 * passing either a given component or the default data binding component.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

/**
 * Kept abstract so a subclass supplies the setters that store each value and mark the views for
 * rebinding.
 */
public abstract class NoteAttachmentsIndicatorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noteAttachmentsIndicatorImageIcon;

    @NonNull
    public final ImageView noteAttachmentsIndicatorRecordingIcon;

    @NonNull
    public final ImageView noteAttachmentsIndicatorTextContentIcon;

    @NonNull
    public final ImageView noteAttachmentsIndicatorUrgentIcon;

    @NonNull
    public final ImageView noteAttachmentsIndicatorVideoIcon;

    @Bindable
    protected boolean mHasTextContent;

    @Bindable
    protected boolean mIsUrgent;

    @Bindable
    protected double mRecordingDuration;

    @Bindable
    protected int mImageCount;

    @Bindable
    protected int mVideoCount;

    /**
     * Stores the five icon views passed in from the inflated layout; _localFieldCount tells the
     * base class how many observable fields a subclass watches.
     */
    protected NoteAttachmentsIndicatorLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView noteAttachmentsIndicatorImageIcon,
        ImageView noteAttachmentsIndicatorRecordingIcon,
        ImageView noteAttachmentsIndicatorTextContentIcon,
        ImageView noteAttachmentsIndicatorUrgentIcon, ImageView noteAttachmentsIndicatorVideoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteAttachmentsIndicatorImageIcon = noteAttachmentsIndicatorImageIcon;
        this.noteAttachmentsIndicatorRecordingIcon = noteAttachmentsIndicatorRecordingIcon;
        this.noteAttachmentsIndicatorTextContentIcon = noteAttachmentsIndicatorTextContentIcon;
        this.noteAttachmentsIndicatorUrgentIcon = noteAttachmentsIndicatorUrgentIcon;
        this.noteAttachmentsIndicatorVideoIcon = noteAttachmentsIndicatorVideoIcon;
    }

    public abstract void setHasTextContent(boolean hasTextContent);

    public abstract void setIsUrgent(boolean isUrgent);

    public abstract void setRecordingDuration(double recordingDuration);

    public abstract void setImageCount(int imageCount);

    public abstract void setVideoCount(int videoCount);

    public boolean getHasTextContent() {
        return mHasTextContent;
    }

    public boolean getIsUrgent() {
        return mIsUrgent;
    }

    public double getRecordingDuration() {
        return mRecordingDuration;
    }

    public int getImageCount() {
        return mImageCount;
    }

    public int getVideoCount() {
        return mVideoCount;
    }

    @NonNull
    public static NoteAttachmentsIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NoteAttachmentsIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the note_attachments_indicator_layout layout and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<NoteAttachmentsIndicatorLayoutBinding>inflateInternal(inflater, R.layout.note_attachments_indicator_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoteAttachmentsIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static NoteAttachmentsIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view is created unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.<NoteAttachmentsIndicatorLayoutBinding>inflateInternal(inflater, R.layout.note_attachments_indicator_layout, null, false, component);
    }

    /**
     * The view must be the root of a note_attachments_indicator_layout layout for the binding
     * lookup to match it.
     */
    public static NoteAttachmentsIndicatorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static NoteAttachmentsIndicatorLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (NoteAttachmentsIndicatorLayoutBinding)bind(component, view, R.layout.note_attachments_indicator_layout);
    }
}
