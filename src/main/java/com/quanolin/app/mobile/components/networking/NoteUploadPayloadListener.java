/*
 * Sends one prepared draft to the server and handles the result, serving as the completion
 * callback of the upload payload preparation. A successful upload deletes the local draft, shows a
 * success notification and schedules the next queued job. A failed, rejected or unprepared upload
 * increments the draft's attempt count. Every fifth failure marks the draft failed and moves it to
 * the end of the queue. The class reads and writes the uploader's package-private state
 * (mIsUploading, mUploadCall, repositories, notifications), so the busy flags it clears decide
 * when refreshJob may start another upload.
 */
package com.quanolin.app.mobile.components.networking;

import android.os.Handler;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.network.request.NoteSourceInfoRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadNoteInfoRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

class NoteUploadPayloadListener implements NoteUploader.PayloadPrepListener {

    /**
     * Fixed per upload attempt: a new listener is built for each draft, carrying the user's token
     * and identity through the asynchronous callbacks.
     */
    final NoteUploader uploader;
    final DraftDataModel draft;
    final String authToken;
    final UserDataModel currentUser;

    NoteUploadPayloadListener(final NoteUploader uploader,
                              final DraftDataModel draft,
                              final String authToken,
                              final UserDataModel currentUser) {
        this.uploader = uploader;
        this.draft = draft;
        this.authToken = authToken;
        this.currentUser = currentUser;
    }

    @Override
    public void onComplete(UploadNoteInfoRequestModel infoPayload,
                           List<NoteSourceInfoRequestModel> filesMetadataPayload,
                           List<MultipartBody.Part> filesPayload) {
        // Set before prepareFiles clears mIsPreparing, so refreshJob's guard has no moment when
        // both flags are false while this upload is starting.
        uploader.mIsUploading = true;

        String draftFormatName = MainApplication
                .getInstance()
                .getApplicationContext()
                .getString(R.string.str_draft_pretty_name);
        // The resource string is used as a format pattern that receives the pretty creation
        // timestamp. Locale.US keeps the formatting independent of the device locale.
        String draftName = String.format(Locale.US,
                draftFormatName,
                DateTimeExtension.prettyTimestamp(draft.getCreated()));
        infoPayload.isAboutMe = draft.getIsAboutMe();
        // The two null arguments are the slots that PredictionsUploader fills with prediction
        // JSON. The call is stored so cancelUpload can abort it.
        uploader.mUploadCall = RestApi.sharedInstance().getRestClient()
                .upload(authToken,
                        draftName,
                        uploader.createJsonPayload(infoPayload),
                        uploader.createJsonPayload(filesMetadataPayload),
                        null,
                        null,
                        filesPayload);
        uploader.mUploadCall.enqueue(new Callback<GenericSuccessResponseModel>() {
            @Override
            public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                Timber.d("Upload success: %b", response.isSuccessful());
                GenericSuccessResponseModel successResponse = response.body();
                // Success needs both a 2xx status and a parsed body. A 2xx response with an empty
                // body takes the failure branch and counts as a failed attempt.
                if (response.isSuccessful() && successResponse != null) {
                    // The local draft is removed only after the server has accepted it, so a
                    // failed request never loses the draft.
                    uploader.mDraftManager.deleteDraft(draft, new DraftManager.DeletionListener() {
                        @Override
                        public void onDraftDeletionStarted() {
                            // no-op
                        }

                        @Override
                        public void onDraftDeletionSucceed() {
                            // The busy flags are cleared only here, after deletion succeeds. Until
                            // then refreshJob keeps returning early, and the delayed refresh
                            // scheduled just below finds the flags already cleared when it runs a
                            // second later.
                            uploader.mLocalNotification.uploadSuccess(
                                    DateTimeExtension.prettyTimestamp(draft.getCreated()),
                                    successResponse.getTitle(),
                                    successResponse.getDetail());
                            refreshUploadJob();
                            uploader.mIsUploading = false;
                            uploader.mUploadCall = null;

                            // report successful upload after previous upload attempt had failed
                            if (draft.isDidReportFailedUpload()) {
                                uploader.reportSuccessfulUpload(draft);
                            }
                        }
                    });
                } else {
                    // The flags are cleared right after this call. handleFailedUpload's refresh
                    // only runs after an asynchronous save plus a one-second delay, so refreshJob
                    // sees an idle uploader by then.
                    handleFailedUpload();
                    uploader.mIsUploading = false;
                    uploader.mUploadCall = null;
                }
            }

            @Override
            public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                // A cancel comes from cancelUpload, which has already cleared the flags itself, so
                // a canceled attempt does not raise the attempt count.
                if (!call.isCanceled()) {
                    // only handle failure if was not canceled
                    Timber.e(t, "Upload failed");
                    handleFailedUpload();
                }
                uploader.mIsUploading = false;
                uploader.mUploadCall = null;
            }
        });
    }

    /**
     * Preparation failed before any request was sent, for example when an attachment file could
     * not be fetched. prepareFiles has already cleared mIsPreparing, and the error still counts as
     * one failed attempt.
     */
    @Override
    public void onError(LocalError error) {
        Timber.e("Error preparing payload");
        handleFailedUpload();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The refresh fires after 1000 ms.
     */
    final void refreshUploadJob() {
        // delay update 1 second
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploader.refreshJob(null);
            }
        }, 1000);
    }

    /**
     * The attempt count is persisted on every failure. Only multiples of five demote the draft.
     * For example, a draft at 4 attempts reaches 5 and is marked UPLOAD_FAILED, while one at 5
     * reaches 6 and is simply saved and retried.
     */
    final void handleFailedUpload() {
        // increment number of attempts
        draft.setUploadAttempts(draft.getUploadAttempts() + 1);

        // update draft failed status when threshold has been reached
        boolean didReachFailThreshold = false;
        if (draft.getUploadAttempts() % 5 == 0) {
            draft.setStatus(DraftStatusType.UPLOAD_FAILED);
            didReachFailThreshold = true;
        }

        if (didReachFailThreshold) {
            // Queue priorities are rewritten so the other queued drafts close the gap, keeping 1
            // as the head that refreshJob looks for.
            uploader.mDraftRepository.getDraftsByUser(currentUser, list -> {
                List<DraftDataModel> drafts = uploader.mUploadQueueManager.filterQueuedDrafts(list);

                // re-order priority
                int currentPriority = 1;
                // Drafts are matched by id, not by object. For example, a queue of this draft, B
                // and C becomes B=1, C=2, and then this draft gets 3.
                for (int i = 0, max = drafts.size(); i < max; i++) {
                    if (drafts.get(i).getId() != draft.getId()) {
                        drafts.get(i).setQueuePriority(currentPriority);
                        ++currentPriority;
                    }
                }

                // put failed draft at last in queue
                draft.setQueuePriority(currentPriority);
                // The list is copied before appending, so the failed draft is saved with the
                // others in one upsert, and the refresh waits until that save finishes.
                List<DraftDataModel> draftsToSave = new ArrayList<>(drafts);
                draftsToSave.add(draft);
                uploader.mDraftRepository.upsert(draftsToSave, () -> refreshUploadJob());

                // show failed notification
                uploader.mLocalNotification.uploadFailed(
                        DateTimeExtension.prettyTimestamp(draft.getCreated()));

                // report failed upload when upload attempt threshold was reached
                uploader.reportFailedUpload(draft);
            });
        } else {
            // Below the threshold the draft keeps its queue priority, so the next refresh tends to
            // pick the same draft again.
            uploader.mDraftRepository.upsert(draft, () -> refreshUploadJob());
        }

        Timber.d("Upload failed: %d", draft.getUploadAttempts());
    }

}
