/*
 * Declares the named views and the two bindable variables for the temp_sf_registration_fragment
 * layout, plus static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Callers get an instance only through inflate or bind. These delegate to
 * ViewDataBinding with this layout id, and the concrete subclass receives the located views in its
 * constructor and implements the two abstract setters. The view fields are final and set once, so
 * they stay valid for the binding's whole life. mSelf and mViewModel change only through the
 * setters and are read back unchanged by the getters.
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
import com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationFragment;
import com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationViewModel;

public abstract class TempSfRegistrationFragmentBinding extends ViewDataBinding {
  /**
   * Clickable container; the subclass installs a listener on it that forwards taps to the
   * fragment's custom-option handler.
   */
  @NonNull
  public final LinearLayout customSubscriptionType;

  @NonNull
  public final TextView per;

  @NonNull
  public final TextView per2;

  /**
   * Clickable container; the subclass installs a listener on it that forwards taps to the
   * fragment's standard-option handler.
   */
  @NonNull
  public final LinearLayout standardSubscriptionType;

  @NonNull
  public final TextView subsciprtionduration;

  @NonNull
  public final TextView subsciprtionduration2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView162;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView182;

  /**
   * Receives every click forwarded by the subclass; while it is null, taps on the bound views do
   * nothing.
   */
  @Bindable
  protected TempSFRegistrationFragment mSelf;

  /**
   * Supplies the standardSelected LiveData that decides which of two views is shown; a null view
   * model reads as not selected.
   */
  @Bindable
  protected TempSFRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks (one, for
   * standardSelected); the views arrive already located, in parameter order, and are stored as
   * given.
   */
  protected TempSfRegistrationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customSubscriptionType, TextView per, TextView per2,
      LinearLayout standardSubscriptionType, TextView subsciprtionduration,
      TextView subsciprtionduration2, TextView textView13, TextView textView132,
      TextView textView16, TextView textView162, TextView textView17, TextView textView172,
      TextView textView18, TextView textView182) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSubscriptionType = customSubscriptionType;
    this.per = per;
    this.per2 = per2;
    this.standardSubscriptionType = standardSubscriptionType;
    this.subsciprtionduration = subsciprtionduration;
    this.subsciprtionduration2 = subsciprtionduration2;
    this.textView13 = textView13;
    this.textView132 = textView132;
    this.textView16 = textView16;
    this.textView162 = textView162;
    this.textView17 = textView17;
    this.textView172 = textView172;
    this.textView18 = textView18;
    this.textView182 = textView182;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind, not only store the
   * value.
   */
  public abstract void setSelf(@Nullable TempSFRegistrationFragment self);

  @Nullable
  public TempSFRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setSelf; a new view model also makes the next rebind re-read
   * standardSelected.
   */
  public abstract void setViewModel(@Nullable TempSFRegistrationViewModel viewModel);

  @Nullable
  public TempSFRegistrationFragment getSelf() {
    return mSelf;
  }

  /**
   * The non-deprecated inflate path fills in the default component; with attachToRoot true the new
   * root is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TempSfRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates by this layout id and returns the binding created for the new root, typed by the
    // generic argument.
    return ViewDataBinding.<TempSfRegistrationFragmentBinding>inflateInternal(inflater, R.layout.temp_sf_registration_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static TempSfRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TempSfRegistrationFragmentBinding>inflateInternal(inflater, R.layout.temp_sf_registration_fragment, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TempSfRegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TempSfRegistrationFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed here selects which binding is built, which is why the cast to this type
    // holds.
    return (TempSfRegistrationFragmentBinding)bind(_bindingComponent, view, R.layout.temp_sf_registration_fragment);
  }
}
