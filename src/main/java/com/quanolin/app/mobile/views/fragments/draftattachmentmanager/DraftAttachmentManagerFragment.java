/*
 * Lets the user view, add and delete the photo and video attachments of one draft, with a cap of
 * 20 attachments in total. The view model loads the draft and pushes its image and video lists
 * into onRefreshAttachments, which fills the two thumbnail grids and a combined gallery list in
 * which images come first and videos follow. New media arrive from the camera or a content picker
 * through startActivityForResult; onActivityResult checks the cap and hands the URIs to the view
 * model, which later calls back with refreshed lists. Camera and storage access go through a
 * permission check first, and onRequestPermissionsResult resumes the same action once access is
 * granted. A long press switches both grids into a delete mode that disables the add buttons until
 * the done button is pressed.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.FileProcessor;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.databinding.DraftAttachmentManagerFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.views.activities.gallery.GalleryActivity;
import com.quanolin.app.mobile.views.activities.gallery.GalleryItem;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.components.ThumbnailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DraftAttachmentManagerFragment extends Fragment implements DraftAttachmentManagerViewModel.DraftAttachmentManagerListener {

    /**
     * Tag under which the add-media bottom sheet is shown in the activity's fragment manager.
     */
    private static final String ADD_MEDIA_BOTTOM_SHEET_TAG = "com.pleasedo.quanolin." + DraftAttachmentManagerFragment.class.getName() + ".AddMediaBottomSheet";
    /**
     * Permission request codes and activity request codes both use the values 1 to 3, but they
     * arrive through separate callbacks (onRequestPermissionsResult and onActivityResult), so the
     * numbers never collide.
     */
    private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 1;
    private static final int PERMISSION_REQUEST_IMAGE_CAMERA = 2;
    private static final int PERMISSION_REQUEST_VIDEO_CAMERA = 3;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_VIDEO_CAPTURE = 2;
    private static final int REQUEST_GET_CONTENT = 3;

    /**
     * True while delete mode is on; while it is set, taps on thumbnails do not open the gallery,
     * and thumbnails that load late still get their delete overlay.
     */
    private boolean mIsDeleting = false;

    private ThumbnailGridView mImagesThumbnailGridView;
    private ThumbnailGridView mVideosThumbnailGridView;
    private Button mDeletionDoneButton;
    private ImageButton mGalleryButton;
    private ImageButton mAddImageButton1;
    private ImageButton mAddImageButton2;
    private ImageButton mAddVideoButton1;
    private ImageButton mAddVideoButton2;

    private DraftAttachmentManagerFragmentBinding mBinding;
    private DraftAttachmentManagerViewModel mViewModel;
    private FileProcessor mFileProcessor;
    private AddMediaBottomDialogFragment mAddMediaBottomSheet;
    private View mRootView;

    /**
     * Content URI of the temporary file handed to the camera app; onActivityResult needs it
     * because a capture written to EXTRA_OUTPUT is read from this URI rather than from the result
     * Intent. It is cleared after every result.
     */
    private Uri mCapturedTempMediaUri;
    /**
     * Gallery items for all attachments, images first and then videos, rebuilt on each refresh so
     * that a grid position can be mapped to a gallery index.
     */
    private ArrayList<GalleryItem> mGalleryDataSource;

    public static DraftAttachmentManagerFragment newInstance() {
        return new DraftAttachmentManagerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.draft_attachment_manager_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mFileProcessor = new FileProcessor(getContext());
        mGalleryDataSource = new ArrayList<>();

        mRootView = mBinding.getRoot();

        // Shared by both grids: after a removal, refresh makes the view model push the updated
        // lists back through onRefreshAttachments.
        DraftAttachmentManagerViewModel.RemoveAttachmentListener removeAttachmentListener = new DraftAttachmentManagerViewModel.RemoveAttachmentListener() {
            @Override
            public void onAttachmentRemoved() {
                mViewModel.refresh();
            }
        };

        mImagesThumbnailGridView = mRootView.findViewById(R.id.draftAttachmentManager_imagesThumbnailGridView);
        // The listeners below call mViewModel, which is only assigned in onActivityCreated; they
        // run on user taps, which come after that point.
        mImagesThumbnailGridView.setOnClickListener((view, position) -> {
            if (!mIsDeleting) {
                // Need to open gallery view
                Intent galleryIntent = new Intent(getActivity(), GalleryActivity.class);
                galleryIntent.putParcelableArrayListExtra(GalleryActivity.INTENT_GALLERY_ITEMS, mGalleryDataSource);
                // Image positions line up with the gallery list directly, because images fill its
                // front.
                galleryIntent.putExtra(GalleryActivity.INTENT_STARTING_POSITION, position);
                startActivity(galleryIntent);
            }
        });
        mImagesThumbnailGridView.setOnLongClickListener(view -> {
            onStartDeletion();
            return true;
        });
        mImagesThumbnailGridView.setOnDeleteClickListener((view, position) -> {
            mViewModel.removeAttachment(position, removeAttachmentListener);
            Amplitude.getInstance().logEvent(EventType.DeleteAttachedPhoto.label);
        });
        mAddImageButton1 = mRootView.findViewById(R.id.draftAttachmentManager_addImageButton1);
        mAddImageButton2 = mRootView.findViewById(R.id.draftAttachmentManager_addImageButton2);

        mVideosThumbnailGridView = mRootView.findViewById(R.id.draftAttachmentManager_videosThumbnailGridView);
        mVideosThumbnailGridView.setOnClickListener((view, position) -> {
            if (!mIsDeleting) {
                // Need to open gallery view
                Intent galleryIntent = new Intent(getActivity(), GalleryActivity.class);
                galleryIntent.putParcelableArrayListExtra(GalleryActivity.INTENT_GALLERY_ITEMS, mGalleryDataSource);
                // Video positions are shifted by the image count because videos follow the images
                // in mGalleryDataSource. For example, with 3 images, the second video (position 1)
                // opens gallery index 4.
                galleryIntent.putExtra(GalleryActivity.INTENT_STARTING_POSITION, mImagesThumbnailGridView.getDataSource().size() + position);
                startActivity(galleryIntent);
            }
        });
        mVideosThumbnailGridView.setOnLongClickListener(view -> {
            onStartDeletion();
            return true;
        });
        mVideosThumbnailGridView.setOnDeleteClickListener((view, position) -> {
            // Uses the same images-then-videos index as the gallery: with 3 images, deleting video
            // position 0 removes combined index 3.
            mViewModel.removeAttachment(mImagesThumbnailGridView.getDataSourceSize() + position, removeAttachmentListener);
            Amplitude.getInstance().logEvent(EventType.DeleteAttachedVideo.label);
        });
        mAddVideoButton1 = mRootView.findViewById(R.id.draftAttachmentManager_addVideoButton1);
        mAddVideoButton2 = mRootView.findViewById(R.id.draftAttachmentManager_addVideoButton2);

        mDeletionDoneButton = mRootView.findViewById(R.id.draftAttachmentManager_deletionDoneButton);
        mGalleryButton = mRootView.findViewById(R.id.draftAttachmentManager_cameraButton);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAddMediaBottomSheet = AddMediaBottomDialogFragment.newInstance();
        mAddMediaBottomSheet.setListener(new AddMediaBottomDialogFragment.AddMediaBottomDialogListener() {
            @Override
            public void onImageCameraButtonClicked() {
                DraftAttachmentManagerFragment.this.onAddImageButtonClicked();
                Amplitude.getInstance().logEvent(EventType.CapturedPhoto.label);
            }

            @Override
            public void onVideoCameraButtonClicked() {
                DraftAttachmentManagerFragment.this.onAddVideoButtonClicked();
                Amplitude.getInstance().logEvent(EventType.CapturedVideo.label);
            }
        });

        // The view model is scoped to this fragment, so it outlives view recreation while the
        // fragment stays alive.
        mViewModel = ViewModelProviders.of(this).get(DraftAttachmentManagerViewModel.class);
        mViewModel.setListener(this);

        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

        // The callback is bound to the view lifecycle, so the system back action is only
        // redirected to goBack while this view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DraftAttachmentManagerFragment.this.goBack();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            DraftAttachmentManagerFragmentArgs args = DraftAttachmentManagerFragmentArgs.fromBundle(bundle);
            DraftAttachmentManagerPickerType initialPicker = args.getInitialPicker();

            // The gallery is opened only after the draft has loaded and the callback reports 0, so
            // that the picker is launched with the draft's current attachment count in place.
            mViewModel.initDraft(args.getDraftId(), result -> {
                if (initialPicker == DraftAttachmentManagerPickerType.GALLERY && result == 0) {
                    openGallery();
                }
            });

            // Set initial picker
            if (initialPicker == DraftAttachmentManagerPickerType.CAMERA) {
                NoteSourceType noteSourceType = args.getNoteSourceType();
                if (noteSourceType == NoteSourceType.VIDEO) {
                    openVideoCamera();
                }
                else {
                    openImageCamera();
                }
            }
        }

        if (getActivity() != null) {
            ((MainActivity)getActivity()).getBottomNav().setItemSelectedListener((bottomNav, menuItem, navController) -> {
                bottomNav.removeItemSelectedListener();

                NavDestination currentDestination = navController.getCurrentDestination();
                // Selecting the note editor item while this screen is shown goes through goBack,
                // so the draft id is carried along. Returning false tells the navigation bar that
                // it did not navigate there itself.
                if (currentDestination != null && currentDestination.getId() == R.id.destination_draftAttachmentManager && menuItem.getItemId() == R.id.destination_premiumNoteEditor) {
                    // Handle back button click
                    goBack();
                    return false;
                }

                return NavigationUI.onNavDestinationSelected(menuItem, navController);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> selectedImageUris = null, selectedVideoUris = null;

            // Starts from the draft's current attachment count, or 0 if the count is not yet
            // known, and adds the newly returned media so the 20 limit can be checked.
            int totalCollectedAttachmentsCount = 0;
            if (mViewModel.getTotalAttachmentsCount() != null && mViewModel.getTotalAttachmentsCount().getValue() != null) {
                totalCollectedAttachmentsCount += mViewModel.getTotalAttachmentsCount().getValue();
            }

            // Process the returned data
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if (mCapturedTempMediaUri != null) {
                    // The count is increased before the comparison, so with 19 existing
                    // attachments the capture becomes number 20 and is attached, while with 20
                    // existing the total becomes 21, nothing is attached and the dialog below
                    // appears.
                    if (++totalCollectedAttachmentsCount <= 20)
                        mViewModel.attachImage(mCapturedTempMediaUri, false);
                }
            }
            else if (requestCode == REQUEST_VIDEO_CAPTURE) {
                if (mCapturedTempMediaUri != null) {
                    if (++totalCollectedAttachmentsCount <= 20)
                        mViewModel.attachVideo(mCapturedTempMediaUri, false);
                }
            }
            else if (requestCode == REQUEST_GET_CONTENT) {
                // Process the returned file media
                List<File> files = processGalleryFile(data);
                // create content URIs
                selectedImageUris = new ArrayList<>();
                selectedVideoUris = new ArrayList<>();
                for (File file: files) {
                    Uri uri = FileProvider.getUriForFile(getContext(), "com.pleasedo.quanolin.fileprovider", file);

                    // Each file is sorted into the image or video list by its extension; a file
                    // that matches neither type is dropped, and an attach event is logged for each
                    // accepted file.
                    String ext = mFileProcessor.getFileExt(uri.getPath());

                    if (mFileProcessor.isImage(ext)) {
                        selectedImageUris.add(uri);
                        Amplitude.getInstance().logEvent(EventType.AttachedPhoto.label);
                    }
                    else if (mFileProcessor.isVideo(ext)) {
                        selectedVideoUris.add(uri);
                        Amplitude.getInstance().logEvent(EventType.AttachedVideo.label);
                    }
                }

                // The whole selection is accepted or rejected as a unit. For example, with 18
                // existing attachments and 3 picked, the total is 21, so none of them are attached
                // and the limit dialog is shown instead.
                int newAttachmentsCount = selectedImageUris.size() + selectedVideoUris.size();
                if (newAttachmentsCount > 0) {
                    totalCollectedAttachmentsCount += newAttachmentsCount;
                    if (totalCollectedAttachmentsCount <= 20)
                        mViewModel.attachMedia(selectedImageUris, selectedVideoUris, true);
                }
            }

            // This one check shows the limit dialog for all three request types once the counted
            // total exceeds 20.
            if (totalCollectedAttachmentsCount > 20) {
                displayMaxAttachmentDialog();
            }
        }
        // No media collected
        else if (mViewModel.getTotalAttachmentsCount() != null) {
            Integer count = mViewModel.getTotalAttachmentsCount().getValue();
            if (count != null) {
                if (count < 1) {
                    // If user has not added any attachment so far as a new Note, take it back
                    // To the note editor
                    Navigation.findNavController(mRootView).popBackStack();
                }
            }
        }

        // The temporary URI is cleared after every result, whether it was OK or not, so a later
        // result cannot reuse a stale capture target.
        mCapturedTempMediaUri = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_READ_EXTERNAL_STORAGE: {
                // An empty grantResults array, as happens when the request is interrupted, is
                // treated the same as a denial and shows the rationale dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                }
                else {
                    // User denied the permission. Need to show more information or disable the feature
                    showReadExternalStoragePermissionRationale();
                }

                break;
            }
            case PERMISSION_REQUEST_IMAGE_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageCamera();
                }
                else {
                    showCameraPermissionRationale();
                }
                break;
            }
            case PERMISSION_REQUEST_VIDEO_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openVideoCamera();
                }
                else {
                    showCameraPermissionRationale();
                }
                break;
            }
        }
    }

    //region - Private helper methods
    private void goBack() {
        DraftDataModel draft = mViewModel.getDraft();
        DraftAttachmentManagerFragmentDirections.ActionDraftAttachmentManagerToPremiumNoteEditor action = DraftAttachmentManagerFragmentDirections.actionDraftAttachmentManagerToPremiumNoteEditor();
        if (draft != null) {
            long draftId = draft.getId();
            if (draftId > 0) {
                action.setDraftId(draftId);
            }
        }
        Navigation.findNavController(mRootView).navigate(action);
        Amplitude.getInstance().logEvent(EventType.BackButton.label);
    }

    /**
     * Checks the 20 limit, asks the view model for a temporary image file and then launches the
     * camera with that file as its output. Nothing happens if there is no activity or no app can
     * handle the capture intent.
     */
    private void openImageCamera () {
        if (getActivity() == null || getActivity().getPackageManager() == null) return;
        Activity activity = getActivity();

        int totalCollectedAttachmentsCount = 0;
        if (mViewModel.getTotalAttachmentsCount() != null && mViewModel.getTotalAttachmentsCount().getValue() != null) {
            totalCollectedAttachmentsCount += mViewModel.getTotalAttachmentsCount().getValue();
        }

        // Pre-incrementing counts the photo about to be taken, so this passes only while fewer
        // than 20 attachments exist, matching the check done in onActivityResult.
        if (++totalCollectedAttachmentsCount <= 20) {
            // Initialize Intent
            final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

                // The file is created asynchronously; the URI is stored and the camera started
                // only inside the callback, once the file exists.
                mViewModel.createTempImageFile(outputFile -> {
                    mCapturedTempMediaUri = FileProvider.getUriForFile(activity, "com.pleasedo.quanolin.fileprovider", outputFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedTempMediaUri);
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                });
            }
        }
        else
            displayMaxAttachmentDialog();
    }

    /**
     * Same flow as openImageCamera but for video capture, with its own request code so
     * onActivityResult calls attachVideo.
     */
    private void openVideoCamera () {
        if (getActivity() == null || getActivity().getPackageManager() == null) return;
        Activity activity = getActivity();

        int totalCollectedAttachmentsCount = 0;
        if (mViewModel.getTotalAttachmentsCount() != null && mViewModel.getTotalAttachmentsCount().getValue() != null) {
            totalCollectedAttachmentsCount += mViewModel.getTotalAttachmentsCount().getValue();
        }

        if (++totalCollectedAttachmentsCount <= 20) {
            // Initialize Intent
            final Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {

                mViewModel.createTempVideoFile(outputFile -> {
                    mCapturedTempMediaUri = FileProvider.getUriForFile(activity, "com.pleasedo.quanolin.fileprovider", outputFile);

                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedTempMediaUri);
                    startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                });
            }
        }
        else
            displayMaxAttachmentDialog();
    }

    /**
     * Shows the limit message with the maximum of 20 written into it; Locale.US keeps the number
     * format fixed regardless of device locale.
     */
    private void displayMaxAttachmentDialog () {
        new AlertDialog.Builder(getActivity())
                .setMessage(String.format(Locale.US, getContext().getString(R.string.str_max_attachment_error), 20))
                .setPositiveButton("OK", null)
                .create()
                .show();
    }

    /**
     * Opens a multi-select content picker for PNG, JPEG and MP4 files when there is room for at
     * least one more attachment; the exact total is checked again in onActivityResult once the
     * selection is known.
     */
    private void openGallery() {
        if (getActivity() == null || getActivity().getPackageManager() == null) return;

        int totalCollectedAttachmentsCount = 0;
        if (mViewModel.getTotalAttachmentsCount() != null && mViewModel.getTotalAttachmentsCount().getValue() != null) {
            totalCollectedAttachmentsCount += mViewModel.getTotalAttachmentsCount().getValue();
        }

        if (totalCollectedAttachmentsCount < 20) {

            Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            // setType gives the picker a base type, and EXTRA_MIME_TYPES widens it to the three
            // accepted types.
            contentIntent.setType("image/jpeg");
            contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            String[] mimeTypes = {"image/png", "image/jpeg", "video/mp4"};
            contentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            contentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            if (contentIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(Intent.createChooser(contentIntent, "Select"), REQUEST_GET_CONTENT);
            }
        }
        else
            displayMaxAttachmentDialog();
    }

    /**
     * Explains why a permission is needed and offers a button that opens the system application
     * settings, where a permission refused for good can still be granted.
     */
    private void showPermissionRationale (@StringRes int message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.str_permission_required)
                .setMessage(message)
                .setPositiveButton(R.string.str_open_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                            getActivity().startActivity(intent);
                        }
                    }
                })
                .create()
                .show();
    }
    private void showReadExternalStoragePermissionRationale () {
        showPermissionRationale(R.string.str_read_external_storage_permission_required);
    }

    private void showCameraPermissionRationale () {
        showPermissionRationale(R.string.str_camera_permission_required);
    }

    /**
     * Enters delete mode: both grids show delete icons, all four add buttons are disabled and the
     * done button replaces the camera button. onFinishDeletion undoes each of these steps.
     */
    private void onStartDeletion () {
        mIsDeleting = true;

        mImagesThumbnailGridView.showDeleteIcons();
        mVideosThumbnailGridView.showDeleteIcons();

        mAddImageButton1.setClickable(false);
        mAddImageButton1.setEnabled(false);
        mAddImageButton2.setClickable(false);
        mAddImageButton2.setEnabled(false);
        mAddVideoButton1.setClickable(false);
        mAddVideoButton1.setEnabled(false);
        mAddVideoButton2.setClickable(false);
        mAddVideoButton2.setEnabled(false);

        mDeletionDoneButton.setVisibility(View.VISIBLE);
        mGalleryButton.setVisibility(View.INVISIBLE);
    }

    private void onFinishDeletion () {
        mIsDeleting = false;

        mImagesThumbnailGridView.hideDeleteIcons();
        mVideosThumbnailGridView.hideDeleteIcons();

        mAddImageButton1.setClickable(true);
        mAddImageButton1.setEnabled(true);
        mAddImageButton2.setClickable(true);
        mAddImageButton2.setEnabled(true);
        mAddVideoButton1.setClickable(true);
        mAddVideoButton1.setEnabled(true);
        mAddVideoButton2.setClickable(true);
        mAddVideoButton2.setEnabled(true);

        mDeletionDoneButton.setVisibility(View.INVISIBLE);
        mGalleryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves every URI returned by the picker to a file path and copies each image or video into
     * the app's external files directory under a "tmpF-" prefix, returning the copies.
     */
    private List<File> processGalleryFile(@NonNull Intent data) {
        List<File> dataSource = new ArrayList<>();
        try {
            List<String> filePaths = new ArrayList<>();

            // ClipData holds the items of a multiple selection, and getData holds a single pick;
            // entries from both are appended in that order.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri path = clipData.getItemAt(i).getUri();
                    filePaths.add(mFileProcessor.getPath(path));
                }
            }

            Uri path = data.getData();
            if (path != null) {
                filePaths.add(mFileProcessor.getPath(path));
            }

            for (String filePath: filePaths) {
                String fileName = mFileProcessor.getFileName(filePath);
                String fileExt = mFileProcessor.getFileExt(filePath);

                // Files with other extensions are skipped here, and the extension also decides
                // which storage directory the copy goes to.
                if (!mFileProcessor.isImageorVideo(fileExt))
                    continue;

                File originalFile = new File(filePath);

                NoteSourceType fileType = NoteSourceType.IMAGE;
                if (mFileProcessor.isVideo(fileExt)) {
                    fileType = NoteSourceType.VIDEO;
                }

                // Create a copy of this file in the app's directory
                File dir = getContext().getExternalFilesDir(mFileProcessor.getEnvironment(fileType));
                File newFile = new File(dir, "tmpF-" + fileName);
                mFileProcessor.copy(originalFile, newFile);
                dataSource.add(newFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataSource;
    }
    //endregion

    //region onClick event methods
    public void onDeletionDoneButtonClicked () {
        onFinishDeletion();
    }

    public void onBackButtonClicked () {
        goBack();
    }

    public void onAttachPhotoButtonClicked () {
        onAddFromGalleryButtonClicked();
    }

    public void onAttachVideoButtonClicked () {
        onAddFromGalleryButtonClicked();
    }

    /**
     * Opens the gallery directly if storage access is granted, explains the permission when the
     * system says a rationale should be shown, and otherwise requests it, with the answer handled
     * in onRequestPermissionsResult. The event is logged in all three cases.
     */
    public void onAddFromGalleryButtonClicked() {
        if (getActivity() == null) return;

        // Check the permission before calling the method
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)){
            // User has not checked the "Never ask again" checkbox and he denied the permission
            // So create an alert dialog explaining the use of the requesting permission
            showReadExternalStoragePermissionRationale();
        }
        else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
        }

        Amplitude.getInstance().logEvent(EventType.PlusButton.label);
    }

    public void onCameraButtonClicked() {
        if (getActivity() == null) return;

        // The bottom sheet's listener, set in onActivityCreated, routes its two buttons to
        // onAddImageButtonClicked and onAddVideoButtonClicked.
        mAddMediaBottomSheet.show(getActivity().getSupportFragmentManager(), ADD_MEDIA_BOTTOM_SHEET_TAG);

        Amplitude.getInstance().logEvent(EventType.CameraButton.label);
    }

    /**
     * Same permission flow as the gallery button, but for the camera; a grant received later
     * resumes with openImageCamera.
     */
    public void onAddImageButtonClicked() {
        if (getActivity() == null) return;

        // Check permission
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openImageCamera();
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
            // User has not checked the "Never ask again" checkbox and he denied the permission
            // So create an alert dialog explaining the use of the requesting permission
            showCameraPermissionRationale();
        }
        else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_IMAGE_CAMERA);
        }
    }

    /**
     * Shares the camera permission with photo capture but uses its own request code, so a later
     * grant resumes with openVideoCamera rather than the photo camera.
     */
    public void onAddVideoButtonClicked() {
        if (getActivity() == null) return;

        // Check permission
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openVideoCamera();
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
            // User has not checked the "Never ask again" checkbox and he denied the permission
            // So create an alert dialog explaining the use of the requesting permission
            showCameraPermissionRationale();
        }
        else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_VIDEO_CAMERA);
        }
    }
    //endregion

    //region - DraftAttachmentManagerViewModel.DraftAttachmentManagerListener method
    @Override
    public void onRefreshAttachments(List<DraftAttachmentDataModel> imageAttachments, List<DraftAttachmentDataModel> videoAttachments) {
        // Copies are made because the grids take ArrayLists, and the gallery list is rebuilt with
        // images before videos, the order that the grid position offsets rely on.
        ArrayList<DraftAttachmentDataModel> newImageDataSource = new ArrayList<>(imageAttachments);
        ArrayList<DraftAttachmentDataModel> newVideoDataSource = new ArrayList<>(videoAttachments);

        mImagesThumbnailGridView.addDataSource(newImageDataSource);
        mVideosThumbnailGridView.addDataSource(newVideoDataSource);

        mGalleryDataSource.clear();
        mGalleryDataSource.addAll(GalleryItem.from(newImageDataSource));
        mGalleryDataSource.addAll(GalleryItem.from(newVideoDataSource));

        List<DraftAttachmentDataModel> allAttachments = new ArrayList<>(imageAttachments);
        allAttachments.addAll(videoAttachments);
        // With no attachments left, delete mode is ended so the add buttons become usable again.
        if (allAttachments.size() == 0) {
            onFinishDeletion();
        }

        // Fetch thumbnails
        for (DraftAttachmentDataModel model: allAttachments) {
            // Thumbnails are fetched one by one and matched to their views by the attachment's
            // tag. A view that is not found or a file that cannot be decoded leaves the thumbnail
            // unchanged.
            mViewModel.fetchThumbFile(model, new FileStorageManager.IOListener() {
                @Override
                public void onSuccess(File file) {
                    // Set the thumbnail of the view tagged with this attachment
                    ThumbnailView view = mRootView.findViewWithTag(model.getTag());
                    Drawable drawable = Drawable.createFromPath(file.getAbsolutePath());
                    if (view != null && drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                    // A thumbnail can arrive after delete mode has started, so its overlay is
                    // added here to keep it in line with the rest of the grid.
                    if (mIsDeleting && view != null) {
                        view.showDeleteIconOverlay();
                    }
                }

                @Override
                public void onError(LocalError error) {

                }
            });
        }
    }
    //endregion
}
