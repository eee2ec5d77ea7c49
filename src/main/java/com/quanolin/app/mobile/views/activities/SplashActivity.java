/*
 * Launch screen that decides where the app starts from a single VersionCheckerUtil check. An error
 * and a no-update answer both lead to MainApplication's initial screen, so a failed check never
 * keeps the user waiting here. An update answer opens ForceUpdateActivity and carries the forced
 * flag.
 */
package com.quanolin.app.mobile.views.activities;

import android.content.Intent;
import android.os.Bundle;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.utils.VersionCheckerUtil;

/**
 * The launcher screen: asks the backend whether this version needs an update, then opens
 * ForceUpdateActivity, or the initial screen (onboarding or main) when no update is needed or the
 * check fails.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        VersionCheckerUtil.checkNeedsUpdate(new VersionCheckerUtil.CheckNeedsUpdateListener() {
            @Override
            public void onError() {
                MainApplication.getInstance().showInitialScreen(SplashActivity.this);
            }

            @Override
            public void onResponse(boolean isUpdateNeeded, boolean isForceUpdate) {
                if (!isUpdateNeeded) {
                    MainApplication.getInstance().showInitialScreen(SplashActivity.this);
                    return;
                }
                // An update is due, so the launch intent's extras and the forced flag go forward.
                // The splash then finishes, so Back from the prompt cannot return to it.
                Intent intent = new Intent(SplashActivity.this, ForceUpdateActivity.class);
                // The launch extras (a notification's note id and type) go along, so skipping the
                // update still opens what the notification points to.
                intent.putExtras(getIntent());
                intent.putExtra(ForceUpdateActivity.INTENT_IS_FORCE_UPDATE, isForceUpdate);
                startActivity(intent);
                finish();
            }
        });
    }
}
