/*
 * Declares the self variable of prediction_followup_empty_state_layout, a
 * PredictionFollowupEmptyStateView, together with the static inflate and bind factories for that
 * layout. Every factory without a component passes the default binding component. The object
 * returned is the concrete binding chosen for this layout.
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
import com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView;

/**
 * Holds the bound PredictionFollowupEmptyStateView of R.layout.prediction_followup_empty_state_layout. The
 * concrete subclass does the actual binding.
 */
public abstract class PredictionFollowupEmptyStateLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view that clicks are forwarded to. It is null until setSelf is called.
   */
  @Bindable
  protected PredictionFollowupEmptyStateView mSelf;

  protected PredictionFollowupEmptyStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view and mark it dirty.
   */
  public abstract void setSelf(@Nullable PredictionFollowupEmptyStateView self);

  @Nullable
  public PredictionFollowupEmptyStateView getSelf() {
    return mSelf;
  }

  @NonNull
  public static PredictionFollowupEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionFollowupEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root only supplies layout params.
    return ViewDataBinding.<PredictionFollowupEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.prediction_followup_empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PredictionFollowupEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionFollowupEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PredictionFollowupEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.prediction_followup_empty_state_layout, null, false, component);
  }

  public static PredictionFollowupEmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PredictionFollowupEmptyStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, or the cast or the lookup fails.
    return (PredictionFollowupEmptyStateLayoutBinding)bind(component, view, R.layout.prediction_followup_empty_state_layout);
  }
}
