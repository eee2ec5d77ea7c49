/*
 * Shows a form for completing a prediction, split into a meeting tab and a follow-up tab.
 * onActivityCreated connects the PredictionsViewModel, loads the Prediction argument into it,
 * builds a row per contact and draws the tabs. After that, the ViewModel's meeting-shown flag and
 * intent type decide which tab looks active and which fields, empty states and common fields
 * appear. Submit runs validateFields and, if nothing fails, hands the dates and texts to the
 * ViewModel's upload behind a blocking progress dialog. The host's bottom navigation stays hidden
 * until onDestroy.
 */
package com.quanolin.app.mobile.views.fragments.predictions;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.networking.PredictionsUploader;
import com.quanolin.app.mobile.components.utils.EditTextUtil;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.databinding.PredictionsFragmentBinding;
import com.quanolin.app.mobile.models.CRMContact;
import com.quanolin.app.mobile.models.Prediction;
import com.quanolin.app.mobile.models.PredictionIntentType;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.DateTimeField;
import com.quanolin.app.mobile.views.components.PredictionContact;
import com.quanolin.app.mobile.views.components.PredictionFollowupEmptyStateView;
import com.quanolin.app.mobile.views.components.PredictionMeetingEmptyStateView;
import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PredictionsFragment extends Fragment
		implements
		PredictionFollowupEmptyStateView.PredictionFollowupEmptyStateListener,
		PredictionMeetingEmptyStateView.PredictionMeetingEmptyStateListener,
		DateTimeField.DateTimeFieldListener {
	/**
	 * dateTimeField_OnDateWillChange compares these against each field's tag as a string to tell
	 * the start and end fields apart.
	 */
	public static final String DATE_TIME_START_TAG = PredictionsFragment.class.getName()+"DATE_TIME_START_TAG";
	public static final String DATE_TIME_FINISH_TAG = PredictionsFragment.class.getName()+"DATE_TIME_FINISH_TAG";
	public static final String DATE_TIME_DUE_TAG = PredictionsFragment.class.getName()+"DATE_TIME_DUE_TAG";
	private PredictionsViewModel mViewModel;
	private PredictionsFragmentBinding mBinding;
	private View mRootView;
	private Context mContext;

	/**
	 * With no arguments, parseBundleArgs returns before touching the ViewModel.
	 */
	public static PredictionsFragment newInstance() {
		return new PredictionsFragment();
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		// The application context, not the activity, backs the views and colours, so
		// they stay usable even if the activity is recreated.
		mContext = MainApplication.getInstance().getApplicationContext();
		mBinding = DataBindingUtil.inflate(
				inflater,
				R.layout.predictions_fragment,
				container,
				false);
		mBinding.setLifecycleOwner(getViewLifecycleOwner());
		mRootView = mBinding.getRoot();
		return mRootView;
	}

	@Override
	public void onActivityCreated(
			@Nullable
					Bundle savedInstanceState
	) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: the ViewModel must exist before the binding gets it and before
		// parseBundleArgs stores the prediction. The contact rows and views read ViewModel state,
		// so they are built after that.
		mViewModel = ViewModelProviders.of(this).get(PredictionsViewModel.class);
		mBinding.setViewModel(mViewModel);
		mBinding.setSelf(this);
		hideBottomNav();
		parseBundleArgs();
		setupContactList();
		refreshViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Restores the bottom navigation hidden in onActivityCreated.
		showBottomNav();
	}

	private void parseBundleArgs() {
		Bundle bundle = getArguments();
		if (bundle == null) {
			return;
		}
		// Throws IllegalArgumentException if the bundle lacks a non-null prediction.
		PredictionsFragmentArgs args = PredictionsFragmentArgs.fromBundle(bundle);
		Prediction compositePrediction = args.getPrediction();
		mViewModel.setPrediction(compositePrediction);
	}

	private void setupContactList() {
		mBinding.contactListLinearLayout.removeAllViews();
		for (CRMContact contact : mViewModel.getContacts()) {
			PredictionContact predictionContactView = new PredictionContact(mContext);
			predictionContactView.setupModel(contact);
			mBinding.contactListLinearLayout.addView(predictionContactView);
		}
	}

	public void onBackButtonClicked(View view) {
		navigateBack();
	}

	public void onDiscardButtonClicked(View view) {
		// "Yes" pops the back stack with nothing uploaded; "No" only closes the dialog.
		new AlertDialog.Builder(getActivity())
				.setTitle("Discard")
				.setMessage("Do you want to proceed?")
				.setPositiveButton("Yes", (dialog, which) -> {
					navigateBack();
				})
				.setNegativeButton("No", (dialog, which) -> dialog.dismiss())
				.show();
	}

	/**
	 * Switching tabs only flips the ViewModel flag. refreshViews then restyles both buttons and
	 * recomputes field visibility.
	 */
	public void onFollowupTabButtonClicked() {
		mViewModel.setMeetingViewGroupShown(false);
		refreshViews();
	}

	public void onMeetingTabButtonClicked() {
		mViewModel.setMeetingViewGroupShown(true);
		refreshViews();
	}

	public void onSubmitButtonClicked(View view) {
		//  1- Validation
		List<String> errors = validateFields();

		//  2- Upload
		if (errors.size() > 0) {
			// All failed checks appear together in one dialog, one per line, and nothing is
			// uploaded.
			new AlertDialog.Builder(getActivity())
					.setTitle("Error")
					.setMessage(TextUtils.join("\n", errors))
					.setPositiveButton("OK", null)
					.show();
		} else {
			// Not cancellable, so the form can't be used until the listener dismisses it on either
			// outcome.
			KProgressHUD progressHUD = KProgressHUD
					.create(getActivity())
					.setLabel("Uploading...")
					.setCancellable(false)
					.show();
			// Dates from hidden fields are passed as they are and may be null; validateFields only
			// requires the dates the current intent uses.
			mViewModel.upload(
					mBinding.meetingStartDateTimeField.getDate(),
					mBinding.meetingEndedDateTimeField.getDate(),
					mBinding.dueDateDateTimeField.getDate(),
					EditTextUtil.getText(mBinding.subjectEditText),
					EditTextUtil.getText(mBinding.descriptionEditText),
					new PredictionsUploader.Listener() {
						@Override
						public void onPredictionsUploadSuccess() {
							progressHUD.dismiss();
							Navigation.findNavController(mRootView).popBackStack();
						}

						@Override
						public void onPredictionsUploadFailed() {
							progressHUD.dismiss();
							// On failure the form stays as it is, so the user can submit again.
							new AlertDialog.Builder(getActivity())
									.setTitle("Error")
									.setMessage("Upload Failed! Please try again.")
									.setPositiveButton("OK", null)
									.show();
						}
					}
			);
		}
	}

	private void navigateBack() {
		Navigation.findNavController(mRootView).popBackStack();
	}

	private void refreshViews() {
		refreshTabView();
		refreshFieldsVisibility();
	}

	private void refreshTabView() {
		// Meeting is the left button and follow-up the right, and only one is styled active at a
		// time. The active one gets white text, its active background and elevation
		// MeasurementUtil.pxToDp(mContext, 2); the other gets gray50 text and zero elevation.
		int activeTextColor = mContext.getColor(R.color.white);
		int inactiveTextColor = mContext.getColor(R.color.gray50);
		Drawable leftTabButtonBgActive =
				mContext.getDrawable(R.drawable.bg_prediction_tab_button_left_active);
		Drawable leftTabButtonBgInactive =
				mContext.getDrawable(R.drawable.bg_prediction_tab_button_left_inactive);
		Drawable rightTabButtonBgActive =
				mContext.getDrawable(R.drawable.bg_prediction_tab_button_right_active);
		Drawable rightTabButtonBgInactive =
				mContext.getDrawable(R.drawable.bg_prediction_tab_button_right_inactive);
		boolean isMeetingViewGroupShown = mViewModel.isMeetingViewGroupShown();

		//	Left Tab Button
		mBinding.meetingNoteTabButton.setBackground(
				isMeetingViewGroupShown
						? leftTabButtonBgActive
						: leftTabButtonBgInactive);
		mBinding.meetingNoteTabButton.setTextColor(
				isMeetingViewGroupShown
						? activeTextColor
						: inactiveTextColor
		);
		mBinding.meetingNoteTabButton.setElevation(
				isMeetingViewGroupShown
						? MeasurementUtil.pxToDp(mContext, 2)
						: 0
		);

		//  Right Tab Button
		mBinding.followUpNoteTabButton.setBackground(
				isMeetingViewGroupShown
						? rightTabButtonBgInactive
						: rightTabButtonBgActive);
		mBinding.followUpNoteTabButton.setTextColor(
				isMeetingViewGroupShown
						? inactiveTextColor
						: activeTextColor
		);
		mBinding.followUpNoteTabButton.setElevation(
				isMeetingViewGroupShown
						? 0
						: MeasurementUtil.pxToDp(mContext, 2)
		);
	}

	private void refreshFieldsVisibility() {
		//  Group
		boolean isMeetingViewGroupShown = mViewModel.isMeetingViewGroupShown();

		//  Meeting Views
		int meetingViewVisibility = isMeetingViewGroupShown ? View.VISIBLE : View.GONE;
		//  Followup Views
		int followupViewVisibility = mViewModel.isMeetingViewGroupShown()
				? View.GONE
				: View.VISIBLE;


		//  Empty States
		int meetingEmptyStateVisibility = View.GONE;
		int followupEmptyStateVisibility = View.GONE;
		// An intent naming only one kind of note swaps the other tab's fields for that tab's empty
		// state, which takes the visibility the fields would have had. Example: with intent
		// FOLLOWUP and the meeting tab shown, the meeting fields become GONE and the meeting empty
		// state VISIBLE. With the follow-up tab shown, that empty state stays GONE.
		// MEETING_FOLLOWUP shows no empty state.
		PredictionIntentType predictionIntent = mViewModel.getIntent();
		if (predictionIntent == PredictionIntentType.FOLLOWUP) {
			meetingEmptyStateVisibility = meetingViewVisibility;
			meetingViewVisibility = View.GONE;
		} else if (predictionIntent == PredictionIntentType.MEETING) {
			followupEmptyStateVisibility = followupViewVisibility;
			followupViewVisibility = View.GONE;
		}


		//  Meeting Fields
		mBinding.meetingStartDateTimeField.setVisibility(meetingViewVisibility);
		mBinding.meetingEndedDateTimeField.setVisibility(meetingViewVisibility);
		mBinding.subjectField.setVisibility(meetingViewVisibility);
		//  Followup Fields
		mBinding.assignedToField.setVisibility(followupViewVisibility);
		mBinding.dueDateDateTimeField.setVisibility(followupViewVisibility);
		mBinding.priorityField.setVisibility(followupViewVisibility);
		//  Empty States
		mBinding.followupEmptyState.setVisibility(followupEmptyStateVisibility);
		mBinding.meetingEmptyState.setVisibility(meetingEmptyStateVisibility);

		//	Consideration for common fields
		int commonViewVisibility;
		// && binds tighter than ||, so contacts and description hide only while the tab on screen
		// is showing its empty state.
		if (isMeetingViewGroupShown && meetingEmptyStateVisibility == View.VISIBLE || !isMeetingViewGroupShown && followupEmptyStateVisibility == View.VISIBLE) {
			commonViewVisibility = View.GONE;
		} else {
			commonViewVisibility = View.VISIBLE;
		}
		mBinding.contactsField.setVisibility(commonViewVisibility);
		mBinding.descriptionField.setVisibility(commonViewVisibility);
	}

	/**
	 * MEETING and MEETING_FOLLOWUP require both meeting dates, FOLLOWUP and MEETING_FOLLOWUP
	 * require the due date, and a description is always required. Example: MEETING_FOLLOWUP with
	 * everything blank yields four messages. An empty list lets onSubmitButtonClicked upload.
	 */
	public List<String> validateFields() {
		List<String> errors = new ArrayList<String>();
		PredictionIntentType intentType = mViewModel.getIntent();

		//  1- Meeting fields validation
		if (intentType == PredictionIntentType.MEETING || intentType == PredictionIntentType.MEETING_FOLLOWUP) {
			if (mBinding.meetingStartDateTimeField.getDate() == null) {
				errors.add("Meeting Started is required");
			}

			if (mBinding.meetingEndedDateTimeField.getDate() == null) {
				errors.add("Meeting Ended is required");
			}
		}

		//  2- Followup fields validation
		if (intentType == PredictionIntentType.FOLLOWUP || intentType == PredictionIntentType.MEETING_FOLLOWUP) {
			if (mBinding.dueDateDateTimeField.getDate() == null) {
				errors.add("Due Date is required");
			}
		}

		//  3- Description Field
		if (TextUtils.isEmpty(EditTextUtil.getText(mBinding.descriptionEditText))) {
			errors.add("Description is required");
		}

		return errors;
	}

	private void showBottomNav() {
		toggleBottomNavVisibility(true);
	}

	private void hideBottomNav() {
		toggleBottomNavVisibility(false);
	}

	private void toggleBottomNavVisibility(boolean isVisible) {
		// instanceof is false for null, so nothing changes when there is no host or the host isn't
		// MainActivity.
		FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) {
			MainActivity mainActivity = (MainActivity)activity;
			View bottomNav = mainActivity.getBottomNav();
			bottomNav.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void predictionFollowupEmptyStateView_OnAddFollowupButtonClicked() {
		// Either add button switches to MEETING_FOLLOWUP, which removes both empty states. Only
		// visibility is refreshed, because the tab styling reads the meeting-shown flag and not
		// the intent.
		mViewModel.setIntent(PredictionIntentType.MEETING_FOLLOWUP);
		refreshFieldsVisibility();
	}

	@Override
	public void predictionMeetingEmptyStateView_OnAddMeetingButtonClicked() {
		mViewModel.setIntent(PredictionIntentType.MEETING_FOLLOWUP);
		refreshFieldsVisibility();
	}


	//	DateTime field delegate
	@Override
	public boolean dateTimeField_OnDateWillChange(DateTimeField view, Date date) {
		// An empty message accepts the change. Otherwise the message is shown and the change is
		// vetoed by returning false. A field matching neither tag is always accepted.
		String message = "";
		boolean isStartDateView = view.getTag().toString().equals(DATE_TIME_START_TAG);
		boolean isFinishDateView = view.getTag().toString().equals(DATE_TIME_FINISH_TAG);

		if (isStartDateView) {
			//  If the selected start time is not earlier than the finish time
			Date finishDate = mBinding.meetingEndedDateTimeField.getDate();
			// Equal times are rejected: with the end at 10:00, picking a start of 10:00 gives
			// compareTo 0, which is >= 0. An unset end allows any start.
			if (finishDate != null && date.compareTo(finishDate) >= 0) {
				message = "Meeting Started must be earlier than Meeting Ended";
			}
		} else if (isFinishDateView) {
			//  If the selected finish time is not later than the start time
			Date startDate = mBinding.meetingStartDateTimeField.getDate();
			// Mirror of the start check: an end on or before the start is rejected, and an unset
			// start allows any end.
			if (startDate != null && date.compareTo(startDate) <= 0) {
				message = "Meeting Ended must be later than Meeting Started";
			}
		}

		if (!TextUtils.isEmpty(message)) {
			Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
					.setBackgroundTint(mContext.getColor(R.color.alert))
					.setTextColor(mContext.getColor(R.color.white))
					.show();
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void dateTimeField_OnDateChanged(DateTimeField view, Date date) {

	}
}
