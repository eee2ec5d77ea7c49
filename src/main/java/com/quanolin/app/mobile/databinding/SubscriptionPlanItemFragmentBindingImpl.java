/*
 * Concrete binding for the subscription_plan_item_fragment layout. It holds fourteen views and
 * fills their texts, image, colors, backgrounds and visibility from the fragment's plan and
 * selected duration, and it sends clicks on three of those views to the fragment. Pending work
 * lives in mDirtyFlags: 0x1 means the selectedDuration LiveData emitted, 0x2 means the fragment
 * was replaced, and 0x4 means a full rebind. executeBindings snapshots these bits, recomputes
 * duration styling when any of 0x7 is set and plan content when 0x6 is set, and attaches click
 * listeners only on 0x4.
 */
package com.quanolin.app.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.BR;

public class SubscriptionPlanItemFragmentBindingImpl extends SubscriptionPlanItemFragmentBinding implements com.quanolin.app.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the bindings array is found through its binding tag rather
        // than a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionPlanItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 to 13, each matching the mboundView field of the same number
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlanItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the selectedDuration LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the lookup tag now that the view is kept in a field. The same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quanolin.app.mobile.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Bit 0x4 alone satisfies the 0x7, 0x6 and 0x4 masks, so that
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Returning false for any other id tells the caller the
        // variable does not belong to this binding.
        if (BR.fragment == variableId) {
            setFragment((com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment Fragment) {
        // Stored before the flag so that the scheduled pass reads this fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the plan and the selectedDuration LiveData,
            // and move the LiveData registration over to the new fragment. It does not reattach
            // listeners. Example: flags 0x2 pass the 0x7 and 0x6 masks but fail 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed value, so any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that updateLiveDataRegistration(0, ...)
                // registered.
                return onChangeFragmentSelectedDuration((androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.SubscriptionPlanDurationType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSelectedDuration(androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.SubscriptionPlanDurationType> FragmentSelectedDuration, int fieldId) {
        // A LiveData change arrives with BR._all. Any other field id returns false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x7 mask, so it refreshes the duration colors and
                    // backgrounds and leaves the plan text, image and visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts at its default. A missing fragment, plan or duration therefore yields
        // null text and drawables, and takes the non-annual, non-bronze and non-subscription
        // branches.
        long dirtyFlags = 0;
        String fragmentPrimaryButtonText = null;
        int mboundView5Visibility = 0;
        android.graphics.drawable.Drawable fragmentPlanImageDrawable = null;
        android.graphics.drawable.Drawable androidxLifecycleLiveDataVisibilityBooleanTrueMboundView9AndroidDrawableBgSubscriptionPlanButtonGroupRightActiveMboundView9AndroidDrawableEmpty = null;
        int mboundView13Visibility = 0;
        int mboundView10TextColor = 0;
        com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment fragment = null;
        com.quanolin.app.mobile.models.SubscriptionPlanType fragmentPlan = null;
        int mboundView1Visibility = 0;
        androidx.lifecycle.LiveData<com.quanolin.app.mobile.models.SubscriptionPlanDurationType> fragmentSelectedDuration = null;
        com.quanolin.app.mobile.models.SubscriptionPlanDurationType androidxLifecycleLiveDataSubscriptionPlanDurationType = null;
        int mboundView11TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        java.lang.String fragmentPlanTitle = null;
        java.lang.String fragmentPlanShortDescription = null;
        java.lang.String fragmentPlanLongDescription = null;
        boolean fragmentPlanIsSubscriptionBased = false;
        android.graphics.drawable.Drawable androidxLifecycleLiveDataVisibilityBooleanTrueMboundView6AndroidDrawableBgSubscriptionPlanButtonGroupLeftActiveMboundView6AndroidDrawableEmpty = null;

        synchronized(this) {
            // Snapshot and clear under one lock, so changes arriving during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once here and reused by both blocks below.
        fragment = mFragment;
        // A LiveData emission, a new fragment or a full rebind all pass this mask.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no fragment the LiveData stays null, and registering null at index 0 drops any
            // earlier observer.
            if (fragment != null) {
                // read fragment.selectedDuration
                fragmentSelectedDuration = fragment.getSelectedDuration();
            }
            // Registers this binding as the observer of the LiveData at local field 0, replacing
            // whatever was registered there before, so that emissions reach onFieldChange. The
            // LiveData is observed through the lifecycle owner set on the binding.
            updateLiveDataRegistration(0, fragmentSelectedDuration);


            // A LiveData that has not yet received a value returns null here.
            if (fragmentSelectedDuration != null) {
                // read fragment.selectedDuration.getValue()
                androidxLifecycleLiveDataSubscriptionPlanDurationType = fragmentSelectedDuration.getValue();
            }

            // A null duration is not ANNUAL, so it takes the non-annual styling. For ANNUAL,
            // mboundView10 and mboundView11 get white text, mboundView7 and mboundView8 get
            // text_dark, mboundView9 gets the right-active background and mboundView6 the empty
            // one. Any other value swaps all of these.
            boolean androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual = (androidxLifecycleLiveDataSubscriptionPlanDurationType) == (com.quanolin.app.mobile.models.SubscriptionPlanDurationType.ANNUAL);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                }
            }



                    // read fragment.selectedDuration.getValue() == ANNUAL ? @color/white : @color/text_dark
                    mboundView10TextColor = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.text_dark)));
                    // read fragment.selectedDuration.getValue() == ANNUAL ? @drawable/bg_subscription_plan_button_group_right_active : @drawable/empty
                    androidxLifecycleLiveDataVisibilityBooleanTrueMboundView9AndroidDrawableBgSubscriptionPlanButtonGroupRightActiveMboundView9AndroidDrawableEmpty = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_subscription_plan_button_group_right_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.empty)));
                    // read fragment.selectedDuration.getValue() == ANNUAL ? @color/text_dark : @color/white
                    mboundView7TextColor = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (getColorFromResource(mboundView7, R.color.text_dark)) : (getColorFromResource(mboundView7, R.color.white)));
                    // read fragment.selectedDuration.getValue() == ANNUAL ? @drawable/empty : @drawable/bg_subscription_plan_button_group_left_active
                    androidxLifecycleLiveDataVisibilityBooleanTrueMboundView6AndroidDrawableBgSubscriptionPlanButtonGroupLeftActiveMboundView6AndroidDrawableEmpty = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.empty)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_subscription_plan_button_group_left_active)));
                    // read fragment.selectedDuration.getValue() == ANNUAL ? @color/white : @color/text_dark
                    mboundView11TextColor = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.text_dark)));
                    // read fragment.selectedDuration.getValue() == ANNUAL ? @color/text_dark : @color/white
                    mboundView8TextColor = ((androidxLifecycleLiveDataSubscriptionPlanDurationTypeAnnual) ? (getColorFromResource(mboundView8, R.color.text_dark)) : (getColorFromResource(mboundView8, R.color.white)));
        }
        // Only a new fragment or a full rebind passes this mask. A LiveData emission alone skips
        // re-reading the plan and button text.
        if ((dirtyFlags & 0x6L) != 0) {


            // The plan and button text are read once per pass and are not observed. A later change
            // on the fragment shows only after setFragment or invalidateAll.
            if (fragment != null) {
                // read fragment.plan
                fragmentPlan = fragment.getPlan();
                // read fragment.primaryButtonText
                fragmentPrimaryButtonText = fragment.getPrimaryButtonText();
            }


            // A null plan is not BRONZE, so the short description is not shown.
            boolean fragmentPlanEqualsFinalObjectBronze = (fragmentPlan) == (com.quanolin.app.mobile.models.SubscriptionPlanType.BRONZE);
            if((dirtyFlags & 0x6L) != 0) {
                if(fragmentPlanEqualsFinalObjectBronze) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With a null plan, all five values keep their defaults: null texts and drawable, and
            // isSubscriptionBased false.
            if (fragmentPlan != null) {
                // read fragment.plan.title
                fragmentPlanTitle = fragmentPlan.getTitle();
                // read fragment.plan.longDescription
                fragmentPlanLongDescription = fragmentPlan.getLongDescription();
                // read fragment.plan.shortDescription
                fragmentPlanShortDescription = fragmentPlan.getShortDescription();
                // read fragment.plan.imageDrawable
                fragmentPlanImageDrawable = fragmentPlan.getImageDrawable();
                // read fragment.plan.isSubscriptionBased
                fragmentPlanIsSubscriptionBased = fragmentPlan.isSubscriptionBased();
            }


            boolean fragmentPlanIsSubscriptionBasedBooleanTrue = (fragmentPlanIsSubscriptionBased) == (true);
            if((dirtyFlags & 0x6L) != 0) {
                if(fragmentPlanIsSubscriptionBasedBooleanTrue) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // For subscription-based plans, mboundView13 and the mboundView5 layout are shown.
                // Otherwise both are GONE and take no space. Example: a plan whose
                // isSubscriptionBased is false, or no plan at all, collapses both.
                if (fragmentPlanIsSubscriptionBasedBooleanTrue) {
                    mboundView13Visibility = android.view.View.VISIBLE;
                    mboundView5Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView13Visibility = android.view.View.GONE;
                    mboundView5Visibility = android.view.View.GONE;
                }
                // For BRONZE, mboundView1 shows the short description. For any other plan it is
                // INVISIBLE and still occupies its space.
                if (fragmentPlanEqualsFinalObjectBronze) {
                    mboundView1Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView1Visibility = android.view.View.INVISIBLE;
                }
        }
        // The styling is applied under the same mask that computed it, so these views never
        // receive the unset defaults.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setTextColor(mboundView11TextColor);
            // mboundView6 and mboundView9 form a two-part toggle. Exactly one of them gets an
            // active background, and the other gets the empty drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidxLifecycleLiveDataVisibilityBooleanTrueMboundView6AndroidDrawableBgSubscriptionPlanButtonGroupLeftActiveMboundView6AndroidDrawableEmpty);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidxLifecycleLiveDataVisibilityBooleanTrueMboundView9AndroidDrawableBgSubscriptionPlanButtonGroupRightActiveMboundView9AndroidDrawableEmpty);
        }
        // Applies the plan values only when the plan block above ran in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no plan, the short description is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentPlanShortDescription);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fragmentPrimaryButtonText);
            this.mboundView13.setVisibility(mboundView13Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, fragmentPlanImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragmentPlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentPlanLongDescription);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // The listeners never change, so they are attached only on a full rebind and not on each
        // fragment or duration change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView12.setOnClickListener(mCallback21);
            // mboundView6 is given source id 1, which calls onMonthlyButtonClicked, and
            // mboundView9 is given id 2, which calls onAnnualButtonClicked.
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView9.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that the constructor gave each listener.
        switch(sourceId) {
            // Id 3 belongs to the mboundView12 button.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment fragment = mFragment;


                // When no fragment is set, the click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Unlike the back button in the other layout, this call passes no view.
                    fragment.onSubscribeButtonClicked();
                }
                break;
            }
            // Id 1 belongs to mboundView6, the left half of the duration toggle.
            case 1: {
                // fragment
                com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The binding does not restyle the toggle here. The styling changes only when
                    // the selectedDuration LiveData emits and sets bit 0x1.
                    fragment.onMonthlyButtonClicked();
                }
                break;
            }
            // Id 2 belongs to mboundView9, the right half of the duration toggle.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.quanolin.app.mobile.views.fragments.subscriptionplan.SubscriptionPlanItemFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // As with the monthly case, any restyling waits for the LiveData to emit.
                    fragment.onAnnualButtonClicked();
                }
                break;
            }
        }
    }
}
