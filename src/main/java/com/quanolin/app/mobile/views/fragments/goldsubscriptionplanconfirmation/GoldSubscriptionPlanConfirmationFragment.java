/*
 * Shows the confirmation screen for a gold subscription plan. It inflates a data-bound layout tied
 * to the view lifecycle and gives itself to the binding, so the layout's button can call
 * onGotItButtonClicked, which pops back to the intro destination.
 */
package com.quanolin.app.mobile.views.fragments.goldsubscriptionplanconfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.GoldSubscriptionPlanConfirmationFragmentBinding;

public class GoldSubscriptionPlanConfirmationFragment extends Fragment {

    private GoldSubscriptionPlanConfirmationFragmentBinding mBinding;
    
    private View mRootView;

    public static GoldSubscriptionPlanConfirmationFragment newInstance() {
        return new GoldSubscriptionPlanConfirmationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.gold_subscription_plan_confirmation_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mRootView = mBinding.getRoot();

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Until this runs, the binding has no fragment variable for its click expressions to call.
        mBinding.setFragment(this);
    }

    public void onGotItButtonClicked(View view) {
        // Pops back to the intro destination but keeps it. If intro is not on the back stack,
        // popBackStack returns false and nothing is popped.
        Navigation.findNavController(view).popBackStack(R.id.destination_intro, false);
    }
}
