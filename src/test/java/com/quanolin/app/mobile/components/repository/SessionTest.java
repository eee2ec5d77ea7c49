/*
 * Checks that Session state written through one instance is seen by fresh instances on the same
 * Application, and that end clears it. The current user is resolved through UserRepository and
 * answered later. The helper therefore idles the main looper until the callback fires and checks
 * that it ran on the main thread. The user row is inserted before the session is started with it.
 */
package com.quanolin.app.mobile.components.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.data.UserDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** The session that screens, timers and services share through separate instances. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** getCurrentUser's answer, which comes later on the main thread. */
    private AtomicReference<UserDataModel> currentUser(Session session, UserRepository repository) throws Exception {
        AtomicReference<UserDataModel> user = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // The callback records its thread as well, so a null user still ends the wait.
        session.getCurrentUser(repository, result -> {
            thread.set(Thread.currentThread());
            user.set(result);
        });
        // Idles the main looper every 10 ms for up to 10 seconds. If time runs out, the thread
        // stays null and the assertion below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (thread.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        return user;
    }

    @Test
    public void signedInUserAndLocksAreSharedUntilTheSessionEnds() throws Exception {
        UserRepository repository = new UserRepository(app);
        assertNull(currentUser(new Session(app), repository).get());

        UserDataModel user = new UserDataModel("jane@company.example", "uuid-1", 42L, 1L);
        AtomicReference<Long> inserted = new AtomicReference<>();
        // The callback only sets a marker, since completion is all the loop waits for. Unlike the
        // helper, this loop has no deadline.
        repository.insert(user, ids -> inserted.set(1L));
        while (inserted.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Start and lock go through throwaway instances, so only shared state can reach the later
        // one.
        new Session(app).start(user);
        new Session(app).setIsDraftListScreenLocked(true);

        Session later = new Session(app);
        assertEquals("uuid-1", currentUser(later, repository).get().getUuid());
        assertTrue(later.getIsDraftListScreenLocked());
        // Locks are kept per screen: setting the draft list lock leaves the note list unlocked.
        assertFalse(later.getIsNoteListScreenLocked());

        // end on one instance clears both the user and the locks for every instance made
        // afterwards.
        later.end();
        assertNull(currentUser(new Session(app), repository).get());
        assertFalse(new Session(app).getIsDraftListScreenLocked());
    }
}
