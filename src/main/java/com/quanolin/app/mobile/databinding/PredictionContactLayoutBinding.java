/*
 * Declares the contact variable of prediction_contact_layout, together with the static factories
 * that inflate that layout or attach a binding to views already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The object returned is the
 * concrete binding that data binding picks for this layout.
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
import com.quanolin.app.mobile.models.CRMContact;

/**
 * Holds the bound CRMContact of R.layout.prediction_contact_layout. The concrete subclass does the
 * actual binding.
 */
public abstract class PredictionContactLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setContact. getContact returns whatever was last stored there,
   * null at first.
   */
  @Bindable
  protected CRMContact mContact;

  protected PredictionContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the contact and schedule a rebind of the views.
   */
  public abstract void setContact(@Nullable CRMContact contact);

  @Nullable
  public CRMContact getContact() {
    return mContact;
  }

  @NonNull
  public static PredictionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PredictionContactLayoutBinding>inflateInternal(inflater, R.layout.prediction_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PredictionContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<PredictionContactLayoutBinding>inflateInternal(inflater, R.layout.prediction_contact_layout, null, false, component);
  }

  public static PredictionContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PredictionContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from prediction_contact_layout, otherwise the cast or the lookup fails.
    return (PredictionContactLayoutBinding)bind(component, view, R.layout.prediction_contact_layout);
  }
}
