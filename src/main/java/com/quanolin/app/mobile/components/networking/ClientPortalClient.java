/*
 * Fetches a file by its numeric id, appended to the base URL. @Streaming leaves the body
 * unbuffered, so callers must read and close it.
 */
package com.quanolin.app.mobile.components.networking;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 *  文件下载服务接口
 */
public interface ClientPortalClient {
    @GET("{fileId}")
    @Streaming
    Call<ResponseBody> getFile(@Header("Authorization") String authorization, @Path("fileId") Long fileId);
}
