/*
 * Holds the variable for the recording intro layout, which binds no views by id, and provides the
 * usual inflate and bind factories for that layout. The concrete subclass supplies setSelf so that
 * it can mark the change and request a rebind.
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
import com.quanolin.app.mobile.views.fragments.aboutuserrecording.AboutUserRecordingIntroFragment;

/**
 * Binding for R.layout.about_user_recording_intro_fragment; it exposes no views, only the fragment
 * its buttons call.
 */
public abstract class AboutUserRecordingIntroFragmentBinding extends ViewDataBinding {
  /**
   * The bound fragment receives the button taps; it is read on each click, not captured when the
   * listener is attached.
   */
  @Bindable
  protected AboutUserRecordingIntroFragment mSelf;

  protected AboutUserRecordingIntroFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count passed up is the number of observable slots; the Impl passes 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelf(@Nullable AboutUserRecordingIntroFragment self);

  @Nullable
  public AboutUserRecordingIntroFragment getSelf() {
    return mSelf;
  }

  @NonNull
  public static AboutUserRecordingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts to this type via the type argument; the layout id fixes which subclass is built.
    return ViewDataBinding.<AboutUserRecordingIntroFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUserRecordingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUserRecordingIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutUserRecordingIntroFragmentBinding>inflateInternal(inflater, R.layout.about_user_recording_intro_fragment, null, false, component);
  }

  public static AboutUserRecordingIntroFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUserRecordingIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (AboutUserRecordingIntroFragmentBinding)bind(component, view, R.layout.about_user_recording_intro_fragment);
  }
}
