/*
 * Binding for comment_item_layout that carries three bindable values for a comment item: the
 * message text, an already formatted date-time string and the isFromSpecialist flag. It keeps no
 * view fields. Subclasses implement the setters, which store into the protected fields that the
 * getters return. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms that take one.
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

public abstract class CommentItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mPrettyDateTime;

  /**
   * Being a primitive, this reads false until setIsFromSpecialist is called, while the two strings
   * start as null.
   */
  @Bindable
  protected boolean mIsFromSpecialist;

  /**
   * No view references are kept; the arguments are only passed on to ViewDataBinding.
   */
  protected CommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPrettyDateTime(@Nullable String prettyDateTime);

  @Nullable
  public String getPrettyDateTime() {
    return mPrettyDateTime;
  }

  public abstract void setIsFromSpecialist(boolean isFromSpecialist);

  public boolean getIsFromSpecialist() {
    return mIsFromSpecialist;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, null, false, dataBindingComponent);
  }

  public static CommentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an inflated comment_item_layout for this cast to hold.
    return (CommentItemLayoutBinding)bind(dataBindingComponent, view, R.layout.comment_item_layout);
  }
}
