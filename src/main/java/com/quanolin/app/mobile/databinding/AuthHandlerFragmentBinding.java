/*
 * Inflates the auth_handler_fragment layout or attaches to an existing one and returns its
 * binding, which exposes no view fields and no bindable variables. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * bind requires a view that is the root of that layout.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

public abstract class AuthHandlerFragmentBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on to ViewDataBinding; subclasses provide the binding behavior.
   */
  protected AuthHandlerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthHandlerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthHandlerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AuthHandlerFragmentBinding>inflateInternal(inflater, R.layout.auth_handler_fragment, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static AuthHandlerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthHandlerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the inflated root view is returned unattached.
    return ViewDataBinding.<AuthHandlerFragmentBinding>inflateInternal(inflater, R.layout.auth_handler_fragment, null, false, dataBindingComponent);
  }

  public static AuthHandlerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthHandlerFragmentBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an inflated auth_handler_fragment for this cast to hold.
    return (AuthHandlerFragmentBinding)bind(dataBindingComponent, view, R.layout.auth_handler_fragment);
  }
}
