/*
 * Holds the note editor screen's state for one draft at a time and exposes it as LiveData that the
 * view observes. initDraft loads a stored draft and its attachments. attachRecording creates and
 * inserts a draft when none is loaded yet. saveAsDraft, submitDraft and deleteDraft finish the
 * draft and return the screen to its blank state through resetToInitialState. mDraft is the shared
 * current draft that most methods read. Every result arrives through a repository or manager
 * callback, and the LiveData values are set from inside those callbacks.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.audio.DANAudioRecorder;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.UploadQueueManager;
import com.quanolin.app.mobile.components.repository.db.DraftAttachmentRepository;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.ErrorType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PremiumNoteEditorViewModel extends AndroidViewModel {

    /**
     * Application context, used for string resources and to build the storage and session helpers;
     * it is not tied to any one screen.
     */
    private Context mContext;

    /**
     * Current draft, or null while the note is new and unsaved. It is set by refreshWithDraft and
     * by the insert in attachRecording, and cleared by resetToInitialState.
     */
    private DraftDataModel mDraft;

    private UserRepository mUserRepository;
    private UserSettingsRepository mUserSettingsRepository;
    private DraftRepository mDraftRepository;
    private DraftAttachmentRepository mDraftAttachmentRepository;

    private Session mSession;
    private FileStorageManager mFileStorageManager;
    private DraftManager mDraftManager;
    private UploadQueueManager mUploadQueueManager;

    // LiveDatas
    private MutableLiveData<String> mLiveTitle;
    private MutableLiveData<String> mLiveSubtitle;
    private MutableLiveData<Boolean> mHasDraft;
    private MutableLiveData<Boolean> mIsUrgent;
    private MutableLiveData<Boolean> mShouldShowUrgentButton;
    private MutableLiveData<Boolean> mHasTextContent;
    private MutableLiveData<Boolean> mHasRecording;
    private MutableLiveData<Boolean> mIsRecording;
    private MutableLiveData<Integer> mTotalAttachmentsCount;
    private MutableLiveData<DANAudioRecorder.RecordingStatus> mRecordingStatus;
    /**
     * Local file of the draft's recording, or null when there is none; initDraft fills it after
     * fetching the file, and removal and reset clear it.
     */
    MutableLiveData<File> mRecordingFile;
    private MutableLiveData<Boolean> mIsProcessing;
    private MutableLiveData<Boolean> mIsPrimaryButtonsEnabled;
    private MutableLiveData<Boolean> mIsRecordingButtonsEnabled;

    public PremiumNoteEditorViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        // The title starts as the new-note string; refreshWithDraft replaces it with a dated name
        // once a draft with a creation date is loaded.
        mLiveTitle = new MutableLiveData<>(mContext.getResources().getString(R.string.str_new_note));
        mLiveSubtitle = new MutableLiveData<>("");
        mHasDraft = new MutableLiveData<>(false);
        mHasTextContent = new MutableLiveData<>(false);
        mIsUrgent = new MutableLiveData<>(false);
        mShouldShowUrgentButton = new MutableLiveData<>(false);
        mHasRecording = new MutableLiveData<>(false);
        mTotalAttachmentsCount = new MutableLiveData<>(0);

        mUserRepository = new UserRepository(application);
        mUserSettingsRepository = new UserSettingsRepository(application);
        mDraftRepository = new DraftRepository(application);
        mDraftAttachmentRepository = new DraftAttachmentRepository(application);

        mSession = new Session(mContext);

        mFileStorageManager = new FileStorageManager(mContext);
        mDraftManager = new DraftManager(application);
        mUploadQueueManager = new UploadQueueManager(application);

        mRecordingStatus = new MutableLiveData<>(DANAudioRecorder.RecordingStatus.STOPPED);
        mRecordingFile = new MutableLiveData<>(null);
        mIsProcessing = new MutableLiveData<>(false);
        mIsPrimaryButtonsEnabled = new MutableLiveData<>(true);
        mIsRecordingButtonsEnabled = new MutableLiveData<>(true);
        mIsRecording = new MutableLiveData<>(false);
        // The urgent button shows only for users on the GOLD plan, and the value stays false until
        // the user lookup returns.
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            mShouldShowUrgentButton.setValue(currentUser.getProductPlan() == SubscriptionPlanType.GOLD);
        });
    }

    /**
     * May return null when no draft is loaded.
     */
    DraftDataModel getDraft() {
        return this.mDraft;
    }

    public LiveData<String> getLiveTitle() {
        return this.mLiveTitle;
    }

    public LiveData<String> getLiveSubtitle() {
        return this.mLiveSubtitle;
    }

    public LiveData<Boolean> getHasDraft() {
        return this.mHasDraft;
    }

    public LiveData<Boolean> getIsUrgent() {
        return this.mIsUrgent;
    }

    public LiveData<Boolean> getShouldShowUrgentButton() {
        return this.mShouldShowUrgentButton;
    }

    public LiveData<Boolean> getHasTextContent() {
        return this.mHasTextContent;
    }

    public LiveData<Boolean> getHasRecording() {
        return this.mHasRecording;
    }

    public LiveData<Integer> getTotalAttachmentsCount() {
        return this.mTotalAttachmentsCount;
    }

    /**
     * Returns the mutable type, so callers can set the value directly as well as through
     * setIsRecording.
     */
    public MutableLiveData<Boolean> getIsRecording() {
        return this.mIsRecording;
    }

    LiveData<DANAudioRecorder.RecordingStatus> getRecordingStatus() {
        return mRecordingStatus;
    }

    void setRecordingStatus(DANAudioRecorder.RecordingStatus value) {
        mRecordingStatus.setValue(value);
    }

    LiveData<File> getRecordingFile() {
        return mRecordingFile;
    }

    void setRecordingFile(File value) {
        mRecordingFile.setValue(value);
    }

    public LiveData<Boolean> getIsProcessing() {
        return mIsProcessing;
    }

    void setIsProcessing(boolean value) {
        mIsProcessing.setValue(value);
    }

    public LiveData<Boolean> getIsPrimaryButtonsEnabled() {
        return mIsPrimaryButtonsEnabled;
    }

    void setIsPrimaryButtonsEnabled(boolean value) {
        mIsPrimaryButtonsEnabled.setValue(value);
    }

    public LiveData<Boolean> getIsRecordingButtonsEnabled() {
        return mIsRecordingButtonsEnabled;
    }

    void setIsRecordingButtonsEnabled(boolean value) {
        mIsRecordingButtonsEnabled.setValue(value);
    }

    public void setIsRecording(boolean value) {
        mIsRecording.setValue(value);
    }

    /**
     * Loads the draft by id and copies it into the LiveData, then sorts its attachments by type. A
     * missing draft only sets mHasDraft to false; mDraft and the other values keep what they held.
     */
    void initDraft(long draftId) {
        mDraftRepository.getDraftById(draftId, draft -> {
            refreshWithDraft(draft);
            if (draft == null) {
                return;
            }
            // Uses mDraft, which refreshWithDraft has just set to this draft.
            mDraftAttachmentRepository.getDraftAttachments(mDraft, attachments -> {
                if (attachments != null) {
                    List<DraftAttachmentDataModel> imageAttachments = new ArrayList<>();
                    List<DraftAttachmentDataModel> videoAttachments = new ArrayList<>();
                    // An empty string means no recording was found; if several RECORDING
                    // attachments exist, the last one's filename wins.
                    String recordingFilename = "";
                    for (DraftAttachmentDataModel attachment : attachments) {
                        switch (attachment.getType()) {
                            case IMAGE: {
                                imageAttachments.add(attachment);
                                break;
                            }
                            case VIDEO: {
                                videoAttachments.add(attachment);
                                break;
                            }
                            case RECORDING: {
                                mHasRecording.setValue(true);
                                recordingFilename = attachment.getFilename();
                                break;
                            }
                        }
                    }

                    // Counts only images and videos, because the recording is tracked through
                    // mHasRecording; for example, 2 images, 1 video and 1 recording give 3.
                    mTotalAttachmentsCount.setValue(imageAttachments.size() + videoAttachments.size());

                    // Fetches the recording from storage under the current user; a fetch error is
                    // ignored and leaves mRecordingFile as it was.
                    if (!TextUtils.isEmpty(recordingFilename)) {
                        // Copied into a local that is never reassigned, so the lambda can capture
                        // it.
                        String finalRecordingFilename = recordingFilename;
                        mSession.getCurrentUser(mUserRepository, currentUser -> {
                            mFileStorageManager.fetchUserGeneratedFile(finalRecordingFilename, NoteSourceType.RECORDING, currentUser, new FileStorageManager.IOListener() {
                                @Override
                                public void onSuccess(File file) {
                                    mRecordingFile.setValue(file);
                                }

                                @Override
                                public void onError(LocalError error) {

                                }
                            });
                        });
                    }
                }
            });
        });
    }

    /**
     * Copies the draft's fields into the LiveData and makes it the current draft; a null draft
     * only marks that there is no draft.
     */
    private void refreshWithDraft(DraftDataModel draft) {
        mHasDraft.setValue(draft != null);
        if (draft != null) {
            mDraft = draft;
            mHasTextContent.setValue(!TextUtils.isEmpty(draft.getTextContent()));
            mIsUrgent.setValue(draft.getIsUrgent());
            // Without a creation date the previous title stays; otherwise the pretty timestamp is
            // formatted into the draft-name template.
            if (draft.getCreated() != null) {
                String title = mContext.getResources().getString(R.string.str_draft_pretty_name);
                mLiveTitle.setValue(
                        String.format(Locale.US,
                                title,
                                DateTimeExtension.prettyTimestamp(
                                        draft.getCreated())));
            }
            updateLiveSubtitle();
        }
    }

    /**
     * Returns the draft-related values to their constructor defaults. It leaves the urgent-button
     * visibility, recording status, recording, processing and button-enabled flags as they are.
     */
    void resetToInitialState() {
        mDraft = null;
        mHasDraft.setValue(false);
        mHasTextContent.setValue(false);
        mIsUrgent.setValue(false);
        mLiveTitle.setValue(mContext.getString(R.string.str_new_note));
        mLiveSubtitle.setValue("");
        mHasRecording.setValue(false);
        mTotalAttachmentsCount.setValue(0);
        mRecordingFile.setValue(null);
    }

    /**
     * The subtitle shows the draft's modified time and is left unchanged when there is no draft or
     * no modified date.
     */
    private void updateLiveSubtitle() {
        if (mDraft != null && mDraft.getModified() != null) {
            mLiveSubtitle.setValue(
                    DateTimeExtension.prettyDateTime(mDraft.getModified()));
        }
    }

    /**
     * Flips the urgent flag on the draft, stamps the modified time and saves it. mIsUrgent and the
     * subtitle change only in the upsert callback, so the view shows the saved state. Does nothing
     * without a draft.
     */
    void toggleUrgent() {
        if (mDraft != null) {
            boolean isUrgent = !mDraft.getIsUrgent();
            mDraft.setIsUrgent(isUrgent);
            mDraft.setModified(Calendar.getInstance().getTime());
            // isUrgent is captured here so the callback sets the same value that was written to
            // the draft.
            mDraftRepository.upsert(mDraft, () -> {
                mIsUrgent.setValue(isUrgent);
                updateLiveSubtitle();
            });
        }
    }

    /**
     * Attaches a recorded file to the current draft, first creating one for the current user when
     * none exists. If there is no user or the insert yields no usable id, it stops without calling
     * the listener.
     */
    void attachRecording(File tempRecordingFile, RecordingAttachmentListener listener) {
        DraftManager.AttachmentAdditionListener attachmentAdditionListener = new DraftManager.AttachmentAdditionListener() {
            @Override
            public void onAttachmentAdditionStarted() {

            }

            @Override
            public void onAttachmentAdditionSucceed(DraftDataModel draft, DraftAttachmentDataModel attachment) {
                // The manager returns the updated draft, which replaces mDraft and refreshes the
                // title, subtitle and flags.
                refreshWithDraft(draft);
                mHasRecording.setValue(true);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onAttachmentAdditionError(ErrorType errorType) {
                if (listener != null) {
                    listener.onError(errorType);
                }
            }
        };
        if (mDraft == null) {
            mSession.getCurrentUser(mUserRepository, currentUser -> {
                if (currentUser == null) {
                    return;
                }
                DraftDataModel draft = new DraftDataModel(currentUser.getUuid());
                mDraftRepository.insert(draft, ids -> {
                    // The insert must return a positive first id; for example [] or [0] stops
                    // here, while [42] gives the new draft the id 42.
                    if (ids.size() <= 0 || ids.get(0) <= 0) {
                        return;
                    }
                    draft.setId(ids.get(0));
                    // mDraft is set before attaching, so later calls reuse this draft instead of
                    // inserting another.
                    mDraft = draft;
                    mDraftManager.attachRecording(draft, tempRecordingFile, attachmentAdditionListener);
                });
            });
        } else {
            mDraftManager.attachRecording(mDraft, tempRecordingFile, attachmentAdditionListener);
        }
    }

    /**
     * Looks up the draft's attachments and acts only in onGetRecording, removing that attachment
     * and clearing the recording state. The listener must not be null because it is called without
     * a check. Does nothing without a draft.
     */
    void removeRecording(DraftManager.AttachmentDeletionListener listener) {
        if (mDraft != null) {
            mIsProcessing.setValue(true);
            mDraftManager.getAllAttachments(mDraft, new DraftManager.AttachmentQueryListener() {
                @Override
                public void onGetAttachments(List<DraftAttachmentDataModel> attachments) {

                }

                @Override
                public void onGetRecording(DraftAttachmentDataModel attachment) {
                    mDraftManager.removeAttachment(attachment, new DraftManager.AttachmentDeletionListener() {
                        @Override
                        public void onAttachmentDeletionStarted(NoteSourceType sourceType) {
                            listener.onAttachmentDeletionStarted(sourceType);
                        }

                        @Override
                        public void onAttachmentDeletionSucceed() {
                            // The processing flag set above is cleared only here, on successful
                            // deletion.
                            mIsProcessing.setValue(false);
                            mHasRecording.setValue(false);
                            mRecordingFile.setValue(null);
                            // If no attachments and no text are left, delete the empty draft.
                            mDraftManager.getAttachmentsCount(mDraft, count -> {
                                if (count == 0 && TextUtils.isEmpty(mDraft.getTextContent())) {
                                    mDraftManager.deleteEmptyDraft(mDraft, null);
                                    // After the empty draft is deleted, the reset sets mDraft to
                                    // null, so the next attachment creates a new draft.
                                    resetToInitialState();
                                }
                            });
                            listener.onAttachmentDeletionSucceed();
                        }
                    });
                }

                @Override
                public void onGetImages(List<DraftAttachmentDataModel> attachments) {

                }

                @Override
                public void onGetVideos(List<DraftAttachmentDataModel> attachments) {

                }
            });
        }
    }

    /**
     * Deletes the current draft through the manager and clears the editor only when deletion
     * succeeds; does nothing without a draft.
     */
    void deleteDraft() {
        if (mDraft != null) {
            mDraftManager.deleteDraft(mDraft, new DraftManager.DeletionListener() {
                @Override
                public void onDraftDeletionStarted() {

                }

                @Override
                public void onDraftDeletionSucceed() {
                    resetToInitialState();
                }
            });
        }
    }

    /**
     * Marks the draft NORMAL and then either deletes it, when it is empty, or saves it and reports
     * its id. The listener is called only on the save path, and it must not be null there.
     */
    void saveAsDraft(DraftManager.SaveListener listener) {
        if (mDraft != null) {
            mIsProcessing.setValue(true);
            mDraft.setStatus(DraftStatusType.NORMAL);
            // A draft with no attachments and no text is deleted instead of saved.
            mDraftManager.getAttachmentsCount(mDraft, attachmentsCount -> {
                if (attachmentsCount == 0 && TextUtils.isEmpty(mDraft.getTextContent())) {
                    mDraftManager.deleteEmptyDraft(mDraft, null);
                    resetToInitialState();
                    // The processing flag is cleared on both paths, after the delete here and
                    // inside the upsert callback below.
                    mIsProcessing.setValue(false);
                } else {
                    mDraftRepository.upsert(mDraft, () -> {
                        listener.onDraftSavingSucceed(mDraft.getId());
                        mIsProcessing.setValue(false);
                    });
                }
            });
        }
    }

    /**
     * Queues the current draft for upload as a one-item list. The processing flag is raised when
     * queueing starts; on success the editor resets and the listener is told. Does nothing without
     * a draft.
     */
    void submitDraft(SubmissionListener listener) {
        if (mDraft != null) {
            List<DraftDataModel> drafts = new ArrayList<>();
            drafts.add(mDraft);
            mUploadQueueManager.addToQueue(drafts, new UploadQueueManager.QueueingListener() {
                @Override
                public void onUploadQueueManagerQueueingStarted() {
                    mIsProcessing.setValue(true);
                }

                @Override
                public void onUploadQueueManagerQueueingSucceed() {
                    resetToInitialState();
                    mIsProcessing.setValue(false);
                    listener.onSubmit();
                }
            });
        }
    }

    /**
     * Reads the current user's settings and downloads the files whose ids they list under getRics,
     * passing the resulting drawables to the listener. A null listener, missing user or missing
     * settings or ids ends the work without a callback.
     */
    void initRics(RicSetupListener listener) {
        if (listener == null) {
            return;
        }
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            if (currentUser == null) {
                return;
            }
            mUserSettingsRepository.getUserSettings(currentUser, userSettings -> {
                if (userSettings != null && userSettings.getRics() != null) {
                    downloadRics(userSettings.getRics(), new ArrayList<>(), listener);
                }
            });
        });
    }

    /**
     * Downloads one file at a time: it copies the id list, removes the first id, fetches it,
     * appends the drawable and recurses on the rest. For example, [5, 9] fetches 5, then 9, then
     * delivers two drawables. The copy leaves the caller's list unchanged.
     */
    private void downloadRics(List<Long> ricFileIds, List<Drawable> successDrawables, RicSetupListener listener) {
        List<Long> ricFilesClone = new ArrayList<>(ricFileIds);
        if (ricFilesClone.size() > 0) {
            long fileId = ricFilesClone.remove(0);
            fetchRicFile(fileId, backgroundDrawable -> {
                // A fetch error arrives as null, so the result array can hold null entries.
                successDrawables.add(backgroundDrawable);
                downloadRics(ricFilesClone, successDrawables, listener);
            });
        } else {
            if (listener != null) {
                // Drawables appear in the same order as the ids in the settings.
                listener.onRicResult(successDrawables.toArray(new Drawable[]{}));
            }
        }
    }

    /**
     * Fetches a team file by id for the current user and decodes it with Drawable.createFromPath.
     * When the file cannot be decoded, no callback fires, so a download chain waiting on it does
     * not continue.
     */
    private void fetchRicFile(long fileId, RicFetchListener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            if (currentUser == null) {
                return;
            }
            mFileStorageManager.fetchTeamFile(fileId, currentUser, new FileStorageManager.IOListener() {
                @Override
                public void onSuccess(File file) {
                    if (listener != null) {
                        Drawable drawable = Drawable.createFromPath(file.getAbsolutePath());
                        if (drawable != null) {
                            listener.onRicImageFetched(drawable);
                        }
                    }
                }

                @Override
                public void onError(LocalError error) {
                    if (listener != null) {
                        listener.onRicImageFetched(null);
                    }
                }
            });
        });
    }

    /**
     * Asks the manager for a temporary recording file keyed by the current user's entity id;
     * without a user the listener is never called.
     */
    void makeTempRecordingFile(@NonNull RecordingFileCreationListener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            if (currentUser != null) {
                listener.onFileCreated(mDraftManager.makeTempAttachmentFile(currentUser.getEntityId(), NoteSourceType.RECORDING));
            }
        });
    }

    /**
     * Same recording lookup and removal as removeRecording, but without the processing flag,
     * LiveData updates or a caller listener. mDraft is passed as it is, even when null.
     */
    void removeRecordingAttachment() {
        mDraftManager.getAllAttachments(mDraft, new DraftManager.AttachmentQueryListener() {
            @Override
            public void onGetAttachments(List<DraftAttachmentDataModel> attachments) {

            }

            @Override
            public void onGetRecording(DraftAttachmentDataModel attachment) {
                mDraftManager.removeAttachment(attachment, new DraftManager.AttachmentDeletionListener() {
                    @Override
                    public void onAttachmentDeletionStarted(NoteSourceType sourceType) {

                    }

                    @Override
                    public void onAttachmentDeletionSucceed() {

                    }
                });
            }

            @Override
            public void onGetImages(List<DraftAttachmentDataModel> attachments) {

            }

            @Override
            public void onGetVideos(List<DraftAttachmentDataModel> attachments) {

            }
        });
    }

    /**
     * Reports whether attachRecording managed to add the recording.
     */
    interface RecordingAttachmentListener {
        void onSuccess();

        void onError(ErrorType error);
    }

    interface SubmissionListener {
        void onSubmit();
    }

    /**
     * Receives the downloaded drawables in the order of the ids in the user settings.
     */
    public interface RicSetupListener {
        void onRicResult(Drawable[] result);
    }

    /**
     * Receives the decoded drawable, or null when the fetch failed.
     */
    interface RicFetchListener {
        void onRicImageFetched(Drawable drawable);
    }

    /**
     * Receives the temporary file that a new recording should be written to.
     */
    interface RecordingFileCreationListener {
        void onFileCreated(File file);
    }
}
