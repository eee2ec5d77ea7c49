package com.quanolin.app.mobile;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quanolin.app.mobile.components.app.MainApplication;

/**
 * Robolectric creates the Application without first running the manifest's content providers
 * (robolectric/robolectric#8461), so FirebaseInitProvider never runs. This does its one job, then
 * runs the real MainApplication.onCreate. Selected for all tests in robolectric.properties.
 * Robolectric reuses the sandbox (and so static state) across tests: the previous test's
 * FirebaseApp is dropped first, or Firebase stays bound to an old Application.
 */
public class TestApp extends MainApplication {
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
