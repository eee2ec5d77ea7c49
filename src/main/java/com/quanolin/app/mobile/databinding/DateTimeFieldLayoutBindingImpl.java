/*
 * Wires a date-and-time field's date and time text views to click handlers on a DateTimeField. Two
 * callback objects, with source ids 1 and 2, route into _internalCallbackOnClick. That method
 * calls onDateFieldClicked or onTimeFieldClicked on whatever self is current at click time, or
 * does nothing when self is null. executeBindings only attaches the listeners, and only on a full
 * invalidation. setSelf just sets a bit that no mask tests.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class DateTimeFieldLayoutBindingImpl extends DateTimeFieldLayoutBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title view is found through its id and stored at array index 3, which is how it is
        // filled even though it carries no binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateTimeField_titleTextView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public DateTimeFieldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots are 0 for the root, 1 for date, 2 for time and 3 for the title, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateTimeFieldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the tag-located views. The title was found by id, so it has no tag to
        // clear here.
        this.dateTimeFieldDateTextView.setTag(null);
        this.dateTimeFieldTimeTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on to
        // choose the date or time handler.
        mCallback24 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only invalidation reaches the
                // listener-attaching block.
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
        // Accepts only the self id. A non-DateTimeField value fails its cast.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.components.DateTimeField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelf(@Nullable com.quanolin.app.mobile.views.components.DateTimeField Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings. The new value is picked up when the
            // next click reads mSelf.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change can occur.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.components.DateTimeField self = mSelf;
        // Example: setSelf alone yields 0x1, so 0x1 & 0x2 is 0 and nothing is re-attached. The
        // initial invalidation (0x2) attaches both listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dateTimeFieldDateTextView.setOnClickListener(mCallback23);
            this.dateTimeFieldTimeTextView.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback23 on the date view, and 2 from mCallback24 on the time
        // view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // self
                com.quanolin.app.mobile.views.components.DateTimeField self = mSelf;
                // self != null
                boolean selfJavaLangObjectNull = false;



                // A null self at click time makes the date click a no-op.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.onDateFieldClicked();
                }
                break;
            }
            case 2: {
                // self != null
                boolean selfJavaLangObjectNull = false;
                // self
                com.quanolin.app.mobile.views.components.DateTimeField self = mSelf;



                // Same guard for the time view. It reads mSelf afresh, so it sees any change made
                // since binding.
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {




                    self.onTimeFieldClicked();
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
