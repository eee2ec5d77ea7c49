/*
 * Declares the two id-looked-up views of the recording layout and the two bindable variables, and
 * offers static factories that either inflate that layout or attach to an already-inflated view.
 * Every factory ends in inflateInternal or bind with the same layout id, so the concrete subclass
 * is what callers actually receive. The setters are abstract so the subclass can mark its own
 * dirty bits and schedule a rebind; the getters here only read the protected fields.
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
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingFragment;
import com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingViewModel;

/**
 * Holds the views of R.layout.about_user_recording_fragment: the hold-to-record button and the
 * waveform it drives. The concrete subclass binds the question and the recording state.
 */
public abstract class AboutUserRecordingFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods; the subclass passes it in from slot 5
   * of its mapped bindings array.
   */
  @NonNull
  public final View recordButton;

  @NonNull
  public final VisualizerView waveForm;

  /**
   * Marked bindable so that the subclass setter's notifyPropertyChanged(BR.self) reaches anyone
   * listening for this property.
   */
  @Bindable
  protected AboutUserRecordingFragment mSelf;

  @Bindable
  protected AboutUserRecordingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * AboutUserRecordingFragmentBindingImpl passes 2, one each for the question and the recording
   * LiveData.
   */
  protected AboutUserRecordingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View recordButton, VisualizerView waveForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.waveForm = waveForm;
  }

  public abstract void setSelf(@Nullable AboutUserRecordingFragment self);

  @Nullable
  public AboutUserRecordingFragment getSelf() {
    return mSelf;
  }

  public abstract void setViewModel(@Nullable AboutUserRecordingViewModel viewModel);

  @Nullable
  public AboutUserRecordingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutUserRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUserRecordingFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUserRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<AboutUserRecordingFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_fragment, null, false, component);
  }

  public static AboutUserRecordingFragmentBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUserRecordingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUserRecordingFragmentBinding)bind(component, view, R.layout.about_user_recording_fragment);
  }
}
