/*
 * Declares the help layout's two variables, the view model and the fragment, together with the
 * static ways to inflate or bind R.layout.help_fragment. Every overload passes the help layout id
 * to inflateInternal or ViewDataBinding.bind. Only the subclass decides what each setter marks
 * dirty.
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
import com.quanolin.app.mobile.views.fragments.help.HelpFragment;
import com.quanolin.app.mobile.views.fragments.help.HelpViewModel;

/**
 * Holds the views of R.layout.help_fragment with the bound HelpViewModel and HelpFragment. The
 * concrete subclass does the actual binding.
 */
public abstract class HelpFragmentBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setters; getViewModel returns the last value, null before
   * any is set.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Same for the fragment; getFragment may return null.
   */
  @Bindable
  protected HelpFragment mFragment;

  /**
   * _localFieldCount is how many observed slots the subclass uses; HelpFragmentBindingImpl passes
   * 2.
   */
  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HelpFragment fragment);

  @Nullable
  public HelpFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component plus the caller's parent, which supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, null, false, component);
  }

  public static HelpFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a help_fragment layout, or the cast in the overload below
    // cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpFragmentBinding)bind(component, view, R.layout.help_fragment);
  }
}
