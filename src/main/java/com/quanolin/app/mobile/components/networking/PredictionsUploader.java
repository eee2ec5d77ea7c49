/*
 * Sends a proofed prediction and the original prediction to the server, using the same upload
 * endpoint as note uploads, on behalf of the current user. The app-wide singleton builds its
 * session, secure store and user repository once, from the first Application it receives.
 * uploadPredictions looks up the user asynchronously, serializes a text-only info model plus both
 * predictions as JSON parts, and reports the outcome through an optional Listener.
 */
package com.quanolin.app.mobile.components.networking;

import android.app.Application;
import android.content.Context;

import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.Prediction;
import com.quanolin.app.mobile.models.network.request.PredictionRequestModel;
import com.quanolin.app.mobile.models.network.request.UploadNoteInfoRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PredictionsUploader {

    private static final PredictionsUploader ourInstance = new PredictionsUploader();

    /**
     * Only the first Application passed sets up the dependencies. Later calls return the same
     * instance unchanged.
     */
    public static PredictionsUploader sharedInstance(Application application) {
        ourInstance.setApplication(application);

        return ourInstance;
    }

    private Application mApplication;

    private Session mSession;
    private SecureStore mSecureStore;
    private UserRepository mUserRepository;

    private void setApplication(Application application) {
        if (mApplication == null) {
            mApplication = application;

            Context context = application.getApplicationContext();
            mSession = new Session(context);
            mSecureStore = new SecureStore(context);
            mUserRepository = new UserRepository(application);
        }
    }

    public void uploadPredictions(final Prediction proofedPrediction,
                                  final Prediction originalPrediction,
                                  final Listener listener) {
        mSession.getCurrentUser(mUserRepository, currentUser -> {
            // With no current user, no request is sent and neither listener method is called.
            if (currentUser == null) return;

            final String authorizationToken = currentUser.getAuthorizationToken(mSecureStore);

            UploadNoteInfoRequestModel infoRequest = new UploadNoteInfoRequestModel();
            infoRequest.textContent = proofedPrediction.getNotes();
            // The text count is fixed at 1 even when the proofed prediction's notes are empty.
            infoRequest.textCount = 1;

            RequestBody infoMetaJson = createJsonPayload(infoRequest);

            RestApiClient apiClient = RestApi.sharedInstance().getRestClient();
            // No draft name, file metadata or files are sent. The original and proofed predictions
            // occupy the two slots that note uploads leave null.
            Call<GenericSuccessResponseModel> predictionsCall =
                    apiClient.upload(authorizationToken,
                            null,
                            createJsonPayload(infoRequest),
                            null,
                            createJsonPayload(new PredictionRequestModel(originalPrediction)),
                            createJsonPayload(new PredictionRequestModel(proofedPrediction)),
                            null);
            predictionsCall.enqueue(new Callback<GenericSuccessResponseModel>() {
                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                    // Non-2xx statuses are sent to onFailure, so the listener sees a single
                    // failure path. A 2xx response counts as success even with an empty body.
                    if (!response.isSuccessful()) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }

                    Timber.d("Upload Predictions Success");

                    if (listener != null) listener.onPredictionsUploadSuccess();
                }

                @Override
                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                    Timber.d("Upload Predictions Failed");

                    if (listener != null) listener.onPredictionsUploadFailed();
                }
            });
        });
    }

    private RequestBody createJsonPayload(Object src) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return RequestBody.create(MediaType.parse("text/plain"), gson.toJson(src));
    }

    public interface Listener {
        void onPredictionsUploadSuccess();
        void onPredictionsUploadFailed();
    }

}
