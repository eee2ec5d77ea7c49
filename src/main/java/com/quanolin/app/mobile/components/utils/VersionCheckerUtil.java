/*
 * Asks the backend, through the non-strict REST client, for the latest app version. A listener
 * learns whether the installed version is lower and whether the server marks the update as forced.
 * The call is asynchronous and returns at once. Each check calls exactly one of onResponse or
 * onError, and calls nothing when the listener is null.
 */
package com.quanolin.app.mobile.components.utils;

import com.quanolin.app.mobile.components.app.AppVersion;
import com.quanolin.app.mobile.components.networking.NonStrictRestApi;
import com.quanolin.app.mobile.components.networking.NonStrictRestApiClient;
import com.quanolin.app.mobile.models.network.response.RemoteAppInfoResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionCheckerUtil {

    public interface CheckNeedsUpdateListener {
        void onError();
        void onResponse(boolean isUpdateNeeded, boolean isForceUpdate);
    }

    public static void checkNeedsUpdate(CheckNeedsUpdateListener checkNeedsUpdateListener) {
        NonStrictRestApiClient client = NonStrictRestApi.sharedInstance().getRestClient();
        Call<RemoteAppInfoResponseModel> call = client.getRemoteAppInfo();

        call.enqueue(new Callback<RemoteAppInfoResponseModel>() {
            @Override
            public void onResponse(Call<RemoteAppInfoResponseModel> call, Response<RemoteAppInfoResponseModel> response) {
                RemoteAppInfoResponseModel body = response.body();
                if (response.isSuccessful() && body != null) {
                    // Both sides are turned into AppVersion objects, so the compare goes through
                    // AppVersion and not through string order.
                    AppVersion versionNet = new AppVersion(body.getVersionName());
                    AppVersion versionApp = new AppVersion(AppVersion.current);

                    if (checkNeedsUpdateListener != null) {
                        // The forced flag is passed on even when no update is needed, so the
                        // listener must check isUpdateNeeded first.
                        checkNeedsUpdateListener.onResponse(versionApp.isLowerThan(versionNet), body.getIsForceUpdate());
                    }
                } else {
                    if (checkNeedsUpdateListener != null) {
                        checkNeedsUpdateListener.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoteAppInfoResponseModel> call, Throwable t) {
                if (checkNeedsUpdateListener != null) {
                    checkNeedsUpdateListener.onError();
                }
            }
        });
    }

}
