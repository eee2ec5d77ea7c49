package com.quanolin.app.mobile.components.repository;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.generators.ThumbnailGenerator;
import com.quanolin.app.mobile.components.repository.db.DraftAttachmentRepository;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.DraftStatusType;
import com.quanolin.app.mobile.models.ErrorType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

public class DraftManager {
    //region Variables


    private Context mContext;

    private FileStorageManager mFileStorageManager;
    private ThumbnailGenerator mThumbnailGenerator;
    private Session mSession;

    public static final DraftStatusType[] UPLOAD_QUEUE_STATUSES = {
            DraftStatusType.UPLOADING, DraftStatusType.UPLOAD_FAILED, DraftStatusType.QUEUED_FOR_UPLOAD
    };

    public static final DraftStatusType[] NORMAL_STATUSES = {
            DraftStatusType.NORMAL, DraftStatusType.EDITING
    };

    /**
     * Draft statuses that are considered countable.
     */
    public static final DraftStatusType[] COUNTABLE_STATUSES = {
            DraftStatusType.UPLOADING, DraftStatusType.UPLOAD_FAILED, DraftStatusType.QUEUED_FOR_UPLOAD,
            DraftStatusType.NORMAL, DraftStatusType.EDITING
    };

    //endregion

    //region Repositories

    private DraftRepository mDraftRepository;
    private DraftAttachmentRepository mDraftAttachmentRepository;
    private UserRepository mUserRepository;

    //endregion

    //region Initializations

    public DraftManager(Application application) {
        this.mContext = application.getApplicationContext();
        mSession = new Session(mContext);
        mFileStorageManager = new FileStorageManager(mContext);
        mThumbnailGenerator = new ThumbnailGenerator(mContext);

        mUserRepository = new UserRepository(application);
        mDraftRepository = new DraftRepository(application);
        mDraftAttachmentRepository = new DraftAttachmentRepository(application);
    }

    //endregion


    //region Temp file creation utilities

    /**
     * Generate the attachment file name.
     * You can specify the suffix for the file name.
     */
    public String generateAttachmentFileName(long userId, String suffix) {
        // A null suffix adds nothing; otherwise it is joined with a dash, e.g. user 42 and suffix
        // "a" give "42-<timestamp>-<7 hex chars>-a".
        String suffixExtension = suffix != null ? "-" + suffix : "";
        String dateTime = DateTimeExtension.prettyTimestamp(Calendar.getInstance().getTime());
        // Keeps 7 hex characters of a random UUID so that two names generated within the same
        // timestamp still differ.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 7);

        // Locale.US keeps the user id in ASCII digits whatever the device locale.
        return String.format(Locale.US, "%d-%s-%s%s", userId, dateTime, uuid, suffixExtension);
    }

    /**
     * Generate the attachment file name without a suffix.
     */
    public String generateAttachmentFileName(long userId) {
        return generateAttachmentFileName(userId, null);
    }

    /**
     * Create an attachment file to be used to store the data of the attachment.
     */
    public File makeAttachmentFile(String filename, NoteSourceType type) {
        // The directory is the app's external files directory for the type's environment, so it
        // can be null when external storage is unavailable.
        File filesDir = mContext.getExternalFilesDir(mFileStorageManager.getEnvironment(type));

        return new File(filesDir, filename);
    }

    /**
     * Create an attachment file to be used to store the data of the attachment.
     */
    public File makeAttachmentFile(long userId, NoteSourceType type) {
        return makeAttachmentFile(generateAttachmentFileName(userId), type);
    }

    /**
     * Create a temporary attachment file to be used to store the data of the attachment.
     */
    public File makeTempAttachmentFile(String filename, NoteSourceType type) {
        // The "tmpF-" prefix marks a temp file; makeAttachmentModel strips it to get the stored
        // filename.
        return makeAttachmentFile("tmpF-" + filename, type);
    }

    /**
     * Create a temporary attachment file to be used to store the data of the attachment.
     */
    public File makeTempAttachmentFile(long userId, String suffix, NoteSourceType type) {
        return makeTempAttachmentFile(generateAttachmentFileName(userId, suffix), type);
    }


    /**
     * Make a temporary new attachment file for given note type.
     *
     * @param userId current user id
     * @return the new temporary attached file
     */
    public File makeTempAttachmentFile(long userId, NoteSourceType type) {
        return makeTempAttachmentFile(userId, null, type);
    }

    //endregion

    public interface SaveListener {
        void onDraftSavingSucceed(long draftId);
    }

    //region Helpers

    /**
     * Private helper for inserting file to the drafts.
     *
     * @param tempAttachmentFile The temporary attachment file.
     * @param draft the draft model.
     * @param draftAttachment the draft attachment model.
     * @param currentUser the user doing the attachment.
     * @param listener the callback listener.
     */
    private void upsertFile(File tempAttachmentFile, DraftDataModel draft, DraftAttachmentDataModel draftAttachment,
                            UserDataModel currentUser,
                            NoteSourceType sourceType,
                            AttachmentAdditionListener listener) {
        Timber.d("Upserting file to draft.");
        // Thumbnails are made before the copy and only for VIDEO and IMAGE; RECORDING gets none.
        if (sourceType == NoteSourceType.VIDEO) {
            mThumbnailGenerator.generateVideoThumbnail(tempAttachmentFile, draftAttachment.getFilename(), currentUser);
        } else if (sourceType == NoteSourceType.IMAGE) {
            mThumbnailGenerator.generateThumbnail(tempAttachmentFile, draftAttachment.getFilename(), currentUser);
        }

        // Save the attachment file as a user generated file.
        File userGeneratedAttachmentFile = mFileStorageManager.getUserGeneratedFile(draftAttachment.getFilename(), sourceType);
        // The attachment row is written only after the file copy succeeds, so a failed copy leaves
        // no row pointing at a missing file.
        mFileStorageManager.saveUserGeneratedFile(tempAttachmentFile, userGeneratedAttachmentFile, currentUser, new FileStorageManager.IOListener() {
            @Override
            public void onSuccess(File file) {
                mDraftAttachmentRepository.upsert(draftAttachment, () -> {
                    Timber.d("Upserting succeeds.");
                    if (listener != null) {
                        listener.onAttachmentAdditionSucceed(draft, draftAttachment);
                    }
                });
            }

            @Override
            public void onError(LocalError error) {
                Timber.d("Upserting failed.");
                if (listener != null) {
                    listener.onAttachmentAdditionError(ErrorType.unexpectedError(mContext));
                }
            }
        });
    }

    /**
     * Helper method to attach the file.
     *
     * @param draft                 the draft model.
     * @param tempAttachmentFile    the temporary attachment file.
     * @param isAttachedFromGallery whether attached from gallery.
     * @param sourceType            the source type. Whether IMAGE, VIDEO, or RECORDING
     * @param listener              the callback listener
     */
    private void attachFile(DraftDataModel draft, File tempAttachmentFile, boolean isAttachedFromGallery,
                            NoteSourceType sourceType, AttachmentAdditionListener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            // Without a current user nothing happens, and the listener gets no started or error
            // callback.
            if (currentUser == null) return;
            // Notify the listeners
            if (listener != null) listener.onAttachmentAdditionStarted();

            // The file handed on is the user-generated file resolved from the temp file's name,
            // not the temp file itself, so thumbnails and the copy read from that location.
            File userGeneratedAttachmentFile = mFileStorageManager.getUserGeneratedFile(tempAttachmentFile.getName(), sourceType);
            if (draft == null) {
                // If no draft yet then make a new one
                DraftDataModel newDraft = new DraftDataModel(currentUser.getUuid());
                // A new draft is inserted first because the attachment row needs its id; an empty
                // id list or a non-positive first id counts as a failed insert and is reported as
                // an error.
                mDraftRepository.insert(newDraft, insertedDraftIds -> {
                    if (insertedDraftIds.size() > 0 && insertedDraftIds.get(0) > 0) {

                        upsertFile(userGeneratedAttachmentFile, newDraft,
                                makeAttachmentModel(insertedDraftIds.get(0), currentUser.getEntityId(),
                                userGeneratedAttachmentFile, isAttachedFromGallery, sourceType),
                                currentUser, sourceType, listener
                        );
                    } else {
                        if (listener != null) {
                            listener.onAttachmentAdditionError(ErrorType.unexpectedError(mContext));
                        }
                    }
                });
            } else {
                // If has draft then upsert the attachment into it.
                upsertFile(userGeneratedAttachmentFile, draft,
                        makeAttachmentModel(draft.getId(), currentUser.getEntityId(),
                        userGeneratedAttachmentFile, isAttachedFromGallery, sourceType),
                        currentUser, sourceType, listener
                );
            }
        });
    }

    private DraftAttachmentDataModel makeAttachmentModel(long draftId, long currentUserId,
                                                         File attachmentFile, boolean isAttachedFromGallery,
                                                         NoteSourceType sourceType) {
        // Strips only the first "tmpF-" prefix, so a name made by makeTempAttachmentFile maps back
        // to its permanent name, e.g. "tmpF-42-x-abc1234" becomes "42-x-abc1234"; a name without
        // the prefix is left unchanged.
        String filename = attachmentFile.getName().replaceFirst("tmpF-", "");


        DraftAttachmentDataModel attachment = new DraftAttachmentDataModel(draftId, sourceType);
        attachment.setIsAttachedFromGallery(isAttachedFromGallery);
        attachment.setCreated(Calendar.getInstance().getTime());
        attachment.setChecksum("123456");
        attachment.setFilename(filename);
        attachment.setFileSize(mFileStorageManager.getFileSize(attachmentFile));
        attachment.setMimeType(mFileStorageManager.getMimeType(sourceType));

        // Get the size and set only if for image or video
        if (sourceType == NoteSourceType.IMAGE || sourceType == NoteSourceType.VIDEO) {
            // TODO: put get width and height. Currently no way to do those yet.
            attachment.setHeight(0);
            attachment.setWidth(0);
        } else {
            // its recording. Size is not needed.
            attachment.setHeight(0);
            attachment.setWidth(0);
        }


        // Set the duration only for recording. Otherwise, no need.
        if (sourceType == NoteSourceType.RECORDING) {
            attachment.setDuration(mFileStorageManager.getDuration(attachmentFile));
        } else {
            // its image or video. Duration is not needed.
            attachment.setDuration(0d);
        }

        return attachment;
    }

    //endregion

    //region Public methods

    /**
     * Helper method to save the image.
     *
     * @param tempImageUri          the image uri.
     * @param draft                 the draft we work on.
     * @param isAttachedFromGallery whether the attach flow done from gallery.
     */
    public void attachImage(DraftDataModel draft, Uri tempImageUri, boolean isAttachedFromGallery, AttachmentAdditionListener listener) {
        attachFile(draft, new File(tempImageUri.getPath()), isAttachedFromGallery, NoteSourceType.IMAGE, listener);
    }

    /**
     * Helper method to save the video.
     *
     * @param draft         the draft we work on.
     * @param tempVideoUri  the uri of the video.
     * @param isFromGallery flag of going from gallery.
     * @param listener      the callback listener.
     */
    public void attachVideo(DraftDataModel draft, Uri tempVideoUri, boolean isFromGallery,
                            AttachmentAdditionListener listener) {
        attachFile(draft, new File(tempVideoUri.getPath()), isFromGallery, NoteSourceType.VIDEO, listener);
    }

    /**
     * Attach the recording to the draft, replacing an existing recording attachment.
     *
     * @param draft             the draft we work on.
     * @param tempRecordingFile the temporary recording file.
     */
    public void attachRecording(DraftDataModel draft, File tempRecordingFile, AttachmentAdditionListener listener) {

        if (draft != null) {
            // About-me drafts skip the lookup and go straight to an upsert of the recording.
            if (draft.getIsAboutMe()) {
                // insert-update Recording
                attachFile(draft, tempRecordingFile, false, NoteSourceType.RECORDING, listener);
                return;
            }

            // Any existing recording row is removed before the new recording is attached, so a
            // non-about-me draft keeps at most one recording. The removal is asynchronous and
            // attachFile is not chained to its callback, so the two run without a guaranteed
            // order.
            getRecordingAttachment(draft, new RecordingAttachmentQueryListener() {
                @Override
                public void onRecordingFound(DraftAttachmentDataModel recordingDraftAttachment) {
                    removeRecordingDao(recordingDraftAttachment, new AttachmentDeletionListener() {
                        @Override
                        public void onAttachmentDeletionStarted(NoteSourceType sourceType) {
                        }

                        @Override
                        public void onAttachmentDeletionSucceed() {
                        }
                    });
                    attachFile(draft, tempRecordingFile, false, NoteSourceType.RECORDING, listener);
                }

                @Override
                public void onRecordingNotFound() {
                    attachFile(draft, tempRecordingFile, false, NoteSourceType.RECORDING, listener);
                }
            });
            return;
        }

        // insert-update Recording
        attachFile(draft, tempRecordingFile, false, NoteSourceType.RECORDING, listener);
    }


    /**
     * Delete the given list of drafts.
     * Please note that this also delete the attached draft attachment data.
     *
     * @param drafts the list of drafts to be deleted.
     */
    public void deleteDrafts(List<DraftDataModel> drafts, DeletionListener listener) {
        if (listener != null) listener.onDraftDeletionStarted();

        // Files are deleted before the draft rows, and a failed File.delete is ignored; the
        // success callback depends only on the draft rows being deleted.
        mDraftAttachmentRepository.getDraftAttachments(drafts, draftAttachments -> {
            for(DraftAttachmentDataModel draftAttachment : draftAttachments) {
                File[] attachmentFiles = getAttachmentFiles(draftAttachment);
                for(File file : attachmentFiles) {
                    file.delete();
                }
            }
            mDraftRepository.delete(drafts, () -> {
                if (listener != null) listener.onDraftDeletionSucceed();
            });
        });
    }

    /**
     * Delete the given draft.
     * Please note that this also delete the attached draft attachment data.
     *
     * @param draft the draft to be deleted.
     */
    public void deleteDraft(DraftDataModel draft, DeletionListener listener) {
        deleteDrafts(Collections.singletonList(draft), listener);
    }

    /**
     * Delete, if needed, the empty draft. What we mean by empty draft is the one having no text content and no attachments.
     *
     * @param draft the draft to delete if it is empty.
     */
    public void deleteEmptyDraft(DraftDataModel draft, DeletionListener listener) {
        // A draft counts as empty only when its text is null or empty and its attachment count is
        // zero; a null count is also treated as empty, so the draft is deleted.
        if (TextUtils.isEmpty(draft.getTextContent())) {
            mDraftAttachmentRepository.getDraftAttachmentsCount(draft, attachmentCount -> {
                if (attachmentCount != null && attachmentCount != 0) return;
                deleteDraft(draft, listener);
            });
        }
    }


    /**
     * Remove the draft attachment and the file from the system.
     *
     * @param draftAttachment the draft attachment to be removed.
     * @param listener        the listener for the removal.
     */
    public void removeAttachment(DraftAttachmentDataModel draftAttachment, AttachmentDeletionListener listener) {
        NoteSourceType sourceType = draftAttachment.getType();
        // The file list is built before the row is deleted, while draftAttachment still describes
        // the stored files; the files are removed only after the row deletion completes.
        File[] attachmentFiles = getAttachmentFiles(draftAttachment);

        mDraftAttachmentRepository.delete(draftAttachment, () -> {
            listener.onAttachmentDeletionStarted(sourceType);
            for (File file : attachmentFiles) {
                file.delete();
            }
            listener.onAttachmentDeletionSucceed();
        });
    }

    /**
     * Remove the recording attachment ONLY from the DAO.
     *
     * @param draftAttachment the draft attachment to be removed.
     * @param listener        the listener for the removal.
     */
    public void removeRecordingDao(DraftAttachmentDataModel draftAttachment, AttachmentDeletionListener listener) {
        // Does nothing for non-RECORDING attachments and leaves files on disk; the listener must
        // not be null for recordings.
        if (draftAttachment.getType() != NoteSourceType.RECORDING) return;
        // Delete draft attachment Dao only.
        mDraftAttachmentRepository.delete(draftAttachment, () -> {
            listener.onAttachmentDeletionSucceed();
        });
    }

    /**
     * Get all the file used by the draft attachment including it temporary, thumbnail and poster files.
     *
     * @param draftAttachment the draft attachment.
     * @return the files belonging to the attachment
     */
    private File[] getAttachmentFiles(DraftAttachmentDataModel draftAttachment) {
        List<File> fileList = new ArrayList<>();

        // Add the file itself.
        fileList.add(mFileStorageManager.getUserGeneratedFile(draftAttachment.getFilename(), draftAttachment.getType()));
        // Add the temp file.
        fileList.add(mFileStorageManager.getTempUserGeneratedFile(draftAttachment.getFilename(), draftAttachment.getType()));

        // Check if the type is image and video so we can add the thumbnails.
        if (draftAttachment.getType() == NoteSourceType.IMAGE || draftAttachment.getType() == NoteSourceType.VIDEO) {
            // Add the thumb
            String thumbFilename = "thumb-" + draftAttachment.getFilename();
            fileList.add(mFileStorageManager.getUserGeneratedFile(thumbFilename, draftAttachment.getType()));
            // Add the temp thumb
            fileList.add(mFileStorageManager.getTempUserGeneratedFile(thumbFilename, draftAttachment.getType()));
        }

        // Check if the type is video which in this case we add poster.
        if (draftAttachment.getType() == NoteSourceType.VIDEO) {
            String posterFilename = "poster-" + draftAttachment.getFilename();
            fileList.add(mFileStorageManager.getUserGeneratedFile(posterFilename, draftAttachment.getType()));
            fileList.add(mFileStorageManager.getTempUserGeneratedFile(posterFilename, draftAttachment.getType()));
        }

        return fileList.toArray(new File[0]);
    }

    /**
     * Get the number of attachments of the draft.
     * This is done asynchronously.
     *
     * @param draft    the draft to check.
     * @param listener the response listener.
     */
    public void getAttachmentsCount(DraftDataModel draft, AttachmentCountQueryListener listener) {
        mDraftAttachmentRepository.getDraftAttachmentsCount(draft, integer -> {
            listener.onGetAttachmentsCount(integer);
        });
    }


    /**
     * Query the attachment of recording.
     * This is done asynchronously.
     *
     * @param draft    the draft to check.
     * @param listener the response listener.
     */
    public void getRecordingAttachment(DraftDataModel draft, RecordingAttachmentQueryListener listener) {
        mDraftAttachmentRepository.getDraftAttachments(draft, draftAttachments -> {
            DraftAttachmentDataModel recordingAttachment = null;
            // If several recording rows exist, the last one in the query order wins.
            for (DraftAttachmentDataModel draftAttachment : draftAttachments) {
                if (draftAttachment.getType() == NoteSourceType.RECORDING) {
                    recordingAttachment = draftAttachment;
                }
            }

            if (recordingAttachment != null) {
                listener.onRecordingFound(recordingAttachment);
            } else {
                listener.onRecordingNotFound();
            }
        });
    }

    /**
     * Query all attachments of the draft, grouped by type.
     * This is done asynchronously.
     *
     * @param draft    the draft to check.
     * @param listener the response listener.
     */
    public void getAllAttachments(DraftDataModel draft, AttachmentQueryListener listener) {
        mDraftAttachmentRepository.getDraftAttachments(draft, attachments -> {
            List<DraftAttachmentDataModel> images = new ArrayList<>();
            List<DraftAttachmentDataModel> videos = new ArrayList<>();
            List<DraftAttachmentDataModel> attaches = new ArrayList<>();
            DraftAttachmentDataModel recording = null;

            // Types other than IMAGE, VIDEO and RECORDING are skipped, and with several recordings
            // only the last is kept.
            for (DraftAttachmentDataModel attachment : attachments) {
                switch (attachment.getType()) {
                    case IMAGE:
                        images.add(attachment);
                        break;
                    case VIDEO:
                        videos.add(attachment);
                        break;
                    case RECORDING:
                        recording = attachment;
                        break;
                }
            }

            // Images first, then videos, then the recording.
            attaches.addAll(images);
            attaches.addAll(videos);
            if (recording != null) {
                attaches.add(recording);
            }

            // The callbacks always fire in this order; onGetRecording receives null when the draft
            // has no recording.
            listener.onGetImages(images);
            listener.onGetVideos(videos);
            listener.onGetAttachments(attaches);
            listener.onGetRecording(recording);
        });
    }

    //endregion

    //region Listeners

    public interface AttachmentAdditionListener {
        void onAttachmentAdditionStarted();

        void onAttachmentAdditionSucceed(DraftDataModel currentDraft, DraftAttachmentDataModel draftAttachment);

        void onAttachmentAdditionError(ErrorType error);
    }

    public interface AttachmentDeletionListener {
        void onAttachmentDeletionStarted(NoteSourceType sourceType);

        void onAttachmentDeletionSucceed();
    }

    public interface RecordingAttachmentQueryListener {
        void onRecordingFound(DraftAttachmentDataModel recordingDraftAttachment);

        void onRecordingNotFound();
    }

    public interface AttachmentCountQueryListener {
        void onGetAttachmentsCount(int count);
    }

    public interface DeletionListener {
        void onDraftDeletionStarted();
        void onDraftDeletionSucceed();
    }

    public interface AttachmentQueryListener {
        void onGetImages(List<DraftAttachmentDataModel> images);
        void onGetVideos(List<DraftAttachmentDataModel> videos);
        void onGetAttachments(List<DraftAttachmentDataModel> attaches);
        void onGetRecording(DraftAttachmentDataModel recordingDraftAttachment);
    }


}
