/*
 * Backs the draft list screen: it owns a DraftListAdapter that starts empty, turns repository
 * drafts into display models for it, and drives row selection, queueing, dequeueing and deletion.
 * All three queue and delete operations share one mIsQueueChanging LiveData, setting it true when
 * they start and false on success, and then clear the selection. fetchDrafts hands back LiveData
 * of the current user's drafts, and lists reach the adapter through refreshDataSet. The lock logic
 * reads the user's settings and the session's lock flag. validateCredential counts consecutive
 * failures in mCredentialErrorCount and ends the session at the third.
 */
package com.quanolin.app.mobile.views.fragments.draftlist;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.UploadQueueManager;
import com.quanolin.app.mobile.components.repository.db.DraftAttachmentRepository;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.components.timers.DraftListLockerTimer;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.display.DraftDisplayModel;
import com.quanolin.app.mobile.protocols.ListItemDisplayable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DraftListViewModel extends AndroidViewModel {
    /**
     * Callback for screenLockSecurityCheck, called only when drafts are protected and the session
     * reports the list screen as locked.
     */
    interface DraftListLockListener {
        void onLock();
    }

    /**
     * Called after selectAll or deselectAll finishes walking the dataset, which includes the
     * deselect that follows a successful queue, dequeue or delete.
     */
    interface DraftListListener {
        void onSelectAll();

        void onDeselectAll();
    }

    /**
     * Outcome of validateCredential: onError gets the attempts left before the third consecutive
     * failure, onMaxError comes after the session has been ended.
     */
    interface CredentialValidationListener {
        void onSuccess();

        void onError(int remainingAttemptCount);

        void onMaxError();
    }

    private Context mContext;

    private SecureStore mSecureStore;
    private Session mSession;

    private DraftRepository mDraftRepository;
    private UserRepository mUserRepository;
    private UserSettingsRepository mUserSettingsRepository;
    private DraftAttachmentRepository mDraftAttachmentRepository;

    private DraftListAdapter mAdapter;

    private UploadQueueManager mUploadQueueManager;
    private DraftManager mDraftManager;

    /**
     * Starts false and is set true while a queue, dequeue or delete is running, then back to false
     * in its success callback.
     */
    private MutableLiveData<Boolean> mIsQueueChanging;

    private DraftListListener mListener;

    /**
     * Consecutive failed credential checks, reset to zero only by a successful check.
     */
    private int mCredentialErrorCount = 0;

    public DraftListViewModel(Application application) {
        super(application);

        mContext = application.getApplicationContext();

        mSecureStore = new SecureStore(mContext);
        mSession = new Session(application.getApplicationContext());

        mDraftRepository = new DraftRepository(application);
        mUserRepository = new UserRepository(application);
        mUserSettingsRepository = new UserSettingsRepository(application);
        mDraftAttachmentRepository = new DraftAttachmentRepository(application);

        // The adapter starts with an empty list; rows arrive later through refreshDataSet.
        mAdapter = new DraftListAdapter(mContext, Collections.<DraftDisplayModel>emptyList());

        mUploadQueueManager = new UploadQueueManager(application);
        mDraftManager = new DraftManager(application);

        mIsQueueChanging = new MutableLiveData<>(false);
    }

    public LiveData<Boolean> isQueueChanging() {
        return mIsQueueChanging;
    }

    /**
     * The callbacks use setValue, so UploadQueueManager must call them on the main thread.
     */
    void addToQueue(List<DraftDataModel> draftList) {
        mUploadQueueManager.addToQueue(draftList, new UploadQueueManager.QueueingListener() {
            @Override
            public void onUploadQueueManagerQueueingStarted() {
                mIsQueueChanging.setValue(true);
            }

            @Override
            public void onUploadQueueManagerQueueingSucceed() {
                mIsQueueChanging.setValue(false);
                // Clearing the selection here also fires onDeselectAll on mListener, if one is
                // set.
                deselectAll();
            }
        });
    }

    /**
     * Wraps the single draft in a one-element immutable list and reuses the list overload.
     */
    void addToQueue(DraftDataModel draft) {
        addToQueue(Collections.singletonList(draft));
    }

    void removeFromQueue(DraftDataModel draft) {
        // A dequeued draft is given DraftStatusType.NORMAL.
        mUploadQueueManager.removeFromQueue(draft, DraftStatusType.NORMAL, new UploadQueueManager.DequeueingListener() {
            @Override
            public void onUploadQueueManagerDequeueingStarted() {
                mIsQueueChanging.setValue(true);
            }

            @Override
            public void onUploadQueueManagerDequeueingSucceed() {
                mIsQueueChanging.setValue(false);
                deselectAll();
            }
        });
    }

    void deleteDrafts(List<DraftDataModel> draftList) {
        mDraftManager.deleteDrafts(draftList, new DraftManager.DeletionListener() {
            @Override
            public void onDraftDeletionStarted() {
                mIsQueueChanging.setValue(true);
            }

            @Override
            public void onDraftDeletionSucceed() {
                mIsQueueChanging.setValue(false);
                deselectAll();
            }
        });
    }

    void setAdapterListener(DraftListAdapter.DraftListAdapterListener listener) {
        mAdapter.setListener(listener);
    }

    public void setListener(DraftListListener listener) {
        mListener = listener;
    }

    DraftListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Looks up the current user asynchronously; with no user or no listener it returns without
     * calling anything, so the caller gets no result at all.
     */
    void fetchDrafts(ReadTransactionListener<LiveData<List<DraftDataModel>>> listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null || listener == null) {
                return;
            }

            listener.onResult(mDraftRepository.getLiveDraftsByUser(user));
        });
    }

    /**
     * Null drafts are skipped; every other draft is wrapped in a new DraftDisplayModel before the
     * list is handed to the adapter.
     */
    void refreshDataSet(List<DraftDataModel> dataset) {
        List<DraftDisplayModel> adaptiveDraftDataset = new ArrayList<>();

        for (DraftDataModel draft : dataset) {
            if (draft == null) {
                continue;
            }

            adaptiveDraftDataset.add(new DraftDisplayModel(draft));
        }

        mAdapter.refreshDataSet(adaptiveDraftDataset);
    }

    void selectAll() {
        // The dataset holds ListItemDisplayable items, and only DraftDisplayModel items can be
        // selected; any other item is passed over.
        List<ListItemDisplayable> dataset = mAdapter.getDataset();
        final int size = dataset.size();

        for (int i = 0; i < size; i++) {
            ListItemDisplayable item = dataset.get(i);
            if (!(item instanceof DraftDisplayModel)) {
                continue;
            }

            // Only rows whose state actually changes are notified; with three drafts of which one
            // is already selected, this makes two notifyItemChanged calls.
            if (!((DraftDisplayModel) item).isSelected()) {
                ((DraftDisplayModel) dataset.get(i)).setSelected(true);
                mAdapter.notifyItemChanged(i);
            }
        }

        // onSelectAll fires even when nothing changed, including on an empty dataset.
        if (mListener != null) {
            mListener.onSelectAll();
        }
    }

    void deselectAll() {
        List<ListItemDisplayable> dataset = mAdapter.getDataset();
        final int size = dataset.size();

        for (int i = 0; i < size; i++) {
            ListItemDisplayable item = dataset.get(i);
            if (!(item instanceof DraftDisplayModel)) {
                continue;
            }

            if (((DraftDisplayModel) item).isSelected()) {
                ((DraftDisplayModel) dataset.get(i)).setSelected(false);
                mAdapter.notifyItemChanged(i);
            }
        }

        if (mListener != null) {
            mListener.onDeselectAll();
        }
    }

    /**
     * Returns the selected drafts in dataset order, as a new list.
     */
    List<DraftDisplayModel> getSelectedItems() {
        List<DraftDisplayModel> selectedItemList = new ArrayList<>();

        for (ListItemDisplayable item : mAdapter.getDataset()) {
            if (!(item instanceof DraftDisplayModel)) {
                continue;
            }

            DraftDisplayModel draft = (DraftDisplayModel) item;
            if (draft.isSelected()) {
                selectedItemList.add(draft);
            }
        }

        return selectedItemList;
    }

    /**
     * Reports whatever count the adapter gives, while getSelectableItemCount counts only draft
     * rows whose isSelectable is true.
     */
    int getItemCount() {
        return mAdapter.getItemCount();
    }

    int getSelectableItemCount() {
        int selectableItemCount = 0;

        for (ListItemDisplayable item : mAdapter.getDataset()) {
            if (!(item instanceof DraftDisplayModel)) {
                continue;
            }

            DraftDisplayModel draft = (DraftDisplayModel) item;
            if (draft.isSelectable()) {
                selectableItemCount++;
            }
        }

        return selectableItemCount;
    }

    void getAttachments(DraftDataModel draft, ReadTransactionListener<List<DraftAttachmentDataModel>> listener) {
        mDraftAttachmentRepository.getDraftAttachments(draft, listener);
    }

    void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Two nested lookups, first the user and then that user's settings, and it stops quietly if
     * either comes back null. Protected drafts either trigger onLock, when the session flag says
     * locked, or start the shared lock timer; with protection off nothing happens.
     */
    void screenLockSecurityCheck(DraftListLockListener listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) {
                return;
            }

            mUserSettingsRepository.getUserSettings(user, userSettings -> {
                if (userSettings == null) {
                    return;
                }

                if (userSettings.getIsDraftsProtected()) {
                    if (mSession.getIsDraftListScreenLocked()) {
                        if (listener != null) {
                            listener.onLock();
                        }
                    }
                    else {
                        DraftListLockerTimer.sharedInstance(mContext).start();
                    }
                }
            });
        });
    }

    /**
     * Succeeds only if username equals the user's stored email exactly, case included, and
     * password equals the one SecureStore holds for the user's UUID; username and password must be
     * non-null.
     */
    void validateCredential(String username, String password, CredentialValidationListener listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) {
                return;
            }

            String tempPassword = mSecureStore.getPassword(user.getUuid());
            // With no stored password the method returns without calling the listener.
            if (tempPassword == null) {
                return;
            }

            if (username.equals(user.getEmail()) && password.equals(tempPassword)) {
                mCredentialErrorCount = 0;
                unlockScreen();

                listener.onSuccess();
            }
            else {
                // First miss gives count 1 and onError(2), the second gives onError(1), and the
                // third reaches 3, ends the session and calls onMaxError.
                mCredentialErrorCount++;

                // The session ends after three failed attempts in a row.
                if (mCredentialErrorCount >= 3) {
                    mSession.end();

                    listener.onMaxError();
                }
                else {
                    listener.onError(3 - mCredentialErrorCount);
                }
            }
        });
    }

    /**
     * Clears the session lock flag, then restarts the shared lock timer; a successful credential
     * check runs this as well.
     */
    void unlockScreen() {
        mSession.setIsDraftListScreenLocked(false);

        DraftListLockerTimer.sharedInstance(mContext).start();
    }
}
