/*
 * Binds the self-serve error-state layout to a SelfServeErrorStateView held in mSelf, so that
 * tapping the layout's button calls onTryAgainButtonTapped on that view. The constructor maps the
 * view tree into a five-slot array and keeps the root LinearLayout and the Button. It then creates
 * one click callback with id 1 and sets the dirty bits. executeBindings attaches that callback to
 * the button only when bit 0x2 is set. setSelf only stores the view and asks for a rebind, because
 * the click handler reads mSelf when the tap arrives, not when bindings run.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;

public class SelfServeErrorStateLayoutBindingImpl extends SelfServeErrorStateLayoutBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views reached by id are listed; slots 0 and 1, taken by the root and the
        // button, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.messageTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    public SelfServeErrorStateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array so that indexes 0 to 4, all read by the private
        // constructor, fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelfServeErrorStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has served to locate the view in mapBindings and is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        // Sets only bit 0x2, which makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the bit
                // for bindings that depend on no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it belongs to self or to the constant bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but self is rejected by returning false.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 marks self as changed; executeBindings tests only 0x2, so the new view is
            // used at the next tap rather than written into any view.
            mDirtyFlags |= 0x1L;
        }
        // The same id is sent to property listeners so that outside observers see the change.
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because this layout observes no field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running meanwhile sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView self = mSelf;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self
        com.quanolin.app.mobile.views.components.selfserve.SelfServeErrorStateView self = mSelf;
        // self != null
        boolean selfJavaLangObjectNull = false;



        // mSelf is read once into a local, so the null check and the call see the same object even
        // if setSelf runs in between; a null self drops the tap.
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {


            self.onTryAgainButtonTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
