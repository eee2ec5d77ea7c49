package com.quanolin.app.mobile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;
import com.quanolin.app.mobile.views.fragments.login.LoginViewModel;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The host's part in the job tests, as a rule: `@Rule public final AppHost host = new AppHost();`.
 * It starts the backend stand-in on loopback for each test (host.backend), signs in through the
 * app's own login, starts the app from its launcher as Android does, and waits as the device would
 * (the main looper runs while network and database work finish on their own threads). After each
 * test it lets that work finish and deliver, so nothing spills into the next test, which
 * Robolectric runs in the same sandbox.
 */
public class AppHost extends ExternalResource {
    /**
     * Replaced in before for every test. Tests use it to add accounts, set failures and read what
     * the app sent.
     */
    public BackendStandIn backend;

    @Override
    protected void before() {
        backend = BackendStandIn.start();
    }

    @Override
    protected void after() {
        // Cast to reach the active count and the queue, which the Executor interface does not
        // expose.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long deadline = System.currentTimeMillis() + 5_000;
        // Runs at least once, so results already posted are delivered even when the pool is idle.
        // It keeps going while any task runs or waits, for at most 5 seconds, and then gives up
        // without failing.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())
                && System.currentTimeMillis() < deadline);
        // One last pass delivers whatever the final background tasks posted after the loop's last
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped only after the drain, so no request from the app reaches a closed server.
        backend.stop();
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idled before each check, so a callback that is already posted can satisfy the
            // condition without a sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Asserted after the check, so a condition that becomes true right at the deadline
            // still passes; otherwise the message names what was awaited.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            // The short pause lets database and network threads move on between looper passes.
            sleep();
        }
    }

    /** Adds the account to the backend stand-in and signs it in as the login screen does. */
    public BackendStandIn.Account signIn(String email, String password) {
        // The account must exist on the backend before the login request is made.
        BackendStandIn.Account account = backend.addUser(email, password);
        signInAs(email, password);
        return account;
    }

    /**
     * Signs in with the app's own LoginViewModel: the user, settings, secrets and session are
     * stored when this returns.
     */
    public static void signInAs(String email, String password) {
        // Holds whichever callback answers: the user on success, or an error or a failure string.
        // This lets waitFor stop on any outcome.
        AtomicReference<Object> result = new AtomicReference<>();
        new LoginViewModel(RuntimeEnvironment.getApplication()).login(email, password, new LoginViewModel.LoginListener() {
            // The prefixed text keeps the value non-null even if the uuid is null, so the wait
            // still ends.
            @Override public void onFailedLogin(String uuid) { result.set("failed " + uuid); }
            @Override public void onLoginFinishedWithError(ErrorResponseModel error) { result.set(error); }
            @Override public void onLoginError(LocalError error) { result.set(error); }
            @Override public void onLoginSucceed(User user, SettingsResponseModel settings) { result.set(user); }
        });
        waitFor("the login", () -> result.get() != null);
        // Any result that is not a User fails here, with its string form in the message.
        assertTrue("login failed: " + result.get(), result.get() instanceof User);
    }

    /**
     * Starts the app from its launcher intent (with the given extras, e.g. a notification's, or
     * null) and follows the activities it opens until one of the expected class; returns it resumed.
     */
    public static <T extends Activity> T launch(Class<T> expected, Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        // This is the same intent the launcher would send; a package without a launcher activity
        // fails the assertNotNull.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        if (extras != null) {
            intent.putExtras(extras);
        }
        while (true) {
            // setup drives the activity through create, start and resume, so anything it starts in
            // those steps shows up as a started activity.
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            if (expected.isInstance(activity)) {
                return expected.cast(activity);
            }
            // Each screen that is not the expected one must start another within the waitFor
            // timeout, or the test fails naming that screen.
            intent = nextStartedActivity("a screen after " + activity.getClass().getSimpleName());
        }
    }

    /** The signed-in user, read through the session as the app does (null when none). */
    public static UserDataModel currentUser() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Object> user = new AtomicReference<>();
        // A null user is mapped to "none" so the wait can tell an answer of no user from no answer
        // yet; it is mapped back to null on return.
        new Session(app).getCurrentUser(new UserRepository(app), u -> user.set(u == null ? "none" : u));
        waitFor("the current user", () -> user.get() != null);
        return user.get() instanceof UserDataModel ? (UserDataModel) user.get() : null;
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStartedActivity(String what) {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(what, () -> {
            // getNextStartedActivity takes the intent off the shadow's queue, so once one is seen
            // it is kept rather than polled again.
            if (next.get() == null) {
                next.set(shadowOf(app).getNextStartedActivity());
            }
            return next.get() != null;
        });
        return next.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an intent with an explicit component; an unknown class name fails the test as
            // an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            // Waits 10 ms between polls; an interruption fails the test rather than being
            // swallowed.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
