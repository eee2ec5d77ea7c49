/*
 * Declares the binding for the draft_empty_state_layout layout. It exposes the layout's image view
 * and its title and message text views, plus one self variable typed as SentEmptyStateView.
 * setSelf is abstract, so a concrete subclass stores the value and schedules the rebind, while
 * getSelf only returns what was stored. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.emptystates.SentEmptyStateView;

public abstract class DraftEmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the value given to setSelf; it stays null until that is called.
   */
  @Bindable
  protected SentEmptyStateView mSelf;

  protected DraftEmptyStateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView messageTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setSelf(@Nullable SentEmptyStateView Self);

  @Nullable
  public SentEmptyStateView getSelf() {
    return mSelf;
  }

  @NonNull
  public static DraftEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<DraftEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.draft_empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DraftEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DraftEmptyStateLayoutBinding>inflateInternal(inflater, R.layout.draft_empty_state_layout, null, false, component);
  }

  public static DraftEmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftEmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree of this layout that is already inflated, instead of creating a new one;
    // the cast relies on the layout id matching that view.
    return (DraftEmptyStateLayoutBinding)bind(component, view, R.layout.draft_empty_state_layout);
  }
}
