/*
 * Declares the self variable of prediction_meeting_empty_state_layout, a
 * PredictionMeetingEmptyStateView, with static factories to inflate that layout or bind views
 * already inflated from it. Factories without a component pass
 * DataBindingUtil.getDefaultComponent(). Which concrete binding comes back is decided by data
 * binding for this layout.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.PredictionMeetingEmptyStateView;

/**
 * Holds the bound PredictionMeetingEmptyStateView of R.layout.prediction_meeting_empty_state_layout. The
 * concrete subclass does the actual binding.
 */
public abstract class PredictionMeetingEmptyStateLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setSelf is called, and getSelf returns it unchanged.
   */
  @Bindable
  protected PredictionMeetingEmptyStateView mSelf;

  protected PredictionMeetingEmptyStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view and mark it for rebinding.
   */
  public abstract void setSelf(@Nullable PredictionMeetingEmptyStateView self);

  @Nullable
  public PredictionMeetingEmptyStateView getSelf() {
    return mSelf;
  }

  @NonNull
  public static PredictionMeetingEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionMeetingEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<PredictionMeetingEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.prediction_meeting_empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PredictionMeetingEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionMeetingEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given container layout params.
    return ViewDataBinding.<PredictionMeetingEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.prediction_meeting_empty_state_layout, null, false, component);
  }

  public static PredictionMeetingEmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PredictionMeetingEmptyStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, otherwise the cast or the lookup fails.
    return (PredictionMeetingEmptyStateLayoutBinding)bind(component, view, R.layout.prediction_meeting_empty_state_layout);
  }
}
