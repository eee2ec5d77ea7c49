/*
 * Holds the three typed views of the self_serve_error_state_layout layout and a bindable
 * SelfServeErrorStateView stored as self, with static factories that inflate or bind that layout
 * through ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it; setSelf
 * is left to a subclass.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView;

public abstract class SelfServeErrorStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected SelfServeErrorStateView mSelf;

  /**
   * Subclasses pass the views they looked up, plus their number of observed slots, which goes
   * straight on to ViewDataBinding.
   */
  protected SelfServeErrorStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView messageTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setSelf(@Nullable SelfServeErrorStateView self);

  /**
   * Returns the view that setSelf last stored, or null if it was never set.
   */
  @Nullable
  public SelfServeErrorStateView getSelf() {
    return mSelf;
  }

  @NonNull
  public static SelfServeErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfServeErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfServeErrorStateLayoutBinding>inflateInternal(inflater, R.layout.self_serve_error_state_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static SelfServeErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfServeErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelfServeErrorStateLayoutBinding>inflateInternal(inflater, R.layout.self_serve_error_state_layout, null, false, component);
  }

  @NonNull
  public static SelfServeErrorStateLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from self_serve_error_state_layout, and casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfServeErrorStateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelfServeErrorStateLayoutBinding)bind(component, view, R.layout.self_serve_error_state_layout);
  }
}
