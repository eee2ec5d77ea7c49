/*
 * Types the bindings for login_fragment. It exposes the layout's id'd views as public final
 * fields, fixed once in the constructor, so callers can reach text inputs, the error area and the
 * text rows without looking them up. It also holds two bindable variables, the LoginFragment and
 * the LoginViewModel, whose setters are abstract for the subclass to implement. The static inflate
 * and bind factories all resolve to R.layout.login_fragment, using DataBindingUtil's default
 * component when none is passed.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.login.LoginFragment;
import com.quanolin.app.mobile.views.fragments.login.LoginViewModel;

/**
 * Holds the views of R.layout.login_fragment that carry ids, and the bound fragment and view model.
 * The concrete subclass does the binding.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps that reference for the life of
   * the binding.
   */
  @NonNull
  public final TextView loginFragmentCreateAccountTextView;

  @NonNull
  public final TextView loginFragmentCreateAccountTextView2;

  /**
   * The email field is a TextInputLayout, so its EditText is reached through it rather than held
   * here.
   */
  @NonNull
  public final TextInputLayout loginFragmentEmailTextInputLayout;

  /**
   * The error container and the error TextView are separate fields, so the text and the whole area
   * can be changed independently.
   */
  @NonNull
  public final LinearLayout loginFragmentErrorContainer;

  @NonNull
  public final TextView loginFragmentErrorTextView;

  @NonNull
  public final TextInputLayout loginFragmentPasswordTextInputLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayout welcomeback1;

  @NonNull
  public final LinearLayout welcomeback2;

  /**
   * Stored only through the abstract setFragment; getFragment returns it as stored, null until
   * set.
   */
  @Bindable
  protected LoginFragment mFragment;

  /**
   * Same pattern as mFragment: written via setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginFragmentCreateAccountTextView, TextView loginFragmentCreateAccountTextView2,
      TextInputLayout loginFragmentEmailTextInputLayout, LinearLayout loginFragmentErrorContainer,
      TextView loginFragmentErrorTextView, TextInputLayout loginFragmentPasswordTextInputLayout,
      TextView textView19, TextView textView20, LinearLayout welcomeback1,
      LinearLayout welcomeback2) {
    // The base constructor runs first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameters map one to one onto the fields of the same name, in declaration
    // order.
    this.loginFragmentCreateAccountTextView = loginFragmentCreateAccountTextView;
    this.loginFragmentCreateAccountTextView2 = loginFragmentCreateAccountTextView2;
    this.loginFragmentEmailTextInputLayout = loginFragmentEmailTextInputLayout;
    this.loginFragmentErrorContainer = loginFragmentErrorContainer;
    this.loginFragmentErrorTextView = loginFragmentErrorTextView;
    this.loginFragmentPasswordTextInputLayout = loginFragmentPasswordTextInputLayout;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.welcomeback1 = welcomeback1;
    this.welcomeback2 = welcomeback2;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_fragment.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
