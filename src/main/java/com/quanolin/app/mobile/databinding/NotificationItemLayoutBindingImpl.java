/*
 * Concrete binding for the notification row. It keeps a bitmask of which inputs changed, and when
 * executeBindings runs it pushes only the affected values into three TextViews under a
 * LinearLayout root. Each setter stores its value, sets one bit (created 0x1, isRead 0x2, message
 * 0x4, title 0x8), notifies property observers and requests a rebind; invalidateAll sets 0x10,
 * which every mask in executeBindings includes. The read flag picks the text color of all three
 * texts, and the created date is formatted through DateTimeExtension.prettyDateTime before it is
 * shown. mDirtyFlags is shared between the setters and the update pass, so it is only touched
 * under the instance lock.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class NotificationItemLayoutBindingImpl extends NotificationItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone. All four bound views are
        // located through the layout's tags, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NotificationItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array indexed by each bound
        // view's position, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup, now that a reference is
        // held; the root gets the binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x10 bit alone matches every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so all four values are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings resets the
            // mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong class throws ClassCastException from the
        // cast, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.created == variableId) {
            setCreated((java.util.Date) variable);
        }
        else if (BR.isRead == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreated(@Nullable java.util.Date Created) {
        this.mCreated = Created;
        synchronized(this) {
            // Bit 0x1 makes the next pass reformat only the date. For example, after setCreated
            // alone the mask is 0x1, so 0x11 matches while 0x12, 0x14 and 0x18 do not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.created);
        // requestRebind defers the view update, so several setters called in a row share one
        // executeBindings pass with their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRead);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (its local field count is 0), so a field change
        // never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the mask under the lock, so a setter that runs during
            // this pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only the locals.
        java.util.Date Created = mCreated;
        java.lang.Boolean IsRead = mIsRead;
        java.lang.String Message = mMessage;
        java.lang.String Title = mTitle;
        java.lang.String createdBoundDateTimeParseUtil = null;
        int colorGray30JavaLangObjectNull = 0;
        int colorTextSecondaryDarkJavaLangObjectNullColorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull = 0;
        int colorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull = 0;
        boolean isRead = false;

        // prettyDateTime runs only when the date changed or on a full pass; its result is written
        // to mboundView2 further down.
        if ((dirtyFlags & 0x11L) != 0) {



                // read DateTimeExtension.prettyDateTime(created)
                createdBoundDateTimeParseUtil = com.quanolin.app.mobile.components.extensions.DateTimeExtension.prettyDateTime(Created);
        }
        // safeUnbox turns a null IsRead into false, so a missing flag is styled as unread. Read
        // rows use gray30 for all three texts. Unread rows use text_dark for the title
        // (mboundView1) and the message (mboundView3), and text_secondary_dark for the date
        // (mboundView2). Each color is resolved through its own view.
        if ((dirtyFlags & 0x12L) != 0) {



                // read isRead
                isRead = androidx.databinding.ViewDataBinding.safeUnbox(IsRead);
            if((dirtyFlags & 0x12L) != 0) {
                if(isRead) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isRead ? R.color.gray30 : R.color.text_secondary_dark
                colorGray30JavaLangObjectNull = ((isRead) ? (getColorFromResource(mboundView2, R.color.gray30)) : (getColorFromResource(mboundView2, R.color.text_secondary_dark)));
                // read isRead ? R.color.gray30 : R.color.text_dark
                colorTextSecondaryDarkJavaLangObjectNullColorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull = ((isRead) ? (getColorFromResource(mboundView1, R.color.gray30)) : (getColorFromResource(mboundView1, R.color.text_dark)));
                // read isRead ? R.color.gray30 : R.color.text_dark
                colorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull = ((isRead) ? (getColorFromResource(mboundView3, R.color.gray30)) : (getColorFromResource(mboundView3, R.color.text_dark)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title goes to mboundView1 only when bit 0x8 or the full-pass bit 0x10 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The colors are applied under the same 0x12 mask that computed them; outside that
            // mask the color locals stay 0 and are not used.
            this.mboundView1.setTextColor(colorTextSecondaryDarkJavaLangObjectNullColorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull);
            this.mboundView2.setTextColor(colorGray30JavaLangObjectNull);
            this.mboundView3.setTextColor(colorTextDarkJavaLangObjectNullColorGray30JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView2 shows the date string formatted above, under the same 0x11 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createdBoundDateTimeParseUtil);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The message goes to mboundView3 when bit 0x4 or the full-pass bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
