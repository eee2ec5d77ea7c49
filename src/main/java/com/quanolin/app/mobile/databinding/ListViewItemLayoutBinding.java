/*
 * Types the bindings for list_view_item_layout. It holds four bindable values (title, subtitle,
 * icon drawable and accessory flag) with getters for each. The setters are abstract so the
 * subclass can mark the change and rebind. The static inflate and bind factories hand that layout
 * id to ViewDataBinding and default to DataBindingUtil's component.
 */
package com.quanolin.app.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

/**
 * Holds the bound values of R.layout.list_view_item_layout: title, subtitle, optional icon and
 * accessory. The concrete subclass does the actual binding.
 */
public abstract class ListViewItemLayoutBinding extends ViewDataBinding {
  /**
   * Set only through setHasAccessory; the subclass turns it into the accessory view's visibility.
   */
  @Bindable
  protected boolean mHasAccessory;

  /**
   * May be null; the subclass hides the icon view in that case instead of showing an empty image.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount counts observable fields watched by the subclass, which passes 0.
   */
  protected ListViewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasAccessory(boolean hasAccessory);

  public boolean getHasAccessory() {
    return mHasAccessory;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root take the parent's layout params
    // without being added to it, the usual choice for list rows.
    return ViewDataBinding.<ListViewItemLayoutBinding>inflateInternal(inflater, R.layout.list_view_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and has no layout params from a parent.
    return ViewDataBinding.<ListViewItemLayoutBinding>inflateInternal(inflater, R.layout.list_view_item_layout, null, false, component);
  }

  public static ListViewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_view_item_layout; the cast holds only then.
    return (ListViewItemLayoutBinding)bind(component, view, R.layout.list_view_item_layout);
  }
}
