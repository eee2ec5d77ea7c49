/*
 * Types the bindings for list_view_edit_item_layout. It keeps three bindable values (caption,
 * title and the edit-icon flag) and exposes getters for them. The setters are abstract so the
 * subclass can mark each change and schedule a rebind. The static inflate and bind factories pass
 * that layout id to ViewDataBinding and use DataBindingUtil's default component when the caller
 * gives none.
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

/**
 * Holds the bound values of R.layout.list_view_edit_item_layout: caption, title and whether the
 * edit icon shows. The concrete subclass does the actual binding.
 */
public abstract class ListViewEditItemLayoutBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setCaption; getCaption returns it as stored, possibly
   * null.
   */
  @Bindable
  protected String mCaption;

  @Bindable
  protected boolean mShowsEditIcon;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the
   * subclass passes 0 because all three values are plain fields.
   */
  protected ListViewEditItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setShowsEditIcon(boolean showsEditIcon);

  public boolean getShowsEditIcon() {
    return mShowsEditIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListViewEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to list_view_edit_item_layout, so the returned binding
    // always belongs to that layout.
    return ViewDataBinding.<ListViewEditItemLayoutBinding>inflateInternal(inflater, R.layout.list_view_edit_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to anything and
    // gets no layout params from a parent.
    return ViewDataBinding.<ListViewEditItemLayoutBinding>inflateInternal(inflater, R.layout.list_view_edit_item_layout, null, false, component);
  }

  public static ListViewEditItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewEditItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated; the cast assumes it came from
    // list_view_edit_item_layout.
    return (ListViewEditItemLayoutBinding)bind(component, view, R.layout.list_view_edit_item_layout);
  }
}
