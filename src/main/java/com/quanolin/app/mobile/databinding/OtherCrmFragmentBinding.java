/*
 * Declares the typed binding for the other_crm_fragment layout: final references to a back button,
 * a logo image and two plain anchor views, two bindable variables (an OtherCrmFragment named self
 * and an OtherCrmViewModel), and static factories that inflate or bind that layout. A concrete
 * subclass passes the views to the constructor and implements both setters; the getters only
 * return the stored fields.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmFragment;
import com.quanolin.app.mobile.views.fragments.othercrm.OtherCrmViewModel;

public abstract class OtherCrmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomRightBgAnchorView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final View topLeftBgAnchorView;

  /**
   * Stays null until it is assigned; getSelf returns it unchanged.
   */
  @Bindable
  protected OtherCrmFragment mSelf;

  @Bindable
  protected OtherCrmViewModel mViewModel;

  protected OtherCrmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, View bottomRightBgAnchorView, ImageView logoImageView,
      View topLeftBgAnchorView) {
    // The base constructor runs first, and then the views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomRightBgAnchorView = bottomRightBgAnchorView;
    this.logoImageView = logoImageView;
    this.topLeftBgAnchorView = topLeftBgAnchorView;
  }

  public abstract void setSelf(@Nullable OtherCrmFragment self);

  @Nullable
  public OtherCrmFragment getSelf() {
    return mSelf;
  }

  public abstract void setViewModel(@Nullable OtherCrmViewModel viewModel);

  @Nullable
  public OtherCrmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtherCrmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCrmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.other_crm_fragment and returns the binding registered for
    // that layout, typed as this class.
    return ViewDataBinding.<OtherCrmFragmentBinding>inflateInternal(inflater, R.layout.other_crm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtherCrmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherCrmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is not attached to
    // any view group.
    return ViewDataBinding.<OtherCrmFragmentBinding>inflateInternal(inflater, R.layout.other_crm_fragment, null, false, component);
  }

  public static OtherCrmFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from other_crm_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherCrmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (OtherCrmFragmentBinding)bind(component, view, R.layout.other_crm_fragment);
  }
}
