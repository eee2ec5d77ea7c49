/*
 * Declares the typed binding for the nps_fragment layout: public final references to nineteen of
 * its views, two bindable variables (the NpsFragment and an NpsViewModel), and static factories
 * that inflate or bind that layout. A concrete subclass passes already-cast views to the
 * constructor in a fixed parameter order and implements both setters. The getters only return the
 * stored variables.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.nps.NpsFragment;
import com.quanolin.app.mobile.views.fragments.nps.NpsViewModel;

public abstract class NpsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentsEditText2;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout feedbackReceived;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final SeekBar ratingSeekbar;

  @NonNull
  public final ImageView salesrep;

  @NonNull
  public final Button sendFeedback;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Both bindable variables start null. The subclass setters write them and the getters return
   * them unchanged.
   */
  @Bindable
  protected NpsFragment mFragment;

  @Bindable
  protected NpsViewModel mViewModel;

  protected NpsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentsEditText2, LinearLayout feedback, LinearLayout feedbackReceived,
      LinearLayout frameLayout, ImageButton imageButton, ImageView imageView4, ImageView imageView5,
      ImageView imageView7, SeekBar ratingSeekbar, ImageView salesrep, Button sendFeedback,
      Button submit, TextView textView10, TextView textView11, TextView textView12,
      TextView textView14, TextView textView15, TextView textView8, TextView textView9) {
    // _localFieldCount is passed through to the base class before the view references are stored,
    // one field per parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsEditText2 = commentsEditText2;
    this.feedback = feedback;
    this.feedbackReceived = feedbackReceived;
    this.frameLayout = frameLayout;
    this.imageButton = imageButton;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.ratingSeekbar = ratingSeekbar;
    this.salesrep = salesrep;
    this.sendFeedback = sendFeedback;
    this.submit = submit;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Abstract so that the concrete binding decides whether setting the fragment marks anything
   * dirty or schedules a pass.
   */
  public abstract void setFragment(@Nullable NpsFragment fragment);

  @Nullable
  public NpsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NpsViewModel viewModel);

  @Nullable
  public NpsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NpsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.nps_fragment and returns the binding registered for that
    // layout, typed as this class.
    return ViewDataBinding.<NpsFragmentBinding>inflateInternal(inflater, R.layout.nps_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NpsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached to any view group.
    return ViewDataBinding.<NpsFragmentBinding>inflateInternal(inflater, R.layout.nps_fragment, null, false, component);
  }

  public static NpsFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from nps_fragment; the layout id passed below selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (NpsFragmentBinding)bind(component, view, R.layout.nps_fragment);
  }
}
