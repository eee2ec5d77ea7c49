/*
 * Gives typed access to the intro_fragment layout, exposing the tagline text view and one bindable
 * variable, the IntroFragment that handles taps. Instances come from the static inflate overloads,
 * which inflate R.layout.intro_fragment, or from bind on a view that is already inflated. setSelf
 * is left to the concrete subclass.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.intro.IntroFragment;

public abstract class IntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView taglineTextView;

  /**
   * Null until setSelf runs; the subclass reads it at click time to reach the tap handlers.
   */
  @Bindable
  protected IntroFragment mSelf;

  /**
   * Only taglineTextView is exposed; the layout's clickable views are held privately by the
   * subclass.
   */
  protected IntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taglineTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taglineTextView = taglineTextView;
  }

  public abstract void setSelf(@Nullable IntroFragment Self);

  @Nullable
  public IntroFragment getSelf() {
    return mSelf;
  }

  /**
   * Passes the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntroFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntroFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intro_fragment, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static IntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroFragmentBinding)bind(component, view, R.layout.intro_fragment);
  }
}
