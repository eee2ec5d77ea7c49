/*
 * Keeps a draft note's image and video attachments in step with the UI. It loads the draft or
 * creates one for the session user, hands media URIs to DraftManager, and after each change
 * republishes counts and split image and video lists. mDraft is the state every path reads: the
 * attach paths insert a new draft when it is null, and removeAttachment can delete an emptied
 * draft and reset it to null. Before attaching, images are downsampled, rotated and re-encoded,
 * and videos are compressed and swapped back under their original file name. mIsProcessing tracks
 * in-flight work, while the three count LiveData objects and the DraftAttachmentManagerListener
 * are updated only by refresh.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.DraftAttachmentRepository;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.videocompressor.VideoCompress;
import com.quanolin.app.mobile.models.ErrorType;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * ViewModel responsible for UI-level syncing (i.e. updates to isProcessing and updating model list).
 */
public class DraftAttachmentManagerViewModel extends AndroidViewModel {

    @NonNull
    private DraftRepository mDraftRepository;
    @NonNull
    private DraftManager mDraftManager;
    @NonNull
    private UserRepository mUserRepository;
    @NonNull
    private DraftAttachmentRepository mDraftAttachmentRepository;
    @NonNull
    private FileStorageManager mFileStorageManager;
    /**
     * Application context, so file and content-resolver work does not hold on to a short-lived
     * screen context.
     */
    private Context mContext;
    private Session mSession;

    /**
     * Null until initDraft finds a stored draft or an attach path inserts one, and reset to null
     * after removeAttachment deletes a draft left with no attachments and no text.
     */
    @Nullable
    private DraftDataModel mDraft;

    /**
     * Package-private rather than private, unlike the other LiveData fields; observers outside the
     * package read it through getIsProcessing.
     */
    @Nullable
    MutableLiveData<Boolean> mIsProcessing;

    @Nullable
    private MutableLiveData<Integer> mTotalAttachmentsCount;
    @Nullable
    private MutableLiveData<Integer> mTotalImagesCount;
    @Nullable
    private MutableLiveData<Integer> mTotalVideosCount;

    @Nullable
    private DraftAttachmentManagerListener mListener;

    public DraftAttachmentManagerViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        mSession = new Session(mContext);
        mFileStorageManager = new FileStorageManager(mContext);
        mUserRepository = new UserRepository(application);
        mDraftManager = new DraftManager(application);
        mDraftRepository = new DraftRepository(application);
        mDraftAttachmentRepository = new DraftAttachmentRepository(application);

        // Seeding processing with false and every count with 0 gives observers a value before the
        // first refresh completes.
        mIsProcessing = new MutableLiveData<>(false);
        mTotalAttachmentsCount = new MutableLiveData<>(0);
        mTotalImagesCount = new MutableLiveData<>(0);
        mTotalVideosCount = new MutableLiveData<>(0);
    }

    @Nullable
    public LiveData<Boolean> getIsProcessing() { return mIsProcessing; }

    @Nullable
    public DraftDataModel getDraft() { return mDraft; }

    @Nullable
    public LiveData<Integer> getTotalAttachmentsCount() { return mTotalAttachmentsCount; }

    @Nullable
    public LiveData<Integer> getTotalImagesCount() { return mTotalImagesCount; }

    @Nullable
    public LiveData<Integer> getTotalVideosCount() { return mTotalVideosCount; }

    public void setListener(@NonNull DraftAttachmentManagerListener listener) { mListener = listener; }

    /**
     * Loads the draft with the given id and refreshes its attachments.
     */
    void initDraft(long draftId, @Nullable InitListener listener) {
        // Set before the lookup and cleared inside its callback, so the flag covers the repository
        // call.
        mIsProcessing.setValue(true);

        mDraftRepository.getDraftById(draftId, draft -> {
            // An unknown id (a new note has no draft yet) leaves mDraft unchanged and reports no
            // attachments.
            if (draft != null) {
                mDraft = draft;
                // Passing the caller's listener on means onInitialized fires from refresh with the
                // real attachment total.
                refresh(listener);
            } else if (listener != null) {
                listener.onInitialized(0);
            }

            mIsProcessing.setValue(false);
        });
    }

    /**
     * Convenience method for refresh with a null listener.
     */
    void refresh() { this.refresh(null); }

    /**
     * Fetches the draft's current attachments from the repository and updates the state of the viewmodel.
     */
    void refresh(@Nullable InitListener listener) {
        // Without a draft there is nothing to query, so neither listener is called and the counts
        // keep their last values.
        if (mDraft == null) return;

        mDraftAttachmentRepository.getDraftAttachments(mDraft, attachments -> {
            if (attachments != null) {
                List<DraftAttachmentDataModel> images = new ArrayList<>();
                List<DraftAttachmentDataModel> videos = new ArrayList<>();

                /**
                 * Preps image and video lists for model list change signals and updates various
                 * accounting properties of the viewmodel. If an initListener was provided, calls
                 * onInitialized to signal completion of an init operation.
                 */
                for (DraftAttachmentDataModel attachment : attachments) {
                    // Only IMAGE and VIDEO are sorted; attachments of any other type are neither
                    // listed nor counted.
                    switch (attachment.getType()) {
                        case IMAGE:
                            images.add(attachment);
                            break;
                        case VIDEO:
                            videos.add(attachment);
                            break;
                    }
                }

                mTotalImagesCount.setValue(images.size());
                mTotalVideosCount.setValue(videos.size());

                // The total is the sum of the two sorted lists, not attachments.size(); for
                // example 3 images, 1 video and 1 attachment of another type give 4.
                int totalAttachments = images.size() + videos.size();
                mTotalAttachmentsCount.setValue(totalAttachments);

                if (listener != null) { listener.onInitialized(totalAttachments); }

                // The screen listener receives the lists built in this call, so it always matches
                // the counts just published.
                if (mListener != null) { mListener.onRefreshAttachments(images, videos); }
            }
        });
    }

    /**
     * Creates a temporary attachment file of the given type for the current user.
     */
    private void createTempFile(@NonNull NoteSourceType type, @Nullable TempAttachmentFileCreationListener listener) {
        // Nothing is created and the listener is not called when there is no current user or no
        // listener.
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user != null && listener != null) {
                try {
                    // The file path comes from DraftManager, keyed by the user's entity id and the
                    // attachment type; createNewFile then makes sure it exists on disk.
                    File tempImage = mDraftManager.makeTempAttachmentFile(user.getEntityId(), type);
                    tempImage.createNewFile();
                    listener.onFileCreated(tempImage);
                } catch (IOException e) {
                    // On failure the error is only logged and the listener is never called.
                    Timber.e(e,"Can't create temp attachment file.");
                }
            }
        });
    }

    @SuppressWarnings("unused")
    void createTempImageFile(@Nullable TempAttachmentFileCreationListener listener) {
        createTempFile(NoteSourceType.IMAGE, listener);
    }

    @SuppressWarnings("unused")
    void createTempVideoFile(@Nullable TempAttachmentFileCreationListener listener) {
        createTempFile(NoteSourceType.VIDEO, listener);
    }

    /**
     * Attaches the given image and video Uris to the draft, creating the draft first if there is none.
     * The boolean flag represents whether the media was taken from the gallery or not.
     */
    void attachMedia(@NonNull List<Uri> imageUris, @NonNull List<Uri> videoUris, boolean isFromGallery) {
        if (mDraft == null) {
            mSession.getCurrentUser(mUserRepository, user -> {
               if (user != null) {
                   // The new draft is owned by the user's UUID and is stored in mDraft before the
                   // insert, so its id is set on the same object later attach calls will read.
                   mDraft = new DraftDataModel(user.getUuid());

                   mDraftRepository.insert(mDraft, ids -> {
                       // The first returned id must be positive to count as a stored row;
                       // otherwise no attachment is made and no callback reports it.
                       if (ids.size() > 0 && ids.get(0) > 0) {
                           mDraft.setId(ids.get(0));

                           // One listener serves every URI, so each addition switches the flag on
                           // and off and it follows whichever callback arrives last.
                           DraftManager.AttachmentAdditionListener listener = new DraftManager.AttachmentAdditionListener() {
                               @Override
                               public void onAttachmentAdditionStarted() {
                                   mIsProcessing.setValue(true);
                               }

                               @Override
                               public void onAttachmentAdditionSucceed(@NonNull DraftDataModel draft, @NonNull DraftAttachmentDataModel attachment) {
                                   // refresh republishes counts and lists from the repository
                                   // rather than appending the single new attachment.
                                   refresh();

                                   mIsProcessing.setValue(false);
                               }

                               @Override
                               public void onAttachmentAdditionError(@NonNull ErrorType errorType) {
                                   mIsProcessing.setValue(false);
                               }
                           };

                           // Images are submitted before videos, but each call reports through the
                           // shared listener whenever it finishes.
                           for (Uri imageUri : imageUris) {
                               mDraftManager.attachImage(mDraft, imageUri, isFromGallery, listener);
                           }

                           for (Uri videoUri : videoUris) {
                               mDraftManager.attachVideo(mDraft, videoUri, isFromGallery, listener);
                           }
                       }
                   });
               }
            });
        } else {
            // Same listener and loops as the branch above, used when the draft already exists and
            // no insert is needed.
            DraftManager.AttachmentAdditionListener listener = new DraftManager.AttachmentAdditionListener() {
                @Override
                public void onAttachmentAdditionStarted() {
                    mIsProcessing.setValue(true);
                }

                @Override
                public void onAttachmentAdditionSucceed(@NonNull DraftDataModel draft, @NonNull DraftAttachmentDataModel attachment) {
                    refresh();

                    mIsProcessing.setValue(false);
                }

                @Override
                public void onAttachmentAdditionError(@NonNull ErrorType errorType) {
                    mIsProcessing.setValue(false);
                }
            };

            for (Uri imageUri : imageUris) {
                mDraftManager.attachImage(mDraft, imageUri, isFromGallery, listener);
            }

            for (Uri videoUri : videoUris) {
                mDraftManager.attachVideo(mDraft, videoUri, isFromGallery, listener);
            }
        }
    }

    /**
     * Entry point for directly attaching a new image to the draft.
     *
     * @param isFromGallery Whether this image was taken from the gallery.
     */
    void attachImage(@NonNull Uri tempImageUri, boolean isFromGallery) {
        // onAttachmentAdditionStarted is left empty because the processing flag is raised below,
        // before image preparation begins.
        DraftManager.AttachmentAdditionListener listener = new DraftManager.AttachmentAdditionListener() {
            @Override
            public void onAttachmentAdditionStarted() { }

            @Override
            public void onAttachmentAdditionSucceed(@NonNull DraftDataModel draft, @NonNull DraftAttachmentDataModel attachment) {
                refresh();

                mIsProcessing.setValue(false);
            }

            @Override
            public void onAttachmentAdditionError(@NonNull ErrorType errorType) {
                mIsProcessing.setValue(false);
            }
        };

        // Raised before prepImage, which runs on the calling thread, so observers see processing
        // during the image decode and rewrite.
        mIsProcessing.setValue(true);

        // Failures inside prepImage are logged and swallowed, so the attach still goes ahead with
        // the same URI.
        prepImage(tempImageUri);

        if (mDraft == null) {
            mSession.getCurrentUser(mUserRepository, user -> {
                if (user != null) {
                    // A local draft is used here and copied to mDraft only after the insert
                    // returns a positive id.
                    DraftDataModel draft = new DraftDataModel(user.getUuid());

                    mDraftRepository.insert(draft, ids -> {
                        if (ids.size() > 0 && ids.get(0) > 0) {
                            draft.setId(ids.get(0));
                            mDraft = draft;

                            mDraftManager.attachImage(draft, tempImageUri, isFromGallery, listener);
                        }
                    });
                }
            });
        } else {
            mDraftManager.attachImage(mDraft, tempImageUri, isFromGallery, listener);
        }
    }

    /**
     * Entry point for directly attaching a new video to the draft.
     *
     * @param isFromGallery Whether this video was taken from the gallery.
     */
    void attachVideo(@NonNull Uri tempVideoUri, boolean isFromGallery) {
        // As in attachImage, the started callback is empty because the flag is raised before
        // compression.
        DraftManager.AttachmentAdditionListener listener = new DraftManager.AttachmentAdditionListener() {
            @Override
            public void onAttachmentAdditionStarted() { }

            @Override
            public void onAttachmentAdditionSucceed(@NonNull DraftDataModel draft, @NonNull DraftAttachmentDataModel attachment) {
                refresh();

                mIsProcessing.setValue(false);
            }

            @Override
            public void onAttachmentAdditionError(@NonNull ErrorType errorType) {
                mIsProcessing.setValue(false);
            }
        };

        mIsProcessing.setValue(true);

        // Attaching waits for compression; the URI passed on is the compressed file, or the
        // original one if compression failed.
        prepVideo(tempVideoUri, uri -> {
            if (mDraft == null) {
                mSession.getCurrentUser(mUserRepository, user -> {
                    if (user != null) {
                        mDraft = new DraftDataModel(user.getUuid());

                        mDraftRepository.insert(mDraft, ids -> {
                            if (ids.size() > 0 && ids.get(0) > 0) {
                                mDraft.setId(ids.get(0));

                                // mDraft was assigned before the insert, and its id is set here
                                // before the video is attached.
                                mDraftManager.attachVideo(mDraft, uri, isFromGallery, listener);
                            }
                        });
                    }
                });
            } else {
                mDraftManager.attachVideo(mDraft, uri, isFromGallery, listener);
            }
        });
    }

    /**
     * Removes the attachment at the given index and, if the draft is left with no attachments and
     * no text, deletes the draft.
     */
    void removeAttachment(int position, @NonNull RemoveAttachmentListener listener) {
        if (mDraft != null) {
            // The attachment list is fetched fresh from DraftManager rather than taken from the
            // lists refresh last published.
            mDraftManager.getAllAttachments(mDraft, new DraftManager.AttachmentQueryListener() {
                @Override
                public void onGetAttachments(@NonNull List<DraftAttachmentDataModel> attachments) {
                    // position indexes straight into DraftManager's list, so it must be between 0
                    // and size minus 1, or get throws IndexOutOfBoundsException.
                    DraftAttachmentDataModel attachment = attachments.get(position);

                    if (attachment != null) {
                        mDraftManager.removeAttachment(attachment, new DraftManager.AttachmentDeletionListener() {
                            @Override
                            public void onAttachmentDeletionStarted(@NonNull NoteSourceType attachmentType) {

                            }

                            @Override
                            public void onAttachmentDeletionSucceed() {
                                // The count is re-read after deletion so the emptiness check sees
                                // the stored state rather than the list read earlier.
                                mDraftManager.getAttachmentsCount(mDraft, new DraftManager.AttachmentCountQueryListener() {
                                    @Override
                                    public void onGetAttachmentsCount(int attachmentsCount) {
                                        // A draft with text is kept even with no attachments; only
                                        // a draft empty in both respects is deleted.
                                        if (attachmentsCount == 0 && TextUtils.isEmpty(mDraft.getTextContent())) {
                                            mDraftManager.deleteEmptyDraft(mDraft, new DraftManager.DeletionListener() {
                                                @Override
                                                public void onDraftDeletionStarted() {

                                                }

                                                @Override
                                                public void onDraftDeletionSucceed() {
                                                    // Clearing mDraft makes the next attach create and
                                                    // insert a fresh draft, and makes refresh a no-op
                                                    // until then.
                                                    mDraft = null;
                                                }
                                            });
                                        }
                                    }
                                });

                                // Called as soon as deletion succeeds, without waiting for the
                                // count query or the empty-draft deletion started above.
                                listener.onAttachmentRemoved();
                            }
                        });
                    }
                }

                @Override
                public void onGetImages(@NonNull List<DraftAttachmentDataModel> images) { }

                @Override
                public void onGetVideos(@NonNull List<DraftAttachmentDataModel> videos) { }

                @Override
                public void onGetRecording(@NonNull DraftAttachmentDataModel recording) { }
            });
        }
    }

    /**
     * Looks up the stored thumbnail for an attachment on behalf of the current user.
     */
    void fetchThumbFile(@NonNull DraftAttachmentDataModel draftAttachment, @Nullable FileStorageManager.IOListener listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user != null && listener != null) {
                // Thumbnails are named by prefixing the attachment's file name, for example
                // "clip.mp4" becomes "thumb-clip.mp4", and are always fetched as an IMAGE file
                // whatever the attachment's type.
                String thumbFilename = "thumb-" + draftAttachment.getFilename();
                mFileStorageManager.fetchUserGeneratedFile(thumbFilename, NoteSourceType.IMAGE, user, listener);
            }
        });
    }

    /**
     * Downsamples the image, rotates landscape images to portrait and writes the result as a JPEG
     * to the user generated image file of the same name.
     */
    private void prepImage(@NonNull Uri imageUri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension while decoding, so a 4000 by 3000 image
            // decodes to 2000 by 1500 and uses a quarter of the memory.
            options.inSampleSize = 2;

            try (InputStream imageStream = mContext.getContentResolver().openInputStream(imageUri)) {
                Bitmap bitmapImage = BitmapFactory.decodeStream(imageStream, null, options);

                if (bitmapImage != null) {
                    // Only images wider than they are tall are turned; the 2000 by 1500 example is
                    // rotated 90 degrees to 1500 by 2000, while square and portrait images are
                    // left as they are.
                    if (bitmapImage.getWidth() > bitmapImage.getHeight()) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                        bitmapImage = Bitmap.createBitmap(
                                bitmapImage,
                                0,
                                0,
                                bitmapImage.getWidth(),
                                bitmapImage.getHeight(),
                                matrix,
                                true);
                    }

                    // The output path is the user-generated image file named after the URI's last
                    // path segment, so the result is found under that same name when attached.
                    File newImageFile = mFileStorageManager.getUserGeneratedFile(imageUri.getLastPathSegment(), NoteSourceType.IMAGE);

                    try (FileOutputStream stream = new FileOutputStream(newImageFile)) {
                        // JPEG at quality 80 trades some detail for a smaller file.
                        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    }

                    // Recycling frees the bitmap's pixel memory right away instead of waiting for
                    // garbage collection.
                    bitmapImage.recycle();
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing stream or a write error, is logged and leaves the
            // file as it was.
            Timber.e(e, "Unable to prep image");
        }
    }

    /**
     * Compresses the user's stored video to a side file, then replaces the original with the
     * compressed copy under the original name.
     */
    private void prepVideo(@NonNull Uri videoUri, @NonNull CompressVideoListener listener) {
        String origVideoFileName = videoUri.getLastPathSegment();
        final File origVideoFile = mFileStorageManager.getUserGeneratedFile(origVideoFileName, NoteSourceType.VIDEO);
        // The compressed output first goes to a sibling file whose name adds a suffix, for example
        // "clip.mp4" becomes "clip.mp4origvid".
        final File destVideoFile = mFileStorageManager.getUserGeneratedFile(origVideoFileName + "origvid", NoteSourceType.VIDEO);

        VideoCompress.compressVideoMedium(origVideoFile.getAbsolutePath(), destVideoFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Timber.d("Starting compression");
            }

            @Override
            public void onSuccess() {
                Timber.d("Compression success");
                File compressedFinalVideoFile = mFileStorageManager.getUserGeneratedFile(origVideoFileName, NoteSourceType.VIDEO);
                // The original is deleted and the compressed file renamed to take its name; the
                // listener is called only when both steps succeed.
                if (origVideoFile.delete() && destVideoFile.renameTo(compressedFinalVideoFile)) {
                    listener.onVideoCompressed(Uri.fromFile(compressedFinalVideoFile));
                }
            }

            @Override
            public void onFail() {
                Timber.d("Compression failed");
                // On failure the uncompressed original is passed on, so the video can still be
                // attached.
                listener.onVideoCompressed(Uri.fromFile(origVideoFile));
            }

            @Override
            public void onProgress(float percent) {
                Timber.d("Compression in progress %f", percent);
            }
        });
    }

    /**
     * Told once an attachment has been deleted from storage.
     */
    public interface RemoveAttachmentListener {
        void onAttachmentRemoved();
    }

    /**
     * Receives the number of image and video attachments once a draft has been loaded, or 0 when
     * no draft exists.
     */
    interface InitListener {
        void onInitialized(int attachmentsCount);
    }

    /**
     * Receives a newly created temporary attachment file, whether for an image or a video.
     */
    interface TempAttachmentFileCreationListener {
        void onFileCreated(@NonNull File tempImageFile);
    }

    /**
     * Receives the URI to attach once video preparation finishes, whether compression succeeded or
     * failed.
     */
    interface CompressVideoListener {
        void onVideoCompressed(@NonNull Uri compressedVideoUri);
    }

    /**
     * Receives the draft's attachments already split into images and videos after each refresh.
     */
    interface DraftAttachmentManagerListener {
        void onRefreshAttachments(@NonNull List<DraftAttachmentDataModel> images, @NonNull List<DraftAttachmentDataModel> videos);
    }
}
