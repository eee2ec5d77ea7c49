/*
 * Keeps the text screen's views in step with its view model and routes the back button to the
 * fragment. Setters and LiveData change callbacks only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, then refreshes
 * only the views whose inputs changed. The two LiveData values are observed through local field
 * slots 0 and 1. Those slots are re-registered whenever the view model is read again, so a
 * replaced view model stops feeding this binding.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the text screen: the progress bar follows viewModel.isProcessing, the edit text shows
 * viewModel.textContent, and the back button calls fragment.onBackButtonClicked().
 */
public class TextContentFragmentBindingImpl extends TextContentFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because no included layouts or extra ids are needed: mapBindings finds
     * all four views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback90;

    public TextContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root, the back button, the progress bar and the edit
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 isProcessing, 1 textContent.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            );
        // Each tag is cleared once its view has been captured, so the marker used for lookup does
        // not remain on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.textContentEditText.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback90 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10. The first executeBindings
        // therefore reads both LiveData, registers them and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 alone is inside every
                // mask executeBindings tests (0x17, 0x15, 0x16 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, a nonzero dirty mask is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false, so a caller setting variables
        // by id can tell this layout does not declare one.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.textcontent.TextContentViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.textcontent.TextContentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.textcontent.TextContentViewModel ViewModel) {
        // The field is written before the flag is raised under the lock, so the executeBindings
        // that clears the flag sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model re-reads both LiveData and moves
            // both observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.textcontent.TextContentFragment Fragment) {
        // Read at click time only, so a new fragment changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateLiveDataRegistration. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true after marking the flag tells the
        // base class to schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        int viewModelIsProcessingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextContent = null;
        java.lang.String viewModelTextContentGetValue = null;
        com.quanolin.app.mobile.views.fragments.textcontent.TextContentViewModel viewModel = mViewModel;

        // Example: only isProcessing changed, so dirtyFlags is 0x1. 0x1 & 0x17 enters this block
        // and 0x1 & 0x15 recomputes visibility. 0x1 & 0x16 is 0, so the text is neither read nor
        // reset. 0x1 & 0x10 is 0, so the listener is not touched.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15: isProcessing changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        viewModelIsProcessing = viewModel.getIsProcessing();
                    }
                    // This also runs when viewModel is null. Registering null in slot 0 drops the
                    // observer on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelIsProcessing);

                    if (viewModelIsProcessing != null) {
                        // read viewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                    }
                    // read safeUnbox(viewModel.isProcessing.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsProcessingViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x16: textContent changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textContent
                        viewModelTextContent = viewModel.getTextContent();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or text changes would mark the
                    // wrong flag.
                    updateLiveDataRegistration(1, viewModelTextContent);

                    if (viewModelTextContent != null) {
                        // read viewModel.textContent.getValue()
                        viewModelTextContentGetValue = viewModelTextContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(viewModelIsProcessingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no view model, null is passed here. The adapter skips the update when the new
            // contents equal what the field already shows, so an unchanged value does not disturb
            // editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentEditText, viewModelTextContentGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.quanolin.app.mobile.views.fragments.textcontent.TextContentFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // sourceId is not checked because only one listener, id 1, exists. A tap made while no
        // fragment is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onBackButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProcessing
        flag 1 (0x2L): viewModel.textContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
