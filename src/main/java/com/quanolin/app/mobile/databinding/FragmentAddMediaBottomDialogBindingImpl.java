/*
 * Connects the two buttons of fragment_add_media_bottom_dialog to an AddMediaBottomDialogFragment.
 * mDirtyFlags uses 0x1 for setFragment and 0x2 for invalidateAll. executeBindings acts only on
 * 0x2, attaching two click listeners that call back into _internalCallbackOnClick with source ids
 * 1 and 2. That method looks up mFragment at click time and calls its image or video camera
 * handler, so a fragment set after the first bind is used without changing any view. The
 * constructor's invalidateAll sets up the listeners on the first pass.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the Listener for both button callbacks, so one switch handles them.
 */
public class FragmentAddMediaBottomDialogBindingImpl extends FragmentAddMediaBottomDialogBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;

    public FragmentAddMediaBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: index 0 is the root LinearLayout, and 1 and 2 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddMediaBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the binding observes nothing and only forwards clicks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings set the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1, so the rebind this schedules changes no view; the
            // new fragment matters at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment fragment = mFragment;

        // A pass triggered only by setFragment carries just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mboundView1 and 2 to mboundView2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A null fragment makes the click do nothing rather than throw.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onImageCameraButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Both handlers receive the clicked button as their argument.
                    fragment.onVideoCameraButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
