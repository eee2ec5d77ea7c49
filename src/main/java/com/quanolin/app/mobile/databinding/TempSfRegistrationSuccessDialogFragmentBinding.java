/*
 * Base binding for the temp_sf_registration_success_dialog_fragment layout. It holds one bindable
 * dialog fragment reference and offers static factories that inflate the layout or attach to a
 * tree already inflated from it. No views are exposed by name, so all view work is left to the
 * concrete subclass, which implements setSelf. Each non-deprecated factory fills in
 * DataBindingUtil's default component and delegates to the overload that takes one explicitly.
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
import com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationSuccessDialogFragment;

public abstract class TempSfRegistrationSuccessDialogFragmentBinding extends ViewDataBinding {
  /**
   * Target of the close button's taps in the subclass; while it is null, taps are ignored.
   */
  @Bindable
  protected TempSFRegistrationSuccessDialogFragment mSelf;

  /**
   * Takes no views because callers reach none by name; the subclass passes 0 for _localFieldCount
   * because it tracks nothing observable.
   */
  protected TempSfRegistrationSuccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind as well as store the
   * value.
   */
  public abstract void setSelf(@Nullable TempSFRegistrationSuccessDialogFragment self);

  @Nullable
  public TempSFRegistrationSuccessDialogFragment getSelf() {
    return mSelf;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TempSfRegistrationSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<TempSfRegistrationSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.temp_sf_registration_success_dialog_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static TempSfRegistrationSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TempSfRegistrationSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.temp_sf_registration_success_dialog_fragment, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing tree inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TempSfRegistrationSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationSuccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding is built, which is why the cast to this type holds.
    return (TempSfRegistrationSuccessDialogFragmentBinding)bind(_bindingComponent, view, R.layout.temp_sf_registration_success_dialog_fragment);
  }
}
