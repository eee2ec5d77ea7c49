/*
 * Shows the help screen, whose layout is bound to both HelpViewModel and this fragment, so the
 * layout's click bindings call the public handlers below. The binding is inflated in onCreateView,
 * and the view model is attached only in onActivityCreated, so the handlers need both to have run.
 * The call and email handlers read the view model's current LiveData values and hand them to the
 * dialer or a mail app. The FAQ and feedback handlers navigate through HelpFragmentDirections.
 * Every handler except feedback logs an analytics event.
 */
package com.quanolin.app.mobile.views.fragments.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.databinding.HelpFragmentBinding;
import com.quanolin.app.mobile.models.EventType;

import java.util.Locale;

public class HelpFragment extends Fragment {

    private HelpFragmentBinding mBinding;
    private HelpViewModel mViewModel;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Logged each time the view is created, not once per fragment instance.
        Amplitude.getInstance().logEvent(EventType.Help.label);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes; binding
        // expressions see no view model until this line runs.
        mViewModel = ViewModelProviders.of(this).get(HelpViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
    }

    public void onCallUsItemClicked() {
        // Reads the current value once without observing it; when it is null or empty no dialer
        // opens, but the contact event below is still logged.
        String supportPhone = mViewModel.getSupportPhone().getValue();
        if (!TextUtils.isEmpty(supportPhone)) {
            Intent call = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is required; Locale.US keeps the formatting independent of the
            // device locale.
            call.setData(Uri.parse(String.format(Locale.US, "tel:%s", supportPhone)));
            startActivity(call);
        }
        Amplitude.getInstance().logEvent(EventType.ContactUs.label);
    }

    public void onEmailUsItemClicked() {

        // An empty or null email skips the mail app, as can happen if the user's settings supplied
        // no email, but EmailUs is still logged.
        String supportEmail = mViewModel.getSupportEmail().getValue();
        if (!TextUtils.isEmpty(supportEmail)) {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // Builds a URI of the form mailto:<support email>?cc=<help email>, with the cc taken
            // from getAppHelpEmail.
            emailIntent.setData(Uri.parse(String.format(Locale.US,
                    "mailto:%s?cc=%s",
                    supportEmail,
                    mViewModel.getAppHelpEmail())));
            startActivity(emailIntent);
        }
        Amplitude.getInstance().logEvent(EventType.EmailUs.label);
    }

    public void onFaqItemClicked(View view) {
        NavDirections action = HelpFragmentDirections.actionHelpToFaq();
        // findNavController walks up from the clicked view to the NavHost that hosts this
        // fragment.
        Navigation.findNavController(view).navigate(action);
        Amplitude.getInstance().logEvent(EventType.FAQPage.label);
    }

    public void onFeedbackItemClicked(View view) {
        Navigation.findNavController(view).navigate(HelpFragmentDirections.actionDestinationHelpToNpsFragment());
    }
}
