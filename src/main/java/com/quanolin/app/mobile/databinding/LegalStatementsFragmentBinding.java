/*
 * Gives typed access to the legal_statements_fragment layout, which exposes no public view fields
 * and only the bindable LegalStatementsFragment variable. The static inflate overloads inflate
 * R.layout.legal_statements_fragment, and bind wraps a view already inflated from it. The concrete
 * subclass supplies setSelf.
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
import com.quanolin.app.mobile.views.fragments.legalstatements.LegalStatementsFragment;

public abstract class LegalStatementsFragmentBinding extends ViewDataBinding {
  /**
   * Null until setSelf runs; the subclass reads it on each click to reach the back handler.
   */
  @Bindable
  protected LegalStatementsFragment mSelf;

  /**
   * No views are passed up, because this layout gives callers none by id.
   */
  protected LegalStatementsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable LegalStatementsFragment Self);

  @Nullable
  public LegalStatementsFragment getSelf() {
    return mSelf;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static LegalStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LegalStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LegalStatementsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.legal_statements_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LegalStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegalStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LegalStatementsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.legal_statements_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, and the cast expects the view to have been inflated
   * from it.
   */
  public static LegalStatementsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalStatementsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LegalStatementsFragmentBinding)bind(component, view, R.layout.legal_statements_fragment);
  }
}
