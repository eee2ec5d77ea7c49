/*
 * Gives typed access to the fancy_datetime_layout layout: two TextViews for a date and a time,
 * plus one bindable Date value. The static inflate and bind methods create or attach a binding for
 * that layout through ViewDataBinding and cast the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The value is written only through
 * the abstract setDate, so a subclass decides how a new Date reaches the views, and getDate
 * returns the last value set.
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

import java.util.Date;

public abstract class FancyDatetimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fancyDateTimeDate;

  @NonNull
  public final TextView fancyDateTimeTime;

  /**
   * Holds the last value passed to setDate. It is null until a value is set, and null is also a
   * legal value.
   */
  @Bindable
  protected Date mDate;

  protected FancyDatetimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fancyDateTimeDate, TextView fancyDateTimeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fancyDateTimeDate = fancyDateTimeDate;
    this.fancyDateTimeTime = fancyDateTimeTime;
  }

  /**
   * FancyDatetimeLayoutBindingImpl stores the value in mDate and schedules a rebind; this class
   * never writes mDate itself.
   */
  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  @NonNull
  public static FancyDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FancyDatetimeLayoutBinding>inflateInternal(inflater, R.layout.fancy_datetime_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FancyDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FancyDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FancyDatetimeLayoutBinding>inflateInternal(inflater, R.layout.fancy_datetime_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fancy_datetime_layout instead of inflating a new one.
   */
  public static FancyDatetimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FancyDatetimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FancyDatetimeLayoutBinding)bind(component, view, R.layout.fancy_datetime_layout);
  }
}
