/*
 * Declares the binding for the crm_sso_fragment layout, exposing two bindable variables: a
 * CrmSsoViewModel and the CrmSsoFragment itself. A concrete subclass implements the setters. Every
 * static inflate and bind overload passes the same layout id into ViewDataBinding, using the
 * default component when none is given.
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
import com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoFragment;
import com.quanolin.app.mobile.views.fragments.crmsso.CrmSsoViewModel;

public abstract class CrmSsoFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks the LiveData-backed views for
   * re-reading.
   */
  @Bindable
  protected CrmSsoViewModel mViewModel;

  /**
   * The fragment receiving click callbacks. It is read when a click happens, not when views are
   * bound.
   */
  @Bindable
  protected CrmSsoFragment mSelf;

  protected CrmSsoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation stores the value and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CrmSsoViewModel viewModel);

  @Nullable
  public CrmSsoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelf(@Nullable CrmSsoFragment self);

  @Nullable
  public CrmSsoFragment getSelf() {
    return mSelf;
  }

  /**
   * Uses the process-wide default component, which may be null if none was set.
   */
  @NonNull
  public static CrmSsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.crm_sso_fragment, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static CrmSsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is returned as this binding type.
    return ViewDataBinding.<CrmSsoFragmentBinding>inflateInternal(inflater, R.layout.crm_sso_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CrmSsoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.crm_sso_fragment, null, false, component)
   */
  @Deprecated
  @NonNull
  public static CrmSsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrmSsoFragmentBinding>inflateInternal(inflater, R.layout.crm_sso_fragment, null, false, component);
  }

  /**
   * The view must be the root of a crm_sso_fragment layout. The result of the layout-checked bind
   * is cast to this type.
   */
  public static CrmSsoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CrmSsoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrmSsoFragmentBinding)bind(component, view, R.layout.crm_sso_fragment);
  }
}
