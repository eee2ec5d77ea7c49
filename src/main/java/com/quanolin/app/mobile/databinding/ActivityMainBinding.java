/*
 * Declares the binding type for R.layout.activity_main. A subclass constructor fills the public
 * final view fields, and subclass setters write the two @Bindable variables. The getters only
 * return what was last set. The static inflate and bind factories either inflate the layout or
 * attach to an existing view tree, and in both cases return the binding.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.activities.main.MainActivityViewModel;
import com.quanolin.app.mobile.views.components.utils.CustomBottomNavigationView;

/**
 * Holds the views of R.layout.activity_main, the bound MainActivity and its view model. The
 * concrete subclass does the actual binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomBottomNavigationView mainActivityBottomNav;

  @NonNull
  public final Guideline mainActivityDraftBadgeGuideline;

  @NonNull
  public final ImageButton mainActivityNotificationButton;

  @NonNull
  public final Guideline mainActivitySentBadgeGuideline;

  @NonNull
  public final ConstraintLayout mainActivityTopBar;

  /**
   * Only the subclass setters write these. The getters return null until a setter has run.
   */
  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount goes up to ViewDataBinding so it can size its table of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomNavigationView mainActivityBottomNav, Guideline mainActivityDraftBadgeGuideline,
      ImageButton mainActivityNotificationButton, Guideline mainActivitySentBadgeGuideline,
      ConstraintLayout mainActivityTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainActivityBottomNav = mainActivityBottomNav;
    this.mainActivityDraftBadgeGuideline = mainActivityDraftBadgeGuideline;
    this.mainActivityNotificationButton = mainActivityNotificationButton;
    this.mainActivitySentBadgeGuideline = mainActivitySentBadgeGuideline;
    this.mainActivityTopBar = mainActivityTopBar;
  }

  /**
   * Abstract, because storing the value and scheduling a rebind is left to the subclass.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component passed through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's root element
   * are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_main; returns its binding using the default
   * component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type for the activity_main layout id.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
