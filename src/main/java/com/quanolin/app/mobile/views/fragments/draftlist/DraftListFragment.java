/*
 * Runs the draft list screen: it inflates a data-bound layout, connects the RecyclerView to the
 * adapter held by DraftListViewModel, and listens to both that adapter and the view model. Views
 * are looked up in onCreateView, and onActivityCreated then connects them to the view model, so
 * that call order is required. Drafts arrive as LiveData through the fetchDrafts callback and are
 * observed for the life of the view, and each update refreshes the adapter and swaps the
 * empty-list background. A shared timer reruns a screen-lock check, and the unlocker accepts a
 * fingerprint or credentials, sends the user to onboarding after the last failed attempt, or opens
 * the editor on cancel. Row and bulk actions become view model calls, some behind confirmation
 * dialogs, and each is logged to Amplitude.
 */
package com.quanolin.app.mobile.views.fragments.draftlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.timers.DraftListLockerTimer;
import com.quanolin.app.mobile.databinding.DraftListFragmentBinding;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.display.DraftDisplayModel;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;
import com.quanolin.app.mobile.views.components.FrozenScrollView;
import com.quanolin.app.mobile.views.components.listitem.DraftItem;
import com.quanolin.app.mobile.views.components.screenlock.CredentialUnlocker;
import com.quanolin.app.mobile.views.components.screenlock.ScreenUnlocker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DraftListFragment extends Fragment implements DraftListAdapter.DraftListAdapterListener, DraftListViewModel.DraftListListener {

    private FrozenScrollView mDraftListActionBar;
    private RecyclerView mRecyclerView;
    private CheckBox mSelectAllCheckbox;
    private View mRootView;
    private DraftListFragmentBinding mBinding;
    private DraftListViewModel mViewModel;
    private ScreenUnlocker mUnlocker;

    public static DraftListFragment newInstance() {
        return new DraftListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view, and the framework
        // adds it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.draft_list_fragment, container, false);
        // Data-binding observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        Amplitude.getInstance().logEvent(EventType.Draft.label);
        mRootView = mBinding.getRoot();

        // setupViews looks views up under mRootView, so the root must be assigned first.
        setupViews();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and survives configuration changes, so the
        // adapter it holds is reused when the view is rebuilt.
        mViewModel = ViewModelProviders.of(this).get(DraftListViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

        mRecyclerView.setAdapter(mViewModel.getAdapter());
        mViewModel.setListener(this);
        mViewModel.setAdapterListener(this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // fetchDrafts hands back the LiveData through a callback. The observer uses the view
        // lifecycle owner, so it is removed when the view is destroyed.
        mViewModel.fetchDrafts(data -> data.observe(viewLifecycleOwner, draftDisplayModels -> {
            mViewModel.refreshDataSet(draftDisplayModels);

            // The count includes header rows, so the empty background appears only when there are
            // no drafts at all.
            if (mViewModel.getItemCount() == 0) {
                mRecyclerView.setBackgroundResource(R.drawable.empty_drafts);
            } else {
                mRecyclerView.setBackgroundResource(R.drawable.empty);
            }
        }));

        // The setup must come first: the check's callback calls mUnlocker.unlockScreen, and
        // mUnlocker is only assigned in setupScreenLockSecurity.
        setupScreenLockSecurity();
        screenLockSecurityCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this screen's hook from the shared timer so that a finished timer does not call
        // back into a destroyed fragment.
        DraftListLockerTimer.sharedInstance(getActivity()).removeObserver();
    }

    /**
     * Private Methods
     */
    private void setupViews() {

        mDraftListActionBar = mRootView.findViewById(R.id.draftList_actionBar);
        mSelectAllCheckbox = mRootView.findViewById(R.id.draftList_selectAllCheckbox);
        mRecyclerView = mRootView.findViewById(R.id.draftList_recyclerView);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * The two action bars are switched by scrolling the FrozenScrollView fully up for the normal
     * bar or fully down for the alternate bar.
     */
    public void showNormalActionBar() {
        mDraftListActionBar.fullScroll(View.FOCUS_UP);
    }

    public void showAlternateActionBar() {
        mDraftListActionBar.fullScroll(View.FOCUS_DOWN);
    }

    private void screenLockSecurityCheck() {
        // The unlocker is shown only from inside the callback, so whether the screen locks is
        // decided by the view model.
        mViewModel.screenLockSecurityCheck(() -> {
            mUnlocker.unlockScreen();
        });
    }

    private void setupScreenLockSecurity() {

        // Setup global timer listener
        DraftListLockerTimer.sharedInstance(getActivity()).onFinish(this::screenLockSecurityCheck);

        // Setup a screen unlocker
        mUnlocker = new ScreenUnlocker(getActivity(), new ScreenUnlocker.ScreenUnlockerListener() {
            @Override
            public void onFingerPrintAccepted() {
                mViewModel.unlockScreen();
            }

            @Override
            public void onCredentialCaptured(String email, String password, CredentialUnlocker credentialUnlocker) {
                mViewModel.validateCredential(email, password, new DraftListViewModel.CredentialValidationListener() {
                    @Override
                    public void onSuccess() {
                        credentialUnlocker.clearErrors();
                        credentialUnlocker.hideDialog();
                    }

                    @Override
                    public void onError(int remainingAttempts) {
                        // The activity may be gone by the time validation answers, so errors are
                        // shown only while it is still attached.
                        final Context context = getActivity();
                        if (context != null) {
                            credentialUnlocker.displayErrors();
                            Toast.makeText(context, String.format(Locale.US, context.getString(R.string.str_unlock_attempts_remaining_format), remainingAttempts), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onMaxError() {
                        credentialUnlocker.hideDialog();
                        final Activity activity = getActivity();
                        if (activity != null) {
                            Intent onboardingActivityIntent = new Intent(activity, OnboardingActivity.class);
                            // Finishing the activity after starting onboarding removes the draft
                            // list from the back stack.
                            startActivity(onboardingActivityIntent);
                            activity.finish();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancelling the unlock opens the note editor with no draft id.
                NavDirections directions = DraftListFragmentDirections.actionDraftListToPremiumNoteEditor();
                Navigation.findNavController(mRootView).navigate(directions);
            }
        });
    }

    /**
     * On Click Listeners
     */
    public void onNewNoteButtonClicked(View view) {
        NavDirections directions = DraftListFragmentDirections.actionDraftListToPremiumNoteEditor();
        Navigation.findNavController(view).navigate(directions);
        Amplitude.getInstance().logEvent(EventType.AddDraft.label);
    }

    public void onSelectAllCheckboxClicked() {
        // Reads the checkbox's state after the click has toggled it: checked selects all,
        // unchecked clears the selection.
        if (mSelectAllCheckbox.isChecked()) {
            mViewModel.selectAll();
            Amplitude.getInstance().logEvent(EventType.SelectAllDraft.label);
        } else {
            mViewModel.deselectAll();
            Amplitude.getInstance().logEvent(EventType.UnselectAllDraft.label);
        }
    }

    public void onBulkSendButtonClicked() {
        List<DraftDataModel> dataModels = new ArrayList<>();
        // The view model stores and deletes data models, so the selected display models are
        // unwrapped first.
        for (DraftDisplayModel model : mViewModel.getSelectedItems()) {
            dataModels.add(model.getDataModel());
        }
        mViewModel.addToQueue(dataModels);
        Amplitude.getInstance().logEvent(EventType.BulkSendDraft.label);
    }

    public void onBulkDeleteButtonClicked() {
        Amplitude.getInstance().logEvent(EventType.DeleteDraft.label);
        List<DraftDataModel> dataModels = new ArrayList<>();
        for (DraftDisplayModel model : mViewModel.getSelectedItems()) {
            dataModels.add(model.getDataModel());
        }

        // Uses the plural question only when more than one draft is selected. One draft, or none,
        // gets the singular text.
        int messageRes = dataModels.size() > 1 ? R.string.str_delete_selected_drafts_question : R.string.str_delete_draft_question;
        // Drafts are deleted only when the user confirms. Choosing No only logs an event.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.str_warning)
                .setMessage(messageRes)
                .setPositiveButton(R.string.str_yes, (dialog, which) -> {
                    mViewModel.deleteDrafts(dataModels);
                    Amplitude.getInstance().logEvent(EventType.promptDeleteDraftYes.label);
                })
                .setNegativeButton(R.string.str_no, ((dialog, which) -> {
                    Amplitude.getInstance().logEvent(EventType.promptDeleteDraftNo.label);
                }))
                .create()
                .show();

    }

    /**
     * DraftListAdapterListener
     */
    @Override
    public void onSelectItem(boolean isSelected, DraftDisplayModel draft, int position) {

        // The alternate action bar stays visible while at least one draft is selected. Select-all
        // is checked only when the counts match: 3 of 3 selected checks it, and 2 of 3 clears it.
        int selectedCount = mViewModel.getSelectedItems().size();
        if (selectedCount > 0) {
            showAlternateActionBar();
        } else {
            showNormalActionBar();
        }
        mSelectAllCheckbox.setChecked(mViewModel.getSelectableItemCount() == selectedCount);
    }

    @Override
    public void onEditItem(DraftDisplayModel draft, int position) {
        NavDirections directions = DraftListFragmentDirections.actionDraftListToPremiumNoteEditor();
        ((DraftListFragmentDirections.ActionDraftListToPremiumNoteEditor) directions).setDraftId(draft.getDataModel().getId());
        Navigation.findNavController(mRootView).navigate(directions);
        Amplitude.getInstance().logEvent(EventType.EditDraft.label);
    }

    @Override
    public void onSendItem(DraftDisplayModel draft, int position) {
        mViewModel.addToQueue(draft.getDataModel());
        Amplitude.getInstance().logEvent(EventType.UploadDraft.label);
    }

    @Override
    public void onCancelUpload(DraftDisplayModel draft, int position) {

        // A detached fragment has no context for building the dialog, so nothing happens.
        if (getActivity() == null) return;

        Context activity = getActivity();
        String title = String.format(Locale.US, activity.getString(R.string.str_draft_pretty_name), DateTimeExtension.prettyTimestamp(draft.getDataModel().getCreated()));
        String message = activity.getString(R.string.str_draft_queued_for_upload);
        int negativeButtonText = R.string.str_remove_from_queue;

        // A draft that is uploading gets upload-in-progress text and a cancel-upload button, and a
        // queued draft gets a remove-from-queue button. Both buttons call removeFromQueue.
        if (draft.getDataModel().getStatus() == DraftStatusType.UPLOADING) {
            message = activity.getString(R.string.str_upload_in_progress);
            negativeButtonText = R.string.str_cancel_upload;
        }

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeButtonText, (dialog1, which) -> {
                    mViewModel.removeFromQueue(draft.getDataModel());
                })
                .setPositiveButton(R.string.str_cancel, ((dialog1, which) -> {

                }))
                .create();
        dialog.show();
        // The button only exists once the dialog is shown, so its colour is set after show.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.alert));

        Amplitude.getInstance().logEvent(EventType.CancelUploadDraft.label);
    }

    @Override
    public void onRetryItem(DraftDisplayModel draft, int position) {

        Context activity = getActivity();
        // Offers two ways out of a failed upload: requeue the draft to retry it, or remove it from
        // the queue.
        String title = String.format(Locale.US, activity.getString(R.string.str_draft_pretty_name), DateTimeExtension.prettyTimestamp(draft.getDataModel().getCreated()));
        String message = activity.getString(R.string.str_upload_failed);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.str_retry_upload, (dialog1, which) -> {
                    mViewModel.addToQueue(draft.getDataModel()); // Add to queue so it can retry
                })
                .setNegativeButton(R.string.str_cancel_upload, ((dialog1, which) -> {
                    mViewModel.removeFromQueue(draft.getDataModel()); // Remove from queue so it doesn't retry
                }))
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.alert));
        Amplitude.getInstance().logEvent(EventType.RetryUploadDraft.label);
    }

    @Override
    public void onItemRendered(DraftItem view, DraftDataModel dataModel, int position) {
        // Attachments load through the view model's callback. A null result leaves the row as it
        // is, and any other result is set on the view and the row is redrawn.
        mViewModel.getAttachments(dataModel, drafts -> {
            if (drafts == null) {
                return;
            }

            view.setAttachmentsModel(drafts);

            // Redraw the item with its attachments
            mViewModel.notifyItemChanged(position);
        });
    }

    /**
     * Called by the view model when every draft has been selected, so the bulk-action bar is
     * shown.
     */
    @Override
    public void onSelectAll() {
        showAlternateActionBar();
    }

    @Override
    public void onDeselectAll() {
        showNormalActionBar();
    }
}
