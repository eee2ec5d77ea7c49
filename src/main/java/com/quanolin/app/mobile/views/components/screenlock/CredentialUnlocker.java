/*
 * Shows a non-cancelable dialog with email and password fields for unlocking the screen with
 * credentials. The OK handler is attached once the dialog is shown, so pressing it does not close
 * the dialog. Instead it passes the entered text and this instance to the listener, which can then
 * call displayErrors, clearErrors or hideDialog. The Cancel button and the back key both close the
 * dialog and report onCancel.
 */
package com.quanolin.app.mobile.views.components.screenlock;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.utils.TextInputLayoutUtil;
import com.google.android.material.textfield.TextInputLayout;

public class CredentialUnlocker {

    private TextInputLayout mEmailTextInputLayout;
    private TextInputLayout mPasswordTextInputLayout;
    private Context mContext;
    private AlertDialog mDialog;


    CredentialUnlocker(Context context, CrendentialUnlockerListener listener) {
        mContext = context;

        View dialogView = LayoutInflater.from(context).inflate(R.layout.credential_unlocker_layout, null);
        mEmailTextInputLayout = dialogView.findViewById(R.id.credentialUnlocker_emailTextInputLayout);
        mPasswordTextInputLayout = dialogView.findViewById(R.id.credentialUnlocker_passwordTextInputLayout);

        mDialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.str_screen_locked)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(R.string.str_ok, null)
                .setNegativeButton(R.string.str_cancel, (dialogInterface, i) -> {
                    mDialog.cancel();
                    listener.onCancel();
                })
                .setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.cancel();
                        listener.onCancel();
                        // Returning true consumes the back key, so the default handling does not
                        // also run.
                        return true;
                    }
                    return false;
                })
                .create();

        mDialog.setOnShowListener(dialogInterface -> {
            // getButton only returns the button after the dialog has been shown, which is why this
            // is done in the on-show callback.
            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> listener.onCredentialCaptured(TextInputLayoutUtil.getText(mEmailTextInputLayout),
                    TextInputLayoutUtil.getText(mPasswordTextInputLayout),
                    CredentialUnlocker.this));
        });
    }

    void showDialog() {
        // Calling this again while the dialog is open does nothing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        mDialog.cancel();
    }

    public void displayErrors() {
        // Both fields get the same message, because the check does not say which of the two was
        // wrong.
        mEmailTextInputLayout.setError(mContext.getString(R.string.str_invalid_credential));
        mPasswordTextInputLayout.setError(mContext.getString(R.string.str_invalid_credential));
    }

    public void clearErrors() {
        mEmailTextInputLayout.setError(null);
        mPasswordTextInputLayout.setError(null);
    }

    public interface CrendentialUnlockerListener {
        void onCredentialCaptured(String email, String password, CredentialUnlocker credentialUnlocker);

        void onCancel();
    }
}
