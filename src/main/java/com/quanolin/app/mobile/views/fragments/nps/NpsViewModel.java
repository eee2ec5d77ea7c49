/*
 * Holds what the rating dialog needs beyond its views: two title strings and two server calls, one
 * sending a score with a message and one declining the survey. Both calls first load the current
 * user through Session, read its authorization token via SecureStore, then enqueue a Retrofit
 * request on the shared REST client and report the result through SendFeedbackListener. It extends
 * AndroidViewModel so it can keep the application context, which outlives any fragment that uses
 * it.
 */
package com.quanolin.app.mobile.views.fragments.nps;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.network.request.NpsFeedbackRequestModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NpsViewModel extends AndroidViewModel {


    /**
     * Application context rather than an activity's, so keeping it in a view model does not hold
     * on to a screen.
     */
    private Context mContext;
    private UserRepository mUserRepository;
    private SecureStore mSecureStore;
    private Session mSession;
    private int mScore;

    public NpsViewModel(Application application) {
        super(application);
        mContext = application.getApplicationContext();
        mSession = new Session(mContext);
        mSecureStore = new SecureStore(mContext);
        mUserRepository = new UserRepository(application);

    }

    public void setmScore(int mScore) {
        this.mScore = mScore;
    }

    /**
     * Returns before any request is made, since the user is loaded asynchronously. If no current
     * user is found, nothing is sent and the listener is never called.
     */
    void sendMessage(String message, int rating, SendFeedbackListener listener) {
        mSession.getCurrentUser(mUserRepository, userDataModel -> {
            if (userDataModel == null) {
                return;
            }
            final String authorizationToken = userDataModel.getAuthorizationToken(mSecureStore);
            NpsFeedbackRequestModel npsFeedbackRequestModel = new NpsFeedbackRequestModel();
            npsFeedbackRequestModel.score = rating;
            npsFeedbackRequestModel.message = message;

            RestApiClient apiClient = RestApi.sharedInstance().getRestClient();
            final Call<GenericSuccessResponseModel> response = apiClient.submitFeedback(authorizationToken, npsFeedbackRequestModel);
            // Retrofit calls exactly one of onResponse or onFailure for each enqueued call, on the
            // Android main thread by default, so the listener gets one callback once a user has
            // been found.
            response.enqueue(new Callback<GenericSuccessResponseModel>() {
                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                    GenericSuccessResponseModel successResponseModel = response.body();
                    // An HTTP error status and an empty body both count as failure; only a
                    // successful status with a body reaches onSent.
                    if (!response.isSuccessful() || (successResponseModel == null)) {
                        listener.onError();
                        return;
                    }

                    listener.onSent();
                }

                @Override
                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                    // Reached when no response was received or it could not be converted, such as
                    // on a network error.
                    listener.onError();
                }
            });

        });
    }

    /**
     * Same flow as sendMessage, but the request carries the user's entity id instead of a score
     * and message; a missing user again ends it without calling the listener.
     */
    void declineFeedback(SendFeedbackListener listener) {
        mSession.getCurrentUser(mUserRepository, userDataModel -> {
            if (userDataModel == null) {
                return;
            }
            final String authorizationToken = userDataModel.getAuthorizationToken(mSecureStore);

            RestApiClient apiClient = RestApi.sharedInstance().getRestClient();
            final Call<GenericSuccessResponseModel> response = apiClient.declineFeedback(authorizationToken, userDataModel.getEntityId());
            response.enqueue(new Callback<GenericSuccessResponseModel>() {
                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                    GenericSuccessResponseModel successResponseModel = response.body();
                    if (!response.isSuccessful() || (successResponseModel == null)) {
                        listener.onError();
                        return;
                    }

                    listener.onSent();
                }

                @Override
                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                    listener.onError();
                }
            });

        });
    }

    /**
     * Title for the rating step, resolved from the application context; TitleTextSub gives the one
     * for the comment step.
     */
    public String TitleText() {
        return mContext.getString(R.string.str_nps_title);
    }

    public String TitleTextSub() {
        return mContext.getString(R.string.str_nps_title_why);
    }

    /**
     * Result callback for both server calls: onSent after a successful response with a body,
     * onError for any other outcome of an enqueued request.
     */
    public interface SendFeedbackListener {
        void onSent();

        void onError();

    }
}
