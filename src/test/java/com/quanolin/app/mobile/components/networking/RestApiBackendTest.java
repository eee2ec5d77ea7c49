/*
 * Starts BackendStandIn for each test, adds an account with one team file among its rics, and
 * signs in through the app's REST client, first with a wrong password and then with the right one.
 * It checks that the returned user's key material opens with the sign-in password and the user's
 * uuid. It then reads the settings using the returned bearer token, and shows that a token the
 * backend never issued gets 401.
 */
package com.quanolin.app.mobile.components.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quanolin.app.mobile.components.crypto.Cryptor;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** Signing in through the app's REST client, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiBackendTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets its own backend and none
     * outlives its test.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signInUnlocksTheUserKeyAndItsTokenReadsTheSettings() throws Exception {
        BackendStandIn.Account account = backend.addUser("ann@example.com", "s3cret!");
        account.rics.add(backend.addTeamFile("ric.png", "image/png", new byte[]{1}));
        // The client comes from the shared RestApi instance rather than one built for this test.
        RestApiClient client = RestApi.sharedInstance().getRestClient();

        // The wrong password must be refused with 401 before the right one is tried.
        assertEquals(401, client.login(AuthorizationComposer.compose("ann@example.com", "guess")).execute().code());
        Response<LoginResponseModel> login = client.login(AuthorizationComposer.compose("ann@example.com", "s3cret!")).execute();
        User user = login.body().getUser();
        assertTrue(user.getInTrial());
        // Cryptor.parseCryptoKey needs both the password and the uuid, so getting the account's
        // key back shows that the login body carries key material these two unlock.
        assertEquals(account.cryptoKey, Cryptor.parseCryptoKey(user.getCryptoKeys(), "s3cret!", user.getUuid()));

        String authorization = "Bearer " + login.body().getToken().getAccessToken();
        assertEquals(account.rics, client.getSettings(authorization, user.getId()).execute().body().getRics());
        // A token value the backend never issued is rejected with 401 rather than answered with
        // empty settings.
        assertEquals(401, client.getSettings("Bearer " + "0", user.getId()).execute().code());
    }
}
