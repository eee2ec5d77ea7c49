/*
 * Checks the WebService.BACKEND_PROPERTY system property, which WebService.backendUrl uses to move
 * backend URLs onto one host. One test rewrites sample REST and websocket URLs directly. The other
 * sends a real request through the non-strict client to BackendStandIn and waits for the callback
 * on the main looper. tearDown clears the property so that later tests see the unset default.
 */
package com.quanolin.app.mobile.components.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanolin.app.mobile.models.network.response.RemoteAppInfoResponseModel;
import com.quanolin.app.mobile.stubs.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quanolin.backend setting, which points every backend URL at one host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebServiceTest {

    @After
    public void tearDown() {
        // System properties outlive the test instance, so without this every later test's requests
        // would be redirected too.
        System.clearProperty(WebService.BACKEND_PROPERTY);
    }

    @Test
    public void settingReplacesSchemeHostAndPortOnly() {
        String rest = "https://processing.backend.example/mobile-backend/rest/v2/";
        String speech = "wss://speech-processing.example/mobile-backend/websocket/v1/speak?SFUserId=a b";
        // With the property unset, the URL comes back unchanged.
        assertEquals(rest, WebService.backendUrl(rest));

        System.setProperty(WebService.BACKEND_PROPERTY, "http://127.0.0.1:8099");
        assertEquals("http://127.0.0.1:8099/mobile-backend/rest/v2/", WebService.backendUrl(rest));
        // With an http host, wss becomes ws. Path and query, including the unencoded space, are
        // kept exactly as written.
        assertEquals("ws://127.0.0.1:8099/mobile-backend/websocket/v1/speak?SFUserId=a b",
                WebService.backendUrl(speech));
    }

    @Test
    public void requestGoesToTheSettingsHostAndAnswersOnTheMainThread() throws Exception {
        // The service exists before the setting is made: it is applied per request.
        NonStrictRestApiClient client = NonStrictRestApi.sharedInstance().getRestClient();
        BackendStandIn backend = BackendStandIn.start();
        try {
            // Gives the app-info endpoint a version to return, so the body can be matched below.
            backend.setAppInfo("9.8.7", true);
            AtomicReference<RemoteAppInfoResponseModel> body = new AtomicReference<>();
            AtomicReference<Thread> thread = new AtomicReference<>();
            client.getRemoteAppInfo().enqueue(new Callback<RemoteAppInfoResponseModel>() {
                @Override
                public void onResponse(Call<RemoteAppInfoResponseModel> call, Response<RemoteAppInfoResponseModel> response) {
                    thread.set(Thread.currentThread());
                    body.set(response.body());
                }

                @Override
                public void onFailure(Call<RemoteAppInfoResponseModel> call, Throwable t) {
                    thread.set(Thread.currentThread());
                }
            });
            // Robolectric's main looper runs queued work only when idled, and the callback is
            // delivered there. The loop idles it every 10 ms until either callback records its
            // thread, for at most 10 seconds.
            long deadline = System.currentTimeMillis() + 10_000;
            while (thread.get() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // onFailure also records the thread, so a failed request passes this check and is
            // caught by the null body check next.
            assertSame(Looper.getMainLooper().getThread(), thread.get());
            assertNotNull(body.get());
            assertEquals("9.8.7", body.get().getVersionName());
        } finally {
            backend.stop();
        }
    }
}
