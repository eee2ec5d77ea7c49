/*
 * Lets the user choose which note channels and statuses the note list shows, using two channel
 * switches and four status switches. onCreateView inflates the binding and wires the switch
 * listeners in setupUi. Later, onActivityCreated hands a NoteFilterViewModel and this fragment to
 * the binding. The listeners stop the user from clearing every switch in either group. Apply reads
 * the checked switches into lists, stores them in the shared NoteFilter singleton, and navigates
 * to the note list. The note list then reads the same singleton.
 */
package com.quanolin.app.mobile.views.fragments.notefilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.NoteFilter;
import com.quanolin.app.mobile.databinding.NoteFilterFragmentBinding;
import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

public class NoteFilterFragment extends Fragment {

    private NoteFilterFragmentBinding mBinding;

    // Channel UI
    private SwitchMaterial mChannelAppSwitch;
    private SwitchMaterial mChannelIvrSwitch;

    // Status UI
    private SwitchMaterial mStatusDoingSwitch;
    private SwitchMaterial mStatusDoneSwitch;
    private SwitchMaterial mStatusNeedInfoSwitch;
    private SwitchMaterial mStatusReceivedSwitch;

    public static NoteFilterFragment newInstance() {
        return new NoteFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.note_filter_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        View rootView = mBinding.getRoot();
        // setupUi runs before onActivityCreated attaches the view model, so the switch fields and
        // listeners already exist when the binding gets its data.
        setupUi(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. It copies the filter state once, when it is
        // first created.
        NoteFilterViewModel viewModel = ViewModelProviders.of(this).get(NoteFilterViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.setFragment(this);
    }

    /* Private Receivers */
    private void setupUi(View rootView) {
        mChannelAppSwitch = rootView.findViewById(R.id.noteFilter_channelAppSwitch);
        mChannelIvrSwitch = rootView.findViewById(R.id.noteFilter_channelIvrSwitch);

        mStatusDoingSwitch = rootView.findViewById(R.id.noteFilter_statusDoingSwitch);
        mStatusDoneSwitch = rootView.findViewById(R.id.noteFilter_statusDoneSwitch);
        mStatusNeedInfoSwitch = rootView.findViewById(R.id.noteFilter_statusNeedInfoSwitch);
        mStatusReceivedSwitch = rootView.findViewById(R.id.noteFilter_statusReceivedSwitch);

        // The channel pair keeps at least one switch on. For example, with App on and IVR off,
        // unchecking App turns IVR on. That setChecked(true) fires the IVR listener with isChecked
        // true, which does nothing, so the two listeners never loop.
        mChannelAppSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                // At least one channel must stay enabled: turn IVR back on
                if (!mChannelIvrSwitch.isChecked()) {
                    mChannelIvrSwitch.setChecked(true);
                }
            }
        });
        // This mirrors the App rule: unchecking IVR while App is off turns App back on.
        mChannelIvrSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                // At least one channel must stay enabled: turn App back on
                if (!mChannelAppSwitch.isChecked()) {
                    mChannelAppSwitch.setChecked(true);
                }
            }
        });

        // All four status switches share one rule, run after every toggle in either direction, so
        // the check always sees the final state of all four.
        mStatusDoingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            handleStatusChange();
        });
        mStatusDoneSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            handleStatusChange();
        });
        mStatusNeedInfoSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            handleStatusChange();
        });
        mStatusReceivedSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            handleStatusChange();
        });
    }

    /**
     * Example: Doing, Done and NeedInfo are off and the user unchecks Received. Received is
     * checked again at once. Its own listener then runs this method a second time, finds Received
     * checked and stops.
     */
    private void handleStatusChange() {
        if (!mStatusDoingSwitch.isChecked() && !mStatusDoneSwitch.isChecked() &&
                !mStatusNeedInfoSwitch.isChecked() && !mStatusReceivedSwitch.isChecked()) {
            // If all of the statuses are disabled, re-enable Received
            mStatusReceivedSwitch.setChecked(true);
        }
    }

    /* Receivers */

    public void onResetButtonClicked() {
        // Every switch is set to true, so the channel and status listeners see isChecked true and
        // change nothing else.
        mChannelAppSwitch.setChecked(true);
        mChannelIvrSwitch.setChecked(true);
        mStatusDoingSwitch.setChecked(true);
        mStatusDoneSwitch.setChecked(true);
        mStatusNeedInfoSwitch.setChecked(true);
        mStatusReceivedSwitch.setChecked(true);
    }

    public void onApplyFilterButtonClicked(View v) {
        // The lists are built from the switches at click time, in a fixed order (APP, IVR, then
        // DOING, DONE, NEED_INFO, RECEIVED). Because of the listener rules, unchecking alone
        // cannot leave either list empty.
        List<NoteStatusType> statuses = new ArrayList<>();
        List<NoteChannelType> channels = new ArrayList<>();
        if (mChannelAppSwitch.isChecked()) {
            channels.add(NoteChannelType.APP);
        }
        if (mChannelIvrSwitch.isChecked()) {
            channels.add(NoteChannelType.IVR);
        }
        if (mStatusDoingSwitch.isChecked()) {
            statuses.add(NoteStatusType.DOING);
        }
        if (mStatusDoneSwitch.isChecked()) {
            statuses.add(NoteStatusType.DONE);
        }
        if (mStatusNeedInfoSwitch.isChecked()) {
            statuses.add(NoteStatusType.NEED_INFO);
        }
        if (mStatusReceivedSwitch.isChecked()) {
            statuses.add(NoteStatusType.RECEIVED);
        }
        // Set notes list filter
        NoteFilter.getInstance().setChannels(channels);
        NoteFilter.getInstance().setStatuses(statuses);
        // Navigate to Notes List
        NavDirections directions = NoteFilterFragmentDirections.actionNoteFilterToNoteList();
        // The clicked view v gives the navigation controller, so the button must sit inside the
        // navigation host's hierarchy.
        Navigation.findNavController(v).navigate(directions);
    }
}
