/*
 * Declares the binding for the note comments layout. It exposes the recycler view, send button and
 * text area as final fields, and holds two bindable variables, a view model and the owning
 * fragment, whose setters the subclass supplies. Every static inflate and bind helper targets
 * R.layout.note_comments_fragment. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsFragment;
import com.quanolin.app.mobile.views.fragments.notedetail.NoteCommentsViewModel;

public abstract class NoteCommentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noteCommentsRecyclerView;

  @NonNull
  public final ImageButton noteCommentsSendButton;

  @NonNull
  public final EditText noteCommentsTextArea;

  /**
   * This field and mFragment are written only through the subclass setters, so the getters return
   * null until those setters run.
   */
  @Bindable
  protected NoteCommentsViewModel mViewModel;

  @Bindable
  protected NoteCommentsFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding. The view arguments come from the subclass's mapped bindings
   * array.
   */
  protected NoteCommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView noteCommentsRecyclerView, ImageButton noteCommentsSendButton,
      EditText noteCommentsTextArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteCommentsRecyclerView = noteCommentsRecyclerView;
    this.noteCommentsSendButton = noteCommentsSendButton;
    this.noteCommentsTextArea = noteCommentsTextArea;
  }

  /**
   * In the subclass this marks the binding dirty and schedules a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable NoteCommentsViewModel viewModel);

  @Nullable
  public NoteCommentsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NoteCommentsFragment fragment);

  @Nullable
  public NoteCommentsFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static NoteCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteCommentsFragmentBinding>inflateInternal(inflater, R.layout.note_comments_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters set on the layout's root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<NoteCommentsFragmentBinding>inflateInternal(inflater, R.layout.note_comments_fragment, null, false, component);
  }

  public static NoteCommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteCommentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view without inflating anything, so the view must be the root of
    // note_comments_fragment.
    return (NoteCommentsFragmentBinding)bind(component, view, R.layout.note_comments_fragment);
  }
}
