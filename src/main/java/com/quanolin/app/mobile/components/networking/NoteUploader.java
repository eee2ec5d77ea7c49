/*
 * Runs a single-slot upload queue for the current user's drafts. refreshJob picks the queued draft
 * with priority 1, marks it UPLOADING and saves it. upload loads its attachments, and prepareFiles
 * fetches each file in turn, one asynchronous callback at a time, building JSON metadata and
 * multipart parts. NoteUploadPayloadListener then sends the request and handles success, failure
 * and requeueing, using the package-private fields here. Two flags, mIsPreparing and mIsUploading,
 * together keep a second job from starting until the current one has finished. Separate
 * fire-and-forget calls report failed and later successful uploads to the server.
 */
package com.quanolin.app.mobile.components.networking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.notifications.LocalNotification;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.UploadQueueManager;
import com.quanolin.app.mobile.components.repository.db.DraftAttachmentRepository;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.network.request.NoteSourceInfoRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadFailedReportRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadNoteInfoRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadSuccessReportRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteUploader {

    /**
     * Eagerly created process-wide instance. Its dependencies are only built once sharedInstance
     * receives an Application.
     */
    private static final NoteUploader ourInstance = new NoteUploader();

    /**
     * Only the first Application passed initializes the dependencies. Later arguments are ignored.
     */
    public static NoteUploader sharedInstance(Application application) {
        ourInstance.setApplication(application);

        return ourInstance;
    }

    private NoteUploader() {
    }

    /**
     * Every attachment is sent under this same multipart field name, so the server receives the
     * files as one list.
     */
    private static final String FILES_PARAM_KEY = "file[]";

    private Application mApplication;

    private Session mSession;
    private SecureStore mSecureStore;
    private UserRepository mUserRepository;
    private DraftAttachmentRepository mDraftAttachmentRepository;
    private FileStorageManager mFileStorageManager;

    /**
     * Package-private so NoteUploadPayloadListener, in the same package, can use the repositories
     * and change the upload state directly.
     */
    DraftRepository mDraftRepository;
    UploadQueueManager mUploadQueueManager;
    DraftManager mDraftManager;
    LocalNotification mLocalNotification;
    Call<GenericSuccessResponseModel> mUploadCall;
    /**
     * True from the moment the request is built until its result has been handled, or until
     * cancelUpload runs.
     */
    boolean mIsUploading = false;
    /**
     * True from refreshJob's start until prepareFiles finishes or fails, or until an early return
     * finds no user or no draft.
     */
    private boolean mIsPreparing = false;

    /**
     * Runs its setup only while mApplication is null, so repeated sharedInstance calls reuse the
     * same session, store and repositories.
     */
    private void setApplication(Application application) {
        if (mApplication == null) {
            mApplication = application;

            Context context = mApplication.getApplicationContext();
            mSession = new Session(context);
            mSecureStore = new SecureStore(context);
            mUserRepository = new UserRepository(mApplication);
            mDraftAttachmentRepository = new DraftAttachmentRepository(mApplication);
            mDraftRepository = new DraftRepository(mApplication);
            mFileStorageManager = new FileStorageManager(context);
            mUploadQueueManager = new UploadQueueManager(mApplication);
            mDraftManager = new DraftManager(mApplication);
            mUploadCall = null;
            mLocalNotification = new LocalNotification(context);
        }
    }

    /**
     * Starts the next upload if none is in flight. Only the draft with queue priority 1, the first
     * in the queue, is picked.
     */
    public void refreshJob(RefreshListener listener) {
        // Guards against a second concurrent upload; mIsPreparing covers the time before the
        // payload is ready and mIsUploading is set.
        if (mIsUploading || mIsPreparing) return;
        // Set synchronously, before the asynchronous lookups, so a second call made meanwhile is
        // rejected. Every early return below resets it.
        mIsPreparing = true;

        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) {
                mIsPreparing = false;
                return;
            }

            mDraftRepository.getDraftsByUser(user, drafts -> {
                // Only drafts the queue manager keeps are considered. The user's other drafts are
                // never picked here.
                List<DraftDataModel> queuedDrafts = mUploadQueueManager.filterQueuedDrafts(drafts);

                // make sure we have drafts
                if (queuedDrafts.size() <= 0) {
                    mIsPreparing = false;
                    return;
                }

                // find pending draft to upload
                DraftDataModel draftToUpload = null;
                // Only an exact priority of 1 qualifies. If no queued draft holds 1, nothing is
                // uploaded, even when other drafts are queued.
                for (DraftDataModel draft : queuedDrafts) {
                    if (draft.getQueuePriority() == 1) {
                        draftToUpload = draft;
                        break;
                    }
                }
                if (draftToUpload == null) {
                    mIsPreparing = false;
                    return;
                }

                // update status and save
                draftToUpload.setStatus(DraftStatusType.UPLOADING);
                final DraftDataModel finalDraftToUpload = draftToUpload;
                mDraftRepository.upsert(draftToUpload, () -> {
                    upload(finalDraftToUpload);
                    if (listener != null) listener.onRefresh();
                });
            });
        });
    }

    /**
     * Relies on mIsPreparing having been set by refreshJob. Calling this directly skips the busy
     * guard, although the preparation path still clears the flag.
     */
    public void upload(DraftDataModel draft) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) {
                mIsPreparing = false;
                return;
            }

            mDraftAttachmentRepository.getDraftAttachments(draft, attachments -> {
                final List<NoteSourceInfoRequestModel> filesMetadataPayload = new ArrayList<>();
                final List<MultipartBody.Part> filesPayload = new ArrayList<>();

                final UploadNoteInfoRequestModel infoPayload = new UploadNoteInfoRequestModel();
                infoPayload.isUrgent = draft.getIsUrgent();
                infoPayload.textContent = draft.getTextContent();
                // A draft counts as having exactly one text item when its text is non-empty, and
                // none when it is null or empty.
                infoPayload.textCount = TextUtils.isEmpty(draft.getTextContent()) ? 0 : 1;

                final String authorizationToken = user.getAuthorizationToken(mSecureStore);

                // Starts the file recursion with empty lists. Their sizes serve as the index of
                // the next attachment to process.
                prepareFiles(user, attachments, infoPayload, filesMetadataPayload, filesPayload,
                        new NoteUploadPayloadListener(this,
                                draft,
                                authorizationToken,
                                user));
            });
        });
    }

    /**
     * Processes attachments one at a time. Each successful fetch appends to both lists and calls
     * this method again. For example, with three attachments it runs four times, and the fourth
     * call finds 3 == 3 and hands the payload on.
     */
    private void prepareFiles(UserDataModel user,
                              List<DraftAttachmentDataModel> attachments,
                              UploadNoteInfoRequestModel infoPayload,
                              List<NoteSourceInfoRequestModel> filesMetadataPayload,
                              List<MultipartBody.Part> filesPayload,
                              PayloadPrepListener listener) {

        // An empty attachment list completes at once with empty file lists, so a text-only draft
        // is still uploaded.
        if (attachments.size() == filesPayload.size() && listener != null) {
            // finished processing all files

            listener.onComplete(infoPayload,
                    filesMetadataPayload,
                    filesPayload);
            // onComplete has already set mIsUploading by now, so clearing this flag leaves the
            // busy guard closed.
            mIsPreparing = false;
        } else {
            // still have files to process

            final DraftAttachmentDataModel attachment = attachments.get(filesPayload.size());

            mFileStorageManager.fetchUserGeneratedFile(attachment.getFilename(),
                    attachment.getType(),
                    user,
                    new FileStorageManager.IOListener() {
                @Override
                public void onSuccess(File file) {
                    String ext;
                    // IMAGE and any unlisted type get .jpg. For example, a recording stored as
                    // "abc" is sent as "abc.wav".
                    switch (attachment.getType()) {
                        case IMAGE:
                        default:
                            ext = ".jpg";
                            break;
                        case RECORDING:
                            ext = ".wav";
                            break;
                        case VIDEO:
                            ext = ".mp4";
                            break;
                    }
                    final String fileName = attachment.getFilename() + ext;

                    // add file metadata to `filesMetadataPayload`
                    NoteSourceInfoRequestModel sourceInfoRequestModel = new NoteSourceInfoRequestModel();
                    sourceInfoRequestModel.attachedFromGallery = attachment.getIsAttachedFromGallery();
                    sourceInfoRequestModel.checksum = attachment.getChecksum();
                    sourceInfoRequestModel.duration = attachment.getDuration();
                    sourceInfoRequestModel.fileName = fileName;
                    sourceInfoRequestModel.fileSize = attachment.getFileSize();
                    sourceInfoRequestModel.height = attachment.getHeight();
                    sourceInfoRequestModel.mimeType = attachment.getMimeType();
                    sourceInfoRequestModel.type = attachment.getType();
                    sourceInfoRequestModel.width = attachment.getWidth();
                    filesMetadataPayload.add(sourceInfoRequestModel);

                    // update file count
                    if (attachment.getType() == NoteSourceType.RECORDING) {
                        ++infoPayload.recordingCount;
                    } else if (attachment.getType() == NoteSourceType.IMAGE) {
                        ++infoPayload.imageCount;
                    } else if (attachment.getType() == NoteSourceType.VIDEO) {
                        ++infoPayload.videoCount;
                    }

                    // add file to `filesPayload`
                    MultipartBody.Part filePayload = createFilePayload(file,
                            fileName,
                            attachment.getMimeType());
                    filesPayload.add(filePayload);

                    // process next file
                    prepareFiles(user, attachments, infoPayload, filesMetadataPayload, filesPayload, listener);
                }

                @Override
                public void onError(LocalError error) {
                    // Stops the recursion. The parts built so far are dropped, and the listener
                    // counts this as a failed attempt.
                    mIsPreparing = false;
                    if (listener != null) listener.onError(error);
                }
            });
        }
    }

    /**
     * Gson is set to serializeNulls, so null fields are sent as explicit JSON nulls rather than
     * left out. The JSON is labelled text/plain.
     */
    final RequestBody createJsonPayload(Object src) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return RequestBody.create(MediaType.parse("text/plain"), gson.toJson(src));
    }

    /**
     * Streams the file from disk into a form-data part, using the attachment's stored MIME type as
     * the part's content type.
     */
    private MultipartBody.Part createFilePayload(File file, String fileName, String mimeType) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        return MultipartBody.Part.createFormData(FILES_PARAM_KEY, fileName, requestBody);
    }

    /**
     * Only acts once a request exists. A cancel during file preparation has no effect. The
     * canceled call reaches onFailure with isCanceled true, so the attempt is not counted.
     */
    public void cancelUpload() {
        if (mIsUploading && mUploadCall != null) {
            mUploadCall.cancel();
            mIsUploading = false;
            mUploadCall = null;
        }
    }

    /**
     * Called when a draft reaches the failure threshold. It gathers counts about all of the user's
     * drafts and about this draft's attachments, then sends them in a report.
     */
    final void reportFailedUpload(DraftDataModel draft) {
        if (draft == null) return;

        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) return;

            mDraftRepository.getDraftsByUser(user, drafts -> {
                // Counts every draft of the user, not only the queued ones.
                final int totalDraftCount = drafts.size();
                int failedDraftCount = 0;
                for (DraftDataModel draftItem: drafts) {
                    if (draftItem.getStatus() == DraftStatusType.UPLOAD_FAILED) ++failedDraftCount;
                }
                final int finalFailedDraftCount = failedDraftCount;

                mDraftAttachmentRepository.getDraftAttachments(draft, attachments -> {
                    int numVideos = 0;
                    double recordingDuration = 0;
                    int numImages = 0;

                    for (DraftAttachmentDataModel attachment: attachments) {
                        switch (attachment.getType()) {
                            case IMAGE:
                                ++numImages;
                                break;
                            case RECORDING:
                                recordingDuration = attachment.getDuration();
                                break;
                            case VIDEO:
                                ++numVideos;
                                break;
                            default:
                                break;
                        }
                    }

                    final UploadFailedReportRequestModel reportRequest = new UploadFailedReportRequestModel();
                    reportRequest.draftIdentifier = DateTimeExtension.prettyTimestamp(draft.getCreated());
                    reportRequest.failedDraftCount = finalFailedDraftCount;
                    reportRequest.hasTextContent = !TextUtils.isEmpty(draft.getTextContent());
                    reportRequest.imageCount = numImages;
                    reportRequest.lastModified = DateTimeExtension.toISO8601(draft.getModified());
                    reportRequest.recordingDuration = recordingDuration;
                    reportRequest.totalDraftCount = totalDraftCount;
                    reportRequest.uploadAttempts = draft.getUploadAttempts();
                    reportRequest.videoCount = numVideos;
                    reportRequest.email = user.getEmail();

                    Call<GenericSuccessResponseModel> uploadFailedCall = RestApi
                            .sharedInstance()
                            .getRestClient()
                            .reportFailedUpload(reportRequest);
                    uploadFailedCall.enqueue(new Callback<GenericSuccessResponseModel>() {
                        @Override
                        public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                            GenericSuccessResponseModel successResponse = response.body();
                            // Only a confirmed report sets the flag. After a later successful
                            // upload, the flag makes the listener send reportSuccessfulUpload.
                            if (response.isSuccessful() && successResponse != null) {
                                draft.setDidReportFailedUpload(true);
                                mDraftRepository.upsert(draft, () -> { });
                            }
                        }

                        // A failed report is dropped and the flag stays false, so a later success
                        // is not reported for this draft.
                        @Override
                        public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) { }
                    });
                });
            });
        });
    }

    /**
     * Fire-and-forget. Both the response and any failure are ignored, and no draft state changes.
     */
    final void reportSuccessfulUpload(DraftDataModel draft) {
        if (draft == null) return;

        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) return;

            final UploadSuccessReportRequestModel reportRequest = new UploadSuccessReportRequestModel();
            reportRequest.draftIdentifier = DateTimeExtension.prettyTimestamp(draft.getCreated());
            reportRequest.email = user.getEmail();

            Call<GenericSuccessResponseModel> uploadSuccessfulCall = RestApi.sharedInstance()
                    .getRestClient()
                    .reportSuccessfulUpload(reportRequest);
            uploadSuccessfulCall.enqueue(new Callback<GenericSuccessResponseModel>() {
                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) { }

                @Override
                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) { }
            });
        });
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Package-private callback for prepareFiles. On the upload path, exactly one of these methods
     * is called for each preparation.
     */
    interface PayloadPrepListener {
        void onComplete(UploadNoteInfoRequestModel infoPayload,
                        List<NoteSourceInfoRequestModel> filesMetadataPayload,
                        List<MultipartBody.Part> filesPayload);
        void onError(LocalError error);
    }

}
