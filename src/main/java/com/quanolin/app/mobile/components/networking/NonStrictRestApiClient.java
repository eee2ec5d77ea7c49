/*
 * Retrofit interface for the REST v2 service. getRemoteAppInfo sends a GET to app/info and returns
 * a Call typed as RemoteAppInfoResponseModel.
 */
package com.quanolin.app.mobile.components.networking;

import com.quanolin.app.mobile.models.network.response.RemoteAppInfoResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NonStrictRestApiClient {
    /**
     * 获取远程应用信息
     * @return 远程应用信息
     */
    @GET("app/info")
    Call<RemoteAppInfoResponseModel> getRemoteAppInfo();
}
