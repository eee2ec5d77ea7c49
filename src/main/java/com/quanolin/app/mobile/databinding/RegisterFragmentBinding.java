/*
 * Declares the typed view fields and the bindable fragment for the register_fragment layout,
 * together with static factories that inflate or bind that layout through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one; setSelf is left to the concrete subclass.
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
import com.quanolin.app.mobile.views.fragments.register.RegisterFragment;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView legalStatementTextView;

  @NonNull
  public final ImageView msDynamicsIcon;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final ImageView zohoIcon;

  @Bindable
  protected RegisterFragment mSelf;

  /**
   * Called by the concrete subclass, which passes the views it looked up and its number of
   * observed slots straight through.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalStatementTextView, ImageView msDynamicsIcon, TextView signInTextView,
      ImageView zohoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalStatementTextView = legalStatementTextView;
    this.msDynamicsIcon = msDynamicsIcon;
    this.signInTextView = signInTextView;
    this.zohoIcon = zohoIcon;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setSelf(@Nullable RegisterFragment self);

  @Nullable
  public RegisterFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; it expects a view from register_fragment and
    // casts the result to this type.
    return (RegisterFragmentBinding)bind(component, view, R.layout.register_fragment);
  }
}
