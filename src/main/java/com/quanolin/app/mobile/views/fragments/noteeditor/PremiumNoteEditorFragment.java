/*
 * Runs the note editor screen, where a user records audio, adds camera or gallery media, types
 * text, and saves, submits or deletes a draft. Button handlers check the recorder status and
 * Android permissions, then either start the DANAudioRecorder or navigate to attachment screens.
 * Recorder callbacks return here, and each ended chunk is merged into one growing audio file that
 * the view model attaches and saves. UI state flows one way: the fragment pushes status and flags
 * into view-model LiveData, and observers update the buttons and bottom navigation. Handlers
 * assume onActivityCreated has already created mAudioRecorder and mViewModel.
 */
package com.quanolin.app.mobile.views.fragments.noteeditor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.audio.AudioMerger;
import com.quanolin.app.mobile.components.audio.DANAudioRecorder;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.networking.foregroundService;
import com.quanolin.app.mobile.components.repository.DraftManager;
import com.quanolin.app.mobile.components.utils.DialogFactory;
import com.quanolin.app.mobile.components.utils.NavigationUtil;
import com.quanolin.app.mobile.databinding.PremiumNoteEditorFragmentBinding;
import com.quanolin.app.mobile.models.ErrorType;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.AddMediaBottomDialogFragment;
import com.quanolin.app.mobile.views.components.AudioPlayerView;
import com.quanolin.app.mobile.views.components.BigFatButton;
import com.quanolin.app.mobile.views.components.FrozenHorizontalScrollView;
import com.quanolin.app.mobile.views.components.ricslider.RicSlider;
import com.quanolin.app.mobile.views.components.utils.CustomBottomNavigationView;
import com.quanolin.app.mobile.views.fragments.draftattachmentmanager.DraftAttachmentManagerPickerType;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import timber.log.Timber;

/**
 * The note editor fragment
 * <p>
 * This fragment basically imports a binding from layout and the view model,
 */
public class PremiumNoteEditorFragment extends Fragment
		implements DANAudioRecorder.RecordingListener, AudioPlayerView.AudioPlayerViewListener {

	/**
	 * Request ID for RECORD_AUDIO permission
	 */
	private final static int PERMISSION_REQUEST_RECORD_AUDIO = 1;

	/**
	 * Request ID for CAMERA permission
	 */
	private final static int PERMISSION_REQUEST_CAMERA_FOR_IMAGE = 2;

	/**
	 * Request ID for READ_EXTERNAL_STORAGE permission
	 */
	private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 3;

	/**
	 * Request ID for CAMERA permission
	 */
	private static final int PERMISSION_REQUEST_CAMERA_FOR_VIDEO = 4;

	/**
	 * If we open the add media bottom sheet, we use this tag to find it again in the fragment manager.
	 */
	private static final String ADD_MEDIA_BOTTOM_SHEET_TAG = "com.pleasedo.quanolin." + PremiumNoteEditorFragment.class.getName() + ".AddMediaBottomSheet";

	/**
	 * The binding to the layout
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private PremiumNoteEditorFragmentBinding mBinding;

	/**
	 * The view model
	 */
	private PremiumNoteEditorViewModel mViewModel;

	/**
	 * Set to true by the save button and to false by the done-recording button. Save completions
	 * read it to decide whether to reset the view model and show the success dialog, so "done"
	 * keeps the recording in the editor.
	 */
	private boolean mShouldShowSaveSuccessDialog = false;

	/**
	 * Reference to the root view
	 */
	private View mRootView;

	/**
	 * Reference to the ric slider (used to add ric cards in)
	 */
	private RicSlider mRicSlider;

	/**
	 * Reference to the AudioRecoder class
	 */
	private DANAudioRecorder mAudioRecorder;

	/**
	 * Reference to the horizontal scroll view that contains the recording UI
	 */
	private FrozenHorizontalScrollView mRecordingScrollView;

	/**
	 * Reference to the "pause/continue" button in the recording scroll view
	 */
	private BigFatButton mPauseContinueButton;

	/**
	 * Reference to the AudioPlayerView used for the recording
	 */
	private AudioPlayerView mAudioPlayer;

	/**
	 * Reference to the camera button
	 */
	private BigFatButton mCameraButton;

	/**
	 * A textview with recording status (like "saving" or "paused" or "recording")
	 */
	private TextView mRecordingStatusTextView;

	/**
	 * The bottom sheet presenter (that allows you to add photo or video from camera)
	 */
	private AddMediaBottomDialogFragment mAddMediaBottomSheet;
  /**
   * Stays null until the first startRecording; the stop calls reuse it to stop the same service
   * component.
   */
  private Intent serviceIntent;	//intent to pass to the foreground service

	/**
	 * Constructor
	 *
	 * @return a new PremiumNoteEditorFragment instance
	 */
	public static PremiumNoteEditorFragment newInstance() {
		// No argument bundle is attached, so onActivityCreated skips initDraft for instances made
		// here.
		return new PremiumNoteEditorFragment();
	}

	/**
	 * Inflates the data-binding layout and caches the views that later handlers and recorder
	 * callbacks update; nothing here needs the activity.
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflate the layout
		mBinding = DataBindingUtil.inflate(inflater, R.layout.premium_note_editor_fragment, container, false);
		// Lets LiveData-backed expressions in the layout refresh for as long as the view lifecycle
		// is active.
		mBinding.setLifecycleOwner(getViewLifecycleOwner());

		// Logged once each time the editor view is created.
		Amplitude.getInstance().logEvent(EventType.New.label);

		mRootView = mBinding.getRoot();

		mRicSlider = mRootView.findViewById(R.id.premiumNoteEditor_ricSlider);

		mRecordingScrollView = mRootView.findViewById(R.id.premiumNoteEditor_recordingScrollView);

		mPauseContinueButton = mRootView.findViewById(R.id.premiumNoteEditor_pauseContinueRecordingButton);

		mAudioPlayer = mRootView.findViewById(R.id.premiumNoteEditor_audioPlayer);
		// Routes the player's delete button to onAudioPlayerDeleteButtonClicked.
		mAudioPlayer.setListener(this);

		mRecordingStatusTextView = mRootView.findViewById(R.id.premiumNoteEditor_recordingStatusTextView);

		mCameraButton = mRootView.findViewById(R.id.premiumNoteEditor_cameraButton);
		// The camera button is the only click handler attached in code here.
		mCameraButton.setOnClickListener(this::onCameraButtonClicked);

		return mRootView;
	}

	/**
	 * Does the setup that needs the host activity: page sizing, recorder creation, the bottom-nav
	 * guard, the media sheet, the view model with its observers, and back handling.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() != null) {
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			// Both recording pages take the full display width, so the horizontal scroll view
			// shows one page at a time. For example, on a 1080 px screen the content is 2160 px
			// wide; showRecordingUi scrolls to the right page and hideRecordingUi back to the
			// left.
			ConstraintLayout recordingContainer1 = mRootView.findViewById(R.id.premiumNoteEditor_recordingScrollViewContent1);
			recordingContainer1.setLayoutParams(new LinearLayout.LayoutParams(outMetrics.widthPixels, ConstraintLayout.LayoutParams.MATCH_PARENT));

			ConstraintLayout recordingContainer2 = mRootView.findViewById(R.id.premiumNoteEditor_recordingScrollViewContent2);
			recordingContainer2.setLayoutParams(new LinearLayout.LayoutParams(outMetrics.widthPixels, ConstraintLayout.LayoutParams.MATCH_PARENT));

			// The recorder reports start, pause, tick, end, cancel and error back through this
			// fragment's RecordingListener methods.
			mAudioRecorder = new DANAudioRecorder(getActivity(), this);

			VisualizerView visualizer = mRootView.findViewById(R.id.premiumNoteEditor_waveForm);
			// The waveform gets its data directly from the recorder, which is why onRecordingData
			// is empty.
			mAudioRecorder.linkVisualizer(visualizer);

			// Prevent using the Nav at bottom while in the middle of Recording
			final MainActivity mainActivity = (MainActivity) getActivity();
			CustomBottomNavigationView bottomNavigationView = mainActivity.getBottomNav();
			// Vetoes bottom-nav taps while this destination has a recording in progress, because
			// leaving would drop an unsaved chunk.
			bottomNavigationView.setItemSelectedListener((navMenuView, item, navController) -> {
				NavDestination currentDestination = navController.getCurrentDestination();

				if (currentDestination != null && currentDestination.getId() == R.id.destination_premiumNoteEditor) {
					// A paused recording counts as in progress, because its chunk has not been
					// ended and merged yet.
					boolean recording = mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING || mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.PAUSED;
					if (recording) {
						// Re-highlights this screen's item so the tapped item does not look
						// selected after the veto.
						navMenuView.setActiveMenuItem(currentDestination.getId());
						new AlertDialog.Builder(mainActivity)
								.setTitle(R.string.str_warning)
								.setMessage(R.string.str_navigate_away_while_recording)
								.setPositiveButton(R.string.str_yes, (dialogInterface, i) -> endRecording())
								.setNegativeButton(R.string.str_no, null)
								.create().show();
						// Returning false tells the nav view to reject the selection.
						return false;
					}
				}

				// Removes this listener before leaving so its captured recorder stops intercepting
				// taps on other screens.
				navMenuView.removeItemSelectedListener();
				return NavigationUI.onNavDestinationSelected(item, navController);
			});
		}

		// set up the bottom sheet for adding images and videos
		mAddMediaBottomSheet = AddMediaBottomDialogFragment.newInstance();
		// Both sheet choices go through onAttachmentTypeSelected, which handles the camera
		// permission first.
		mAddMediaBottomSheet.setListener(new AddMediaBottomDialogFragment.AddMediaBottomDialogListener() {
			@Override
			public void onImageCameraButtonClicked() {
				onAttachmentTypeSelected(NoteSourceType.IMAGE);
				Amplitude.getInstance().logEvent(EventType.CapturedPhoto.label);
			}
			@Override
			public void onVideoCameraButtonClicked() {
				onAttachmentTypeSelected(NoteSourceType.VIDEO);
				Amplitude.getInstance().logEvent(EventType.CapturedVideo.label);
			}
		});

		// get the view model
		mViewModel = ViewModelProviders.of(this).get(PremiumNoteEditorViewModel.class);
		// Exposes the view model and this fragment to the layout's binding expressions.
		mBinding.setViewModel(mViewModel);
		mBinding.setFragment(this);

		// finish init of the view model with the navigation arguments
		Bundle args = getArguments();
		// Arguments are null for a bare newInstance, and then no existing draft is loaded.
		if (args != null) {
			PremiumNoteEditorFragmentArgs args2 = PremiumNoteEditorFragmentArgs.fromBundle(args);
			mViewModel.initDraft(args2.getDraftId());
		}
		// The view model supplies the ric cards through a callback, which pushes them into the
		// slider.
		mViewModel.initRics((ricsList) -> mRicSlider.setCards(ricsList));  // set cards

		// observe the recording status
		mViewModel.getRecordingStatus().observe(getViewLifecycleOwner(), (recordingStatus) -> {
			// When the status is PAUSED, the button becomes "continue" with the speak icon at 30f.
			// Any other status, including null, shows "pause" with the pause icon at 22f.
			if (recordingStatus == DANAudioRecorder.RecordingStatus.PAUSED) {
				mPauseContinueButton.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_speak));
				mPauseContinueButton.setTitle(getString(R.string.str_continue));
				mPauseContinueButton.setIconSize(30f);

			} else {
				mPauseContinueButton.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pause));
				mPauseContinueButton.setTitle(getString(R.string.str_pause));
				mPauseContinueButton.setIconSize(22f);
			}
		});

		// observe the recording file
		mViewModel.getRecordingFile().observe(getViewLifecycleOwner(), (audioFile) -> {
			// Loads only a file that exists on disk, initializes the player on it, then stops it
			// so it waits at the start instead of playing.
			if (audioFile != null && audioFile.exists()) {
				mAudioPlayer.setAudioFilePath(audioFile.getAbsolutePath());
				mAudioPlayer.initMediaPlayer();
				mAudioPlayer.stop();
			}
		});

		// observe the is processing flag
		mViewModel.getIsProcessing().observe(getViewLifecycleOwner(), (isProcessing) -> {
			// Disables the bottom nav while a recording is being ended, merged and saved.
			if (getActivity() != null) {
				((MainActivity) getActivity()).getBottomNav().setEnabled(!isProcessing);
			}
		});

		// Tied to the view lifecycle, so the callback goes away with the view and is not left on
		// the activity's dispatcher.
		requireActivity().getOnBackPressedDispatcher()
				.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
					@Override
					public void handleOnBackPressed() {
						// While recording, back opens the cancel prompt, which pauses. While
						// paused, back does nothing. Otherwise the callback disables itself and
						// re-dispatches so the default back action runs without re-entering this
						// handler, then re-enables itself for the next press.
						if (mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
							onCancelRecordingButtonClicked();
						} else if (mAudioRecorder.getStatus() != DANAudioRecorder.RecordingStatus.PAUSED) {
							setEnabled(false);
							requireActivity().getOnBackPressedDispatcher().onBackPressed();
							setEnabled(true);
						}
					}
				});
	}

	/**
	 * Maps each request code back to the action that asked for the permission. Primary buttons are
	 * re-enabled first because the click handlers disabled them before requesting.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		mViewModel.setIsPrimaryButtonsEnabled(true);

		// Each request asks for one permission, so only the first result is read. An empty result
		// array counts as denied.
		boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

		// An unrecognized request code matches no case and does nothing.
		switch (requestCode) {
			case PERMISSION_REQUEST_RECORD_AUDIO:
				if (permissionGranted) {
					startRecording();

				} else {
					showRecordPermissionRationale();        // Permission request was denied.
				}
				break;

			case PERMISSION_REQUEST_CAMERA_FOR_IMAGE:
				if (permissionGranted) {
					openCamera(NoteSourceType.IMAGE);

				} else {
					showCameraPermissionRationale();        // Permission request was denied.
				}
				break;

			case PERMISSION_REQUEST_CAMERA_FOR_VIDEO:
				if (permissionGranted) {
					openCamera(NoteSourceType.VIDEO);

				} else {
					showCameraPermissionRationale();        // Permission request was denied.
				}
				break;

			case PERMISSION_REQUEST_READ_EXTERNAL_STORAGE:
				if (permissionGranted) {
					openGallery();

				} else {
					showReadExternalStoragePermissionRationale();      // Permission request was denied.
				}
				break;
		}
	}

	/**
	 * Re-enables both button groups so none stays disabled after returning from an attachment
	 * screen, the text screen or a settings detour.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mViewModel.setIsPrimaryButtonsEnabled(true);
		mViewModel.setIsRecordingButtonsEnabled(true);
	}

	/**
	 * Start the foreground service that keeps the recording running
	 */
	private void startBackgroundService(){
    // From API 26 (O), Android restricts starting background services, so startForegroundService
    // is used there and startService on older versions.
    serviceIntent = new Intent(getContext(), foregroundService.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getActivity().startForegroundService(serviceIntent);
    } else {
      getActivity().startService(serviceIntent);
    }
	}
	/**
	 * Start recording
	 */
	private void startRecording() {
		// Hands the recorder the length of audio already loaded in the player as its starting
		// duration, because each new chunk is merged onto the end of that file in
		// handleRecordingEnd.
		mAudioRecorder.setInitialDuration(mAudioPlayer.getTotalDuration());
		mAudioRecorder.start();
    // The service is started after the recorder, so the intent exists for endRecording and cancel
    // to stop it.
    startBackgroundService();
	}

	/**
	 * End the recording and stop the foreground service.
	 * The view model is marked as processing until the recording has been handled.
	 */
	private void endRecording() {
		// Processing is flagged before the recorder ends, so the bottom nav stays locked through
		// the whole end, merge and save sequence. That sequence runs via onRecordingEnded and
		// handleRecordingEnd, which clears the flag.
		mViewModel.setIsProcessing(true);
		mRecordingStatusTextView.setText(R.string.str_saving);
		mAudioRecorder.endRecording();
		// Stops the service started by startBackgroundService.
		getActivity().stopService(serviceIntent);
	}

	/**
	 * Open the camera and let the user take a photo or video and add it to the note.
	 */
	private void openCamera(NoteSourceType attachmentType) {
		// Caps a draft at 20 attachments. A missing LiveData or value counts as 0. With 19
		// attachments, 19 + 1 = 20 passes and navigates; with 20, 21 > 20 shows the error instead.
		mViewModel.setIsPrimaryButtonsEnabled(true);

		// validate number of attachments
		int numberOfCurrentAttachments = 0;
		if (mViewModel.getTotalAttachmentsCount() != null && mViewModel.getTotalAttachmentsCount().getValue() != null) {
			numberOfCurrentAttachments += mViewModel.getTotalAttachmentsCount().getValue();
		}

		if (numberOfCurrentAttachments + 1 <= 20) {
			safeNavigate(navController -> {
				PremiumNoteEditorFragmentDirections.ActionPremiumNoteEditorToDraftAttachmentManager navAction =
						PremiumNoteEditorFragmentDirections.actionPremiumNoteEditorToDraftAttachmentManager(DraftAttachmentManagerPickerType.CAMERA);
				navAction.setNoteSourceType(attachmentType);
				// The draft id is passed only when a draft exists; otherwise the destination uses
				// its own default.
				if (mViewModel.getDraft() != null) {
					navAction.setDraftId(mViewModel.getDraft().getId());
				}
				navController.navigate(navAction);
			});

		} else {
			// the draft is at max capacity of photos or videos... tell the user
			new AlertDialog.Builder(getActivity())
					.setMessage(String.format(Locale.US, getContext().getString(R.string.str_max_attachment_error), 20))
					.setPositiveButton("OK", null)
					.create().show();
		}
	}

	/**
	 * Navigates to the gallery screen
	 */
	private void openGallery() {
		// Unlike openCamera, no attachment count is checked before opening the gallery picker.
		mViewModel.setIsPrimaryButtonsEnabled(true);
		safeNavigate(navController -> {
			PremiumNoteEditorFragmentDirections.ActionPremiumNoteEditorToDraftAttachmentManager navAction =
					PremiumNoteEditorFragmentDirections.actionPremiumNoteEditorToDraftAttachmentManager(DraftAttachmentManagerPickerType.GALLERY);
			if (mViewModel.getDraft() != null) {
				navAction.setDraftId(mViewModel.getDraft().getId());
			}
			navController.navigate(navAction);
		});
	}

	/**
	 * Display ui message for lacking permission
	 */
	private void showPermissionRationale(@StringRes int resId) {
		// The only action opens the system's application settings list, where the user can grant
		// the permission by hand. Primary buttons are re-enabled because the click that led here
		// had disabled them.
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_permission_required)
				.setMessage(resId)
				.setPositiveButton(R.string.str_open_settings, (dialog, which) -> {
					if (getActivity() != null) {
						Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
						getActivity().startActivity(intent);
					}
				}).create().show();
		mViewModel.setIsPrimaryButtonsEnabled(true);
	}

	/**
	 * Display ui message for lacking permission
	 */
	private void showRecordPermissionRationale() {
		// Each wrapper only picks the message for the permission that was refused.
		showPermissionRationale(R.string.str_microphone_permission_required);
	}

	private void showCameraPermissionRationale() {
		showPermissionRationale(R.string.str_camera_permission_required);
	}

	private void showReadExternalStoragePermissionRationale() {
		showPermissionRationale(R.string.str_read_external_storage_permission_required);
	}

	/**
	 * Show the UI for recording
	 * NOTE: must be called after the UI is laid out
	 */
	private void showRecordingUi() {
		// Called from onRecordingStarted, so it also re-enables the buttons that the speak and
		// pause/continue handlers disabled.
		mViewModel.setIsPrimaryButtonsEnabled(true);
		mViewModel.setIsRecordingButtonsEnabled(true);
		mRecordingScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}

	/**
	 * Hides the UI for recording
	 * NOTE: must be called after the UI is laid out
	 */
	private void hideRecordingUi() {
		// Runs after a cancel or a completed save and returns to the first page, re-enabling the
		// recording buttons that "done" disabled.
		mViewModel.setIsPrimaryButtonsEnabled(true);
		mViewModel.setIsRecordingButtonsEnabled(true);
		mRecordingScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
	}

	/**
	 * "View drafts" navigates to the draft list; OK just dismisses.
	 */
	private void showSaveSuccessDialog() {
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_success)
				.setMessage(R.string.str_note_saved)
				.setNegativeButton(R.string.str_view_drafts, (dialog, which) -> {
					safeNavigate(navController -> {
						navController.navigate(PremiumNoteEditorFragmentDirections.actionPremiumNoteEditorToDraftList());
					});
				})
				.setPositiveButton(R.string.str_ok, null).create()
				.show();
	}

	//region - Navigation
	private void safeNavigate(NavigationUtil.SafeNavigateCallback callback) {
		// Navigates only when hosted by MainActivity, which owns the NavController. runOnUiThread
		// lets view-model callbacks call this from any thread, and it runs at once on the main
		// thread. This fragment's destination id is passed along with the callback.
		Activity activity = getActivity();
		if (activity instanceof MainActivity) {
			activity.runOnUiThread(() -> {
				NavController navCtrl = ((MainActivity) activity).getNavController();
				NavigationUtil.safeNavigate(navCtrl, R.id.destination_premiumNoteEditor, callback);
			});
		}
	}
	//endregion

	//region - button handlers

	/**
	 * The "speak" button was clicked
	 */
	public void onSpeakButtonClicked() {
		// Debug log of the recorder status on every speak tap.
		Timber.d("XX Status: %s", mAudioRecorder.getStatus().toString());
		// Ignored while already recording. A PAUSED recorder is let through and continues via
		// startRecording.
		if (getActivity() == null || mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
			return;
		}
		// Blocks repeat taps. Re-enabled by onRecordingStarted, the permission result, the
		// rationale dialog or onResume.
		mViewModel.setIsPrimaryButtonsEnabled(false);

		if (mAudioPlayer != null) {
			// Stops playback so the player and recorder never run together.
			mAudioPlayer.stop();
		}

		// Standard three-way permission flow: start now if granted, explain if the system says a
		// rationale is due, otherwise ask. The answer arrives in onRequestPermissionsResult under
		// PERMISSION_REQUEST_RECORD_AUDIO.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
			startRecording();

		} else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
			showRecordPermissionRationale();

		} else {
			requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_RECORD_AUDIO);
		}

		// Logged on every accepted tap, whichever permission branch was taken.
		Amplitude.getInstance().logEvent(EventType.Speak.label);
	}

	/**
	 * Same three-way flow for CAMERA. The request code records whether an image or a video was
	 * chosen, so the result handler reopens the camera in the right mode.
	 */
	private void onAttachmentTypeSelected(NoteSourceType noteSourceType) {
		if (getActivity() == null) {
			return;
		}

		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			openCamera(noteSourceType);

		} else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
			showCameraPermissionRationale();

		} else {
			int requestCode = noteSourceType == NoteSourceType.VIDEO ? PERMISSION_REQUEST_CAMERA_FOR_VIDEO : PERMISSION_REQUEST_CAMERA_FOR_IMAGE;
			requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
		}
	}

	/**
	 * The "camera" button was clicked
	 */
	@SuppressWarnings("UnusedParameters")
	public void onCameraButtonClicked(View view) {
		// Blocked only while actively recording; a paused recording may still add media.
		if (getActivity() == null || mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
			return;
		}
		// Shows the sheet under a fixed tag.
		mAddMediaBottomSheet.show(getActivity().getSupportFragmentManager(), ADD_MEDIA_BOTTOM_SHEET_TAG);
		Amplitude.getInstance().logEvent(EventType.Camera.label);
	}

	/**
	 * The "files" button was clicked
	 */
	@SuppressWarnings("UnusedParameters")
	public void onFilesButtonClicked(View view) {
		// Same gating as the camera button, using READ_EXTERNAL_STORAGE and openGallery, which
		// re-enables the primary buttons.
		if (getActivity() == null || mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
			return;
		}
		mViewModel.setIsPrimaryButtonsEnabled(false);

    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      openGallery();

		} else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
			showReadExternalStoragePermissionRationale();

		} else {
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
		}

    Amplitude.getInstance().logEvent(EventType.Gallery.label);
	}

	/**
	 * The "type" button was clicked
	 */
	public void onTypeButtonClicked(View view) {
		// There is no activity check here because safeNavigate returns without navigating when the
		// host is not MainActivity.
		if (mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
			return;
		}
		mViewModel.setIsPrimaryButtonsEnabled(false);

		safeNavigate((navController -> {
			PremiumNoteEditorFragmentDirections.ActionPremiumNoteEditorToTextContent navAction =
					PremiumNoteEditorFragmentDirections.actionPremiumNoteEditorToTextContent();
			if (mViewModel.getDraft() != null) {
				navAction.setDraftId(mViewModel.getDraft().getId());
			}
			navController.navigate(navAction);

			// Re-enabled only inside the callback. If navigation does not run it, the buttons stay
			// disabled until onResume.
			mViewModel.setIsPrimaryButtonsEnabled(true);
		}));

		Amplitude.getInstance().logEvent(EventType.Type.label);
	}

	/**
	 * The "save" button was clicked
	 */
	public void onSaveButtonClicked() {
		// Clears the player's loaded file state and length, so the next recording is timed and
		// loaded from scratch.
		mAudioPlayer.stop();
		mAudioPlayer.resetMediaPlayerInited();
		mAudioPlayer.resetTotalDuration();
		mShouldShowSaveSuccessDialog = true;

		// With a recording still open, saving goes through endRecording, and handleRecordingEnd
		// then saves, resets and shows the dialog. With no recording open, the draft is saved
		// directly.
		if (mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING || mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.PAUSED) {
			endRecording();

		} else {
			// Resets the editor to its initial state once the draft save completes.
			mViewModel.saveAsDraft(result -> {
				mViewModel.resetToInitialState();
				if (mShouldShowSaveSuccessDialog) {
					showSaveSuccessDialog();
				}
			});
		}
		Amplitude.getInstance().logEvent(EventType.Save.label);
	}

	/**
	 * The "urgent" button was clicked
	 */
	public void onUrgentButtonClicked() {
		mViewModel.toggleUrgent();
    Amplitude.getInstance().logEvent(EventType.Urgent.label);
	}

	/**
	 * The "submit" button was pressed
	 */
	public void onSubmitButtonClicked() {
		// Ends the recorder and stops playback before handing the draft to the view model for
		// submission. The service is stopped only if a recording ever started it.
		mAudioPlayer.stop();
		mAudioRecorder.endRecording();
		if (serviceIntent != null) {
			getActivity().stopService(serviceIntent);
		}

		// The confirmation dialog is shown from the view model's completion callback, after the
		// draft is queued.
		mViewModel.submitDraft(() -> {
			new AlertDialog.Builder(getActivity())
					.setTitle(R.string.str_success)
					.setMessage(R.string.str_draft_queued_for_upload)
					.setPositiveButton(R.string.str_ok, null).create()
					.show();
		});
		Amplitude.getInstance().logEvent(EventType.Submit.label);
	}

	/**
	 * The "cancel" button while recording was clicked
	 */
	public void onCancelRecordingButtonClicked() {
		// Pauses first so nothing more is captured while the question is open. Dismissing the
		// dialog without choosing leaves the recording paused.
		mAudioRecorder.pause();

		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_warning)
				.setMessage(R.string.str_cancel_recording_question)
				.setPositiveButton(R.string.str_yes, (dialogInterface, i) -> {
					// Cancelling leads to onRecordingCancelled, which hides the recording page;
					// the chunk is never merged.
					mAudioRecorder.cancelRecording();
					if (serviceIntent != null) {
						getActivity().stopService(serviceIntent);
					}
					Amplitude.getInstance().logEvent(EventType.PromptCancelRecordingYes.label);
				})

				.setNegativeButton(R.string.str_no, (dialogInterface, i) -> {
					// "No" resumes the same recording.
					mAudioRecorder.start();
					Amplitude.getInstance().logEvent(EventType.PromptCancelRecordingNo.label);
				}).create().show();
		Amplitude.getInstance().logEvent(EventType.CancelRecording.label);
	}

	/**
	 * The "done" button was pressed while recording
	 */
	public void onDoneRecordingButtonClicked() {
		// Clears the flag so the save after merging neither resets the editor nor shows the
		// success dialog. Recording buttons stay disabled until hideRecordingUi runs after the
		// save.
		mShouldShowSaveSuccessDialog = false;
		mViewModel.setIsRecordingButtonsEnabled(false);
		endRecording();

		Amplitude.getInstance().logEvent(EventType.DoneRecording.label);
	}

	/**
	 * The "pause/continue" button was pressed while recording
	 */
	public void onPauseContinueRecordingButtonClicked() {
		// Disabled until onRecordingPaused or onRecordingStarted re-enables them, which blocks
		// double toggles. Any status other than RECORDING is treated as "continue".
		mViewModel.setIsRecordingButtonsEnabled(false);

		if (mAudioRecorder.getStatus() == DANAudioRecorder.RecordingStatus.RECORDING) {
			mAudioRecorder.pause();
			Amplitude.getInstance().logEvent(EventType.PauseRecording.label);
		} else {
			mAudioRecorder.start();
			Amplitude.getInstance().logEvent(EventType.StartContinueRecording.label);
		}
	}

	/**
	 * The "delete draft" button was clicked
	 */
	public void onDeleteDraftButtonClicked() {
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_warning)
				.setMessage(R.string.str_delete_draft_question)
				.setPositiveButton(R.string.str_yes, (dialogInterface, i) -> {
					// Deletion is done by the view model; the screen itself is not changed here.
					mViewModel.deleteDraft();
					Amplitude.getInstance().logEvent(EventType.PromptCancelDraftYes.label);
				})
				.setNegativeButton(R.string.str_no, (dialogInterface, i) -> {
					Amplitude.getInstance().logEvent(EventType.PromptCancelDraftNo.label);
				}).create().show();
		Amplitude.getInstance().logEvent(EventType.DeleteDraftButton.label);
	}

	//endregion

	//region - DANAudioRecorder.RecordingListener

	/**
	 * Called when the recording starts
	 */
	@Override
	public void onRecordingStarted() {
		// Pushing the status to LiveData switches the pause/continue button through its observer.
		showRecordingUi();
		mViewModel.setRecordingStatus(mAudioRecorder.getStatus());
		mViewModel.setIsRecording(true);
	}

	/**
	 * Called when the recording pauses
	 */
	@Override
	public void onRecordingPaused() {
		// Re-enables the buttons that onPauseContinueRecordingButtonClicked disabled.
		mViewModel.setIsRecordingButtonsEnabled(true);
		mViewModel.setRecordingStatus(mAudioRecorder.getStatus());
		mRecordingStatusTextView.setText(R.string.str_recording_paused);
	}

	@Override
	public void onRecordingData(byte[] data) {
		// this is used by the waveform view (which is linked separately when the recorder object is created),
		// so we don't need anything here
	}

	/**
	 * Called when the recording is cancelled
	 */
	@Override
	public void onRecordingCancelled(final File chunkFile) {
		// Only hides the recording UI and clears the flag; the chunk file is not merged or
		// attached.
		Timber.d("Recording was cancelled");
		hideRecordingUi();
		mViewModel.setIsRecording(false);
	}

	@Override
	public void onDestroyView() {
		// Stops playback before the view is torn down.
		mAudioPlayer.stop();
		super.onDestroyView();
	}

	/**
	 * Merges the new chunk into origFile and deletes the chunk. It then publishes the file, which
	 * the recording-file observer loads into the player, and attaches it to the draft. After
	 * attaching, it saves the draft, hides the recording page and clears processing. Only when the
	 * save button started this does it also reset the editor and show the success dialog. Attach
	 * errors and merge IOExceptions both clear processing and show a dialog.
	 */
	private void handleRecordingEnd(final File chunkFile, final File origFile) {

		try {
			new AudioMerger(getActivity()).merge(chunkFile, origFile);
			// The chunk is deleted only after merge returns. On an IOException this line is
			// skipped and the chunk stays on disk.
			chunkFile.delete();

			mViewModel.setRecordingFile(origFile);
			mViewModel.attachRecording(origFile, new PremiumNoteEditorViewModel.RecordingAttachmentListener() {
				@Override
				public void onSuccess() {
					mAudioPlayer.setAudioFilePath(origFile.getAbsolutePath());
					// Marks the player as not initialized so it reopens the merged file on next
					// use instead of the shorter copy.
					mAudioPlayer.resetMediaPlayerInited();
					mViewModel.saveAsDraft(result -> {
						hideRecordingUi();
						mViewModel.setIsProcessing(false);
						if (mShouldShowSaveSuccessDialog) {
							mViewModel.resetToInitialState();
							showSaveSuccessDialog();
						}
					});
				}

				@Override
				public void onError(ErrorType errorType) {
					mViewModel.setIsProcessing(false);
					DialogFactory.makeErrorDialog(getActivity(), errorType).show();
				}
			});

		} catch (IOException e) {
			// Processing is cleared so the bottom nav is unlocked again after a failed merge.
			Timber.e(e, "Failed writing wav file");
			mViewModel.setIsProcessing(false);
			new AlertDialog.Builder(getActivity())
					.setTitle(R.string.str_warning)
					.setMessage(e.getLocalizedMessage())
					.setPositiveButton(R.string.str_ok, null).create()
					.show();
		}
	}

	/**
	 * Called when the recording ends
	 */
	@Override
	public void onRecordingEnded(final File chunkFile) {
		// The status after ending goes to LiveData, so the pause/continue button resets to
		// "pause".
		mViewModel.setRecordingStatus(mAudioRecorder.getStatus());
		mViewModel.setIsRecording(false);
		File currentRecordingFile = mViewModel.getRecordingFile().getValue();

		// With no recording yet, the view model creates a temp file asynchronously and the first
		// chunk is merged into it. Later chunks are appended to the existing file.
		if (currentRecordingFile == null) {
			// the attached recording file is null... we must be adding the recording for the first time
			mViewModel.makeTempRecordingFile(tempFile -> {
				mViewModel.setRecordingFile(tempFile);
				handleRecordingEnd(chunkFile, tempFile);
			});

		} else {
			// we have a current recording file... we need to merge the chunk with the current file
			handleRecordingEnd(chunkFile, currentRecordingFile);
		}
	}

	@Override
	public void onRecordingError(LocalError error) {
		// Only status and the recording flag are updated; the processing flag and service are left
		// as they are.
		mViewModel.setRecordingStatus(mAudioRecorder.getStatus());
		mViewModel.setIsRecording(false);
		// TODO: update the UI to indicate that the recording has stopped
	}

	/**
	 * Called on each recording tick; updates the recording playtime in the textview
	 */
	@Override
	public void onRecordingTick(long totalRecordingTimeMs) {
		// Ticks may arrive off the main thread, so the text update is posted to it. The value is
		// total time, including any starting duration passed in startRecording.
		if (getActivity() != null) {
			getActivity().runOnUiThread(() -> {
				String duration = DateTimeExtension.standardDuration(totalRecordingTimeMs, true);
				mRecordingStatusTextView.setText(duration);
			});
		}
	}

	/**
	 * After the user confirms, the view model removes the recording. Only on success is the player
	 * cleared of its file and length; the start callback needs no action.
	 */
	@Override
	public void onAudioPlayerDeleteButtonClicked() {
		// "delete recording" clicked
		Amplitude.getInstance().logEvent(EventType.DeleteRecording.label);
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_warning)
				.setMessage(R.string.str_delete_recording_question)
				.setPositiveButton(R.string.str_yes, (dialogInterface, i) -> {
					// User confirmed they wanted to delete
					Amplitude.getInstance().logEvent(EventType.PromptDeleteRecordingYes.label);

					mViewModel.removeRecording(new DraftManager.AttachmentDeletionListener() {
						@Override
						public void onAttachmentDeletionStarted(NoteSourceType sourceType) {
							// That's OK... nothing to do yet
						}

						@Override
						public void onAttachmentDeletionSucceed() {
							mAudioPlayer.stop();
							mAudioPlayer.resetMediaPlayerInited();
							mAudioPlayer.resetTotalDuration();
							Amplitude.getInstance().logEvent(EventType.Delete.label);
						}
					});
				})
				.setNegativeButton(R.string.str_no, (dialogInterface, i) -> Amplitude.getInstance().logEvent(EventType.PromptDeleteRecordingNo.label))
				.create().show();
	}

	//endregion

}
