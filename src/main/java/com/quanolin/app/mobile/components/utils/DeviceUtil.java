/*
 * Detects the Play Store by asking the app's package manager, reached through MainApplication's
 * instance, for that package.
 */
package com.quanolin.app.mobile.components.utils;

import android.content.pm.PackageManager;

import com.quanolin.app.mobile.components.app.MainApplication;

public class DeviceUtil {

    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /**
     * Whether the Play Store app is installed on this device.
     */
    public static boolean hasPlayStore() {
        try {
            // The package manager throws NameNotFoundException for a missing package, which gives
            // the false case; flags of 0 ask for no extra package details.
            MainApplication.getInstance().getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
