/*
 * Runs the forgot-password screen, where the user enters an email and asks for a password reset.
 * onCreateView inflates the data-bound layout and keeps the root view and the email input, which
 * later steps need. onActivityCreated then gets the view model and puts it and the fragment into
 * the binding, so the layout can call the click handlers. On submit, the trimmed email is checked
 * locally first and only then passed to the view model. Its listener shows one of three dialogs: a
 * server error, a local error, or a success message whose OK button returns to login.
 */
package com.quanolin.app.mobile.views.fragments.forgotpassword;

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

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.DialogFactory;
import com.quanolin.app.mobile.components.utils.TextInputLayoutUtil;
import com.quanolin.app.mobile.components.validators.EmailValidator;
import com.quanolin.app.mobile.databinding.ForgotPasswordFragmentBinding;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordFragment extends Fragment {

    /**
     * Set in onActivityCreated, so it is still null while onCreateView runs; the retrieve handler
     * depends on it being set by then.
     */
    private ForgotPasswordViewModel mViewModel;
    private ForgotPasswordFragmentBinding mBinding;

    private View mRootView;
    private TextInputLayout mEmailTextInputLayout;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        // The view's lifecycle owner makes LiveData expressions in the layout observe only while
        // this view exists, even if the fragment instance outlives it.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mRootView = mBinding.getRoot();
        mEmailTextInputLayout = mRootView.findViewById(R.id.forgotPassword_emailTextInputLayout);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to this fragment keeps the same model across configuration changes, so a request
        // still running keeps reporting to the same instance.
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);

        // These two layout variables are what let binding expressions call the view model and the
        // fragment's click handlers.
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
    }

    /**
     * Returns true only for a non-empty email that passes EmailValidator, and shows the matching
     * error on the input otherwise. The empty check runs first, so a blank field gets the
     * "required" message rather than the "invalid" one. Without a context it returns false and
     * shows nothing.
     */
    private boolean validateFields(String email) {
        if (getContext() == null) return false;

        Resources resources = getContext().getResources();
        if (resources == null) return false;

        if (TextUtils.isEmpty(email)) {
            mEmailTextInputLayout.setError(resources.getString(R.string.str_field_required_error));
            return false;
        }

        if (!EmailValidator.isValid(email)) {
            mEmailTextInputLayout.setError(resources.getString(R.string.str_invalid_email));
            return false;
        }

        // Clears any earlier error so the old message disappears once the input becomes valid.
        mEmailTextInputLayout.setError(null);
        return true;
    }

    public void onRetrievePasswordButtonClicked() {
        String email = TextInputLayoutUtil.getText(mEmailTextInputLayout).trim();

        if (!validateFields(email)) return;

        // Callbacks may arrive after the view is gone; getContext() can then be null, and the
        // dialogs are skipped.
        mViewModel.retrievePassword(email, new ForgotPasswordViewModel.RetrievePasswordListener() {
            @Override
            public void onRetrievePasswordFinishedWithError(ErrorResponseModel error) {
                if (getContext() == null) return;
                AlertDialog alertDialog = DialogFactory.makeErrorDialog(getContext(), error);
                alertDialog.show();
            }

            @Override
            public void onRetrievePasswordSucceed(GenericSuccessResponseModel successModel) {
                if (getContext() == null) return;
                // Title and message come from the server response. OK pops back to the login
                // destination but keeps it, because inclusive is false. mRootView is used because
                // this callback has no view argument to find the nav controller from.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle(successModel.getTitle())
                        .setMessage(successModel.getDetail())
                        .setPositiveButton(R.string.str_ok, (dialog, which) -> Navigation.findNavController(mRootView).popBackStack(R.id.destination_login, false));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public void onRetrievePasswordError(LocalError error) {
                if (getContext() == null) return;
                // Local errors are the cases where no server error model exists, such as an
                // unreadable error body or a transport failure.
                AlertDialog alertDialog = DialogFactory.makeErrorDialog(getContext(), error);
                alertDialog.show();
            }
        });
    }

    /**
     * The clicked view is enough to find the nav controller, and the pop keeps the login
     * destination on the stack.
     */
    public void onBackToLoginButtonClicked(View view) {
        Navigation.findNavController(view).popBackStack(R.id.destination_login, false);
    }

}
