/*
 * Copies a contact's name, organization and location into three TextViews using two dirty bits:
 * 0x1 for a new contact and 0x2 for a full invalidate. setContact stores the contact and marks its
 * bit. executeBindings then reads the three getters and writes all three texts. The contact object
 * is not observed, so changes made inside it show only after setContact or invalidateAll is called
 * again.
 */
package com.quanolin.app.mobile.databinding;

import com.quanolin.app.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a contact's name, organization and location into the three text views of
 * prediction_contact_layout.
 */
public class PredictionContactLayoutBindingImpl extends PredictionContactLayoutBinding  {

    /**
     * No included layouts and no id table, so all four views are found by binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PredictionContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 name, 2 organization, 3 location.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PredictionContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding after the child tags are cleared, so a later bind() on it
        // reuses this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidate refreshes all three texts.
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
        // Only the contact id is accepted. Any other id returns false and changes nothing.
        if (BR.contact == variableId) {
            setContact((com.quanolin.app.mobile.models.CRMContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.quanolin.app.mobile.models.CRMContact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x1 is also inside 0x3, so a new contact rewrites all three texts at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so one set during the pass waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        java.lang.String contactOrganization = null;
        java.lang.String contactLocation = null;
        // The contact is read once, so all three texts come from the same object even if
        // setContact runs during the pass.
        com.quanolin.app.mobile.models.CRMContact contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves all three strings null, which empties the views.
                if (contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.organization
                    contactOrganization = contact.getOrganization();
                    // read contact.location
                    contactLocation = contact.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactName);
            // Organization goes to the second TextView and location to the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactOrganization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactLocation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
