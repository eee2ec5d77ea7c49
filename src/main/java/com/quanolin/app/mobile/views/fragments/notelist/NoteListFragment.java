/*
 * Shows the user's notes in a RecyclerView and guards the screen with a lock check. The view is
 * built in onCreateView, and the adapter is attached in onViewCreated. onActivityCreated then
 * connects the view model, observes its notes and sets up the lock before requesting a remote
 * fetch. Each notes update is matched against the shared NoteFilter and drives the empty-state
 * layout. It also reports the count of NEED_INFO notes to a host activity that listens for it. The
 * lock re-checks whenever the shared NoteListLockerTimer finishes. A failed credential limit sends
 * the user to onboarding, and cancelling the unlock opens the premium note editor.
 */
package com.quanolin.app.mobile.views.fragments.notelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.NoteFilter;
import com.quanolin.app.mobile.components.timers.NoteListLockerTimer;
import com.quanolin.app.mobile.components.timers.TimerListener;
import com.quanolin.app.mobile.databinding.NoteListFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteStatusType;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.activities.main.NeedInfoNoteCountListener;
import com.quanolin.app.mobile.views.components.screenlock.CredentialUnlocker;
import com.quanolin.app.mobile.views.components.screenlock.ScreenUnlocker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class NoteListFragment extends Fragment implements NoteListAdapter.NoteListAdapterListener {

    private NoteListViewModel mViewModel;
    NoteListFragmentBinding mBinding;

    private RecyclerView mRecyclerView;
    private NoteListAdapter mAdapter;
    private ScreenUnlocker mUnlocker;
    /**
     * The method reference is created once and stored, so the same object is registered with the
     * timer and later removed from it; a fresh reference would not match on removal.
     */
    private final TimerListener mLockListener = this::screenLockSecurityCheck;

    private View mRootView;

    public static NoteListFragment newInstance() {
        return new NoteListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.note_list_fragment, container, false);
        // Use the view lifecycle as the lifecycle owner
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Logging: Sent event
        Amplitude.getInstance().logEvent(EventType.Sent.label);

        mRootView = mBinding.getRoot();
        setupViews();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting with an empty list lets getItemCount work before the first notes arrive.
        mAdapter = new NoteListAdapter(Collections.emptyList()); // never null
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(NoteListViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
        // Note live data listener
        mViewModel.getNotes().observe(getViewLifecycleOwner(), notes -> {
            List<NoteResponseModel> filteredNotes = new ArrayList<>();
            // Matching is done only when the filter is active. A note is kept only if both its
            // channel and its status are in the filter's sets.
            boolean isFiltered = NoteFilter.getInstance().isFiltered();
            int needInfoNotesCount = 0;
            for (NoteResponseModel n : notes) {
                if (isFiltered && NoteFilter.getInstance().getChannels().contains(n.getChannel())
                        && NoteFilter.getInstance().getStatuses().contains(n.getStatus())) {
                    filteredNotes.add(n);
                }
                // The NEED_INFO count covers all notes, not just filtered ones. For example, one
                // NEED_INFO note on IVR with the channel filter {APP} is hidden from the list but
                // still counted as 1.
                if (n.getStatus() == NoteStatusType.NEED_INFO) {
                    needInfoNotesCount++;
                }
            }
            // The count is sent only if the host activity implements the listener; other hosts are
            // skipped without error.
            if (getActivity() instanceof NeedInfoNoteCountListener) {
                ((NeedInfoNoteCountListener) getActivity()).onNeedInfoNotesCounted(needInfoNotesCount);
            }
            if (isFiltered) {
                // Filtered List
                mAdapter.refreshDataSet(filteredNotes);
            } else {
                // Full List
                mAdapter.refreshDataSet(notes);
            }
            // The empty state depends on the unfiltered notes. If the filter hides every note from
            // a non-empty list, the RecyclerView stays visible with no rows.
            if (notes.isEmpty()) {
                mBinding.noteListRecyclerView.setVisibility(View.GONE);
                mBinding.emptyNotesLayout.setVisibility(View.VISIBLE);
                mBinding.emptyNotesLayout.setBackgroundResource(R.drawable.empty_notes);
                // The timer runs 2000 ms in total, with 1000 ms ticks that do nothing. The
                // new-note button appears only after about two seconds.
                CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        mBinding.newNoteButton.setVisibility(View.VISIBLE);
                    }
                };
                countDownTimer.start();
            } else {
                mBinding.noteListRecyclerView.setVisibility(View.VISIBLE);
                mBinding.emptyNotesLayout.setVisibility(View.GONE);
            }
        });

        // setupScreenLockSecurity must run first because screenLockSecurityCheck's callback calls
        // mUnlocker, which that method assigns.
        setupScreenLockSecurity();
        screenLockSecurityCheck();
        // Fetch remote notes and log errors
        mViewModel.fetchNotes(new NoteListViewModel.NoteFetchingListener() {
            @Override
            public void onNoteFetchingFinishedWithError(ErrorResponseModel error) {
                Timber.d("onNoteFetchingFinishedWithError");
            }

            @Override
            public void onNoteFetchingError(LocalError error) {
                Timber.d("onNoteFetchingError");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This detaches the fragment from the shared locker timer, so its finish callback no
        // longer points at this destroyed fragment; a list that replaced it keeps its own.
        NoteListLockerTimer.sharedInstance(getActivity()).removeObserver(mLockListener);
    }

    /* Private Receivers*/

    private void setupViews() {
        // RecyclerView
        mRecyclerView = mRootView.findViewById(R.id.noteList_recyclerView);
        // Fixed size tells RecyclerView that content changes do not resize the view itself, so it
        // can skip some layout passes.
        mRecyclerView.setHasFixedSize(true);
        // Use a linear layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void screenLockSecurityCheck() {
        // The view model decides whether to lock. The callback asks ScreenUnlocker to show its
        // unlock flow only when needed.
        mViewModel.screenLockSecurityCheck(() -> mUnlocker.unlockScreen());
    }

    private void setupScreenLockSecurity() {
        // The shared timer is tied to the activity, and its finish callback re-runs the lock
        // check. onDestroy removes this same listener.
        NoteListLockerTimer.sharedInstance(getActivity()).onFinish(mLockListener);
        mUnlocker = new ScreenUnlocker(getActivity(), new ScreenUnlocker.ScreenUnlockerListener() {

            @Override
            public void onFingerPrintAccepted() {
                mViewModel.unlockScreen();
            }

            @Override
            public void onCredentialCaptured(String email, String password, CredentialUnlocker unlocker) {
                mViewModel.validateCredential(email, password,
                        new NoteListViewModel.CredentialValidationListener() {
                    @Override
                    public void onSuccess() {
                        unlocker.clearErrors();
                        unlocker.hideDialog();
                    }

                    @Override
                    public void onError(int remainingAttempts) {
                        Context context = getActivity();
                        // The credential check can finish after the fragment is detached.
                        // getActivity is then null, and the error display and toast are skipped.
                        if (context != null) {
                            unlocker.displayErrors();
                            // The format string is filled with the remaining attempt count, using
                            // Locale.US so the number is formatted the same way on every device.
                            Toast.makeText(context, String.format(Locale.US,
                                    context.getString(R.string.str_unlock_attempts_remaining_format),
                                    remainingAttempts), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onMaxError() {
                        // After the last failed attempt the dialog closes and onboarding starts.
                        // The current activity is finished so the locked list is not left on the
                        // back stack.
                        unlocker.hideDialog();
                        Activity activity = getActivity();
                        if (activity != null) {
                            Intent intent = new Intent(activity, OnboardingActivity.class);
                            startActivity(intent);
                            activity.finish();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancelling the unlock leaves the list by navigating to the premium note editor.
                // mRootView is used because the callback gets no view.
                NoteListFragmentDirections.ActionNoteListToPremiumNoteEditor direction =
                        NoteListFragmentDirections.actionNoteListToPremiumNoteEditor();
                Navigation.findNavController(mRootView).navigate(direction);
            }
        });
    }

    /* Receivers */

    public void onFilterButtonClicked(View v) {
        NavDirections direction = NoteListFragmentDirections.actionNoteListToNoteFilter();
        Navigation.findNavController(v).navigate(direction);
    }

    public void onNewNoteButtonClicked(View v) {
        NoteListFragmentDirections.ActionNoteListToPremiumNoteEditor direction =
                NoteListFragmentDirections.actionNoteListToPremiumNoteEditor();
        Navigation.findNavController(v).navigate(direction);
    }

    /* NoteListAdapterListener Receivers */

    @Override
    public void onItemClicked(NoteResponseModel note, int position) {
        // The clicked note is passed as the direction's model argument for the detail screen. The
        // root view supplies the navigation controller because the adapter callback gets no view.
        NoteListFragmentDirections.ActionNoteListToNoteDetail direction =
                NoteListFragmentDirections.actionNoteListToNoteDetail();
        direction.setModel(note);
        Navigation.findNavController(mRootView).navigate(direction);
    }
}
