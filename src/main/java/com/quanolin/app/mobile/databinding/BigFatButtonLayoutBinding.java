/*
 * Binding for big_fat_button_layout that keeps a typed reference to the icon ImageView and the
 * three bindable values the layout reads: a title string, an icon drawable and an enabled flag.
 * Subclasses implement the setters, which store into the protected fields that the getters return.
 * The static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.quanolin.app.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;

public abstract class BigFatButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigFatButtonIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * Reads false until setIsEnabled is called; the layout sets the button's alpha and click state
   * from this value.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * The icon view is resolved by the subclass from the inflated hierarchy and stays fixed for the
   * binding's life.
   */
  protected BigFatButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigFatButtonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigFatButtonIcon = bigFatButtonIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static BigFatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigFatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<BigFatButtonLayoutBinding>inflateInternal(inflater, R.layout.big_fat_button_layout, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static BigFatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigFatButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<BigFatButtonLayoutBinding>inflateInternal(inflater, R.layout.big_fat_button_layout, null, false, dataBindingComponent);
  }

  public static BigFatButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigFatButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an inflated big_fat_button_layout for this cast to hold.
    return (BigFatButtonLayoutBinding)bind(dataBindingComponent, view, R.layout.big_fat_button_layout);
  }
}
