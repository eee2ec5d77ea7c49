/*
 * Declares the typed binding for the note detail layout, exposing its tab layout and view pager
 * and holding a bindable NoteDetailViewModel field for subclasses. The static inflate and bind
 * overloads all reach ViewDataBinding's inflation or binding for R.layout.note_detail_fragment;
 * the shorter ones pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.fragments.notedetail.NoteDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class NoteDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout noteDetailTabLayout;

  @NonNull
  public final ViewPager noteDetailViewPager;

  @Bindable
  protected NoteDetailViewModel mViewModel;

  protected NoteDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout noteDetailTabLayout, ViewPager noteDetailViewPager) {
    // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its
    // observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDetailTabLayout = noteDetailTabLayout;
    this.noteDetailViewPager = noteDetailViewPager;
  }

  public abstract void setViewModel(@Nullable NoteDetailViewModel viewModel);

  @Nullable
  public NoteDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailFragmentBinding>inflateInternal(inflater, R.layout.note_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailFragmentBinding>inflateInternal(inflater, R.layout.note_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast is needed because the base bind call
   * returns the binding resolved for the layout id.
   */
  public static NoteDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDetailFragmentBinding)bind(component, view, R.layout.note_detail_fragment);
  }
}
