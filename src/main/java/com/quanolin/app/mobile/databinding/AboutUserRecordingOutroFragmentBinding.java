/*
 * Holds the fragment variable for the recording outro layout and offers the factories that inflate
 * that layout or bind an existing view of it. No views are exposed by id, and setSelf is left to
 * the concrete subclass, which flags the change and requests a rebind.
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
import com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingOutroFragment;

/**
 * Binding for R.layout.about_user_recording_outro_fragment; it exposes no views, only the fragment
 * its button calls.
 */
public abstract class AboutUserRecordingOutroFragmentBinding extends ViewDataBinding {
  /**
   * Bound fragment whose methods the layout's button invokes; being bindable lets the subclass
   * setter send a property-change notice for it.
   */
  @Bindable
  protected AboutUserRecordingOutroFragment mSelf;

  protected AboutUserRecordingOutroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable AboutUserRecordingOutroFragment self);

  @Nullable
  public AboutUserRecordingOutroFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static AboutUserRecordingOutroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingOutroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id and returns it typed as this class.
    return ViewDataBinding.<AboutUserRecordingOutroFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_outro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUserRecordingOutroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingOutroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutUserRecordingOutroFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_outro_fragment, null, false, component);
  }

  public static AboutUserRecordingOutroFragmentBinding bind(@NonNull View view) {
    // Used when the view hierarchy already exists and only needs a binding over it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUserRecordingOutroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this layout's type.
    return (AboutUserRecordingOutroFragmentBinding)bind(component, view, R.layout.about_user_recording_outro_fragment);
  }
}
