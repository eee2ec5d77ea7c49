/*
 * Declares the typed binding for the draft_attachment_manager_fragment layout. It holds the eight
 * views the layout exposes by id, the fragment and view model variables, and the static factories
 * that inflate or bind that layout. The getters return the stored variables. The setters are
 * abstract, so the concrete subclass can mark what changed and schedule a rebind. The inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that do.
 */
package com.quanolin.app.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerFragment;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerViewModel;

/**
 * The eight view fields are final and assigned once, by the constructor, from the array of views
 * the subclass maps out of the layout.
 */
public abstract class DraftAttachmentManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton draftAttachmentManagerAddImageButton1;

  @NonNull
  public final ImageButton draftAttachmentManagerAddImageButton2;

  @NonNull
  public final ImageButton draftAttachmentManagerAddVideoButton1;

  @NonNull
  public final ImageButton draftAttachmentManagerAddVideoButton2;

  @NonNull
  public final ImageButton draftAttachmentManagerCameraButton;

  @NonNull
  public final Button draftAttachmentManagerDeletionDoneButton;

  @NonNull
  public final ThumbnailGridView draftAttachmentManagerImagesThumbnailGridView;

  @NonNull
  public final ThumbnailGridView draftAttachmentManagerVideosThumbnailGridView;

  /**
   * Written only by the subclass setters; read by the getters here and by the subclass's binding
   * and click code.
   */
  @Bindable
  protected DraftAttachmentManagerFragment mFragment;

  @Bindable
  protected DraftAttachmentManagerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the subclass passes 4.
   */
  protected DraftAttachmentManagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton draftAttachmentManagerAddImageButton1,
      ImageButton draftAttachmentManagerAddImageButton2,
      ImageButton draftAttachmentManagerAddVideoButton1,
      ImageButton draftAttachmentManagerAddVideoButton2,
      ImageButton draftAttachmentManagerCameraButton, Button draftAttachmentManagerDeletionDoneButton,
      ThumbnailGridView draftAttachmentManagerImagesThumbnailGridView,
      ThumbnailGridView draftAttachmentManagerVideosThumbnailGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftAttachmentManagerAddImageButton1 = draftAttachmentManagerAddImageButton1;
    this.draftAttachmentManagerAddImageButton2 = draftAttachmentManagerAddImageButton2;
    this.draftAttachmentManagerAddVideoButton1 = draftAttachmentManagerAddVideoButton1;
    this.draftAttachmentManagerAddVideoButton2 = draftAttachmentManagerAddVideoButton2;
    this.draftAttachmentManagerCameraButton = draftAttachmentManagerCameraButton;
    this.draftAttachmentManagerDeletionDoneButton = draftAttachmentManagerDeletionDoneButton;
    this.draftAttachmentManagerImagesThumbnailGridView = draftAttachmentManagerImagesThumbnailGridView;
    this.draftAttachmentManagerVideosThumbnailGridView = draftAttachmentManagerVideosThumbnailGridView;
  }

  public abstract void setFragment(@Nullable DraftAttachmentManagerFragment Fragment);

  @Nullable
  public DraftAttachmentManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DraftAttachmentManagerViewModel ViewModel);

  @Nullable
  public DraftAttachmentManagerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DraftAttachmentManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftAttachmentManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<DraftAttachmentManagerFragmentBinding>inflateInternal(inflater, R.layout.draft_attachment_manager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DraftAttachmentManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftAttachmentManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DraftAttachmentManagerFragmentBinding>inflateInternal(inflater, R.layout.draft_attachment_manager_fragment, null, false, component);
  }

  public static DraftAttachmentManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftAttachmentManagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree of this layout that is already inflated, instead of creating a new one;
    // the cast relies on the layout id matching that view.
    return (DraftAttachmentManagerFragmentBinding)bind(component, view, R.layout.draft_attachment_manager_fragment);
  }
}
