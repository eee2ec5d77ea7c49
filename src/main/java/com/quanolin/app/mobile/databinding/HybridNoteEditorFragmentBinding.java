/*
 * Gives typed access to the hybrid_note_editor_fragment layout: eleven final view references plus
 * two bindable variables, the fragment (self) and its view model. Callers get an instance from a
 * static inflate overload or from bind on a view that is already inflated, and the overloads that
 * do the work cast what ViewDataBinding returns for this layout id. The constructor only stores
 * the views it is handed. Setting the variables is left to the concrete subclass, which must turn
 * each setter into a rebind. The getters return the last value set, or null before any setter has
 * run.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.components.BigFatButton;
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.HybridNoteEditorViewModel;

public abstract class HybridNoteEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelRecordingButton;

  @NonNull
  public final Button doneRecordingButton;

  @NonNull
  public final SelfServeErrorStateView errorStateView;

  @NonNull
  public final LinearLayout instruction;

  @NonNull
  public final FrozenHorizontalScrollView recordingScrollView;

  @NonNull
  public final ConstraintLayout recordingScrollViewContent1;

  @NonNull
  public final ConstraintLayout recordingScrollViewContent2;

  @NonNull
  public final TextView recordingStatusTextView;

  @NonNull
  public final RicSlider ricSlider;

  @NonNull
  public final BigFatButton speakButton;

  @NonNull
  public final VisualizerView waveForm;

  /**
   * The fragment that handles button taps; the subclass assigns it in setSelf and reads it when a
   * click arrives, so it stays null until set.
   */
  @Bindable
  protected HybridNoteEditorFragment mSelf;

  /**
   * The view model whose LiveData sets the enabled state of the recording buttons in the subclass;
   * null until setViewModel runs.
   */
  @Bindable
  protected HybridNoteEditorViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the subclass
   * passes 1; the view arguments arrive already cast from the subclass's bindings array.
   */
  protected HybridNoteEditorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelRecordingButton, Button doneRecordingButton,
      SelfServeErrorStateView errorStateView, LinearLayout instruction,
      FrozenHorizontalScrollView recordingScrollView, ConstraintLayout recordingScrollViewContent1,
      ConstraintLayout recordingScrollViewContent2, TextView recordingStatusTextView,
      RicSlider ricSlider, BigFatButton speakButton, VisualizerView waveForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRecordingButton = cancelRecordingButton;
    this.doneRecordingButton = doneRecordingButton;
    this.errorStateView = errorStateView;
    this.instruction = instruction;
    this.recordingScrollView = recordingScrollView;
    this.recordingScrollViewContent1 = recordingScrollViewContent1;
    this.recordingScrollViewContent2 = recordingScrollViewContent2;
    this.recordingStatusTextView = recordingStatusTextView;
    this.ricSlider = ricSlider;
    this.speakButton = speakButton;
    this.waveForm = waveForm;
  }

  /**
   * Implementations must mark the variable dirty and request a rebind, because storing the field
   * alone would not update the views.
   */
  public abstract void setSelf(@Nullable HybridNoteEditorFragment Self);

  public abstract void setViewModel(@Nullable HybridNoteEditorViewModel ViewModel);

  @Nullable
  public HybridNoteEditorViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HybridNoteEditorFragment getSelf() {
    return mSelf;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static HybridNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.hybrid_note_editor_fragment; when attachToRoot is true the new hierarchy is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static HybridNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HybridNoteEditorFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_note_editor_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static HybridNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HybridNoteEditorFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hybrid_note_editor_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HybridNoteEditorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HybridNoteEditorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HybridNoteEditorFragmentBinding)bind(component, view, R.layout.hybrid_note_editor_fragment);
  }
}
