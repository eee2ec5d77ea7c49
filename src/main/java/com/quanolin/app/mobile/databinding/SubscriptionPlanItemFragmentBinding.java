/*
 * Declares the typed binding for the subscription_plan_item_fragment layout. Its static inflate
 * and bind methods produce a binding tied to that layout resource. It exposes no view fields, and
 * the only state it holds is a fragment variable, from which its subclass derives everything the
 * layout shows and to which it sends clicks.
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
import com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment;

public abstract class SubscriptionPlanItemFragmentBinding extends ViewDataBinding {
  /**
   * The fragment last given to setFragment, null until one is set. The subclass reads it both when
   * computing view values and when handling clicks.
   */
  @Bindable
  protected SubscriptionPlanItemFragment mFragment;

  protected SubscriptionPlanItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 1 here, for the single LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment and schedule a rebind of every view that depends on it.
   */
  public abstract void setFragment(@Nullable SubscriptionPlanItemFragment fragment);

  @Nullable
  public SubscriptionPlanItemFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SubscriptionPlanItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates subscription_plan_item_fragment. Root supplies layout parameters, and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<SubscriptionPlanItemFragmentBinding>inflateInternal(inflater, R.layout.subscription_plan_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPlanItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<SubscriptionPlanItemFragmentBinding>inflateInternal(inflater, R.layout.subscription_plan_item_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionPlanItemFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout resource, which is what makes the cast valid.
    return (SubscriptionPlanItemFragmentBinding)bind(component, view, R.layout.subscription_plan_item_fragment);
  }
}
