/*
 * Declares typed handles to the views of the predictions_fragment layout and two bindable
 * variables: the fragment as self and its view model. It also provides static entry points that
 * inflate or attach that layout. Each inflate and bind overload ends in a library call keyed on
 * R.layout.predictions_fragment. Callers then supply self and viewModel through the abstract
 * setters, whose implementations store them in mSelf and mViewModel and schedule a rebind. The
 * view fields are final and set once in the constructor, so a binding always refers to the views
 * of a single layout.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.DateTimeField;
import com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView;
import com.quanolin.app.mobile.views.components.PredictionMeetingEmptyStateView;
import com.quanolin.app.mobile.views.fragments.predictions.PredictionsFragment;
import com.quanolin.app.mobile.views.fragments.predictions.PredictionsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PredictionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText assignedToEditText;

  @NonNull
  public final LinearLayout assignedToField;

  @NonNull
  public final LinearLayout contactListLinearLayout;

  @NonNull
  public final LinearLayout contactsField;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final LinearLayout descriptionField;

  @NonNull
  public final DateTimeField dueDateDateTimeField;

  @NonNull
  public final Button followUpNoteTabButton;

  @NonNull
  public final PredictionFollowupEmptyStateView followupEmptyState;

  @NonNull
  public final PredictionMeetingEmptyStateView meetingEmptyState;

  @NonNull
  public final DateTimeField meetingEndedDateTimeField;

  @NonNull
  public final Button meetingNoteTabButton;

  @NonNull
  public final DateTimeField meetingStartDateTimeField;

  @NonNull
  public final LinearLayout priorityField;

  @NonNull
  public final Switch prioritySwitch;

  @NonNull
  public final TextInputEditText subjectEditText;

  @NonNull
  public final LinearLayout subjectField;

  /**
   * It is protected so the subclass's setSelf can assign it, and getSelf returns it without taking
   * the binding's lock.
   */
  @Bindable
  protected PredictionsFragment mSelf;

  @Bindable
  protected PredictionsViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its slot in the mapped bindings array, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PredictionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText assignedToEditText, LinearLayout assignedToField,
      LinearLayout contactListLinearLayout, LinearLayout contactsField,
      TextInputEditText descriptionEditText, LinearLayout descriptionField,
      DateTimeField dueDateDateTimeField, Button followUpNoteTabButton,
      PredictionFollowupEmptyStateView followupEmptyState,
      PredictionMeetingEmptyStateView meetingEmptyState, DateTimeField meetingEndedDateTimeField,
      Button meetingNoteTabButton, DateTimeField meetingStartDateTimeField,
      LinearLayout priorityField, Switch prioritySwitch, TextInputEditText subjectEditText,
      LinearLayout subjectField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedToEditText = assignedToEditText;
    this.assignedToField = assignedToField;
    this.contactListLinearLayout = contactListLinearLayout;
    this.contactsField = contactsField;
    this.descriptionEditText = descriptionEditText;
    this.descriptionField = descriptionField;
    this.dueDateDateTimeField = dueDateDateTimeField;
    this.followUpNoteTabButton = followUpNoteTabButton;
    this.followupEmptyState = followupEmptyState;
    this.meetingEmptyState = meetingEmptyState;
    this.meetingEndedDateTimeField = meetingEndedDateTimeField;
    this.meetingNoteTabButton = meetingNoteTabButton;
    this.meetingStartDateTimeField = meetingStartDateTimeField;
    this.priorityField = priorityField;
    this.prioritySwitch = prioritySwitch;
    this.subjectEditText = subjectEditText;
    this.subjectField = subjectField;
  }

  /**
   * An implementation is expected to store the value in mSelf and request a rebind, since getSelf
   * only returns the field.
   */
  public abstract void setSelf(@Nullable PredictionsFragment self);

  @Nullable
  public PredictionsFragment getSelf() {
    return mSelf;
  }

  /**
   * Like setSelf, an implementation must write mViewModel, because getViewModel reads nothing
   * else.
   */
  public abstract void setViewModel(@Nullable PredictionsViewModel viewModel);

  @Nullable
  public PredictionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PredictionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. The root supplies layout params, and the
    // view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PredictionsFragmentBinding>inflateInternal(inflater, R.layout.predictions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PredictionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PredictionsFragmentBinding>inflateInternal(inflater, R.layout.predictions_fragment, null, false, component);
  }

  @NonNull
  public static PredictionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by layout id, so view must be the root of an inflated
    // predictions_fragment layout.
    return (PredictionsFragmentBinding)bind(component, view, R.layout.predictions_fragment);
  }
}
