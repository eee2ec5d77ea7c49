/*
 * Declares the binding for the note contents layout: an audio player, the box that holds it, and
 * thumbnail grids for images and videos, all exposed as final fields, plus one bindable view
 * model. Every static inflate and bind helper targets R.layout.note_contents_fragment. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.AudioPlayerView;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.fragments.notedetail.NoteContentsViewModel;

public abstract class NoteContentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView noteContentsFragmentAudioPlayer;

  @NonNull
  public final LinearLayout noteContentsFragmentPlayerBox;

  @NonNull
  public final ThumbnailGridView noteContentsImagesThumbnailGridView;

  @NonNull
  public final ThumbnailGridView noteContentsVideosThumbnailGridView;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected NoteContentsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches. The
   * four views are passed in from the subclass's mapped bindings array.
   */
  protected NoteContentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerView noteContentsFragmentAudioPlayer, LinearLayout noteContentsFragmentPlayerBox,
      ThumbnailGridView noteContentsImagesThumbnailGridView,
      ThumbnailGridView noteContentsVideosThumbnailGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteContentsFragmentAudioPlayer = noteContentsFragmentAudioPlayer;
    this.noteContentsFragmentPlayerBox = noteContentsFragmentPlayerBox;
    this.noteContentsImagesThumbnailGridView = noteContentsImagesThumbnailGridView;
    this.noteContentsVideosThumbnailGridView = noteContentsVideosThumbnailGridView;
  }

  /**
   * The subclass decides how setting the view model marks the binding dirty and refreshes its
   * views.
   */
  public abstract void setViewModel(@Nullable NoteContentsViewModel viewModel);

  @Nullable
  public NoteContentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must then be
   * non-null.
   */
  @NonNull
  public static NoteContentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteContentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteContentsFragmentBinding>inflateInternal(inflater, R.layout.note_contents_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteContentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static NoteContentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteContentsFragmentBinding>inflateInternal(inflater, R.layout.note_contents_fragment, null, false, component);
  }

  /**
   * Binds an existing view without inflating anything, so the view must be the root of
   * note_contents_fragment.
   */
  public static NoteContentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteContentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteContentsFragmentBinding)bind(component, view, R.layout.note_contents_fragment);
  }
}
