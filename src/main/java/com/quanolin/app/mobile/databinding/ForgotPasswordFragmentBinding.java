/*
 * Gives typed access to forgot_password_fragment: the email TextInputLayout plus two bindable
 * values, a ForgotPasswordViewModel and the ForgotPasswordFragment that handles clicks. The static
 * inflate and bind overloads create or attach a binding for that layout through ViewDataBinding
 * and cast it to this type. They supply DataBindingUtil.getDefaultComponent() when no component is
 * given. Both values change only through the abstract setters, whose subclass marks the views
 * dirty, and the getters return the last value set or null before any set.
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
import com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordFragment;
import com.quanolin.app.mobile.views.fragments.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout forgotPasswordEmailTextInputLayout;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  @Bindable
  protected ForgotPasswordFragment mFragment;

  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout forgotPasswordEmailTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordEmailTextInputLayout = forgotPasswordEmailTextInputLayout;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ForgotPasswordFragment fragment);

  @Nullable
  public ForgotPasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent supplies layout parameters without
    // the view being added to it.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  /**
   * Binds an already inflated forgot_password_fragment root instead of inflating a new one.
   */
  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
