/*
 * Declares the typed handle for the force-update screen's layout. It holds the two buttons, the
 * image and the two text views of R.layout.activity_force_update, plus a bindable activity
 * reference. Its static factories either inflate that layout or bind an existing view. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_force_update, and uses DataBindingUtil's default component when none is given.
 * The concrete subclass supplies setActivity and the logic that updates the views.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.ForceUpdateActivity;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Activity whose methods and isForceUpdate data the layout expressions use; it is written only
   * through the subclass's setActivity and read back by getActivity.
   */
  @Bindable
  protected ForceUpdateActivity mActivity;

  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, ImageView imageView, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.imageView = imageView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Implementations store the activity and request a rebind so the views reflect it.
   */
  public abstract void setActivity(@Nullable ForceUpdateActivity activity);

  @Nullable
  public ForceUpdateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
