/*
 * Declares the binding type for the trial-expiration question dialog layout. It exposes nine views
 * and the bound dialog fragment. Instances come from the inflate or bind factories for
 * R.layout.trial_expiration_question_dialog_fragment. The implementation supplies every view to
 * the constructor, and callers then set the fragment through setSelf.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment;

/**
 * Holds the views of R.layout.trial_expiration_question_dialog_fragment: the feedback form, the
 * thanks panel that replaces it, and their buttons.
 */
public abstract class TrialExpirationQuestionDialogFragmentBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and non-null. They are assigned once in the constructor from
   * the views the caller passes in.
   */
  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final EditText commentsEditText;

  @NonNull
  public final ImageView imageView6;

  /**
   * Both this field and thanksLayout are ConstraintLayout containers, so callers can change their
   * visibility to swap the panels.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout thanksLayout;

  @Bindable
  protected TrialExpirationQuestionDialogFragment mSelf;

  /**
   * Parameters arrive in alphabetical order by field name, not layout order, so a caller must
   * match each view to its named slot.
   */
  protected TrialExpirationQuestionDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button8, Button button9, EditText commentsEditText,
      ImageView imageView6, ConstraintLayout linearLayout6, TextView textView, TextView textView4,
      TextView textView7, ConstraintLayout thanksLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.button9 = button9;
    this.commentsEditText = commentsEditText;
    this.imageView6 = imageView6;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.thanksLayout = thanksLayout;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setSelf(@Nullable TrialExpirationQuestionDialogFragment self);

  @Nullable
  public TrialExpirationQuestionDialogFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static TrialExpirationQuestionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and the usual LayoutInflater rule for attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationQuestionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<TrialExpirationQuestionDialogFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_question_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrialExpirationQuestionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialExpirationQuestionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root has no parent until the caller adds it.
    return ViewDataBinding.<TrialExpirationQuestionDialogFragmentBinding>inflateInternal(inflater, R.layout.trial_expiration_question_dialog_fragment, null, false, component);
  }

  public static TrialExpirationQuestionDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialExpirationQuestionDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (TrialExpirationQuestionDialogFragmentBinding)bind(component, view, R.layout.trial_expiration_question_dialog_fragment);
  }
}
