/*
 * Declares the note list screen's binding contract. Three views are exposed as final fields, and a
 * view model and a fragment are bindable variables with abstract setters. Static factories inflate
 * or bind note_list_fragment. The inflate and bind overloads without a component use the default
 * binding component, while the overloads that take a component are deprecated.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.notelist.NoteListFragment;
import com.quanolin.app.mobile.views.fragments.notelist.NoteListViewModel;

public abstract class NoteListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyNotesLayout;

  @NonNull
  public final Button newNoteButton;

  @NonNull
  public final RecyclerView noteListRecyclerView;

  /**
   * Set only through the subclass's setViewModel, and read back unchanged by getViewModel.
   */
  @Bindable
  protected NoteListViewModel mViewModel;

  /**
   * Receives the layout's click callbacks; while it is null, clicks do nothing.
   */
  @Bindable
  protected NoteListFragment mFragment;

  protected NoteListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyNotesLayout, Button newNoteButton, RecyclerView noteListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotesLayout = emptyNotesLayout;
    this.newNoteButton = newNoteButton;
    this.noteListRecyclerView = noteListRecyclerView;
  }

  public abstract void setViewModel(@Nullable NoteListViewModel viewModel);

  @Nullable
  public NoteListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NoteListFragment fragment);

  @Nullable
  public NoteListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static NoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteListFragmentBinding>inflateInternal(inflater, R.layout.note_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<NoteListFragmentBinding>inflateInternal(inflater, R.layout.note_list_fragment, null, false, component);
  }

  @NonNull
  public static NoteListFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteListFragmentBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The view must be the root of a note_list_fragment layout; the result is cast to this type.
    return (NoteListFragmentBinding)bind(component, view, R.layout.note_list_fragment);
  }
}
