/*
 * Shows a dialog saying a permission is required, with a button that opens the system's
 * application settings. The three public methods differ only in the message, covering microphone,
 * camera and external storage. Each call builds and shows a new dialog straight away.
 */
package com.quanolin.app.mobile.components.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.StringRes;

import com.quanolin.app.mobile.R;

public final class PermissionUtil {

    /**
     * Has no negative button. Closing the dialog any other way does nothing more, and nothing
     * reports whether the user went to settings.
     */
    private static void showPermissionRationale(Activity activity, @StringRes int messageId) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.str_permission_required)
                .setMessage(messageId)
                .setPositiveButton(R.string.str_open_settings, (dialogInterface, i) -> {
                    if (activity != null) {
                        // Starts the settings activity and waits for no result, so the caller must
                        // check the permission again when the user comes back.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                        activity.startActivity(intent);
                    }
                })
                .create()
                .show();
    }

    public static void showRecordPermissionRationale(Activity activity) {
        showPermissionRationale(activity, R.string.str_microphone_permission_required);
    }

    public static void showCameraPermissionRationale(Activity activity) {
        showPermissionRationale(activity, R.string.str_camera_permission_required);
    }

    public static void showReadExternalStoragePermissionRationale(Activity activity) {
        showPermissionRationale(activity, R.string.str_read_external_storage_permission_required);
    }

}
