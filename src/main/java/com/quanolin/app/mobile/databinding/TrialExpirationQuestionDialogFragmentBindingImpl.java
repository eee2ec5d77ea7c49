/*
 * Connects the two buttons of a dialog layout to click handlers on a fragment variable called
 * self. The constructor resolves ten views, builds two click callbacks with source ids 1 and 2,
 * and marks everything dirty. The first executeBindings pass then attaches those callbacks to
 * button8 and button9. Each click comes back through _internalCallbackOnClick, which reads mSelf
 * at that moment and calls onSendButtonTapped or onCloseButtonTapped on it.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class TrialExpirationQuestionDialogFragmentBindingImpl extends TrialExpirationQuestionDialogFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives plain views their slots 3 to 9 in the bindings array; slots 0 to 2, the root and
        // both buttons, are bound views located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(com.quanolin.app.mobile.R.id.textView, 4);
        sViewsWithIds.put(com.quanolin.app.mobile.R.id.commentsEditText, 5);
        sViewsWithIds.put(R.id.thanksLayout, 6);
        sViewsWithIds.put(com.quanolin.app.mobile.R.id.imageView6, 7);
        sViewsWithIds.put(com.quanolin.app.mobile.R.id.textView4, 8);
        sViewsWithIds.put(com.quanolin.app.mobile.R.id.textView7, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * mCallback105 forwards with source id 1 (send) and mCallback106 with id 2 (close).
     */
    private final android.view.View.OnClickListener mCallback105;

    public TrialExpirationQuestionDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total number of view slots, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrialExpirationQuestionDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only flag that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Because the field starts as all ones, a new binding reports pending work until its first
        // pass.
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
        // Only BR.self is accepted; other ids return false, and a value that is not this fragment
        // type fails the cast.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // executeBindings ignores flag 0x1, so a new fragment takes effect through the lookup
            // at click time.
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
        // Copying and clearing under the lock keeps any flag set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment Self = mSelf;
        if ((dirtyFlags & 0x2L) != 0) {
            this.button8.setOnClickListener(mCallback105);
            this.button9.setOnClickListener(mCallback106);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // mSelf is read once into a local so a concurrent setSelf cannot null it between
                // the check and the call; with no fragment set, a click does nothing.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {
                    self.onSendButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // self
                com.quanolin.app.mobile.views.fragments.trialexpiration.TrialExpirationQuestionDialogFragment self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;

                // Same guard as case 1, leading to the close handler.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {
                    self.onCloseButtonTapped(callbackArg_0);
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
