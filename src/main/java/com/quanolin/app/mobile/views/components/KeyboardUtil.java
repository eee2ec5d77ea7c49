/*
 * Hides the soft keyboard for an activity and ignores a null activity. When the focused view is an
 * EditText, or a subclass of it, with a window token, InputMethodManager hides the keyboard from
 * that window. In every other case the window's soft input mode is set to hidden instead.
 */
package com.quanolin.app.mobile.views.components;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View currentFocus = activity.getCurrentFocus();

        if (imm == null
                || currentFocus == null
                || currentFocus.getWindowToken() == null
                || !EditText.class.isAssignableFrom(currentFocus.getClass())) {
            // No keyboard is up/imm is disabled, close the keyboard on the window.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        } else {
            // Keyboard is up, hide it.
            imm.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }
}
