/*
 * Declares the typed binding for the subscription_plan_fragment layout. Its static inflate and
 * bind methods turn a LayoutInflater, or a view already inflated from that layout, into a binding
 * tied to that layout resource. The instance exposes the tab layout and view pager and holds a
 * fragment variable. Subclasses supply setFragment, and getFragment reads the mFragment field that
 * they write.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class SubscriptionPlanFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass resolved, and never reassigned for
   * the life of this binding.
   */
  @NonNull
  public final TabLayout subscriptionPlanFragmentTabLayout;

  @NonNull
  public final ViewPager2 subscriptionPlanFragmentViewPager;

  /**
   * Holds the fragment last passed to setFragment. It is null until then, and getFragment returns
   * it as is.
   */
  @Bindable
  protected SubscriptionPlanFragment mFragment;

  /**
   * _localFieldCount is the number of observable values the subclass watches. Both views arrive
   * already resolved from the inflated hierarchy.
   */
  protected SubscriptionPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout subscriptionPlanFragmentTabLayout, ViewPager2 subscriptionPlanFragmentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionPlanFragmentTabLayout = subscriptionPlanFragmentTabLayout;
    this.subscriptionPlanFragmentViewPager = subscriptionPlanFragmentViewPager;
  }

  /**
   * Implementations store the fragment and schedule a rebind. Null is accepted, after which clicks
   * find no fragment to call.
   */
  public abstract void setFragment(@Nullable SubscriptionPlanFragment fragment);

  @Nullable
  public SubscriptionPlanFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SubscriptionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<SubscriptionPlanFragmentBinding>inflateInternal(inflater, R.layout.subscription_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form, but the view is created with no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<SubscriptionPlanFragmentBinding>inflateInternal(inflater, R.layout.subscription_plan_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionPlanFragmentBinding bind(@NonNull View view) {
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
  public static SubscriptionPlanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the subscription_plan_fragment layout, which is what makes the cast
    // to this type valid.
    return (SubscriptionPlanFragmentBinding)bind(component, view, R.layout.subscription_plan_fragment);
  }
}
