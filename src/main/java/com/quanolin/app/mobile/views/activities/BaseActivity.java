/*
 * Common base for the app's activities. When the window is created it applies AppConfig's
 * screenshot rule, and through the lifecycle it keeps MainApplication's current-activity reference
 * in step. The reference is set on every resume and cleared on pause and destroy, so
 * MainApplication sees whichever activity is in front.
 */
package com.quanolin.app.mobile.views.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quanolin.app.mobile.components.app.AppConfig;
import com.quanolin.app.mobile.components.app.MainApplication;

/**
 * Base of the app's screens: keeps the screen content out of screenshots and recent-apps previews
 * unless AppConfig allows them, and registers the resumed activity with MainApplication.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set right after super.onCreate and before the subclasses call
        // setContentView, so their content is covered from its first frame.
        if (!AppConfig.Security.IS_SCREENSHOT_ALLOWED) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        clearCurrentActivity();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        super.onDestroy();
    }

    /**
     * Clears the application's reference only when it still points to this activity, so a newer
     * activity that resumed first keeps its place.
     */
    private void clearCurrentActivity() {
        MainApplication application = MainApplication.getInstance();
        if (application.getCurrentActivity() == this) {
            application.setCurrentActivity(null);
        }
    }
}
