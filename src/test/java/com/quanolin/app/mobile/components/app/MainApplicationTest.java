/*
 * Runs two process starts over the same storage. The first start plants a CrashlyticsTree and
 * stores an install id. The second start must keep both that id and a messaging token stored
 * earlier.
 */
package com.quanolin.app.mobile.components.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.components.CrashlyticsTree;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.views.activities.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/** Process start: MainApplication.onCreate with the real Firebase packages. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Rule public final AppHost host = new AppHost();

    @Test
    public void startPlantsCrashlyticsAndKeepsItsInstallIdAndTokenOnTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.launch(OnboardingActivity.class, null);
        assertTrue(Timber.forest().stream().anyMatch(CrashlyticsTree.class::isInstance));
        History history = new History(app);
        String installId = history.getLastInstallIdentifier();
        // Parsing the id and printing it back shows that the stored id is a canonical UUID string.
        assertEquals(installId, UUID.fromString(installId).toString());
        history.setLastFCMToken("token-of-an-earlier-start");

        // The next start of the process, over the same storage. Without Play services the
        // messaging token lookup fails (MISSING_INSTANCEID_SERVICE), which keeps the stored token.
        app.onCreate();
        // Copy-on-write, since the log call may come from a background thread while the wait reads
        // the list on the test thread.
        List<String> errors = new CopyOnWriteArrayList<>();
        // Planted after app.onCreate, because the restart uproots every tree and would remove one
        // planted earlier.
        Timber.plant(new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                if (priority == Log.ERROR) errors.add(message);
            }
        });
        AppHost.launch(OnboardingActivity.class, null);
        // The failed lookup is logged as an error. Waiting for it ensures the token check below
        // runs only after the lookup has finished.
        AppHost.waitFor("the token lookup", () -> errors.stream().anyMatch(m -> m.startsWith("getInstanceId failed")));
        assertEquals(installId, history.getLastInstallIdentifier());
        assertEquals("token-of-an-earlier-start", history.getLastFCMToken());
    }
}
