/*
 * Shows a profile step that receives a login response as a navigation argument, turns its user
 * into an AppRegistrant kept by ProfileInfoViewModel, and builds a dialog-mode time zone spinner
 * whose choice is written into the bound time zone text view. onCreateView must run before
 * onActivityCreated, because the latter reads mBinding and mContext set there. The continue
 * handler passes the chosen CRM type and the current registrant to the subscription plan
 * destination. The back button and system back both pop to the intro destination.
 */
package com.quanolin.app.mobile.views.fragments.profileinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.TimeZoneList;
import com.quanolin.app.mobile.databinding.ProfileInfoFragmentBinding;
import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.CRMSystemType;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;

public class ProfileInfoFragment extends Fragment {

    private ProfileInfoViewModel mViewModel;
    private View mRootView;
    private Context mContext;
    private ProfileInfoFragmentBinding mBinding;
    private Spinner mSpinnerView;

    public static ProfileInfoFragment newInstance() {
        return new ProfileInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager. The view lifecycle
        // owner lets bound LiveData stop updating once the view is destroyed, even if the fragment
        // lives on.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_info_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();
        mContext = mRootView.getContext();

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment stays in place.
        mViewModel = ViewModelProviders.of(this).get(ProfileInfoViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

        Bundle args = this.getArguments();
        // With no arguments the registrant is never set and the spinner is not built. fromBundle
        // throws IllegalArgumentException if the bundle lacks the login model or holds null for
        // it.
        if (args != null) {
            LoginResponseModel loginResponseModel = ProfileInfoFragmentArgs.fromBundle(args).getLoginReponseModel();
            mViewModel.loginResponseModel = loginResponseModel;
            mViewModel.setAppRegistrant(new AppRegistrant(loginResponseModel.getUser()));
            setupViews();
        }
    }

    /**
     * Reads the registrant's current value from the view model, so setAppRegistrant must already
     * have run in onActivityCreated. The action rejects a null CRM type or registrant with
     * IllegalArgumentException.
     */
    public void onContinueButtonClicked(View view, CRMSystemType crmSystemType) {
        Navigation.findNavController(view).navigate(ProfileInfoFragmentDirections
                .actionProfileInfoToSubscriptionPlan(crmSystemType, mViewModel.getAppRegistrant().getValue()));
    }

    public void onTimezoneClicked(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is enabled from the start, so system back goes through goBack instead of
        // the default single pop. Registering it with this fragment as owner ties it to the
        // fragment lifecycle: it acts only while the fragment is at least started and is removed
        // when the fragment is destroyed.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack(mBinding.getRoot());
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    private void setupViews() {
        setupSpinner();

    }

    private void setupSpinner() {
        // One simple item layout serves both the closed spinner and the dropdown rows.
        // ArrayAdapter shows each time zone entry through its toString.
        ArrayAdapter<TimeZoneList.TimeZoneWithDisplayNames> dataAdapter = new ArrayAdapter<>(mContext,
                R.layout.support_simple_spinner_dropdown_item, TimeZoneList.getInstance().getTimeZones());
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        mSpinnerView = new Spinner(mContext, Spinner.MODE_DIALOG);
        mSpinnerView.setAdapter(dataAdapter);
        mSpinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because every item in the adapter is a TimeZoneWithDisplayNames.
                TimeZoneList.TimeZoneWithDisplayNames selectedFromList = (TimeZoneList.TimeZoneWithDisplayNames) (parent.getItemAtPosition(position));
                mBinding.timezoneTextView.setText(selectedFromList.getDisplayName());
                Toast.makeText(mContext, "Selected", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(mContext, "Nothing", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onBackButtonClicked(View view) {
        goBack(view);
    }

    private void goBack(View view) {
        NavController navController = Navigation.findNavController(view);
        // Pops every destination above intro but keeps intro itself, because the inclusive flag is
        // false. If intro is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.destination_intro, false);
    }

}
