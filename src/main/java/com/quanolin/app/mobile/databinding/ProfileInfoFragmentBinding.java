/*
 * Exposes the timezone TextView of the profile info layout, plus the fragment and view model
 * variables that the layout's expressions read. The static inflate and bind entry points produce a
 * concrete subclass through ViewDataBinding, and that subclass implements both setters.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoFragment;
import com.quanolin.app.mobile.views.fragments.profileinfo.ProfileInfoViewModel;

public abstract class ProfileInfoFragmentBinding extends ViewDataBinding {
  /**
   * This is the only view with a public field. The subclass holds the layout's other views in
   * private fields and updates them only during its binding pass.
   */
  @NonNull
  public final TextView timezoneTextView;

  /**
   * The subclass reads this when a button is clicked, not while binding. While it is null, clicks
   * do nothing.
   */
  @Bindable
  protected ProfileInfoFragment mFragment;

  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * ProfileInfoFragmentBindingImpl passes 1 for _localFieldCount, counting the registrant LiveData
   * it observes.
   */
  protected ProfileInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timezoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timezoneTextView = timezoneTextView;
  }

  /**
   * getFragment returns whatever the implementation stored, or null until this setter is called.
   */
  public abstract void setFragment(@Nullable ProfileInfoFragment fragment);

  @Nullable
  public ProfileInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileInfoFragmentBinding>inflateInternal(inflater, R.layout.profile_info_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and the caller must attach it.
   */
  @NonNull
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileInfoFragmentBinding>inflateInternal(inflater, R.layout.profile_info_fragment, null, false, component);
  }

  /**
   * This casts the base bind result for a view inflated from the profile info layout, using the
   * default component.
   */
  public static ProfileInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileInfoFragmentBinding)bind(component, view, R.layout.profile_info_fragment);
  }
}
