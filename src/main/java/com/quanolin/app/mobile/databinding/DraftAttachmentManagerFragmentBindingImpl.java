/*
 * Binds the draft attachment manager layout to its fragment and view model. Four LiveData values
 * from the view model drive button visibility, enabled state, a progress bar and three text views,
 * and seven click callbacks forward to methods on the fragment. Changes are kept as bits in
 * mDirtyFlags: 0x1 image count, 0x2 attachment count, 0x4 processing, 0x8 video count, 0x10
 * fragment, 0x20 view model and 0x40 everything. The setters and onFieldChange set these bits
 * under the instance lock. executeBindings takes and clears the bits, re-reads and re-observes
 * only the LiveData whose groups are marked, then writes just the affected views.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerFragment;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerViewModel;

/**
 * Implements OnClickListener.Listener so each of the seven OnClickListener instances can route
 * back into _internalCallbackOnClick with its own source id.
 */
public class DraftAttachmentManagerFragmentBindingImpl extends DraftAttachmentManagerFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views have no public field in the base class and are updated here: the root, the
     * attachment count text (1), the button that calls onBackButtonClicked (2), the progress bar
     * (5), and the image (6) and video (9) count texts.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each callback carries a fixed source id from 1 to 7, assigned in the constructor; the number
     * in a field's name is not its id, for example mCallback78 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback81;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * straight away.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the two ThumbnailGridViews are located by resource id, at slots 12 and 13; slots 0
        // to 11 are filled by mapBindings from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draftAttachmentManager_imagesThumbnailGridView, 12);
        sViewsWithIds.put(R.id.draftAttachmentManager_videosThumbnailGridView, 13);
    }

    public DraftAttachmentManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns an array of 14 entries, indexes 0 to 13, which the private
        // constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DraftAttachmentManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange; each array index must hold the view type
        // it is cast to, or the cast throws ClassCastException.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[4]
                , (Button) bindings[3]
                , (ThumbnailGridView) bindings[12]
                , (ThumbnailGridView) bindings[13]
                );
        // Clearing each tag removes the marker mapBindings used to find the view, once that view
        // is held in a field.
        this.draftAttachmentManagerAddImageButton1.setTag(null);
        this.draftAttachmentManagerAddImageButton2.setTag(null);
        this.draftAttachmentManagerAddVideoButton1.setTag(null);
        this.draftAttachmentManagerAddVideoButton2.setTag(null);
        this.draftAttachmentManagerCameraButton.setTag(null);
        this.draftAttachmentManagerDeletionDoneButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 2);
        // The source id passed here decides which fragment method a click reaches in
        // _internalCallbackOnClick; executeBindings attaches the callbacks to their views when bit
        // 0x40 is set.
        mCallback82 = new OnClickListener(this, 5);
        mCallback83 = new OnClickListener(this, 6);
        mCallback84 = new OnClickListener(this, 7);
        mCallback80 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 4);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 is part of every mask tested in
                // executeBindings, so this bit alone re-reads all four LiveData and reattaches the
                // listeners, and any narrower bits are no longer needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including 0x10 set only by setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than fragment and viewModel, so the caller can tell the
        // variable is not part of this layout; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((DraftAttachmentManagerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DraftAttachmentManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DraftAttachmentManagerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in no mask read by executeBindings, so the rebind this triggers changes
            // no view; clicks still reach the new fragment, because the click handler reads
            // mFragment at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DraftAttachmentManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the masks 0x61, 0x62, 0x64 and 0x68, so a new view model
            // makes the next pass re-read and re-observe all four LiveData. It does not reattach
            // the listeners, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the image count, 1
        // the attachment count, 2 the processing flag and 3 the video count. An unknown slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalImagesCount((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalAttachmentsCount((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProcessing((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalVideosCount((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalImagesCount(LiveData<java.lang.Integer> ViewModelTotalImagesCount, int fieldId) {
        // Only a change reported for BR._all sets the slot's bit; returning true tells the base
        // class a rebind is needed. The three handlers below follow the same rule for bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAttachmentsCount(LiveData<java.lang.Integer> ViewModelTotalAttachmentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalVideosCount(LiveData<java.lang.Integer> ViewModelTotalVideosCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalAttachmentsCountText = null;
        java.lang.Integer viewModelTotalVideosCountGetValue = null;
        java.lang.Integer viewModelTotalAttachmentsCountGetValue = null;
        int viewModelTotalVideosCountGetValueInt = 0;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        int viewModelTotalAttachmentsCountGetValueInt = 0;
        int viewModelIsProcessingViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.Integer> viewModelTotalImagesCount = null;
        // Read once into a local, so every block below works with the same view model. When it is
        // null, each LiveData stays null and its value falls back to 0 or false.
        DraftAttachmentManagerViewModel viewModel = mViewModel;
        boolean viewModelTotalVideosCountGreaterThan0 = false;
        boolean viewModelTotalVideosCountEquals0 = false;
        int viewModelTotalImagesCountGetValueInt = 0;
        boolean viewModelTotalImagesCountGreaterThan0 = false;
        boolean viewModelTotalImagesCountEquals0 = false;
        java.lang.Integer viewModelTotalImagesCountGetValue = null;
        java.lang.String viewModelTotalImagesCountText = null;
        java.lang.String viewModelTotalVideosCountText = null;
        int viewModelTotalImagesCountGreaterThan0ViewGONEViewVISIBLE = 0;
        int viewModelTotalImagesCountEquals0ViewINVISIBLEViewVISIBLE = 0;
        int viewModelTotalVideosCountGreaterThan0ViewGONEViewVISIBLE = 0;
        int viewModelTotalVideosCountEquals0ViewINVISIBLEViewVISIBLE = 0;
        LiveData<java.lang.Integer> viewModelTotalVideosCount = null;
        LiveData<java.lang.Integer> viewModelTotalAttachmentsCount = null;
        LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        boolean viewModelIsProcessingGetValueBoolean = false;
        boolean notViewModelIsProcessing = false;

        // 0x6f combines the four LiveData bits with 0x20 and 0x40 but leaves out 0x10, so a
        // fragment change alone skips all value reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means image count, view model or everything. For example, after only
            // setViewModel the flags are 0x20, and 0x20 & 0x61 is nonzero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalImagesCount
                        viewModelTotalImagesCount = viewModel.getTotalImagesCount();
                    }
                    // Registering under slot 0 moves the observer to the current LiveData, or
                    // drops it when that LiveData is null, so later changes arrive in
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTotalImagesCount);


                    if (viewModelTotalImagesCount != null) {
                        // read viewModel.totalImagesCount.getValue()
                        viewModelTotalImagesCountGetValue = viewModelTotalImagesCount.getValue();
                    }


                    // safeUnbox turns null into 0, so an unset count shows "(0)" and counts as
                    // empty. A value of 3 shows "(3)", makes add-image button 1 VISIBLE and button
                    // 2 GONE. A value of 0 makes button 1 INVISIBLE and button 2 VISIBLE. A
                    // negative value fails both tests and leaves both buttons VISIBLE.
                    viewModelTotalImagesCountGetValueInt = ViewDataBinding.safeUnbox(viewModelTotalImagesCountGetValue);
                    // read viewModel.totalImagesCount.getValue() > 0
                    viewModelTotalImagesCountGreaterThan0 = viewModelTotalImagesCountGetValueInt > 0;
                    // read viewModel.totalImagesCount.getValue() == 0
                    viewModelTotalImagesCountEquals0 = viewModelTotalImagesCountGetValueInt == 0;
                    // read String.format("(%d)", viewModel.totalImagesCount.getValue())
                    viewModelTotalImagesCountText = java.lang.String.format("(%d)", java.lang.Integer.valueOf(viewModelTotalImagesCountGetValueInt));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTotalImagesCountGreaterThan0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTotalImagesCountEquals0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.totalImagesCount.getValue() > 0 ? View.GONE : View.VISIBLE
                viewModelTotalImagesCountGreaterThan0ViewGONEViewVISIBLE = ((viewModelTotalImagesCountGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.totalImagesCount.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
                viewModelTotalImagesCountEquals0ViewINVISIBLEViewVISIBLE = ((viewModelTotalImagesCountEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // The attachment text comes from the str_draft_attachment_count resource, read through
            // mboundView1's resources, with two integer arguments: the current count (0 when null)
            // and the constant 20.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAttachmentsCount
                        viewModelTotalAttachmentsCount = viewModel.getTotalAttachmentsCount();
                    }
                    updateLiveDataRegistration(1, viewModelTotalAttachmentsCount);


                    if (viewModelTotalAttachmentsCount != null) {
                        // read viewModel.totalAttachmentsCount.getValue()
                        viewModelTotalAttachmentsCountGetValue = viewModelTotalAttachmentsCount.getValue();
                    }


                    // read viewModel.totalAttachmentsCount.getValue().intValue()
                    viewModelTotalAttachmentsCountGetValueInt = ViewDataBinding.safeUnbox(viewModelTotalAttachmentsCountGetValue);

                    // read R.string.str_draft_attachment_count
                    viewModelTotalAttachmentsCountText = mboundView1.getResources().getString(R.string.str_draft_attachment_count, java.lang.Integer.valueOf(viewModelTotalAttachmentsCountGetValueInt), java.lang.Integer.valueOf(20));
            }

            // A null processing value unboxes to false. False leaves the progress bar INVISIBLE
            // and the camera and deletion-done buttons enabled; true makes the bar VISIBLE and
            // disables both buttons.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        viewModelIsProcessing = viewModel.getIsProcessing();
                    }
                    updateLiveDataRegistration(2, viewModelIsProcessing);


                    if (viewModelIsProcessing != null) {
                        // read viewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                    }


                    // read viewModel.isProcessing.getValue().booleanValue()
                    viewModelIsProcessingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsProcessingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isProcessing.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsProcessingViewVISIBLEViewINVISIBLE = ((viewModelIsProcessingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read !viewModel.isProcessing.getValue().booleanValue()
                    notViewModelIsProcessing = !viewModelIsProcessingGetValueBoolean;
            }

            // The video count follows the same rules as the image count, on slot 3 and the two
            // add-video buttons. For example, 0 videos makes add-video button 1 INVISIBLE, so it
            // keeps its space, and shows button 2.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalVideosCount
                        viewModelTotalVideosCount = viewModel.getTotalVideosCount();
                    }
                    updateLiveDataRegistration(3, viewModelTotalVideosCount);


                    if (viewModelTotalVideosCount != null) {
                        // read viewModel.totalVideosCount.getValue()
                        viewModelTotalVideosCountGetValue = viewModelTotalVideosCount.getValue();
                    }


                    viewModelTotalVideosCountGetValueInt = ViewDataBinding.safeUnbox(viewModelTotalVideosCountGetValue);
                    // read viewModel.totalVideosCount.getValue() > 0
                    viewModelTotalVideosCountGreaterThan0 = viewModelTotalVideosCountGetValueInt > 0;
                    // read viewModel.totalVideosCount.getValue() == 0
                    viewModelTotalVideosCountEquals0 = viewModelTotalVideosCountGetValueInt == 0;
                    // read String.format("(%d)", viewModel.totalVideosCount.getValue())
                    viewModelTotalVideosCountText = java.lang.String.format("(%d)", java.lang.Integer.valueOf(viewModelTotalVideosCountGetValueInt));
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTotalVideosCountGreaterThan0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTotalVideosCountEquals0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.totalVideosCount.getValue() > 0 ? View.GONE : View.VISIBLE
                viewModelTotalVideosCountGreaterThan0ViewGONEViewVISIBLE = ((viewModelTotalVideosCountGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.totalVideosCount.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
                viewModelTotalVideosCountEquals0ViewINVISIBLEViewVISIBLE = ((viewModelTotalVideosCountEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // Each group of views is written only when its bits are set, so the locals above are used
        // only where they were filled in; a skipped group keeps its views as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            this.draftAttachmentManagerAddImageButton1.setVisibility(viewModelTotalImagesCountEquals0ViewINVISIBLEViewVISIBLE);
            this.draftAttachmentManagerAddImageButton2.setVisibility(viewModelTotalImagesCountGreaterThan0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalImagesCountText);
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change. Add-image button 1 (id 4) and add-video button 1 (id 6) both
        // reach onAddFromGalleryButtonClicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.draftAttachmentManagerAddImageButton1.setOnClickListener(mCallback81);
            this.draftAttachmentManagerAddImageButton2.setOnClickListener(mCallback82);
            this.draftAttachmentManagerAddVideoButton1.setOnClickListener(mCallback83);
            this.draftAttachmentManagerAddVideoButton2.setOnClickListener(mCallback84);
            this.draftAttachmentManagerCameraButton.setOnClickListener(mCallback80);
            this.draftAttachmentManagerDeletionDoneButton.setOnClickListener(mCallback79);
            this.mboundView2.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.draftAttachmentManagerAddVideoButton1.setVisibility(viewModelTotalVideosCountEquals0ViewINVISIBLEViewVISIBLE);
            this.draftAttachmentManagerAddVideoButton2.setVisibility(viewModelTotalVideosCountGreaterThan0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTotalVideosCountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.draftAttachmentManagerCameraButton.setEnabled(notViewModelIsProcessing);
            this.draftAttachmentManagerDeletionDoneButton.setEnabled(notViewModelIsProcessing);
            // The bar switches between VISIBLE and INVISIBLE rather than GONE, so it keeps its
            // space in the layout either way.
            this.mboundView5.setVisibility(viewModelIsProcessingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalAttachmentsCountText);
        }
    }
    /**
     * Routes a click by its source id: 1 back, 2 deletion done, 3 camera, 4 and 6 add from
     * gallery, 5 attach photo, 7 attach video. Each case does nothing while no fragment is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Testing the local copy rather than mFragment means a concurrent
                // setFragment(null) cannot cause a NullPointerException between the check and the
                // call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDeletionDoneButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCameraButtonClicked();
                }
                break;
            }
            // Source 4 is the callback on add-image button 1.
            case 4: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAddFromGalleryButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAttachPhotoButtonClicked();
                }
                break;
            }
            // Source 6 is the callback on add-video button 1; it calls the same fragment method as
            // source 4.
            case 6: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAddFromGalleryButtonClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                DraftAttachmentManagerFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAttachVideoButtonClicked();
                }
                break;
            }
        }
    }
}
