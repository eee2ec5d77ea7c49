/*
 * Declares the binding for the date_time_field_layout layout, exposing its date, time and title
 * text views as public fields, along with a bindable DateTimeField named self. A subclass passes
 * the three views into the constructor and implements setSelf. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout id, using the default component when
 * none is supplied.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.DateTimeField;

public abstract class DateTimeFieldLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array that mapBindings builds. These fields are
   * never null after construction.
   */
  @NonNull
  public final TextView dateTimeFieldDateTextView;

  @NonNull
  public final TextView dateTimeFieldTimeTextView;

  /**
   * Filled like the other two text views, but the title has no binding expression or listener in
   * this layout.
   */
  @NonNull
  public final TextView dateTimeFieldTitleTextView;

  /**
   * The DateTimeField whose click handlers the subclass calls. Null is allowed, and clicks are
   * then ignored.
   */
  @Bindable
  protected DateTimeField mSelf;

  /**
   * The subclass passes views in a fixed order: date, then time, then title. Swapping arguments
   * would bind listeners to the wrong views.
   */
  protected DateTimeFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeFieldDateTextView, TextView dateTimeFieldTimeTextView,
      TextView dateTimeFieldTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeFieldDateTextView = dateTimeFieldDateTextView;
    this.dateTimeFieldTimeTextView = dateTimeFieldTimeTextView;
    this.dateTimeFieldTitleTextView = dateTimeFieldTitleTextView;
  }

  /**
   * Storing a new field marks a dirty bit but updates no view, because the handlers look up self
   * only when a click happens.
   */
  public abstract void setSelf(@Nullable DateTimeField self);

  @Nullable
  public DateTimeField getSelf() {
    return mSelf;
  }

  /**
   * Falls back to the default component, which may be null.
   */
  @NonNull
  public static DateTimeFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.date_time_field_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DateTimeFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates date_time_field_layout and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<DateTimeFieldLayoutBinding>inflateInternal(inflater, R.layout.date_time_field_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimeFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.date_time_field_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DateTimeFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateTimeFieldLayoutBinding>inflateInternal(inflater, R.layout.date_time_field_layout, null, false, component);
  }

  /**
   * The view must be the root of date_time_field_layout for the layout-checked bind to return this
   * type.
   */
  public static DateTimeFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DateTimeFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateTimeFieldLayoutBinding)bind(component, view, R.layout.date_time_field_layout);
  }
}
