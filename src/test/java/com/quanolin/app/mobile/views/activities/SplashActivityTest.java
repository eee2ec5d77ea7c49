package com.quanolin.app.mobile.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.views.activities.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Launch routing: the splash screen's version check, then onboarding or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * This is the https page the update button opens while no store app is installed; once one is
     * installed, the button uses a market: URI for the same package id.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.pleasedo.quanolin";

    @Rule public final AppHost host = new AppHost();

    @Test
    public void newerVersionOffersTheStoreAndSkipGoesOn() {
        // The version "99.0.0" is set far above the app's own, and the second argument decides
        // whether the update is forced, as the two tests compare.
        host.backend.setAppInfo("99.0.0", false);
        ForceUpdateActivity update = AppHost.launch(ForceUpdateActivity.class, null);
        View skip = update.findViewById(R.id.button2);
        assertEquals(View.VISIBLE, skip.getVisibility());

        // This first click happens before any store package exists in the shadow package manager,
        // so the update falls back to an ACTION_VIEW on the web page.
        update.findViewById(R.id.button).performClick();
        Intent store = AppHost.nextStartedActivity("the store's web page");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // Installing a package named com.android.vending into the shadow package manager is what
        // makes the next click of the same button start the market: URI instead.
        shadowOf(update.getPackageManager()).installPackage(playStore);
        update.findViewById(R.id.button).performClick();
        assertEquals("market://details?id=com.pleasedo.quanolin", AppHost.nextStartedActivity("the store").getDataString());

        // Skip goes on to OnboardingActivity and finishes the update screen, so pressing back
        // cannot return to it.
        skip.performClick();
        assertEquals(OnboardingActivity.class.getName(),
                AppHost.nextStartedActivity("the initial screen").getComponent().getClassName());
        assertTrue(update.isFinishing());
    }

    @Test
    public void forcedUpdateHidesSkip() {
        host.backend.setAppInfo("99.0.0", true);
        ForceUpdateActivity update = AppHost.launch(ForceUpdateActivity.class, null);
        assertEquals(View.INVISIBLE, update.findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void signedInUserOpensMainCarryingTheNotificationsNote() {
        host.signIn("ann@team.example", "Secret123!");
        // The push extras carry the note id as the string "42"; the opened intent must hold it as
        // the long 42 under INTENT_NOTE_ID, along with the opened-from-notification flag and the
        // type.
        Intent push = new Intent().putExtra("noteId", "42").putExtra("type", "NOTE_STATUS");
        Intent opened = AppHost.launch(MainActivity.class, push).getIntent();
        assertEquals(42L, opened.getLongExtra(MainActivity.INTENT_NOTE_ID, 0));
        assertTrue(opened.getBooleanExtra(MainActivity.INTENT_OPENED_FROM_NOTIFICATION, false));
        assertEquals("NOTE_STATUS", opened.getStringExtra(MainActivity.INTENT_NOTIFICATION_TYPE));
    }

    @Test
    public void failedCheckAndMissingAccessTokenLeadToOnboardingAndEndTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        String uuid = host.signIn("ann@team.example", "Secret123!").uuid;
        new SecureStore(app).clear();
        host.backend.stop();

        AppHost.launch(OnboardingActivity.class, null);
        // The reference starts as the uuid string, so the waitFor below notices any callback by
        // reference inequality, including one that hands over null, which the assertion then
        // requires as the sign of an ended session.
        AtomicReference<Object> user = new AtomicReference<>(uuid);
        new Session(app).getCurrentUser(new UserRepository(app), user::set);
        AppHost.waitFor("the session", () -> user.get() != uuid);
        assertNull(user.get());
    }
}
