/*
 * Declares the bindable variables of the plan form layout and the static entry points that inflate
 * it or attach it to an existing view. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the form's layout id, which returns the concrete binding for that
 * layout. The setters are abstract so that the subclass can mark its own dirty bits and schedule
 * its own rebind.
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
import com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormFragment;
import com.quanolin.app.mobile.views.fragments.goldsubscriptionplanform.GoldSubscriptionPlanFormViewModel;

/**
 * Binding for R.layout.gold_subscription_plan_form_fragment; it exposes no views, only the fragment
 * its buttons call and the view model whose registrant it shows.
 */
public abstract class GoldSubscriptionPlanFormFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; getSelf returns the last value set, null before any.
   */
  @Bindable
  protected GoldSubscriptionPlanFormFragment mSelf;

  /**
   * Same rule as mSelf: only setViewModel writes it, and getViewModel may return null.
   */
  @Bindable
  protected GoldSubscriptionPlanFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, passed through
   * unchanged.
   */
  protected GoldSubscriptionPlanFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable GoldSubscriptionPlanFormFragment self);

  @Nullable
  public GoldSubscriptionPlanFormFragment getSelf() {
    return mSelf;
  }

  public abstract void setViewModel(@Nullable GoldSubscriptionPlanFormViewModel viewModel);

  @Nullable
  public GoldSubscriptionPlanFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoldSubscriptionPlanFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent still supplies the root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldSubscriptionPlanFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldSubscriptionPlanFormFragmentBinding>inflateInternal(inflater, R.layout.gold_subscription_plan_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoldSubscriptionPlanFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldSubscriptionPlanFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<GoldSubscriptionPlanFormFragmentBinding>inflateInternal(inflater, R.layout.gold_subscription_plan_form_fragment, null, false, component);
  }

  public static GoldSubscriptionPlanFormFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a gold_subscription_plan_form_fragment layout, or the cast in
    // the overload below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldSubscriptionPlanFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoldSubscriptionPlanFormFragmentBinding)bind(component, view, R.layout.gold_subscription_plan_form_fragment);
  }
}
