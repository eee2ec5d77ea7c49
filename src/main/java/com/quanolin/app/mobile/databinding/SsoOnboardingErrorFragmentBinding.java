/*
 * Base type for the sso onboarding error screen binding. It holds the bindable fragment reference
 * self and static methods that inflate or bind the sso_onboarding_error_fragment layout. It
 * exposes no views by id, and setSelf is abstract so the concrete binding can mark itself dirty
 * and request a rebind. Overloads without a component argument forward to the ones that use
 * DataBindingUtil's default component.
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
import com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment;

public abstract class SsoOnboardingErrorFragmentBinding extends ViewDataBinding {
  /**
   * Holds the fragment whose handler the screen's click callbacks call, and it stays null until
   * setSelf runs.
   */
  @Bindable
  protected SsoOnboardingErrorFragment mSelf;

  /**
   * No views are passed because the layout exposes none by id.
   */
  protected SsoOnboardingErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable SsoOnboardingErrorFragment self);

  @Nullable
  public SsoOnboardingErrorFragment getSelf() {
    return mSelf;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static SsoOnboardingErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoOnboardingErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sso_onboarding_error_fragment and returns its binding typed as this
    // class.
    return ViewDataBinding.<SsoOnboardingErrorFragmentBinding>inflateInternal(inflater, R.layout.sso_onboarding_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SsoOnboardingErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoOnboardingErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<SsoOnboardingErrorFragmentBinding>inflateInternal(inflater, R.layout.sso_onboarding_error_fragment, null, false, component);
  }

  @NonNull
  public static SsoOnboardingErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoOnboardingErrorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from sso_onboarding_error_fragment, because the layout id
    // picks the binding that is created.
    return (SsoOnboardingErrorFragmentBinding)bind(component, view, R.layout.sso_onboarding_error_fragment);
  }
}
