/*
 * Concrete binding for the NPS screen. It locates nineteen views once, attaches four click
 * listeners on the first full pass, and routes every click back to the bound NpsFragment. Each
 * listener is a callback OnClickListener that carries a source id from 1 to 4 and hands it to
 * _internalCallbackOnClick, which switches on that id to pick the fragment method. mFragment is
 * read at click time, so a later setFragment needs no rewiring, and clicks do nothing while it is
 * null. Only the 0x4 bit from invalidateAll attaches listeners; the 0x1 bit from setFragment
 * triggers a pass that changes no views.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class NpsFragmentBindingImpl extends NpsFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id are stored at fixed indices 5 to 18. Indices 0 to 4 hold the root
        // and the four clickable views, which are located through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.salesrep, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.rating_seekbar, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView12, 13);
        sViewsWithIds.put(R.id.commentsEditText2, 14);
        sViewsWithIds.put(R.id.textView14, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.textView15, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Each listener is created once in the constructor and reused. Each one pairs this binding
     * with a source id: 118 maps to 1, 119 to 2, 120 to 3 and 121 to 4.
     */
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;

    public NpsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the five tagged views plus the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NpsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters. For example,
        // the first view argument, commentsEditText2, comes from slot 14, and frameLayout, the
        // root, comes from slot 0. If two entries of the same type are swapped, the code still
        // compiles but the fields point at the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the five tagged views now that references are held; the root
        // gets the binding's own tag through setRootTag.
        this.feedbackReceived.setTag(null);
        this.frameLayout.setTag(null);
        this.imageButton.setTag(null);
        this.sendFeedback.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        // These source ids must match the cases in _internalCallbackOnClick. A mismatched id sends
        // the click to the wrong fragment method, or to none.
        mCallback118 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 4);
        mCallback119 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the scheduled full pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it is the only bit that makes executeBindings
                // attach listeners.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. A value of the wrong class throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.nps.NpsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolin.app.mobile.views.fragments.nps.NpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.nps.NpsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings checks only 0x4, so no view changes.
            // The new fragment takes effect on the next click, because each callback reads
            // mFragment at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanolin.app.mobile.views.fragments.nps.NpsViewModel ViewModel) {
        // Only stores the view model: it sets no dirty bit, sends no property notification and
        // schedules no pass, and executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (its local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and resets the mask under the lock, so bits set by a concurrent
            // setter land in the next pass.
            mDirtyFlags = 0;
        }
        com.quanolin.app.mobile.views.fragments.nps.NpsFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            // The mapping is feedbackReceived to source 4 (dismiss), imageButton to 1 (dismiss),
            // sendFeedback to 3 (onSubmitFeedbackButtonClicked) and submit to 2
            // (onSubmitButtonClicked).
            this.feedbackReceived.setOnClickListener(mCallback121);
            this.imageButton.setOnClickListener(mCallback118);
            this.sendFeedback.setOnClickListener(mCallback120);
            this.submit.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired. An id outside 1 to 4 matches no case, and
        // the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.nps.NpsFragment fragment = mFragment;


                // mFragment is copied into a local once, so the null check and the call that
                // follows see the same reference.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the sendFeedback button (source 3).
                    fragment.onSubmitFeedbackButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.nps.NpsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from imageButton (source 1).
                    fragment.dismiss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.quanolin.app.mobile.views.fragments.nps.NpsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // A click on feedbackReceived (source 4) dismisses the fragment, just as
                    // imageButton does.
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.nps.NpsFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the submit button (source 2).
                    fragment.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
