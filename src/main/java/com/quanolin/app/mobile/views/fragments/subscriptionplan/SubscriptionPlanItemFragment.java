/*
 * Shows one SubscriptionPlanType as a page of the plan picker and reports the chosen plan and
 * subscription id to a listener. The plan comes in through the constructor, or from the "plan"
 * argument when the framework recreates the page. On either path, a subscription-based plan starts
 * on its monthly id with MONTHLY as the selected duration. The layout binding gets this fragment,
 * reads its getters and calls its click handlers. The monthly and annual handlers update the
 * stored id and the LiveData together, and the subscribe handler passes the current id on.
 */
package com.quanolin.app.mobile.views.fragments.subscriptionplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.SubscriptionPlanItemFragmentBinding;
import com.quanolin.app.mobile.models.SubscriptionPlanDurationType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;

public class SubscriptionPlanItemFragment extends Fragment {

    private SubscriptionPlanType mPlan;
    private View mRootView;

    /**
     * Stays null for plans that are not subscription based, so getSelectedDuration returns null
     * for them.
     */
    private MutableLiveData<SubscriptionPlanDurationType> mSubscriptionDuration;
    /**
     * The id sent to the listener on subscribe: it starts as the monthly id and then follows the
     * last duration button pressed; it stays null for plans that are not subscription based.
     */
    private String mSelectedSubscriptionId;

    private SubscriptionPlanItemFragmentBinding mBinding;
    private SubscriptionPlanItemFragmentListener mListener;

    /**
     * The framework's constructor for a page it recreates (after a rotation or process death);
     * onCreate takes the plan back from the arguments.
     */
    public SubscriptionPlanItemFragment() {
    }

    /**
     * The plan is also kept in the arguments, so that a recreated page shows it again.
     */
    public SubscriptionPlanItemFragment(
            SubscriptionPlanType plan,
            SubscriptionPlanItemFragmentListener listener
    ){
        mPlan = plan;
        mListener = listener;
        Bundle args = new Bundle();
        args.putSerializable("plan", plan);
        setArguments(args);
        if(mPlan.isSubscriptionBased()){
            mSelectedSubscriptionId = mPlan.getMonthlySubscriptionId();
            mSubscriptionDuration = new MutableLiveData<>(SubscriptionPlanDurationType.MONTHLY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two-argument constructor sets mPlan, so null here means the framework built the
        // page with the no-argument constructor.
        if (mPlan == null) {
            // A recreated page: its listener is the plans screen that holds it.
            mPlan = (SubscriptionPlanType) requireArguments().getSerializable("plan");
            // The cast throws ClassCastException unless the parent fragment implements the
            // listener; a page with no parent fragment gets null, and its subscribe clicks are
            // then ignored.
            mListener = (SubscriptionPlanItemFragmentListener) getParentFragment();
            if(mPlan.isSubscriptionBased()){
                mSelectedSubscriptionId = mPlan.getMonthlySubscriptionId();
                mSubscriptionDuration = new MutableLiveData<>(SubscriptionPlanDurationType.MONTHLY);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.subscription_plan_item_fragment,
                container,
                false
        );
        // Binds LiveData updates to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment instance lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mRootView = mBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the binding this fragment, so the layout's expressions can read getPlan,
        // getPrimaryButtonText and getSelectedDuration and can call the click handlers.
        mBinding.setFragment(this);
    }

    public SubscriptionPlanType getPlan() {
        return mPlan;
    }

    public String getPrimaryButtonText(){
        // For example, a subscription-based plan shows "Continue" and any other plan shows
        // "Contact Us".
        return mPlan.isSubscriptionBased() ? "Continue" : "Contact Us";
    }

    public LiveData<SubscriptionPlanDurationType> getSelectedDuration() {
        return mSubscriptionDuration;
    }

    public void onSubscribeButtonClicked(){
        // With no listener, such as a recreated page without a parent fragment, the click is
        // dropped.
        if(mListener == null){
            return;
        }

        mListener.onSubscribeButtonClicked(
                mPlan,
                mSelectedSubscriptionId
        );
    }

    public void onAnnualButtonClicked(){
        // Changes the id and the duration shown together so they stay in step; setValue must run
        // on the main thread, where click handlers run.
        mSelectedSubscriptionId = mPlan.getAnnualSubscriptionId();
        mSubscriptionDuration.setValue(SubscriptionPlanDurationType.ANNUAL);
    }

    public void onMonthlyButtonClicked(){
        mSelectedSubscriptionId = mPlan.getMonthlySubscriptionId();
        mSubscriptionDuration.setValue(SubscriptionPlanDurationType.MONTHLY);
    }

    public interface SubscriptionPlanItemFragmentListener{
        void onSubscribeButtonClicked(
                SubscriptionPlanType plan,
                String subscriptionId
        );
    }

}
