/*
 * Holds typed references to the delete button, play/pause button, seek bar, time label and inner
 * player layout of the audio player layout, plus the bindable AudioPlayerView that the layout
 * reads. The static inflate and bind methods create an instance for R.layout.audio_player_layout
 * or attach one to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Subclasses supply setPlayer, which
 * stores the view in mPlayer for later reads through getPlayer.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.AudioPlayerView;

public abstract class AudioPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton audioPlayerDeleteButton;

  @NonNull
  public final LinearLayout audioPlayerMainPlayerLayout;

  @NonNull
  public final ImageButton audioPlayerPlayPauseButton;

  @NonNull
  public final SeekBar audioPlayerSeekBar;

  @NonNull
  public final TextView audioPlayerTimeView;

  /**
   * The player view that click handlers delegate to; it is null until setPlayer is called, and
   * getPlayer returns whatever was last set, including null.
   */
  @Bindable
  protected AudioPlayerView mPlayer;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are kept in final
   * fields, so they stay fixed for the life of the binding; _localFieldCount is passed on
   * unchanged.
   */
  protected AudioPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton audioPlayerDeleteButton, LinearLayout audioPlayerMainPlayerLayout,
      ImageButton audioPlayerPlayPauseButton, SeekBar audioPlayerSeekBar,
      TextView audioPlayerTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerDeleteButton = audioPlayerDeleteButton;
    this.audioPlayerMainPlayerLayout = audioPlayerMainPlayerLayout;
    this.audioPlayerPlayPauseButton = audioPlayerPlayPauseButton;
    this.audioPlayerSeekBar = audioPlayerSeekBar;
    this.audioPlayerTimeView = audioPlayerTimeView;
  }

  public abstract void setPlayer(@Nullable AudioPlayerView player);

  @Nullable
  public AudioPlayerView getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passes no parent and false, so the inflated root comes back unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AudioPlayerLayoutBinding>inflateInternal(inflater, R.layout.audio_player_layout, null, false, dataBindingComponent);
  }

  public static AudioPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an inflated audio_player_layout for this cast to hold.
    return (AudioPlayerLayoutBinding)bind(dataBindingComponent, view, R.layout.audio_player_layout);
  }
}
