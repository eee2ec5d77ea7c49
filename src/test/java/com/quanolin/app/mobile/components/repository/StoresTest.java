/*
 * Writes values through one History or SecureStore instance, reads them from a new instance on the
 * same context, then clears and checks the defaults. AndroidKeyStoreStandIn is installed before
 * each test and removed after it.
 */
package com.quanolin.app.mobile.components.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quanolin.app.mobile.stubs.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/** History and SecureStore keep their values for later instances, as the app's screens rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void tearDown() {
        AndroidKeyStoreStandIn.uninstall();
    }

    @Test
    public void historyPersistsAndItsTokenIsNeverNull() {
        History history = new History(context);
        // Before any write, the token getter gives this marker string instead of null, and the
        // same marker returns after clear.
        assertEquals("NO_TOKEN", history.getLastFCMToken());
        history.setLastFCMToken("token-1");
        history.setFailedLoginAttempts(3);
        history.setLastFailedLoginAttempt(new Date(1000));

        History later = new History(context);
        assertEquals("token-1", later.getLastFCMToken());
        assertEquals(3, later.getFailedLoginAttempts());
        assertEquals(new Date(1000), later.getLastFailedLoginAttempt());

        // A null date is accepted. clear through the later instance then resets what the first
        // instance reads as well.
        later.setLastFailedLoginAttempt(null);
        later.clear();
        assertNull(history.getLastFailedLoginAttempt());
        assertEquals("NO_TOKEN", history.getLastFCMToken());
        assertEquals(0, history.getFailedLoginAttempts());
    }

    @Test
    public void secureStoreKeepsSecretsPerUserAndAPasswordChangeKeepsTheToken() {
        SecureStore store = new SecureStore(context);
        store.savePassword("secret-1", "uuid-1");
        store.saveAccessToken("token-1", "uuid-1");
        store.saveCryptoKey("key-1", "uuid-1");
        // A second uuid shows that secrets are kept per user and do not overwrite each other.
        store.savePassword("secret-2", "uuid-2");

        SecureStore later = new SecureStore(context);
        assertEquals("secret-1", later.getPassword("uuid-1"));
        assertEquals("key-1", later.getCryptoKey("uuid-1"));
        assertEquals("secret-2", later.getPassword("uuid-2"));

        // EditProfileViewModel's password change: clearSecrets, then the new password.
        later.clearSecrets("uuid-1");
        assertNull(later.getPassword("uuid-1"));
        assertNull(later.getCryptoKey("uuid-1"));
        // clearSecrets drops the password and crypto key, but leaves the access token for that
        // uuid in place.
        assertEquals("token-1", later.getAccessToken("uuid-1"));

        // clear removes every user's entries, tokens included, as the fresh instances show.
        later.clear();
        assertNull(new SecureStore(context).getPassword("uuid-2"));
        assertNull(new SecureStore(context).getAccessToken("uuid-1"));
    }
}
