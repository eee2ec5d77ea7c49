/*
 * Declares the binding type for the trial-expiration continue dialog layout. It exposes the
 * contact text view and the bound dialog fragment. Callers obtain it through the inflate or bind
 * factories, which resolve the concrete subclass for
 * R.layout.trial_expiration_continue_dialog_fragment.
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
import com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationContinueDialogFragment;

/**
 * Holds the contact text of R.layout.trial_expiration_continue_dialog_fragment, into which the
 * fragment puts its mail link, and the bound fragment.
 */
public abstract class TrialExpirationContinueDialogFragmentBinding extends ViewDataBinding {
  /**
   * The view is set once by the constructor from the view array the implementation passes up, and
   * is never reassigned.
   */
  @NonNull
  public final TextView contactTextView;

  @Bindable
  protected TrialExpirationContinueDialogFragment mSelf;

  protected TrialExpirationContinueDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTextView = contactTextView;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setSelf(@Nullable TrialExpirationContinueDialogFragment self);

  @Nullable
  public TrialExpirationContinueDialogFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static TrialExpirationContinueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and follows the usual LayoutInflater rule for
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationContinueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that belongs to its root.
    return ViewDataBinding.<TrialExpirationContinueDialogFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_continue_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrialExpirationContinueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationContinueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<TrialExpirationContinueDialogFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_continue_dialog_fragment, null, false, component);
  }

  public static TrialExpirationContinueDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialExpirationContinueDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (TrialExpirationContinueDialogFragmentBinding)bind(component, view, R.layout.trial_expiration_continue_dialog_fragment);
  }
}
