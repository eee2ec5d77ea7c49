/*
 * Declares the bindable state of a note list item card: the upload date, title, recording
 * duration, image and video counts, text and urgency flags, status, channel and a thumbnail
 * background drawable. A concrete subclass implements the abstract setters, which store these
 * values and update the card's views. The getters return the last values set, and the static
 * inflate and bind methods create or attach a binding for the note_item_layout resource.
 */
package com.quanolin.app.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;

import java.util.Date;

public abstract class NoteItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView noteItemMainCardView;

  @Bindable
  protected Date mDateUploaded;

  @Bindable
  protected String mTitle;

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
  protected NoteStatusType mStatus;

  @Bindable
  protected NoteChannelType mChannel;

  @Bindable
  protected Drawable mThumbBg;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the card view
   * is the one view exposed publicly.
   */
  protected NoteItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView noteItemMainCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteItemMainCardView = noteItemMainCardView;
  }

  public abstract void setDateUploaded(@Nullable Date dateUploaded);

  public abstract void setTitle(@Nullable String title);

  public abstract void setRecordingDuration(double recordingDuration);

  public abstract void setImageCount(int imageCount);

  public abstract void setVideoCount(int videoCount);

  public abstract void setHasTextContent(boolean hasTextContent);

  public abstract void setIsUrgent(boolean isUrgent);

  public abstract void setStatus(@Nullable NoteStatusType status);

  public abstract void setChannel(@Nullable NoteChannelType channel);

  public abstract void setThumbBg(@Nullable Drawable thumbBg);

  @Nullable
  public Date getDateUploaded() {
    return mDateUploaded;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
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

  public boolean getHasTextContent() {
    return mHasTextContent;
  }

  public boolean getIsUrgent() {
    return mIsUrgent;
  }

  @Nullable
  public NoteStatusType getStatus() {
    return mStatus;
  }

  @Nullable
  public NoteChannelType getChannel() {
    return mChannel;
  }

  @Nullable
  public Drawable getThumbBg() {
    return mThumbBg;
  }

  @NonNull
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates note_item_layout and returns its binding; when attachToRoot is false, root is only
    // used for layout parameters.
    return ViewDataBinding.<NoteItemLayoutBinding>inflateInternal(inflater, R.layout.note_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached, with no parent layout
    // parameters.
    return ViewDataBinding.<NoteItemLayoutBinding>inflateInternal(inflater, R.layout.note_item_layout, null, false, component);
  }

  public static NoteItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against note_item_layout and casts the result to this type.
    return (NoteItemLayoutBinding)bind(component, view, R.layout.note_item_layout);
  }
}
