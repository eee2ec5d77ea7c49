/*
 * Base binding for the text_content_fragment layout. It exposes the layout's EditText as
 * textContentEditText, holds a bindable view model and fragment, and offers static factories that
 * inflate the layout or attach to a tree already inflated from it. The concrete subclass passes
 * the EditText to the constructor and implements both setters. The getters here return whatever
 * was last set, or null before any set. Non-deprecated factories fill in DataBindingUtil's default
 * component and delegate to the overloads that take one explicitly.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.textcontent.TextContentFragment;
import com.quanolin.app.mobile.views.fragments.textcontent.TextContentViewModel;

public abstract class TextContentFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same EditText for the
   * binding's whole life.
   */
  @NonNull
  public final EditText textContentEditText;

  /**
   * Read back unchanged by getViewModel; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected TextContentViewModel mViewModel;

  /**
   * Read back unchanged by getFragment; it changes only through the subclass's setFragment.
   */
  @Bindable
  protected TextContentFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the EditText arrives
   * already located and is stored as given.
   */
  protected TextContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText textContentEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContentEditText = textContentEditText;
  }

  /**
   * Abstract so the subclass can request a rebind along with storing the value; getViewModel only
   * reads the field and triggers nothing.
   */
  public abstract void setViewModel(@Nullable TextContentViewModel viewModel);

  @Nullable
  public TextContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; getFragment returns null until this is first
   * called.
   */
  public abstract void setFragment(@Nullable TextContentFragment fragment);

  @Nullable
  public TextContentFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates by this layout id and returns the binding created for the new root, typed by the
    // generic argument.
    return ViewDataBinding.<TextContentFragmentBinding>inflateInternal(inflater, R.layout.text_content_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TextContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TextContentFragmentBinding>inflateInternal(inflater, R.layout.text_content_fragment, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing tree inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TextContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead,
   * and optionally call {@link androidx.databinding.DataBindingUtil#bind(DataBindingComponent,
   * View)} with your custom {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static TextContentFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding is built, which is why the cast to this type holds.
    return (TextContentFragmentBinding)bind(_bindingComponent, view, R.layout.text_content_fragment);
  }
}
