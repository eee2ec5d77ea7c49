/*
 * Declares the view references and bindable variables of the draft list screen's layout, and
 * creates instances either by inflating R.layout.draft_list_fragment or by binding a view that is
 * already inflated. The three view fields are set once in the constructor, while the view model
 * and the fragment are stored by subclass setters and read back through the getters. The overloads
 * without a component argument take the default component from DataBindingUtil and delegate to the
 * deprecated overloads that accept one.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.FrozenScrollView;
import com.quanolin.app.mobile.views.fragments.draftlist.DraftListFragment;
import com.quanolin.app.mobile.views.fragments.draftlist.DraftListViewModel;

public abstract class DraftListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrozenScrollView draftListActionBar;

  @NonNull
  public final RecyclerView draftListRecyclerView;

  @NonNull
  public final CheckBox draftListSelectAllCheckbox;

  /**
   * Holds whatever setViewModel stored last; getViewModel returns null until it is set.
   */
  @Bindable
  protected DraftListViewModel mViewModel;

  /**
   * Holds whatever setFragment stored last; getFragment returns null until it is set.
   */
  @Bindable
  protected DraftListFragment mFragment;

  /**
   * Only subclasses can construct this class, and the local field count is passed on to
   * ViewDataBinding unchanged.
   */
  protected DraftListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrozenScrollView draftListActionBar, RecyclerView draftListRecyclerView,
      CheckBox draftListSelectAllCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftListActionBar = draftListActionBar;
    this.draftListRecyclerView = draftListRecyclerView;
    this.draftListSelectAllCheckbox = draftListSelectAllCheckbox;
  }

  public abstract void setViewModel(@Nullable DraftListViewModel viewModel);

  @Nullable
  public DraftListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable DraftListFragment fragment);

  @Nullable
  public DraftListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DraftListFragmentBinding>inflateInternal(inflater, R.layout.draft_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form inflates without a parent, so the view is never attached.
    return ViewDataBinding.<DraftListFragmentBinding>inflateInternal(inflater, R.layout.draft_list_fragment, null, false, component);
  }

  public static DraftListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (DraftListFragmentBinding)bind(component, view, R.layout.draft_list_fragment);
  }
}
