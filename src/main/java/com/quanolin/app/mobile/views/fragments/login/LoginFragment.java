/*
 * Login screen that validates email and password locally and shows inline errors. Valid input goes
 * to LoginViewModel.login, whose listener maps each outcome to the UI: a dialog for a server
 * error, a local error or a warning, or, on success, starting MainActivity and finishing the
 * current activity. setupViews runs from onCreateView, where it caches the views and turns a
 * phrase in two text views into links to registration. The view model is attached later, in
 * onActivityCreated, so the layout's click handlers need both steps to have run. The other
 * handlers navigate to SSO onboarding with a CRM type, to forgot password, or back.
 */
package com.quanolin.app.mobile.views.fragments.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.components.utils.DialogFactory;
import com.quanolin.app.mobile.components.utils.TextInputLayoutUtil;
import com.quanolin.app.mobile.components.validators.EmailValidator;
import com.quanolin.app.mobile.databinding.LoginFragmentBinding;
import com.quanolin.app.mobile.models.CRMSystemType;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.display.ErrorDisplayModel;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment extends Fragment {

    private LoginFragmentBinding mBinding;
    private LoginViewModel mViewModel;
    /**
     * Root of the current view; setupViews and onLoginToSilver look views up through it.
     */
    private View mRootView;
    private TextInputLayout mEmailTextInputLayout;
    private TextInputLayout mPasswordTextInputLayout;
    private TextView mErrorTextView;
    /**
     * Hidden when validation passes and shown with mErrorTextView's text when it fails.
     */
    private LinearLayout mErrorContainer;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();
        setupViews();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setFragment(this);
    }

    private void setupViews() {
        mEmailTextInputLayout = mRootView.findViewById(R.id.loginFragment_emailTextInputLayout);
        mPasswordTextInputLayout = mRootView.findViewById(R.id.loginFragment_passwordTextInputLayout);
        mErrorContainer = mRootView.findViewById(R.id.loginFragment_errorContainer);
        mErrorTextView = mRootView.findViewById(R.id.loginFragment_errorTextView);
        setupCreateAccountTextView();
        setupCreateAccountTextView2();
    }

    private void setupCreateAccountTextView() {
        TextView textView = mRootView.findViewById(R.id.loginFragment_createAccountTextView);
        // The cast requires the layout text to be plain; styled text would be a Spanned, and the
        // cast would throw ClassCastException.
        String text = (String) textView.getText();
        // The phrase must appear in the text, or indexOf returns -1 and setSpan throws; for "New
        // here? Create an account" the span covers 10..27.
        final int clickLinkPos = text.indexOf("Create an account");
        // Equals the length of "Create an account" (6 + 1 + 2 + 1 + 7).
        final int clickLinkLen = 17;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                NavDirections action = LoginFragmentDirections.actionLoginToRegister();
                Navigation.findNavController(textView).navigate(action);
            }
        };
        SpannableString ss = new SpannableString(text);
        ss.setSpan(clickableSpan, clickLinkPos, clickLinkPos + clickLinkLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the span is drawn, but touches never reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ss);
    }

    private void setupCreateAccountTextView2() {

        TextView textView = mRootView.findViewById(R.id.loginFragment_createAccountTextView2);
        String text = (String) textView.getText();
        // Same pattern as above for the second text view; "Create one" is 10 characters, so the
        // span is clickLinkPos..clickLinkPos+10.
        final int clickLinkPos = text.indexOf("Create one");
        final int clickLinkLen = 10;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                NavDirections action = LoginFragmentDirections.actionLoginToRegister();
                Navigation.findNavController(textView).navigate(action);
            }
        };
        SpannableString ss = new SpannableString(text);
        ss.setSpan(clickableSpan, clickLinkPos, clickLinkPos + clickLinkLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ss);
    }

    public void onLoginButtonClicked(View v) {
        KeyboardUtil.hideKeyboard(getActivity());

        // The email is trimmed, but the password is not, so leading or trailing spaces count as
        // part of the password.
        String email = TextInputLayoutUtil.getText(mEmailTextInputLayout).trim();
        String pwd = TextInputLayoutUtil.getText(mPasswordTextInputLayout);

        // validateFields shows its own inline errors, so login is called only once the input has
        // passed.
        if (validateFields(email, pwd)) {
            mViewModel.login(email, pwd, new LoginViewModel.LoginListener() {
                @Override
                public void onLoginFinishedWithError(ErrorResponseModel error) {
                    // The callback can arrive after the fragment has detached; then getActivity is
                    // null and no dialog is shown.
                    if (getActivity() == null) {
                        return;
                    }
                    Context ctx = getActivity();

                    History history = new History(ctx);
                    // The count is only read here; an extra warning is appended at exactly 5, 7 or
                    // 9 attempts, so, for example, 6 or 10 attempts show only the parsed message.
                    int loginAttempts = history.getFailedLoginAttempts();
                    ErrorDisplayModel displayModel = ErrorDisplayModel.parse(error);
                    String message = displayModel.getMessage();
                    if (loginAttempts == 5) {
                        message += "\n\n" + ctx.getString(R.string.str_failed_login_5th_attempt);
                    } else if (loginAttempts == 7) {
                        message += "\n\n" + ctx.getString(R.string.str_failed_login_7th_attempt);
                    } else if (loginAttempts == 9) {
                        message += "\n\n" + ctx.getString(R.string.str_failed_login_9th_attempt);
                    }
                    // A null listener on the positive button just dismisses the dialog.
                    new AlertDialog.Builder(ctx)
                            .setTitle(displayModel.getTitle())
                            .setMessage(message)
                            .setPositiveButton(R.string.str_ok, null)
                            .create()
                            .show();
                }

                @Override
                public void onLoginSucceed(User user, SettingsResponseModel userSettings) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // MainActivity is started before the hosting activity is finished, so Back
                        // from the main screen does not return to login.
                        activity.startActivity(new Intent(activity, MainActivity.class));

                        final String email = user.getEmail();
                        // only log the login when the tracked user changes
                        if (!email.equals(Amplitude.getInstance().getUserId())) {
                            // equals against a null tracked id is false, so a missing id also
                            // counts as a change and the login is logged.
                            Amplitude.getInstance().setUserId(email);
                            Amplitude.getInstance().logEvent(EventType.Login.toString());
                        }
                        activity.finish();
                    }
                }

                @Override
                public void onLoginError(LocalError localError) {
                    // getContext may be null if detached by now; then no dialog is shown.
                    Context ctx = getContext();
                    if (ctx == null) {
                        return;
                    }
                    DialogFactory.makeErrorDialog(ctx, localError).show();
                }

                @Override
                public void onFailedLogin(String warningMessage) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                                .setTitle(activity.getString(R.string.str_warning))
                                .setMessage(warningMessage)
                                .setPositiveButton(R.string.str_ok, null);

                        // The icon is tinted and attached only when the drawable resolves;
                        // otherwise the dialog shows without an icon.
                        Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_warning);
                        if (icon != null) {
                            icon.setTint(ContextCompat.getColor(activity, R.color.alert));
                            dialog.setIcon(icon);
                        }
                        dialog.create().show();
                    }
                }
            });
        }
    }

    public void onLoginWithHubspotButtonClicked(View v) {
        // The CRM type becomes a required navigation argument; see ActionLoginToSsoOnboarding.
        NavDirections action = LoginFragmentDirections.actionLoginToSsoOnboarding(CRMSystemType.HUBSPOT);
        Navigation.findNavController(v).navigate(action);
    }

    public void onLoginWithSalesforceButtonClicked(View v) {
        NavDirections action = LoginFragmentDirections.actionLoginToSsoOnboarding(CRMSystemType.SALESFORCE);
        Navigation.findNavController(v).navigate(action);
    }

    public void onLoginToSilver() {
        // Swaps which of the two welcome views is visible, without navigating.
        mRootView.findViewById(R.id.welcomeback1).setVisibility(View.GONE);
        mRootView.findViewById(R.id.welcomeback2).setVisibility(View.VISIBLE);
    }

    public void onForgotPasswordButtonClicked(View v) {
        NavDirections action = LoginFragmentDirections.actionLoginToForgotPassword();
        Navigation.findNavController(v).navigate(action);
    }

    public void onBackButtonClicked(View v) {
        // Returns to the previous destination on the navigation back stack.
        Navigation.findNavController(v).popBackStack();
    }

    /**
     * Returns false without showing any error when the fragment has no context. Otherwise it
     * collects at most two messages: one for an empty or invalid email and one for an empty
     * password. It shows them in the error container and returns true only when there are none.
     */
    private boolean validateFields(String email, String pwd) {
        Context ctx = getContext();
        if (ctx == null) {
            return false;
        }

        Resources res = getContext().getResources();
        if (res == null) {
            return false;
        }

        List<String> errors = new ArrayList<>();
        if (TextUtils.isEmpty(email)) {
            errors.add("Email field is required");
        } else if (!EmailValidator.isValid(email)) {
            errors.add(res.getString(R.string.str_invalid_email));
        }

        if (TextUtils.isEmpty(pwd)) {
            errors.add("Password field is required");
        }

        boolean isValidated = errors.size() == 0;
        // Hides the container on success, which clears earlier errors from view; the text itself
        // is replaced only on failure.
        mErrorContainer.setVisibility(isValidated ? View.GONE : View.VISIBLE);

        final int errorsCount = errors.size();
        // Bullets are used only for several errors; an empty email and password give "• Email
        // field is required\n• Password field is required", and a single error shows without a
        // bullet.
        String bullet = errorsCount > 1 ? "\u2022 " : "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < errorsCount; i++) {
            sb.append(bullet).append(errors.get(i));
            // Separates entries with a newline but adds none after the last one.
            if (errorsCount > 1 && i < errorsCount - 1) {
                sb.append("\n");
            }
        }


        if (!isValidated) {
            mErrorTextView.setText(sb.toString());
        }
        return isValidated;
    }
}
