/*
 * Shows the subscription plans as swipeable pages with matching tabs, and routes a plan choice
 * onward. onCreateView inflates the view through data binding. onActivityCreated then obtains the
 * view model, loads the app registrant from the navigation arguments and builds the pager. The
 * view model must exist before the pager adapter and tab mediator read its plan list. Each page is
 * a SubscriptionPlanItemFragment that reports subscribe taps back to this fragment through the
 * listener interface, and only the gold plan leads to further navigation.
 */
package com.quanolin.app.mobile.views.fragments.subscriptionplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.SubscriptionPlanFragmentBinding;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class SubscriptionPlanFragment extends Fragment
        implements SubscriptionPlanItemFragment.SubscriptionPlanItemFragmentListener {
    private Context mContext;
    private SubscriptionPlanViewModel mViewModel;
    private SubscriptionPlanFragmentBinding mBinding;
    private View mRootView;

    public static SubscriptionPlanFragment newInstance() {
        return new SubscriptionPlanFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.
                inflate(inflater, R.layout.subscription_plan_fragment, container, false);
        // The binding needs a lifecycle owner to observe LiveData. Tying it to the view lifecycle
        // stops that observation once the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // Scoped to this fragment, so the pager adapter, the tab mediator and the subscribe
        // handler below all read the same instance.
        mViewModel = ViewModelProviders.of(this).get(SubscriptionPlanViewModel.class);
        mBinding.setFragment(this);
        Bundle args = getArguments();
        // With no arguments, the view model keeps whatever registrant it already holds. With
        // arguments, fromBundle throws if crmSystem or appRegistrant is missing or null.
        if (args != null) {
            SubscriptionPlanFragmentArgs safeArgs = SubscriptionPlanFragmentArgs.fromBundle(args);
            mViewModel.setAppRegistrant(safeArgs.getAppRegistrant());
        }
        setupViewPager();
    }

    private void setupViewPager() {
        ViewPager2 viewPager = mRootView.findViewById(R.id.subscriptionPlanFragment_viewPager);
        SubscriptionPlanItemsPagerAdapter pagerAdapter = new SubscriptionPlanItemsPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = mRootView.findViewById(R.id.subscriptionPlanFragment_tabLayout);
        // Tab titles are read from the same plan array as the pages, so tab i labels page i.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(mViewModel.getPlans()[position].name());
        }).attach();
    }

    public void onBackButtonClicked(View view) {
        Navigation.findNavController(view).popBackStack();
    }

    public void onSubscribeNowButtonClicked(View view) {

    }

    @Override
    public void onSubscribeButtonClicked(SubscriptionPlanType planType, String productId) {
        Snackbar.make(mRootView, planType.getTitle(), Snackbar.LENGTH_LONG).show();
        // Every choice shows the plan's title in a snackbar, but only GOLD navigates, passing on
        // the registrant held by the view model.
        if (planType == SubscriptionPlanType.GOLD) {
            SubscriptionPlanFragmentDirections.ActionSubscriptionPlanToGoldSubscriptionPlanForm action =
                    SubscriptionPlanFragmentDirections.actionSubscriptionPlanToGoldSubscriptionPlanForm(mViewModel.getAppRegistrant());
            Navigation.findNavController(mRootView).navigate(action);
        }
    }

    /**
     * An inner class, so it reads the enclosing fragment's view model. The page count and each
     * page's plan both come from getPlans().
     */
    private class SubscriptionPlanItemsPagerAdapter extends FragmentStateAdapter {
        private Fragment mFragment;

        SubscriptionPlanItemsPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            mFragment = fragment;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Creates a new page for each position, holding the plan at that index. The cast holds
            // because the fragment passed in is this SubscriptionPlanFragment, which implements
            // the listener interface.
            return new SubscriptionPlanItemFragment(mViewModel.getPlans()[position],
                    (SubscriptionPlanItemFragment.SubscriptionPlanItemFragmentListener) mFragment);
        }

        @Override
        public int getItemCount() {
            return mViewModel.getPlans().length;
        }
    }

}
