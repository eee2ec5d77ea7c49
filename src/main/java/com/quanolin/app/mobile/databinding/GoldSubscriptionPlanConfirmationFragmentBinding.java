/*
 * Gives typed access to gold_subscription_plan_confirmation_fragment, exposing no views and one
 * bindable value, a GoldSubscriptionPlanConfirmationFragment. The static inflate and bind
 * overloads create or attach a binding for that layout through ViewDataBinding and cast the result
 * to this type. They pass DataBindingUtil.getDefaultComponent() when no component is given. The
 * fragment is written only through the abstract setFragment, which is left to a subclass, and
 * getFragment returns the last value set, or null before any set.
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
import com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation.GoldSubscriptionPlanConfirmationFragment;

public abstract class GoldSubscriptionPlanConfirmationFragmentBinding extends ViewDataBinding {
  @Bindable
  protected GoldSubscriptionPlanConfirmationFragment mFragment;

  protected GoldSubscriptionPlanConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable GoldSubscriptionPlanConfirmationFragment fragment);

  @Nullable
  public GoldSubscriptionPlanConfirmationFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GoldSubscriptionPlanConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldSubscriptionPlanConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GoldSubscriptionPlanConfirmationFragmentBinding>inflateInternal(inflater, R.layout.gold_subscription_plan_confirmation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static GoldSubscriptionPlanConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldSubscriptionPlanConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoldSubscriptionPlanConfirmationFragmentBinding>inflateInternal(inflater, R.layout.gold_subscription_plan_confirmation_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static GoldSubscriptionPlanConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldSubscriptionPlanConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoldSubscriptionPlanConfirmationFragmentBinding)bind(component, view, R.layout.gold_subscription_plan_confirmation_fragment);
  }
}
