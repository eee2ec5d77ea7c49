/*
 * A single timer shared by the whole process that, each time its five minutes run out, fetches the
 * current user's settings from the REST API, saves them locally, and starts itself again, so
 * refreshes repeat until stop is called. The session lookup, the network call and the database
 * upsert are each asynchronous and linked through callbacks. The timer restarts whether there is
 * no user, the response fails or has no body, the call fails, or it succeeds. The optional
 * SuccessListener is told only after a successful response has been written to the database.
 */
package com.quanolin.app.mobile.components.timers;

import android.app.Application;
import android.content.Context;

import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsRefreshTimer extends AppCountDownTimer {

    /**
     * The callbacks restart the timer through this field. It is set by the first sharedInstance
     * call and never reset.
     */
    static SettingsRefreshTimer ourInstance = null;

    /**
     * Holds one listener. onSuccess replaces it, and removeObserver clears it together with the
     * TimerListener.
     */
    SuccessListener mSuccessListener;

    private Session mSession;
    private UserRepository mUserRepository;
    private SecureStore mSecureStore;
    UserSettingsRepository mUserSettingsRepository;

    private SettingsRefreshTimer(Application application, long millisInFuture) {
        super(millisInFuture);

        Context context = application.getApplicationContext();

        this.mSession = new Session(context);
        this.mSecureStore = new SecureStore(context);

        this.mUserRepository = new UserRepository(application);
        this.mUserSettingsRepository = new UserSettingsRepository(application);
    }

    public static SettingsRefreshTimer sharedInstance(Application application) {
        if (ourInstance == null) {
            // 1000 * 60 * 5 = 300,000 ms between refreshes. Only the first call's application is
            // used.
            ourInstance = new SettingsRefreshTimer(application, 1000 * 60 * 5);
        }
        return ourInstance;
    }

    public void onSuccess(SuccessListener successListener) {
        mSuccessListener = successListener;
    }

    @Override
    public void removeObserver() {
        super.removeObserver();
        mSuccessListener = null;
    }

    @Override
    protected void onTimerExpired() {
        super.onTimerExpired();

        this.mSession.getCurrentUser(this.mUserRepository, (UserDataModel currentUser) -> {
            if (currentUser == null) {
                // With no signed-in user the fetch is skipped, but polling goes on.
                ourInstance.start();
                return;
            }

            String authToken = currentUser.getAuthorizationToken(this.mSecureStore);

            RestApiClient client = RestApi.sharedInstance().getRestClient();
            Call<SettingsResponseModel> call = client.getSettings(authToken, currentUser.getEntityId());

            call.enqueue(new Callback<SettingsResponseModel>() {
                @Override
                public void onResponse(Call<SettingsResponseModel> call, Response<SettingsResponseModel> response) {
                    SettingsResponseModel body = response.body();

                    if (response.isSuccessful() && body != null) {
                        UserSettingsDataModel settings = new UserSettingsDataModel(body);
                        // The id is set to the one the user model points to, so the upsert writes
                        // that user's settings row.
                        settings.setId(currentUser.getSettingsId());

                        mUserSettingsRepository.upsert(settings, () -> {
                            if (mSuccessListener != null) {
                                mSuccessListener.onSuccess();
                            }
                        });
                    }

                    // Restarts at once, without waiting for the upsert, and also after an
                    // unsuccessful or empty response.
                    ourInstance.start();
                }

                @Override
                public void onFailure(Call<SettingsResponseModel> call, Throwable t) {
                    ourInstance.start();
                }
            });
        });
    }

    public interface SuccessListener {
        void onSuccess();
    }

}
