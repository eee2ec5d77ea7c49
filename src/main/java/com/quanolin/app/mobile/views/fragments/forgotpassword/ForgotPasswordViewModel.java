/*
 * Sends the password-reset request and reports its result through a listener, while exposing a
 * busy flag as LiveData. retrievePassword sets the flag, then enqueues the call on the shared REST
 * client. Each callback clears the flag and then calls exactly one listener method: success with
 * the body, a server error parsed from the error body, or a local unexpected error.
 */
package com.quanolin.app.mobile.views.fragments.forgotpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@SuppressWarnings("FieldCanBeLocal")
public class ForgotPasswordViewModel extends ViewModel {

    /**
     * Starts at false so an observer sees a not-busy state before any request is made.
     */
    private MutableLiveData<Boolean> mIsRetrievingPassword = new MutableLiveData<>(false);

    void retrievePassword(String email, RetrievePasswordListener listener) {
        // LiveData.setValue must run on the main thread, so callers must invoke retrievePassword
        // from the main thread.
        mIsRetrievingPassword.setValue(true);

        RestApiClient restApiClient = RestApi.sharedInstance().getRestClient();

        restApiClient.retrievePassword(email).enqueue(new Callback<GenericSuccessResponseModel>() {
            @Override
            public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {
                // Cleared before any branching so that every response path ends the busy state.
                mIsRetrievingPassword.setValue(false);

                GenericSuccessResponseModel responseModel = response.body();
                // A 2xx response with no body is handled like an error status. For example, a 404
                // has its error body parsed, and if parsing yields null the listener gets the
                // unexpected local error.
                if (!response.isSuccessful() || responseModel == null) {
                    ErrorResponseModel errorResponseModel = NetworkingUtil.parseErrorBody(response.errorBody());
                    if (errorResponseModel != null) {
                        listener.onRetrievePasswordFinishedWithError(errorResponseModel);
                    } else {
                        listener.onRetrievePasswordError(LocalError.unexpectedError());
                    }
                    return;
                }

                listener.onRetrievePasswordSucceed(responseModel);
            }

            @Override
            public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {
                // Retrofit reports transport problems here, such as no connection, a timeout or a
                // failed conversion, so no response body exists to parse.
                Timber.e(t, "Failed to retrieve password");
                mIsRetrievingPassword.setValue(false);

                listener.onRetrievePasswordError(LocalError.unexpectedError());
            }
        });
    }

    /**
     * Exposed as read-only LiveData so observers cannot change the busy state.
     */
    public LiveData<Boolean> isRetrievingPassword() {
        return mIsRetrievingPassword;
    }

    /**
     * Only one of these methods is called per request: parsed server error, successful body, or a
     * local error.
     */
    public interface RetrievePasswordListener {
        void onRetrievePasswordFinishedWithError(ErrorResponseModel error);
        void onRetrievePasswordSucceed(GenericSuccessResponseModel successModel);
        void onRetrievePasswordError(LocalError error);
    }
}
