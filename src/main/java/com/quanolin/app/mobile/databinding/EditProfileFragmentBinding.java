/*
 * Declares the binding type for R.layout.edit_profile_fragment. It exposes seven TextInputLayout
 * fields and keeps the view model and fragment in @Bindable fields that subclass setters write.
 * EditProfileFragmentBindingImpl passes the layouts in through the constructor and decides, from
 * the view model, which of them are shown. The static factories inflate the layout or bind to an
 * existing view tree, with the default component or an explicit one.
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
import com.google.android.material.textfield.TextInputLayout;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.editprofile.EditProfileFragment;
import com.quanolin.app.mobile.views.fragments.editprofile.EditProfileViewModel;

/**
 * Holds the views of R.layout.edit_profile_fragment with the bound EditProfileViewModel and
 * EditProfileFragment. The concrete subclass does the actual binding.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  /**
   * One input layout per editable field. The implementation shows only those matching the editing
   * mode, so several are GONE at any time.
   */
  @NonNull
  public final TextInputLayout editProfileConfirmPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout editProfileCurrentPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout editProfileEmailTextInputLayout;

  @NonNull
  public final TextInputLayout editProfileFirstNameTextInputLayout;

  @NonNull
  public final TextInputLayout editProfileLastNameTextInputLayout;

  @NonNull
  public final TextInputLayout editProfileNewPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout editProfilePhoneNumberTextInputLayout;

  /**
   * Written only by the setters below; the getter returns null until one runs.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Kept here for the getter. In the implementation, the update button's click handler reads this
   * field when clicked.
   */
  @Bindable
  protected EditProfileFragment mFragment;

  /**
   * The layouts arrive in alphabetical parameter order, not layout order. The implementation
   * passes bindings 5, 3, 2, 6, 7, 4, 8. All seven share one type, so swapping two would compile
   * and bind the wrong field.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout editProfileConfirmPasswordTextInputLayout, TextInputLayout editProfileCurrentPasswordTextInputLayout, TextInputLayout editProfileEmailTextInputLayout, TextInputLayout editProfileFirstNameTextInputLayout, TextInputLayout editProfileLastNameTextInputLayout, TextInputLayout editProfileNewPasswordTextInputLayout, TextInputLayout editProfilePhoneNumberTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileConfirmPasswordTextInputLayout = editProfileConfirmPasswordTextInputLayout;
    this.editProfileCurrentPasswordTextInputLayout = editProfileCurrentPasswordTextInputLayout;
    this.editProfileEmailTextInputLayout = editProfileEmailTextInputLayout;
    this.editProfileFirstNameTextInputLayout = editProfileFirstNameTextInputLayout;
    this.editProfileLastNameTextInputLayout = editProfileLastNameTextInputLayout;
    this.editProfileNewPasswordTextInputLayout = editProfileNewPasswordTextInputLayout;
    this.editProfilePhoneNumberTextInputLayout = editProfilePhoneNumberTextInputLayout;
  }

  /**
   * Abstract, because each implementation decides which dirty bits to mark and whether to request
   * a rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable EditProfileFragment fragment);

  @Nullable
  public EditProfileFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters from the layout are not
   * applied.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.edit_profile_fragment.
   */
  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
