/*
 * Base type for the sso_fragment binding. It exposes the layout's WebView and provides static
 * methods that inflate or bind that layout, and it declares no variables. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

public abstract class SsoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected SsoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sso_fragment and returns its binding typed as this class.
    return ViewDataBinding.<SsoFragmentBinding>inflateInternal(inflater, R.layout.sso_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<SsoFragmentBinding>inflateInternal(inflater, R.layout.sso_fragment, null, false, component);
  }

  @NonNull
  public static SsoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sso_fragment, because the layout id picks the binding
    // that is created.
    return (SsoFragmentBinding)bind(component, view, R.layout.sso_fragment);
  }
}
