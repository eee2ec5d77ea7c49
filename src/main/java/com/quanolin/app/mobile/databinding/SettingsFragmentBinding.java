/*
 * Base type for the settings screen binding. It holds the three views the layout exposes by id,
 * the bindable view model and fragment fields, and static methods that inflate or bind the
 * settings_fragment layout. The setters are abstract so the concrete binding can raise its dirty
 * flags and schedule a rebind, while the getters only return the stored fields. Each overload
 * without a component argument forwards to the matching one with DataBindingUtil's default
 * component.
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

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.settings.SettingsFragment;
import com.quanolin.app.mobile.views.fragments.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsCompanyLogoHolder;

  @NonNull
  public final TextView settingsEmailTextView;

  @NonNull
  public final TextView settingsVersionTextView;

  /**
   * Stays null until setViewModel is called, and the binding then reads the logo and email
   * LiveData from it.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The fragment receives the profile and logout row taps, and it is read at the moment of each
   * tap.
   */
  @Bindable
  protected SettingsFragment mFragment;

  /**
   * Subclasses pass the views in the order their bindings array yields them, along with the number
   * of local fields the binding observes.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsCompanyLogoHolder, TextView settingsEmailTextView,
      TextView settingsVersionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsCompanyLogoHolder = settingsCompanyLogoHolder;
    this.settingsEmailTextView = settingsEmailTextView;
    this.settingsVersionTextView = settingsVersionTextView;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_fragment and returns the binding that belongs to that
    // layout, typed as this class.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from settings_fragment, because the layout id
    // given here picks which binding is created for it.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
