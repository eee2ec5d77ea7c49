/*
 * Declares the binding type for R.layout.activity_notifications. It exposes the list view as a
 * final field and keeps the bound activity and view model in @Bindable fields that subclass
 * setters write. The static factories either inflate the layout or bind to an existing view tree,
 * with or without an explicit component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.notifications.NotificationsActivity;
import com.quanolin.app.mobile.views.activities.notifications.NotificationsViewModel;

/**
 * Holds the views of R.layout.activity_notifications with the bound NotificationsActivity and its
 * view model. The concrete subclass does the actual binding.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationsActivityRecyclerView;

  /**
   * Only the abstract setters below write these; the getters return null until a setter runs.
   */
  @Bindable
  protected NotificationsActivity mActivity;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notificationsActivityRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsActivityRecyclerView = notificationsActivityRecyclerView;
  }

  public abstract void setActivity(@Nullable NotificationsActivity activity);

  @Nullable
  public NotificationsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters from the layout are not
   * applied.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_notifications.
   */
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
