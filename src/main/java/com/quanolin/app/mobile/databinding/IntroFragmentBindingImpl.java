/*
 * Wires the intro layout's three clickable views to the IntroFragment held in mSelf. Nothing is
 * observed: the dirty mask has only a self bit and a full-rebind bit, and executeBindings acts
 * only on the full-rebind bit, attaching the three listeners. Each listener carries a source id,
 * and _internalCallbackOnClick maps that id to the sign-in, register or terms handler, passing the
 * clicked view along.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.generated.callback.OnClickListener;
import com.quanolin.app.mobile.views.fragments.intro.IntroFragment;

public class IntroFragmentBindingImpl extends IntroFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagline has no binding tag, so it is located by id into slot 4, after the root and
        // the three tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.taglineTextView, 4);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;

    public IntroFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root ScrollView, 1 and 2 the buttons, 3 the clickable text view and 4
        // the tagline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout watches LiveData or observables; only
        // slot 4 is passed up as a public field, and the rest are kept in the private fields
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        // The source ids pair with views in executeBindings: 1 with mboundView1, 2 with
        // mboundView2 and 3 with mboundView3.
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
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
        if (BR.self == variableId) {
            setSelf((IntroFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable IntroFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 never causes view work; the new fragment is used on the next tap because
            // clicks read mSelf at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    /**
     * With no observed fields, every field change is reported as not handled and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroFragment self = mSelf;
        // Runs once after construction and again after each invalidateAll; setSelf alone leaves
        // 0x1, and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Source 1 goes to sign-in, 2 to register and 3 to terms of service; any other id falls
        // through with no effect.
        switch(sourceId) {
            case 1: {
                // localize instance for thread safety
                IntroFragment self = mSelf;
                // While mSelf is still null the tap is ignored instead of throwing.
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onSignInButtonTapped(callbackArg_0)
                    self.onSignInButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize instance for thread safety
                IntroFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onRegisterButtonTapped(callbackArg_0)
                    self.onRegisterButtonTapped(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize instance for thread safety
                IntroFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;
                selfJavaLangObjectNull = (self) != (null);

                if (selfJavaLangObjectNull) {
                    // self.onTosButtonTapped(callbackArg_0)
                    self.onTosButtonTapped(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): self
        flag 1 (0x2L): null
    flag mapping end*/
}
