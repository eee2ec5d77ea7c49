/*
 * Carries a Date into the two TextViews of fancy_datetime_layout. setDate, or setVariable with
 * BR.date, sets bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll sets the flags
 * to 0x2 alone. executeBindings later takes and clears the flags under the object lock. When
 * either bit is set, it writes a formatted date and time, or for a null Date the placeholder
 * strings from resources. The constructor calls invalidateAll, so the first pass fills both views.
 */
package com.quanolin.app.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;

public class FancyDatetimeLayoutBindingImpl extends FancyDatetimeLayoutBinding  {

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

    /**
     * mapBindings collects three views: the root LinearLayout at index 0 and the date and time
     * TextViews at 1 and 2. No includes or id-only views exist, so both static tables are null.
     */
    public FancyDatetimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FancyDatetimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is read, so a change inside the
        // same Date object is not shown until setDate is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.fancyDateTimeDate.setTag(null);
        this.fancyDateTimeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, which drops any pending 0x1
                // bit; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else {
            // Unknown ids are refused with false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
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
            // Copying and zeroing under the lock means a setDate that races with this pass leaves
            // its 0x1 bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        java.lang.String datePrettyDate0 = null;
        java.lang.String datePrettyTime1 = null;
        boolean dateJavaLangObjectNull2 = false;
        java.lang.String stringValueOfFancyDateTimeTimeAndroidStringStrPlaceholderTime9 = null;
        java.lang.String stringValueOfFancyDateTimeDateAndroidStringStrPlaceholderDate10 = null;

        // Bits 0x4 to 0x20 are local to this pass: 0x4 and 0x10 record a null Date, 0x8 and 0x20 a
        // non-null one. For example, setDate(null) gives 0x1, which becomes 0x1|0x4|0x10. Neither
        // prettyDate nor prettyTime is then called, and both views show placeholders.
        if ((dirtyFlags & 0x3L) != 0) {
                // date == null
                dateJavaLangObjectNull2 = (date) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dateJavaLangObjectNull2) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                datePrettyDate0 = ((dirtyFlags & 0x8L) != 0) ? DateTimeExtension.prettyDate(date) : null;
                datePrettyTime1 = ((dirtyFlags & 0x20L) != 0) ? DateTimeExtension.prettyTime(date) : null;


                // The time TextView gets str_placeholder_time when the Date is null and
                // prettyTime's text otherwise; the date view on the next line follows the same
                // rule with str_placeholder_date.
                stringValueOfFancyDateTimeTimeAndroidStringStrPlaceholderTime9 = ((dateJavaLangObjectNull2) ? (fancyDateTimeTime.getResources().getString(R.string.str_placeholder_time)) : (datePrettyTime1));
                stringValueOfFancyDateTimeDateAndroidStringStrPlaceholderDate10 = ((dateJavaLangObjectNull2) ? (fancyDateTimeDate.getResources().getString(R.string.str_placeholder_date)) : (datePrettyDate0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fancyDateTimeDate, stringValueOfFancyDateTimeDateAndroidStringStrPlaceholderDate10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fancyDateTimeTime, stringValueOfFancyDateTimeTimeAndroidStringStrPlaceholderTime9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
