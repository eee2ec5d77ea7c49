/*
 * Gives typed access to fragment_add_media_bottom_dialog, whose only bindable value is the
 * AddMediaBottomDialogFragment that handles its clicks; no views are exposed as fields. The static
 * inflate and bind overloads create or attach a binding for that layout through ViewDataBinding
 * and cast it to this type. They pass DataBindingUtil.getDefaultComponent() when no component is
 * given. The fragment changes only through the abstract setFragment, and getFragment returns the
 * last value set, or null.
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
import com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment;

public abstract class FragmentAddMediaBottomDialogBinding extends ViewDataBinding {
  @Bindable
  protected AddMediaBottomDialogFragment mFragment;

  protected FragmentAddMediaBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the fragment and schedules a rebind, but the new value is first used at
   * the next click.
   */
  public abstract void setFragment(@Nullable AddMediaBottomDialogFragment fragment);

  @Nullable
  public AddMediaBottomDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddMediaBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMediaBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMediaBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_add_media_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMediaBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMediaBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller must
    // attach the root itself.
    return ViewDataBinding.<FragmentAddMediaBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_add_media_bottom_dialog, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_add_media_bottom_dialog.
   */
  public static FragmentAddMediaBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMediaBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddMediaBottomDialogBinding)bind(component, view, R.layout.fragment_add_media_bottom_dialog);
  }
}
