/*
 * Chooses between fingerprint and credential unlock and relays either result to one listener. Both
 * unlockers are built in the constructor. unlockScreen shows the fingerprint dialog when it is
 * available and the credential dialog otherwise. Choosing the fallback in the fingerprint dialog
 * opens the credential dialog.
 */
package com.quanolin.app.mobile.views.components.screenlock;

import android.content.Context;

public class ScreenUnlocker {

    private FingerprintUnlocker mFingerprintUnlocker;
    private CredentialUnlocker mCredentialUnlocker;

    public ScreenUnlocker(Context context, ScreenUnlockerListener listener) {

        // This callback uses mCredentialUnlocker, which is assigned by the next statement; it only
        // runs later, from a dialog that is already showing.
        mFingerprintUnlocker = new FingerprintUnlocker(context, new FingerprintUnlocker.FingerprintUnlockerListener() {
            @Override
            public void onUserAuthenticated() {
                listener.onFingerPrintAccepted();
            }

            @Override
            public void onUseFallbackUnlocker() {
                mCredentialUnlocker.showDialog();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
        mCredentialUnlocker = new CredentialUnlocker(context, new CredentialUnlocker.CrendentialUnlockerListener() {
            @Override
            public void onCredentialCaptured(String email, String password, CredentialUnlocker credentialUnlocker) {
                // The credential unlocker is passed on so the listener can show errors or close
                // the dialog after checking the credentials.
                listener.onCredentialCaptured(email, password, credentialUnlocker);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });

    }


    public void unlockScreen() {
        if (mFingerprintUnlocker.isAvailable()) {
            mFingerprintUnlocker.showDialog();
        } else {
            mCredentialUnlocker.showDialog();
        }
    }

    public interface ScreenUnlockerListener {
        void onFingerPrintAccepted();

        void onCredentialCaptured(String email, String password, CredentialUnlocker credentialUnlocker);

        void onCancel();
    }
}
