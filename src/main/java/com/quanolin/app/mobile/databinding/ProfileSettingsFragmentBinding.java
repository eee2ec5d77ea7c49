/*
 * Holds the two TextViews of the profile settings layout, plus the view model and a fragment
 * variable named self, for a concrete subclass to bind. The static inflate and bind methods create
 * instances through ViewDataBinding, using the default component unless one is passed to the
 * deprecated overloads.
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
import com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsFragment;
import com.quanolin.app.mobile.views.fragments.profilesettings.ProfileSettingsViewModel;

public abstract class ProfileSettingsFragmentBinding extends ViewDataBinding {
  /**
   * The label and content views are public and final, so callers can reach them directly. Both are
   * set at construction and never replaced.
   */
  @NonNull
  public final TextView listViewEditItemLabel;

  @NonNull
  public final TextView listViewEditItemTextContent;

  @Bindable
  protected ProfileSettingsViewModel mViewModel;

  /**
   * The fragment variable is named self, so its accessors are setSelf and getSelf, and layout
   * expressions refer to it by that name.
   */
  @Bindable
  protected ProfileSettingsFragment mSelf;

  /**
   * Both view parameters are TextViews, so passing them in the wrong order would compile and swap
   * the label with the content.
   */
  protected ProfileSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listViewEditItemLabel, TextView listViewEditItemTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewEditItemLabel = listViewEditItemLabel;
    this.listViewEditItemTextContent = listViewEditItemTextContent;
  }

  public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);

  @Nullable
  public ProfileSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this. getSelf returns whatever that implementation stored, or null
   * until it is set.
   */
  public abstract void setSelf(@Nullable ProfileSettingsFragment self);

  @Nullable
  public ProfileSettingsFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and its XML layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_fragment, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout; the base bind result is cast to
   * this type.
   */
  public static ProfileSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileSettingsFragmentBinding)bind(component, view, R.layout.profile_settings_fragment);
  }
}
