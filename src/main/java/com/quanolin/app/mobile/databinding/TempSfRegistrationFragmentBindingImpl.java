/*
 * Links the registration layout's views to a fragment and a view model. It records which inputs
 * changed in the bit mask mDirtyFlags and recomputes only the affected view properties on the next
 * rebind. It also routes taps on five views to handler methods on the fragment. Setters and
 * LiveData notifications OR bits into the mask under the object's lock and then request a rebind.
 * executeBindings takes and clears the mask, reads the view model's standardSelected value and
 * switches two views between VISIBLE and GONE. Click listeners are installed only on a full
 * invalidation and look up the current fragment when a tap happens.
 */
package com.quanolin.app.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class TempSfRegistrationFragmentBindingImpl extends TempSfRegistrationFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives binding slots 6 to 17 to views found by id alone; slots 0 to 5 are filled from binding
     * tags on the views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 6);
        sViewsWithIds.put(R.id.textView16, 7);
        sViewsWithIds.put(R.id.textView17, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.per, 10);
        sViewsWithIds.put(R.id.subsciprtionduration, 11);
        sViewsWithIds.put(R.id.textView132, 12);
        sViewsWithIds.put(R.id.textView162, 13);
        sViewsWithIds.put(R.id.textView172, 14);
        sViewsWithIds.put(R.id.textView182, 15);
        sViewsWithIds.put(R.id.per2, 16);
        sViewsWithIds.put(R.id.subsciprtionduration2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 0, 1, 4 and 5 are kept private; the binding uses them only for listeners
     * and visibility.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each callback carries a source id from 1 to 5 that _internalCallbackOnClick switches on; ids
     * 4 and 5 both lead to onActionButtonTapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * mapBindings walks the tree once and returns an array of 18 views indexed by slot, which the
     * private constructor then hands out.
     */
    public TempSfRegistrationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TempSfRegistrationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // The 1 is the number of observable local fields: the standardSelected LiveData,
        // registered as field 0. The indices pair each public field with its slot, for example
        // customSubscriptionType with slot 3 and per with slot 10.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each tagged view carried for slot lookup, leaving the view's tag free.
        this.customSubscriptionType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.standardSubscriptionType.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback102 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 5);
        mCallback100 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        // Until this call every bit is set by the field initializer; invalidateAll replaces that
        // with the full-invalidation bit, so the first pass installs listeners and computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in, because 0x8 alone passes both the 0xd
                // and 0x8 tests in executeBindings, so no earlier bit needs to be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than self and viewModel are refused and return false.
        if (BR.self == variableId) {
            setSelf((com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelf(@Nullable com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new fragment changes no
            // view; it only changes where later taps go.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass reads standardSelected from the new view
            // model and moves the field-0 observer onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the standardSelected LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStandardSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStandardSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStandardSelected, int fieldId) {
        // The LiveData observer reports changes as BR._all; returning true makes the base class
        // schedule a rebind, which then sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs while views are
        // being updated sets new bits and starts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notViewModelStandardSelectedViewVISIBLEViewGONE = 0;
        boolean notViewModelStandardSelected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStandardSelected1 = null;
        com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationFragment self = mSelf;
        java.lang.Boolean viewModelStandardSelectedGetValue = null;
        com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationViewModel viewModel = mViewModel;
        int viewModelStandardSelectedViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelStandardSelected = false;

        // Mask 0xd covers a LiveData change (0x1), a new view model (0x4) and a full invalidation
        // (0x8), but not a new fragment (0x2).
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model the LiveData stays null, and registering null for field 0
                // leaves nothing observed.
                if (viewModel != null) {
                    // read viewModel.standardSelected
                    viewModelStandardSelected1 = viewModel.getStandardSelected();
                }
                // Registering here, during the pass, keeps the observer attached to whichever
                // LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelStandardSelected1);


                // safeUnbox maps a null Boolean to false, so a missing view model, a missing
                // LiveData and a null value all count as not selected.
                if (viewModelStandardSelected1 != null) {
                    // read viewModel.standardSelected.getValue()
                    viewModelStandardSelectedGetValue = viewModelStandardSelected1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.standardSelected.getValue())
                safeUnboxViewModelStandardSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardSelectedGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelStandardSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.standardSelected.getValue())
                notViewModelStandardSelected = !safeUnboxViewModelStandardSelected;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.standardSelected.getValue()) ? View.VISIBLE : View.GONE
                viewModelStandardSelectedViewVISIBLEViewGONE = ((safeUnboxViewModelStandardSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xdL) != 0) {
                if(notViewModelStandardSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.standardSelected.getValue()) ? View.VISIBLE : View.GONE
                notViewModelStandardSelectedViewVISIBLEViewGONE = ((notViewModelStandardSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: standardSelected true gives mboundView4 VISIBLE and mboundView5 GONE; false or
        // null gives the reverse, so exactly one of the two is shown after each pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(viewModelStandardSelectedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(notViewModelStandardSelectedViewVISIBLEViewGONE);
        }
        // Listeners depend on no variable, so they are set only on a full invalidation; the
        // fragment is looked up when each tap happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.customSubscriptionType.setOnClickListener(mCallback100);
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback101);
            this.mboundView5.setOnClickListener(mCallback102);
            this.standardSubscriptionType.setOnClickListener(mCallback99);
        }
    }
    /**
     * Source ids map as follows: 1 is the button in slot 1 (back), 2 is standardSubscriptionType,
     * 3 is customSubscriptionType, and 4 and 5 are the views in slots 4 and 5, both of which call
     * onActionButtonTapped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        com.quanolin.app.mobile.views.fragments.tempsfregister.TempSFRegistrationFragment self = mSelf;



        // A tap while no fragment is set is dropped, and an id outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            case 3: {
                // self.onCustomOptionTapped(callbackArg_0)
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    self.onCustomOptionTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // self.onStandardOptionTapped(callbackArg_0)
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    self.onStandardOptionTapped(callbackArg_0);
                }
                break;
            }
            case 5: {
                // self.onActionButtonTapped(callbackArg_0)
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    self.onActionButtonTapped(callbackArg_0);
                }
                break;
            }
            case 4: {
                // self.onActionButtonTapped(callbackArg_0)
                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {


                    self.onActionButtonTapped(callbackArg_0);
                }
                break;
            }
            case 1: {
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
}
