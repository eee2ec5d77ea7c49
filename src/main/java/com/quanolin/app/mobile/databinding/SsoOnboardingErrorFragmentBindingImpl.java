/*
 * Connects the onboarding error screen's two buttons and a text view to the fragment stored as
 * self. The first binding pass attaches three click listeners with source ids 1 to 3. Each tap
 * returns through _internalCallbackOnClick, which reads mSelf at that moment and calls its
 * onBackButtonTapped with the tapped view. setSelf raises bit 0x1 and schedules a rebind, but no
 * view depends on that bit, so later passes only clear the flags.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SsoOnboardingErrorFragmentBindingImpl extends SsoOnboardingErrorFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed, so the four views come from slots 0 to 3 of the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;

    public SsoOnboardingErrorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SsoOnboardingErrorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // The source id given to each listener is the case that _internalCallbackOnClick takes: 1
        // for the first button, 2 for the second button and 3 for the text view.
        mCallback108 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sourceless flag, and it is the only bit that gates attaching the
                // listeners.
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
            setSelf((com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 marks self, but executeBindings tests only 0x2. The listeners from the first
            // pass stay in place and read mSelf on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps bits that a setter sets during
            // this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment self = mSelf;
        // For example, the first pass sees 0x2, or 0x3 if setSelf ran first, and in both cases the
        // result is nonzero, so the listeners are attached. After only setSelf the flags are 0x1,
        // and 0x1 & 0x2 = 0, so nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback107);
            this.mboundView2.setOnClickListener(mCallback108);
            this.mboundView3.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment self = mSelf;
                // self.onBackButtonTapped(callbackArg_0)


                selfJavaLangObjectNull = (self) != (null);
                // A tap before setSelf, or after self is set to null, is ignored.
                if (selfJavaLangObjectNull) {




                    self.onBackButtonTapped(callbackArg_0);
                }
                break;
            }
            // The second button reaches the same handler, passing its own view.
            case 2: {
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment self = mSelf;
                // self.onBackButtonTapped(callbackArg_0)


                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.onBackButtonTapped(callbackArg_0);
                }
                break;
            }
            // Taps on the text view also go to onBackButtonTapped, with the text view as the
            // argument.
            case 3: {
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.fragments.sso.onboarding.SsoOnboardingErrorFragment self = mSelf;
                // self.onBackButtonTapped(callbackArg_0)


                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.onBackButtonTapped(callbackArg_0);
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
