/*
 * Only sets the onboarding layout, on top of BaseActivity's screenshot and current-activity
 * handling; all navigation lives in the layout's host fragment.
 */
package com.quanolin.app.mobile.views.activities;

import android.os.Bundle;

import com.quanolin.app.mobile.R;

/**
 * Hosts the onboarding graph (intro, login, registration, SSO, trial and the about-me recording)
 * in the NavHostFragment of its layout, which also handles the system back button.
 */
public class OnboardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
    }
}
