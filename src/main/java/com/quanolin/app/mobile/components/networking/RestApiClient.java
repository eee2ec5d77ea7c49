/*
 * Declares the backend's user, login and note endpoints as a Retrofit interface. Each method
 * returns an unexecuted Call whose relative path resolves against the base URL that RestApi
 * supplies. Path placeholders such as {userId} and {noteId} are filled from the matching @Path
 * arguments. Most calls carry a session token that the caller passes as the Authorization header
 * value. Others, such as registration, trial renewal, password retrieval and the upload reports,
 * send no Authorization header.
 */
package com.quanolin.app.mobile.components.networking;

import com.quanolin.app.mobile.models.AppRegistrant;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.network.request.CommentRequestModel;
import com.quanolin.app.mobile.models.network.request.DeviceInfoRequestModel;
import com.quanolin.app.mobile.models.network.request.EndTrialFeedbackRequestModel;
import com.quanolin.app.mobile.models.network.request.NotifyCRMLaunchRequestModel;
import com.quanolin.app.mobile.models.network.request.NpsFeedbackRequestModel;
import com.quanolin.app.mobile.models.network.request.UpdateUserRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadFailedReportRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadSuccessReportRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;
import com.quanolin.app.mobile.models.network.response.UserResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteCommentResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RestApiClient {
    @POST("users")
    Call<GenericSuccessResponseModel> register(@Body AppRegistrant appRegistrant);

    /**
     * The email goes into the email query parameter rather than a body.
     */
    @POST("users/renew-trial")
    Call<GenericSuccessResponseModel> renewTrial(@Query("email") String email);

    @POST("users/feedback")
    Call<GenericSuccessResponseModel> submitFeedback(@Header("Authorization") String authorization,
                                                     @Body NpsFeedbackRequestModel request);

    /**
     * The user id is substituted into the path, so userId 42 targets users/42/feedback-decline.
     */
    @PUT("users/{userId}/feedback-decline")
    Call<GenericSuccessResponseModel> declineFeedback(@Header("Authorization") String authorization,
                                                      @Path("userId") Long userId);

    @POST("users/end-trial-feedback")
    Call<GenericSuccessResponseModel> endTrialFeedback(@Body EndTrialFeedbackRequestModel requestBody);

    /**
     * Only the Authorization header is sent. The response has the same LoginResponseModel shape
     * that the SSO callback, CRM registration and CRM disconnect return.
     */
    @GET("users/login-sso")
    Call<LoginResponseModel> login(@Header("Authorization") String authorization);

    @GET
    Call<LoginResponseModel> loginViaSsoCallback(@Url String url);

    @POST("users/register-user")
    Call<LoginResponseModel> registerCrmUser(@Header("Authorization") String authorization,
                                             @Body AppRegistrant appRegistrant);

    @POST("users/disconnect-crm")
    Call<LoginResponseModel> disconnectCrm(@Header("Authorization") String authorization);

    @POST("users/notify-crm-launch")
    Call<GenericSuccessResponseModel> notifyCrmLaunch(@Body NotifyCRMLaunchRequestModel requestBody);

    @GET("users/{userId}/settings")
    Call<SettingsResponseModel> getSettings(@Header("Authorization") String authorization, @Path("userId") Long userId);

    @GET("users/info")
    Call<UserResponseModel> getUserResponse(@Header("Authorization") String authorization);

    @Multipart
    @POST("notes")
    Call<GenericSuccessResponseModel> upload(@Header("Authorization") String authorization,
                                             @Header(WebServiceHeaders.X_DRAFT_IDENTIFIER) String draftIdentifier,
                                             @Part("info") RequestBody info,
                                             @Part("filesMetadata") RequestBody filesMetadata,
                                             @Part("predictedResult") RequestBody predictedResult,
                                             @Part("proofedResult") RequestBody proofedResult,
                                             @Part List<MultipartBody.Part> files);


    /**
     * Both upload outcome reports carry no Authorization header, so all their data must be in the
     * request body.
     */
    @POST("notes/upload-success")
    Call<GenericSuccessResponseModel> reportSuccessfulUpload(@Body UploadSuccessReportRequestModel requestModel);

    @POST("notes/upload-failed")
    Call<GenericSuccessResponseModel> reportFailedUpload(@Body UploadFailedReportRequestModel requestModel);

    /**
     * The full note list comes back in one response, with no paging parameters.
     */
    @GET("notes")
    Call<List<NoteResponseModel>> getNotes(@Header("Authorization") String authorization);

    /**
     * The note id is substituted into the path, so noteId 7 reads notes/7/comments. addComment
     * posts to the same path.
     */
    @GET("notes/{noteId}/comments")
    Call<List<NoteCommentResponseModel>> getComments(@Header("Authorization") String authorization, @Path("noteId") Long noteId);

    @GET("notes/{noteId}")
    Call<NoteResponseModel> getNote(@Header("Authorization") String authorization, @Path("noteId") Long noteId);

    @POST("notes/{noteId}/comments")
    Call<GenericSuccessResponseModel> addComment(@Header("Authorization") String authorization,
                                                 @Path("noteId") Long noteId,
                                                 @Body CommentRequestModel request);

    /**
     * This is a GET keyed only by the email query parameter, like renewTrial, with no
     * Authorization header.
     */
    @GET("users/password")
    Call<GenericSuccessResponseModel> retrievePassword(@Query("email") String email);

    /**
     * Both PUTs under users/{userId} return the updated User model rather than a generic success
     * body.
     */
    @PUT("users/{userId}/deviceInfo")
    Call<User> updateDeviceInfo(@Header("Authorization") String authorization, @Path("userId") Long userId, @Body DeviceInfoRequestModel requestBody);

    @PUT("users/{userId}")
    Call<User> updateUserProfile(@Header("Authorization") String authorization, @Path("userId") Long userId, @Body UpdateUserRequestModel requestBody);

    @GET("users/logout")
    Call<GenericSuccessResponseModel> logout(@Header("Authorization") String authorization);
}
