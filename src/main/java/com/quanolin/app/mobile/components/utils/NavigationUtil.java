/*
 * Runs a navigation callback only when the NavController's current destination has the given id.
 * Otherwise the callback is skipped without any sign.
 */
package com.quanolin.app.mobile.components.utils;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

public final class NavigationUtil {

    public interface SafeNavigateCallback {
        void onSafeToNavigate(NavController navController);
    }

    public static void safeNavigate(View view, int resId, final SafeNavigateCallback safeNavigateCallback) {
        safeNavigate(Navigation.findNavController(view), resId, safeNavigateCallback);
    }

    /**
     * resId is the destination the caller expects to be on now, not the one to go to. A null
     * current destination also skips the callback.
     */
    public static void safeNavigate(NavController navController, int resId, final SafeNavigateCallback safeNavigateCallback) {
        NavDestination navDestination = navController.getCurrentDestination();
        if (navDestination != null && navDestination.getId() == resId) {
            safeNavigateCallback.onSafeToNavigate(navController);
        }
    }

}
