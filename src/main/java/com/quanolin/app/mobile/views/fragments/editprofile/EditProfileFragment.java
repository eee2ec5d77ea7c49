/*
 * Shows a profile edit form that works in one of four modes, full name, phone number, username or
 * password, chosen from the navigation arguments. Once the view exists, onActivityCreated stores
 * the mode on the view model, clears every field and fills the mode's fields from the observed
 * current user. On the update button only the active mode's fields are read, checked with inline
 * errors and packed into an UpdateUserRequestModel. The view model sends that with the current
 * password and answers through a listener that shows either an error dialog or a success dialog
 * that pops back. Both validation and the update handler read the mode back from the view model's
 * LiveData.
 */
package com.quanolin.app.mobile.views.fragments.editprofile;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.DialogFactory;
import com.quanolin.app.mobile.components.utils.TextInputLayoutUtil;
import com.quanolin.app.mobile.components.validators.EmailValidator;
import com.quanolin.app.mobile.components.validators.PasswordValidator;
import com.quanolin.app.mobile.components.validators.PhoneNumberValidator;
import com.quanolin.app.mobile.databinding.EditProfileFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.request.UpdateUserRequestModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.views.components.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

public class EditProfileFragment extends Fragment {
    /**
     * The binding and input layouts are set in onCreateView; mViewModel stays null until
     * onActivityCreated runs.
     */
    private EditProfileFragmentBinding mBinding;

    private EditProfileViewModel mViewModel;

    private TextInputLayout mEmailTextInputLayout;
    private TextInputLayout mCurrentPasswordTextInputLayout;
    private TextInputLayout mNewPasswordTextInputLayout;
    private TextInputLayout mConfirmPasswordTextInputLayout;
    private TextInputLayout mFirstNameTextInputLayout;
    private TextInputLayout mLastNameTextInputLayout;
    private TextInputLayout mPhoneNumberTextInputLayout;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment returns the root and the
        // framework attaches it.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.edit_profile_fragment, container, false);
        // Using the view lifecycle owner ties binding LiveData updates to the view rather than the
        // fragment.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        View view = mBinding.getRoot();

        // Each layout is looked up once by id here and reused by clearFields, validation and the
        // update handler.
        mEmailTextInputLayout = view.findViewById(R.id.editProfile_emailTextInputLayout);
        mCurrentPasswordTextInputLayout = view.findViewById(R.id.editProfile_currentPasswordTextInputLayout);
        mNewPasswordTextInputLayout = view.findViewById(R.id.editProfile_newPasswordTextInputLayout);
        mConfirmPasswordTextInputLayout = view.findViewById(R.id.editProfile_confirmPasswordTextInputLayout);
        mFirstNameTextInputLayout = view.findViewById(R.id.editProfile_firstNameTextInputLayout);
        mLastNameTextInputLayout = view.findViewById(R.id.editProfile_lastNameTextInputLayout);
        mPhoneNumberTextInputLayout = view.findViewById(R.id.editProfile_phoneNumberTextInputLayout);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        // The view model and this fragment are passed to the binding so the layout can refer to
        // both.
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);

        Bundle arguments = getArguments();

        // Without arguments no mode is stored here and nothing is prefilled.
        if (arguments != null) {
            EditProfileModeType editingMode = EditProfileFragmentArgs.fromBundle(arguments).getEditingMode();
            mViewModel.setEditingMode(editingMode);

            // Fields are cleared before the observer is attached, so the user's values land in
            // empty fields.
            clearFields();

            // Runs each time the current-user LiveData emits, overwriting whatever has been typed
            // into the active mode's fields.
            mViewModel.getCurrentUser().observe(getViewLifecycleOwner(), currentUser -> {
                switch (editingMode) {
                    case FULL_NAME:
                        TextInputLayoutUtil.setText(mFirstNameTextInputLayout, currentUser.getFirstName());
                        TextInputLayoutUtil.setText(mLastNameTextInputLayout, currentUser.getLastName());

                        break;
                    case PHONE_NUMBER:
                        TextInputLayoutUtil.setText(mPhoneNumberTextInputLayout, currentUser.getPhoneNumber());

                        break;
                    case USERNAME:
                        TextInputLayoutUtil.setText(mEmailTextInputLayout, currentUser.getEmail());

                        break;
                    // Password fields are never prefilled.
                    case PASSWORD:
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Checks only the fields of the active mode and counts failures instead of stopping at the
     * first, so every invalid field shows its error at once while valid ones get their error
     * cleared. It also returns false when there is no context, no resources or no mode.
     */
    private boolean validateFields(@Nullable String email,
                                   @Nullable String currentPassword,
                                   @Nullable String newPassword,
                                   @Nullable String retypePassword,
                                   @Nullable String firstName,
                                   @Nullable String lastName,
                                   @Nullable String phoneNumber) {

        // A fragment not attached to a context has no resources, so nothing is validated.
        if (getContext() == null) {
            return false;
        }

        Resources resources = getContext().getResources();
        if (resources == null) {
            return false;
        }

        EditProfileModeType editingMode = mViewModel.getEditingMode().getValue();
        if (editingMode == null) {
            return false;
        }

        String mandatoryMessage = resources.getString(R.string.str_field_required_error);

        // For example, FULL_NAME with both names empty adds 2 failures, puts the required message
        // on both layouts and returns false.
        int failures = 0;

        switch (editingMode) {
            case FULL_NAME:
                if (TextUtils.isEmpty(firstName)) {
                    failures++;
                    mFirstNameTextInputLayout.setError(mandatoryMessage);

                }
                else {
                    mFirstNameTextInputLayout.setError(null);
                }

                if (TextUtils.isEmpty(lastName)) {
                    failures++;
                    mLastNameTextInputLayout.setError(mandatoryMessage);
                }
                else {
                    mLastNameTextInputLayout.setError(null);
                }

                break;
            case PASSWORD:
                if (TextUtils.isEmpty(currentPassword)) {
                    failures++;
                    mCurrentPasswordTextInputLayout.setError(mandatoryMessage);
                }
                else {
                    mCurrentPasswordTextInputLayout.setError(null);
                }

                // The new password must be present and then pass PasswordValidator.
                if (TextUtils.isEmpty(newPassword)) {
                    failures++;
                    mNewPasswordTextInputLayout.setError(mandatoryMessage);
                }
                else if (PasswordValidator.isValid(newPassword)) {
                    mNewPasswordTextInputLayout.setError(null);
                }
                else {
                    failures++;
                    mNewPasswordTextInputLayout.setError(resources.getString(R.string.str_invalid_password));
                }

                if (TextUtils.isEmpty(retypePassword)) {
                    failures++;
                    mConfirmPasswordTextInputLayout.setError(mandatoryMessage);
                }
                else if (!retypePassword.equals(newPassword)) {
                    failures++;
                    mConfirmPasswordTextInputLayout.setError(resources.getString(R.string.str_password_mismatch));
                }
                else {
                    mConfirmPasswordTextInputLayout.setError(null);
                }

                break;
            case PHONE_NUMBER:
                if (TextUtils.isEmpty(phoneNumber)) {
                    failures++;

                    mPhoneNumberTextInputLayout.setError(mandatoryMessage);
                }
                else if (!PhoneNumberValidator.isValid(phoneNumber)) {
                    failures++;

                    mPhoneNumberTextInputLayout.setError(resources.getString(R.string.str_invalid_phone_number));
                }
                else {
                    mPhoneNumberTextInputLayout.setError(null);
                }

                break;
            case USERNAME:
                if (TextUtils.isEmpty(email)) {
                    failures++;

                    mEmailTextInputLayout.setError(mandatoryMessage);
                }
                else if (!EmailValidator.isValid(email)) {
                    failures++;

                    mEmailTextInputLayout.setError(resources.getString(R.string.str_invalid_email));
                }
                else {
                    mEmailTextInputLayout.setError(null);
                }

                break;
            default:
                break;
        }

        return failures == 0;
    }

    /**
     * Clears all seven layouts whatever the mode, so fields hidden in this mode are emptied too.
     */
    private void clearFields() {
        TextInputLayoutUtil.clear(mEmailTextInputLayout);
        TextInputLayoutUtil.clear(mCurrentPasswordTextInputLayout);
        TextInputLayoutUtil.clear(mNewPasswordTextInputLayout);
        TextInputLayoutUtil.clear(mConfirmPasswordTextInputLayout);
        TextInputLayoutUtil.clear(mFirstNameTextInputLayout);
        TextInputLayoutUtil.clear(mLastNameTextInputLayout);
        TextInputLayoutUtil.clear(mPhoneNumberTextInputLayout);
    }

    /**
     * view is the clicked view; it is kept for finding the navigation controller once the update
     * succeeds.
     */
    public void onUpdateButtonClicked(View view) {
        KeyboardUtil.hideKeyboard(getActivity());

        // Every value starts null and only the active mode's fields are read, so the request
        // carries null for every field outside the mode.
        String email = null;
        String currentPassword = null;
        String newPassword = null;
        String retypePassword = null;
        String firstName = null;
        String lastName = null;
        String phoneNumber = null;

        EditProfileModeType editingMode = mViewModel.getEditingMode().getValue();
        if (editingMode == null) {
            return;
        }

        switch (editingMode) {
            case FULL_NAME:
                firstName = TextInputLayoutUtil.getText(mFirstNameTextInputLayout);
                lastName = TextInputLayoutUtil.getText(mLastNameTextInputLayout);

                break;
            case PASSWORD:
                currentPassword = TextInputLayoutUtil.getText(mCurrentPasswordTextInputLayout);
                newPassword = TextInputLayoutUtil.getText(mNewPasswordTextInputLayout);
                retypePassword = TextInputLayoutUtil.getText(mConfirmPasswordTextInputLayout);

                break;
            case PHONE_NUMBER:
                phoneNumber = TextInputLayoutUtil.getText(mPhoneNumberTextInputLayout);

                break;
            case USERNAME:
                // Only the email is trimmed, and the trimmed value is both validated and sent.
                email = TextInputLayoutUtil.getText(mEmailTextInputLayout).trim();

                break;
        }

        if (validateFields(email, currentPassword, newPassword, retypePassword, firstName, lastName, phoneNumber)) {
            // The request carries the new password, while the current password goes to
            // updateProfile as a separate argument.
            UpdateUserRequestModel requestModel = new UpdateUserRequestModel(email, newPassword, firstName, lastName, phoneNumber);

            mViewModel.updateProfile(requestModel, currentPassword, new EditProfileViewModel.EditProfileListener() {
                @Override
                public void onEditProfileFinishedWithError(@Nullable ErrorResponseModel errorModel) {
                    DialogFactory.makeErrorDialog(getContext(), errorModel).show();
                }

                @Override
                public void onEditProfileSucceed() {
                    // The success dialog cannot be cancelled, so OK is the only way out; it clears
                    // the fields and pops the back stack with the clicked view.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.str_success)
                            .setMessage(mViewModel.getSuccessMessageResource())
                            .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                                clearFields();

                                Navigation.findNavController(view).popBackStack();
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

                @Override
                public void onEditProfileError(@Nullable LocalError error) {
                    DialogFactory.makeErrorDialog(getContext(), error).show();
                }
            });
        }

        // Logged on every click that gets past the mode check, whether or not validation passed
        // and before the update result is known.
        Amplitude.getInstance().logEvent(EventType.ProfileUpdated.label);
    }
}
