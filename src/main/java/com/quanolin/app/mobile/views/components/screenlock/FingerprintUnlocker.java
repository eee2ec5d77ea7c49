/*
 * Unlocks the screen by fingerprint on API 23 and above through FingerprintManager. Each attempt
 * is tied to an AES key in the Android keystore that requires user authentication. The constructor
 * checks the service, the permission, the hardware, enrolled fingerprints and a secure keyguard.
 * It then generates the key and sets up an encrypting cipher with it inside a CryptoObject. Only
 * then does it mark itself available and build the dialog. Showing the dialog starts
 * authentication, and success, fallback to credentials or cancellation are reported to the
 * listener.
 */
package com.quanolin.app.mobile.views.components.screenlock;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.quanolin.app.mobile.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import timber.log.Timber;

public class FingerprintUnlocker {

    /**
     * The keystore alias that generateFingerprintKey and initFingerprintCipher must share.
     */
    private static final String FINGERPRINT_KEY = "com.pleasedo.quanolin.fingerprintAuthentication";
    /**
     * Becomes true only after every device check, the key generation and the cipher setup have
     * succeeded.
     */
    private boolean mCanAuthenticateWithFingerprint = false;
    private Context mContext;
    private AlertDialog mDialog;

    private KeyStore mKeyStore;
    private Cipher mCipher;
    private FingerprintManager mFingerprintManager;
    private FingerprintManager.CryptoObject mCryptoObject;
    private FingerprintUnlockerListener mListener;
    /**
     * Created fresh for each authenticate call. The error callback checks it to tell a user cancel
     * apart from a sensor error.
     */
    private CancellationSignal mFingerprintCancellationSignal;

    FingerprintUnlocker(Context context, FingerprintUnlockerListener listener) {
        mContext = context;
        mListener = listener;
        // FingerprintManager exists only from API 23, so on older devices the unlocker stays
        // unavailable and no dialog is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // If any single condition fails, the unlocker stays unavailable and no dialog is
            // built.
            if (mFingerprintManager != null
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                    == PackageManager.PERMISSION_GRANTED
                    && mFingerprintManager.isHardwareDetected()
                    && mFingerprintManager.hasEnrolledFingerprints()
                    && keyguardManager.isKeyguardSecure()) {
                try {
                    // A failed key generation is logged and leaves the unlocker unavailable.
                    generateFingerprintKey();
                } catch (FingerprintException e) {
                    Timber.e(e, "Unable to generate Fingerprint key");
                    return;
                }
                // A false result means the key was permanently invalidated, which leaves the
                // unlocker unavailable instead of crashing.
                if (initFingerprintCipher()) {
                    mCryptoObject = new FingerprintManager.CryptoObject(mCipher);
                    mCanAuthenticateWithFingerprint = true;
                    initFingerprintDialog();
                }
            }
        }
    }


    private void generateFingerprintKey() throws FingerprintException {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, with a null parameter, before it can be
            // used.
            mKeyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(FINGERPRINT_KEY,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            Timber.e(exc, "Unable to generate Fingerprint key");
            // The checked keystore exceptions are wrapped so the constructor only has to catch one
            // type.
            throw new FingerprintException(exc);
        }
    }

    private boolean initFingerprintCipher() {
        try {
            // The transformation must match the key's block mode and padding, or the cipher init
            // below will reject the key.
            mCipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException e) {
            Timber.e(e, "Failed to init Cipher.");
            // If the algorithm or padding is missing, an unchecked exception propagates out of the
            // constructor.
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            mKeyStore.load(null);
            // The entry is read with a null password, since AndroidKeyStore entries have none.
            SecretKey key = (SecretKey) mKeyStore.getKey(FINGERPRINT_KEY, null);
            // The cipher is only handed to authenticate through the CryptoObject, and no data is
            // passed through it.
            mCipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Timber.e(e, "Failed to init Cipher.");
            return false;
        } catch (KeyStoreException
                | CertificateException
                | UnrecoverableKeyException
                | IOException
                | NoSuchAlgorithmException
                | InvalidKeyException e) {
            Timber.e(e, "Failed to init Cipher.");
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }


    private void initFingerprintDialog() {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.fingerprint_unlocker_layout, null);

        mDialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.str_screen_locked)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(R.string.str_use_credentials, (dialogInterface, i) -> {
                    mDialog.cancel();
                    mListener.onUseFallbackUnlocker();
                })
                .setNegativeButton(R.string.str_cancel,
                        (dialogInterface, i) -> {
                            // The signal exists only if startAuth ran with the permission granted,
                            // hence the null check.
                            if (mFingerprintCancellationSignal != null) {
                                mFingerprintCancellationSignal.cancel();
                            }
                            mDialog.cancel();
                            mListener.onCancel();
                        })
                .setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mFingerprintCancellationSignal.cancel();
                        dialog.cancel();
                        mListener.onCancel();
                        return true;
                    }
                    return false;
                })
                .create();

        // Authentication starts anew each time the dialog is shown.
        mDialog.setOnShowListener(dialogInterface -> {
            startAuth();
        });
    }

    // Start the authentication
    private void startAuth() {
        // The permission is checked again here; if it is not granted, no scan starts and the
        // dialog only responds to its buttons.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            mFingerprintCancellationSignal = new CancellationSignal();
            mFingerprintManager.authenticate(mCryptoObject, mFingerprintCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Cancelling through the signal also raises this error callback, so the check
                    // makes sure only real sensor errors show the toast and fall back to
                    // credentials.
                    if (!mFingerprintCancellationSignal.isCanceled()) {
                        Toast.makeText(mContext, mContext.getString(R.string.str_fingerprint_sensor_error), Toast.LENGTH_SHORT).show();
                        mDialog.cancel();
                        mListener.onUseFallbackUnlocker();
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    super.onAuthenticationHelp(helpCode, helpString);
                    // Help messages are not fatal; the scan keeps running and the hint is only
                    // shown as a toast.
                    Toast.makeText(mContext, helpString, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // The dialog closes before the listener is told the user was authenticated.
                    mDialog.cancel();
                    mListener.onUserAuthenticated();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    // An unrecognised finger only shows a toast, and the scan goes on.
                    Toast.makeText(mContext, "Authentication failed", Toast.LENGTH_SHORT).show();
                }
            }, null);
        }
    }

    /**
     * Callers must check this before calling showDialog, because the dialog is built only when
     * fingerprint unlock is available.
     */
    boolean isAvailable() {
        return mCanAuthenticateWithFingerprint;
    }

    void showDialog() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    public interface FingerprintUnlockerListener {

        void onUserAuthenticated();

        void onUseFallbackUnlocker();

        void onCancel();
    }

    private class FingerprintException extends Exception {
        FingerprintException(Exception e) {
            super(e);
        }
    }
}
