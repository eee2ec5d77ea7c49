/*
 * Shows the settings screen, logs an analytics event when its view is built, and handles two user
 * actions. One opens profile settings through the navigation graph; the other logs out after a
 * yes/no confirmation. The view model and this fragment are both handed to the layout binding. The
 * view model is assigned in onActivityCreated, which runs before the user can tap anything, and
 * the logout dialog's callback depends on it.
 */
package com.quanolin.app.mobile.views.fragments.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.SettingsFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;

public class SettingsFragment extends Fragment {

    private SettingsFragmentBinding mBinding;
    private SettingsViewModel mViewModel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.settings_fragment, container, false);
        // Uses the view's lifecycle, so LiveData bound in the layout is observed only while this
        // view exists.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        Amplitude.getInstance().logEvent(EventType.Settings.label);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so mBinding is already inflated here.
        // ViewModelProviders.of(this) returns the same view model for this fragment across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
    }

    public void onProfileItemClicked(View v) {
        NavDirections directions = SettingsFragmentDirections.actionSettingsToProfileSettings();
        // Navigation is resolved from the clicked view's NavController. The analytics event is
        // logged only after navigate returns without throwing.
        Navigation.findNavController(v).navigate(directions);
        Amplitude.getInstance().logEvent(EventType.Profile.label);
    }

    public void onLogoutItemClicked() {
        // The No button has a null listener, so it just dismisses the dialog. Only Yes triggers
        // logout.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.str_logout_question)
                .setNegativeButton(R.string.str_no, null)
                .setPositiveButton(R.string.str_yes, (dialog, which) -> {
                    mViewModel.logout();
                    // Close this activity and start onboarding activity
                    Activity activity = getActivity();
                    // If the fragment is no longer attached, getActivity returns null. The
                    // activity switch is then skipped, but the view model's logout and the
                    // analytics event still run.
                    if (activity != null) {
                        Intent intent = new Intent(activity, OnboardingActivity.class);
                        activity.startActivity(intent);
                        // Starting onboarding and then finishing the current activity removes it,
                        // so Back does not return to settings after logout.
                        activity.finish();
                    }
                    Amplitude.getInstance().logEvent(EventType.Logout.label);
                })
                .create()
                .show();
    }

}
