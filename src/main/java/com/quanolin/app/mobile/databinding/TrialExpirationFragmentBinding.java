/*
 * Declares the binding type for the trial-expiration screen. It exposes no view fields, only the
 * fragment and view model the implementation reads. Instances come from the inflate or bind
 * factories for R.layout.trial_expiration_fragment. Both variables are set through the abstract
 * setters and read back through the getters.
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
import com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationFragment;
import com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationViewModel;

/**
 * Binding for R.layout.trial_expiration_fragment; it exposes no views, only the fragment its buttons
 * call and the view model whose email it shows.
 */
public abstract class TrialExpirationFragmentBinding extends ViewDataBinding {
  @Bindable
  protected TrialExpirationFragment mSelf;

  @Bindable
  protected TrialExpirationViewModel mViewModel;

  /**
   * No views are passed, so callers reach the layout's views only through the root.
   */
  protected TrialExpirationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable TrialExpirationFragment self);

  @Nullable
  public TrialExpirationFragment getSelf() {
    return mSelf;
  }

  /**
   * Implementations store the view model and schedule a rebind, which re-reads the email.
   */
  public abstract void setViewModel(@Nullable TrialExpirationViewModel viewModel);

  @Nullable
  public TrialExpirationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrialExpirationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, following
    // LayoutInflater's attachToRoot rule.
    return ViewDataBinding.<TrialExpirationFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrialExpirationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root has no parent until the caller adds it.
    return ViewDataBinding.<TrialExpirationFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_fragment, null, false, component);
  }

  public static TrialExpirationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialExpirationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (TrialExpirationFragmentBinding)bind(component, view, R.layout.trial_expiration_fragment);
  }
}
