/*
 * Drives the app's messaging service directly, as Firebase would. For a signed-in user, a
 * delivered message shows on the main screen's bell badge, and a new device token reaches the
 * backend account. deliver builds a data-only RemoteMessage and hands it to a freshly set-up
 * service.
 */
package com.quanolin.app.mobile.components.firebase;

import static com.quanolin.app.mobile.views.fragments.notelist.NoteListFragmentTest.mainBadges;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.views.activities.main.MainActivity;
import com.quanolin.app.mobile.views.components.TextBadge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Push messages as Firebase delivers them to the app's messaging service, and new device tokens. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    private static final String EMAIL = "ann@example.com";

    @Rule public final AppHost host = new AppHost();

    @Test
    public void pushMessageIsKeptForTheUserAndCountedOnTheBell() {
        // The account must exist and be signed in before launch, which follows the started screens
        // until it reaches MainActivity.
        host.signIn(EMAIL, "secret1");
        MainActivity main = AppHost.launch(MainActivity.class, null);
        TextBadge bell = mainBadges(main).get(0);
        assertEquals(View.INVISIBLE, bell.getVisibility());

        deliver("m1", "New comment", "Sam asked which contract", "NOTE_COMMENT", "101");
        // The message is stored and counted off the main thread, so the badge becomes visible only
        // after waiting.
        AppHost.waitFor("the bell's badge", () -> bell.getVisibility() == View.VISIBLE);
        // The badge shows the count as text in its first child.
        assertEquals("1", ((TextView) bell.getChildAt(0)).getText().toString());
    }

    @Test
    public void newTokenIsSentToTheBackend() {
        host.signIn(EMAIL, "secret1");
        Robolectric.setupService(AppFirebaseMessagingService.class).onNewToken("device-token-2");
        AppHost.waitFor("the device token", () -> "device-token-2".equals(host.backend.account(EMAIL).deviceToken));
    }

    /** A data-only message as Firebase hands it to the app's service (on a device with a notification sound). */
    public static void deliver(String id, String title, String body, String type, String noteId) {
        // Every sound source reports a duration of 500 ms, so the shadow media player can play the
        // sound the service uses.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(500, 0));
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId(id)
                .addData("title", title)
                .addData("body", body)
                .addData("type", type);
        // The note id is optional; when it is null the key is left out rather than sent empty.
        if (noteId != null) message.addData("noteId", noteId);
        // setupService creates the service before the call, and a new service is built for each
        // message.
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(message.build());
    }
}
