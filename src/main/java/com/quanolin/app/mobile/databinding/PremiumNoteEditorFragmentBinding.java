/*
 * Holds typed references to the views of the premium note editor layout, plus the view model and
 * fragment variables that the layout reads. The static inflate and bind methods go through
 * ViewDataBinding, which builds a concrete subclass whose constructor hands every view to this
 * class's constructor in a fixed order. Callers then supply data through setViewModel and
 * setFragment, which the subclass implements. The getters only return what was last stored in
 * mViewModel and mFragment.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.components.AudioPlayerView;
import com.quanolin.app.mobile.views.components.BigFatButton;
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragment;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorViewModel;

/**
 * The class is abstract because the variable setters and the binding pass belong to a concrete
 * subclass; this class only fixes the public view fields and the two variable slots.
 */
public abstract class PremiumNoteEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView premiumNoteEditorAudioPlayer;

  @NonNull
  public final BigFatButton premiumNoteEditorCameraButton;

  @NonNull
  public final Button premiumNoteEditorCancelRecordingButton;

  @NonNull
  public final ImageButton premiumNoteEditorDeleteButton;

  @NonNull
  public final Button premiumNoteEditorDoneRecordingButton;

  @NonNull
  public final BigFatButton premiumNoteEditorFilesButton;

  @NonNull
  public final LinearLayout premiumNoteEditorInstruction;

  @NonNull
  public final BigFatButton premiumNoteEditorPauseContinueRecordingButton;

  @NonNull
  public final LinearLayout premiumNoteEditorPlayerBox;

  @NonNull
  public final FrozenHorizontalScrollView premiumNoteEditorRecordingScrollView;

  /**
   * The two content layouts are separate fields that differ only by their numeric suffix, so using
   * one in place of the other compiles without error.
   */
  @NonNull
  public final ConstraintLayout premiumNoteEditorRecordingScrollViewContent1;

  @NonNull
  public final ConstraintLayout premiumNoteEditorRecordingScrollViewContent2;

  @NonNull
  public final TextView premiumNoteEditorRecordingStatusTextView;

  @NonNull
  public final RicSlider premiumNoteEditorRicSlider;

  @NonNull
  public final BigFatButton premiumNoteEditorSaveButton;

  /**
   * A ConstraintLayout Guideline draws nothing; it only acts as an anchor that constrained sibling
   * views align to.
   */
  @NonNull
  public final Guideline premiumNoteEditorSecondaryButtonGroupGuideline;

  @NonNull
  public final BigFatButton premiumNoteEditorSpeakButton;

  /**
   * Despite its name, this field is a LinearLayout and not a Button, so only LinearLayout and View
   * methods can be called on it without a cast.
   */
  @NonNull
  public final LinearLayout premiumNoteEditorSubmitButton;

  @NonNull
  public final BigFatButton premiumNoteEditorTypeButton;

  @NonNull
  public final BigFatButton premiumNoteEditorUrgentButton;

  @NonNull
  public final VisualizerView premiumNoteEditorWaveForm;

  @Bindable
  protected PremiumNoteEditorViewModel mViewModel;

  @Bindable
  protected PremiumNoteEditorFragment mFragment;

  /**
   * The subclass passes the views positionally in exactly this order. Seven parameters share the
   * BigFatButton type, so swapping two of them still compiles but wires the wrong view to the
   * wrong field. _localFieldCount is the number of observed fields the subclass tracks, and it is
   * passed on unchanged.
   */
  protected PremiumNoteEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerView premiumNoteEditorAudioPlayer, BigFatButton premiumNoteEditorCameraButton,
      Button premiumNoteEditorCancelRecordingButton, ImageButton premiumNoteEditorDeleteButton,
      Button premiumNoteEditorDoneRecordingButton, BigFatButton premiumNoteEditorFilesButton,
      LinearLayout premiumNoteEditorInstruction,
      BigFatButton premiumNoteEditorPauseContinueRecordingButton, LinearLayout premiumNoteEditorPlayerBox,
      FrozenHorizontalScrollView premiumNoteEditorRecordingScrollView,
      ConstraintLayout premiumNoteEditorRecordingScrollViewContent1,
      ConstraintLayout premiumNoteEditorRecordingScrollViewContent2,
      TextView premiumNoteEditorRecordingStatusTextView, RicSlider premiumNoteEditorRicSlider,
      BigFatButton premiumNoteEditorSaveButton, Guideline premiumNoteEditorSecondaryButtonGroupGuideline,
      BigFatButton premiumNoteEditorSpeakButton, LinearLayout premiumNoteEditorSubmitButton,
      BigFatButton premiumNoteEditorTypeButton, BigFatButton premiumNoteEditorUrgentButton,
      VisualizerView premiumNoteEditorWaveForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumNoteEditorAudioPlayer = premiumNoteEditorAudioPlayer;
    this.premiumNoteEditorCameraButton = premiumNoteEditorCameraButton;
    this.premiumNoteEditorCancelRecordingButton = premiumNoteEditorCancelRecordingButton;
    this.premiumNoteEditorDeleteButton = premiumNoteEditorDeleteButton;
    this.premiumNoteEditorDoneRecordingButton = premiumNoteEditorDoneRecordingButton;
    this.premiumNoteEditorFilesButton = premiumNoteEditorFilesButton;
    this.premiumNoteEditorInstruction = premiumNoteEditorInstruction;
    this.premiumNoteEditorPauseContinueRecordingButton = premiumNoteEditorPauseContinueRecordingButton;
    this.premiumNoteEditorPlayerBox = premiumNoteEditorPlayerBox;
    this.premiumNoteEditorRecordingScrollView = premiumNoteEditorRecordingScrollView;
    this.premiumNoteEditorRecordingScrollViewContent1 = premiumNoteEditorRecordingScrollViewContent1;
    this.premiumNoteEditorRecordingScrollViewContent2 = premiumNoteEditorRecordingScrollViewContent2;
    this.premiumNoteEditorRecordingStatusTextView = premiumNoteEditorRecordingStatusTextView;
    this.premiumNoteEditorRicSlider = premiumNoteEditorRicSlider;
    this.premiumNoteEditorSaveButton = premiumNoteEditorSaveButton;
    this.premiumNoteEditorSecondaryButtonGroupGuideline = premiumNoteEditorSecondaryButtonGroupGuideline;
    this.premiumNoteEditorSpeakButton = premiumNoteEditorSpeakButton;
    this.premiumNoteEditorSubmitButton = premiumNoteEditorSubmitButton;
    this.premiumNoteEditorTypeButton = premiumNoteEditorTypeButton;
    this.premiumNoteEditorUrgentButton = premiumNoteEditorUrgentButton;
    this.premiumNoteEditorWaveForm = premiumNoteEditorWaveForm;
  }

  /**
   * The concrete subclass implements this; getViewModel reflects whatever that implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable PremiumNoteEditorViewModel viewModel);

  @Nullable
  public PremiumNoteEditorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable PremiumNoteEditorFragment fragment);

  @Nullable
  public PremiumNoteEditorFragment getFragment() {
    return mFragment;
  }

  /**
   * This overload uses the default component held by DataBindingUtil, which is null unless one was
   * set app-wide.
   */
  @NonNull
  public static PremiumNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters. The overloads that take an explicit component are marked
   * deprecated.
   */
  @NonNull
  @Deprecated
  public static PremiumNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumNoteEditorFragmentBinding>inflateInternal(inflater, R.layout.premium_note_editor_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and its layout params from XML are
   * not resolved against a parent; the caller must attach it.
   */
  @NonNull
  public static PremiumNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumNoteEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumNoteEditorFragmentBinding>inflateInternal(inflater, R.layout.premium_note_editor_fragment, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from this layout. The result of the base
   * bind is cast to this type.
   */
  public static PremiumNoteEditorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumNoteEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PremiumNoteEditorFragmentBinding)bind(component, view, R.layout.premium_note_editor_fragment);
  }
}
