/*
 * Declares the abstract binding for the note filter layout. It exposes six filter switches looked
 * up by id and holds two bindable variables, a view model and a fragment, which have getters here.
 * Subclasses implement the setters that store these variables. The static inflate and bind methods
 * build a binding for R.layout.note_filter_fragment through ViewDataBinding.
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
import com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterFragment;
import com.quanolin.app.mobile.views.fragments.notefilter.NoteFilterViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class NoteFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial noteFilterChannelAppSwitch;

  @NonNull
  public final SwitchMaterial noteFilterChannelIvrSwitch;

  @NonNull
  public final SwitchMaterial noteFilterStatusDoingSwitch;

  @NonNull
  public final SwitchMaterial noteFilterStatusDoneSwitch;

  @NonNull
  public final SwitchMaterial noteFilterStatusNeedInfoSwitch;

  @NonNull
  public final SwitchMaterial noteFilterStatusReceivedSwitch;

  @Bindable
  protected NoteFilterViewModel mViewModel;

  @Bindable
  protected NoteFilterFragment mFragment;

  /**
   * The switches arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected NoteFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial noteFilterChannelAppSwitch, SwitchMaterial noteFilterChannelIvrSwitch,
      SwitchMaterial noteFilterStatusDoingSwitch, SwitchMaterial noteFilterStatusDoneSwitch,
      SwitchMaterial noteFilterStatusNeedInfoSwitch, SwitchMaterial noteFilterStatusReceivedSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteFilterChannelAppSwitch = noteFilterChannelAppSwitch;
    this.noteFilterChannelIvrSwitch = noteFilterChannelIvrSwitch;
    this.noteFilterStatusDoingSwitch = noteFilterStatusDoingSwitch;
    this.noteFilterStatusDoneSwitch = noteFilterStatusDoneSwitch;
    this.noteFilterStatusNeedInfoSwitch = noteFilterStatusNeedInfoSwitch;
    this.noteFilterStatusReceivedSwitch = noteFilterStatusReceivedSwitch;
  }

  public abstract void setViewModel(@Nullable NoteFilterViewModel viewModel);

  @Nullable
  public NoteFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NoteFilterFragment fragment);

  @Nullable
  public NoteFilterFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static NoteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static NoteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteFilterFragmentBinding>inflateInternal(inflater, R.layout.note_filter_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static NoteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteFilterFragmentBinding>inflateInternal(inflater, R.layout.note_filter_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from note_filter_fragment, instead of inflating a new
   * one, and uses the default component.
   */
  public static NoteFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteFilterFragmentBinding)bind(component, view, R.layout.note_filter_fragment);
  }
}
