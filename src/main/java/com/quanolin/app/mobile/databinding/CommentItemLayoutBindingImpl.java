/*
 * Binds one comment row to three variables: a specialist flag, the message text and a formatted
 * date/time. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then runs only the view updates whose bits are set. The specialist flag controls the alignment
 * of both rows, the bubble background, both text colors and whether mboundView4 is shown. The
 * message and the date go into two text views. mDirtyFlags is the only state shared between the
 * setters and the binding pass, and it is guarded by synchronized(this).
 */
package com.quanolin.app.mobile.databinding;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

/**
 * Holds no observable fields. Every view change comes from the three plain variables, so a view
 * updates only after a setter call followed by a binding pass.
 */
public class CommentItemLayoutBindingImpl extends CommentItemLayoutBinding  {

    /**
     * With no included layouts, mapBindings only has to find views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds no id-only views. Every view slot is filled from a binding tag.
     */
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
     * Slots 1 through 5 are filled from the bindings array in index order. The casts assume the
     * layout has these exact widget types in those positions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root and places the 6 tagged views into an array indexed 0 to 5, which
     * the private constructor then unpacks.
     */
    public CommentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of LiveData or observable registrations,
        // which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the reference is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view, so a later lookup on that root returns this same
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask that executeBindings tests (0x9, 0xa and 0xc). A
                // full invalidation therefore re-applies styling, message and date together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some setter or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFromSpecialist == variableId) {
            setIsFromSpecialist((boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.prettyDateTime == variableId) {
            setPrettyDateTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting its bit, so the pass that picks up bit 0x1 reads the new
     * value. The same order holds for the message setter (0x2) and the date setter (0x4).
     */
    public void setIsFromSpecialist(boolean IsFromSpecialist) {
        this.mIsFromSpecialist = IsFromSpecialist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromSpecialist);
        super.requestRebind();
    }
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setPrettyDateTime(String PrettyDateTime) {
        this.mPrettyDateTime = PrettyDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prettyDateTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so there is never an observed change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fields are read after the bits are cleared. A value written after this point is
        // bound in the following pass.
        boolean isFromSpecialist = mIsFromSpecialist;
        java.lang.String message = mMessage;
        java.lang.String prettyDateTime = mPrettyDateTime;

        int java_lang_StringmboundView5mboundView4VISIBLEmboundView5mboundView4GONE = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgCommentSpecialistMboundView1AndroidDrawableBgCommentUserDrawableMboundView1AndroidDrawableBgCommentSpecialist = null;
        int mboundView2AndroidColorTextLightMboundView2AndroidColorWhite = 0;
        int mboundView5AndroidColorGray50MboundView5AndroidColorWhite = 0;
        int isFromSpecialistGravityStartGravityEnd = 0;

        // Mask 0x9 is the specialist bit or a full invalidation. Only then are the colors,
        // visibility, gravity and drawable resolved.
        if ((dirtyFlags & 0x9L) != 0) {



                // Example: true gives message color text_dark, date color gray50, mboundView4
                // VISIBLE and Gravity.START. False gives white, white, GONE and Gravity.END. Both
                // branches evaluate the same expressions and differ only in the extra bits they
                // set on the local copy.
                if (isFromSpecialist) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    // read (isFromSpecialist) ? @color/text_dark : @color/white
                    mboundView2AndroidColorTextLightMboundView2AndroidColorWhite = ViewDataBinding.getColorFromResource(mboundView2, isFromSpecialist ? R.color.text_dark : R.color.white);
                    // read (isFromSpecialist) ? @color/gray50 : @color/white
                    mboundView5AndroidColorGray50MboundView5AndroidColorWhite = ViewDataBinding.getColorFromResource(mboundView5, isFromSpecialist ? R.color.gray50 : R.color.white);
                    // read (isFromSpecialist) ? View.VISIBLE : View.GONE
                    java_lang_StringmboundView5mboundView4VISIBLEmboundView5mboundView4GONE = ((isFromSpecialist) ? View.VISIBLE : View.GONE);
                    // read (isFromSpecialist) ? Start : End
                    isFromSpecialistGravityStartGravityEnd = ((isFromSpecialist) ? Gravity.START : Gravity.END);
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    // read (isFromSpecialist) ? @color/text_dark : @color/white
                    mboundView2AndroidColorTextLightMboundView2AndroidColorWhite = ViewDataBinding.getColorFromResource(mboundView2, isFromSpecialist ? R.color.text_dark : R.color.white);
                    // read (isFromSpecialist) ? @color/gray50 : @color/white
                    mboundView5AndroidColorGray50MboundView5AndroidColorWhite = ViewDataBinding.getColorFromResource(mboundView5, isFromSpecialist ? R.color.gray50 : R.color.white);
                    // read (isFromSpecialist) ? View.VISIBLE : View.GONE
                    java_lang_StringmboundView5mboundView4VISIBLEmboundView5mboundView4GONE = ((isFromSpecialist) ? View.VISIBLE : View.GONE);
                    // read (isFromSpecialist) ? Start : End
                    isFromSpecialistGravityStartGravityEnd = ((isFromSpecialist) ? Gravity.START : Gravity.END);
                }
            // read (isFromSpecialist) ? @drawable/bg_comment_specialist : @drawable/bg_comment_user
            mboundView1AndroidDrawableBgCommentSpecialistMboundView1AndroidDrawableBgCommentUserDrawableMboundView1AndroidDrawableBgCommentSpecialist = AppCompatResources.getDrawable(mboundView1.getContext(), isFromSpecialist ? R.drawable.bg_comment_specialist : R.drawable.bg_comment_user);
        }
        // Mask 0xa is the message bit or invalidation. For example, setMessage alone gives 0x2,
        // which skips the 0x9 styling block but passes this one.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        // Mask 0xc is the date bit or invalidation, so a date change alone updates only
        // mboundView5's text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, prettyDateTime);
        }
        // Uses the same mask as the block that computed these locals, so they are never applied
        // while still holding their zero or null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            // The outer container and the inner row get the same gravity, so the whole bubble sits
            // at the start for a specialist and at the end otherwise.
            this.mboundView0.setGravity(isFromSpecialistGravityStartGravityEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgCommentSpecialistMboundView1AndroidDrawableBgCommentUserDrawableMboundView1AndroidDrawableBgCommentSpecialist);
            this.mboundView2.setTextColor(mboundView2AndroidColorTextLightMboundView2AndroidColorWhite);
            this.mboundView3.setGravity(isFromSpecialistGravityStartGravityEnd);
            this.mboundView4.setVisibility(java_lang_StringmboundView5mboundView4VISIBLEmboundView5mboundView4GONE);
            this.mboundView5.setTextColor(mboundView5AndroidColorGray50MboundView5AndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromSpecialist
        flag 1 (0x2L): message
        flag 2 (0x4L): prettyDateTime
        flag 3 (0x8L): null
    flag mapping end*/
}
