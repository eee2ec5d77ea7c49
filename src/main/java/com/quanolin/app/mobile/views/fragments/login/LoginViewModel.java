/*
 * Handles the login screen's sign-in: it sends the composed credentials to the REST login endpoint
 * and, when the call succeeds, stores or updates the user and settings locally before it opens a
 * session. Failed responses are counted in History against a 15 minute window, and local
 * application data is wiped once ten failures build up. The flow runs login, then
 * handleSuccessLogin, then startSession, all through chained asynchronous repository callbacks.
 * mIsLoggingIn is the observable busy flag for the UI. LoginListener reports each outcome back to
 * the caller.
 */
package com.quanolin.app.mobile.views.fragments.login;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.crypto.Cryptor;
import com.quanolin.app.mobile.components.networking.AuthorizationComposer;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.components.timers.SettingsRefreshTimer;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;
import com.quanolin.app.mobile.models.network.response.LoginResponseModel;
import com.quanolin.app.mobile.models.network.response.SettingsResponseModel;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Callbacks through which login reports its outcome: a structured server error, a local error,
     * or success with the remote user and settings.
     */
    public interface LoginListener {

        void onFailedLogin(String uuid);

        void onLoginFinishedWithError(ErrorResponseModel errorModel);

        void onLoginError(LocalError error);

        void onLoginSucceed(User user, SettingsResponseModel settings);
    }

    private interface FailedLoginListener {
        void onFailedLogin(int numberOfAttempts);
    }

    private Context mContext;
    private Session mSession;
    /**
     * Busy flag for the UI. It starts as false, login sets it to true, and each network callback
     * sets it back to false.
     */
    private MutableLiveData<Boolean> mIsLoggingIn;
    private UserRepository mUserRepository;
    private UserSettingsRepository mUserSettingsRepository;
    /**
     * Keeps the failed-login counter and the time of the last failure, used to rate-limit
     * attempts.
     */
    private History mHistory;

    public LoginViewModel(@NonNull Application application) {
        super(application);

        mContext = application.getApplicationContext();
        mSession = new Session(mContext);
        mUserRepository = new UserRepository(application);
        mUserSettingsRepository = new UserSettingsRepository(application);
        mHistory = new History(mContext);

        this.mIsLoggingIn = new MutableLiveData<>(false);
    }

    public LiveData<Boolean> getIsLoggingIn() {
        return mIsLoggingIn;
    }

    // Authentication

    public void login(String userName, String password, LoginListener listener) {
        // setValue rather than postValue, so login is expected to be called on the main thread.
        mIsLoggingIn.setValue(true);

        // Builds the credential string from userName and password for the login request.
        String credentials = AuthorizationComposer.compose(userName, password);

        RestApiClient client = RestApi.sharedInstance().getRestClient();
        client.login(credentials).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                // The busy flag is cleared before the local storage work in handleSuccessLogin,
                // which carries on asynchronously.
                mIsLoggingIn.setValue(false);

                LoginResponseModel successResponse = response.body();
                // A successful HTTP status with an empty body is treated as a failure too.
                if (!response.isSuccessful() || successResponse == null) {
                    Date currentDate = Calendar.getInstance().getTime();

                    Date lastFailedAttemptDate = mHistory.getLastFailedLoginAttempt();
                    int numberOfAttempts = mHistory.getFailedLoginAttempts();

                    // The counter restarts when more than 15 minutes (900000 ms) separate this
                    // failure from the previous one. For example, a last failure at 10:00 and a
                    // new one at 10:20 gives 20 minutes, so the count becomes 1. A new failure at
                    // 10:05 instead raises the stored count by one. With no recorded previous
                    // failure, the stored count is simply incremented.
                    if (lastFailedAttemptDate != null && Math.abs(lastFailedAttemptDate.getTime() - currentDate.getTime()) > 15 * 60 * 1000) {
                        // Reset counter if time between last attempt and current is larger than 15 minutes
                        numberOfAttempts = 1;
                    } else {
                        // Increase number of failed logins
                        numberOfAttempts++;
                    }

                    // Update last failed attempt date and number of attempts
                    mHistory.setLastFailedLoginAttempt(currentDate);
                    // The failure time and the count are saved before the listener is called, so
                    // they persist even if the UI goes away.
                    mHistory.setFailedLoginAttempts(numberOfAttempts);

                    // Process failure
                    ErrorResponseModel responseModel = NetworkingUtil.parseErrorBody(response.errorBody());
                    // A parseable server error body goes to onLoginFinishedWithError. Anything
                    // else becomes a generic local error.
                    if (responseModel != null) {
                        listener.onLoginFinishedWithError(responseModel);
                    } else {
                        listener.onLoginError(LocalError.unexpectedError());
                    }

                    // At the tenth counted failure inside the window, all application data is
                    // cleared, after the listener has already been told about the error.
                    if (numberOfAttempts >= 10) {
                        MainApplication.getInstance().clearApplicationData();
                    }

                } else {
                    {
                        // Runs only once the session has started. It clears the failure history so
                        // the next failed attempt counts from 1, then passes the remote user and
                        // settings to the listener.
                        handleSuccessLogin(successResponse, password, () -> {
                            mHistory.setLastFailedLoginAttempt(null);
                            mHistory.setFailedLoginAttempts(0);

                            listener.onLoginSucceed(successResponse.getUser(), successResponse.getSettings());

                        }, () -> {
                            listener.onLoginError(LocalError.unexpectedError());
                        });
                    }
                }
            }

            // Transport-level failures such as no network report a generic error and do not change
            // the failed-attempt counter.
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                listener.onLoginError(LocalError.unexpectedError());
                mIsLoggingIn.setValue(false);
            }
        });
    }

    /**
     * Stores the user's secrets under their uuid and starts the session. Existing secrets for the
     * uuid are cleared first, then the password and access token are saved. Next, the crypto key
     * is derived from the raw keys using the password and uuid, and that result is saved too. Any
     * exception along the way is logged and the error handler runs instead of the success handler.
     */
    private void startSession(@NonNull UserDataModel user, String password, String keys, String token,
                              @Nullable Runnable successHandler, @Nullable Runnable handler) {
        try {

            String uuid = user.getUuid();

            SecureStore secureStore = new SecureStore(mContext);
            secureStore.clearSecrets(uuid);

            // saves new states in Secure Store
            secureStore.savePassword(password, uuid);
            secureStore.saveAccessToken(token, uuid);

            // The plain password is needed here to parse the user's crypto keys, so this must
            // follow a successful login with the same password.
            String decryptedCryptoKey = Cryptor.parseCryptoKey(keys, password, uuid);
            secureStore.saveCryptoKey(decryptedCryptoKey, uuid);

            // starts session
            Session session = new Session(mContext);
            session.start(user);

            if (successHandler != null) {
                successHandler.run();
            }

            // Start Timer for user's settings updating
            SettingsRefreshTimer.sharedInstance(getApplication()).start();

        } catch (Exception exception) {
            Timber.e(exception, "Failed starting session");

            if (handler != null) {
                handler.run();
            }
        }
    }

    /**
     * Syncs the login response into the local database before calling startSession. If the
     * response lacks a user or settings, or the user has no uuid, it returns early without
     * touching the repositories. A user with no local row gets new settings and a new user row. An
     * existing user has both merged with the remote values and upserted.
     */
    private void handleSuccessLogin(LoginResponseModel successResponse, String password,
                                    @Nullable Runnable successHandler,
                                    @Nullable Runnable errorHandler) {
        User remoteUser = successResponse.getUser();
        SettingsResponseModel userSettings = successResponse.getSettings();

        if (remoteUser == null || userSettings == null) {
            return;
        }

        String uuid = remoteUser.getUuid();
        if (uuid == null) {
            return;
        }

        mUserRepository.getUserByUuid(uuid, localUser -> {
            String authorizationToken = successResponse.getToken().getAccessToken();

            if (localUser == null) {
                // if this is a new user (which has not been in the local DB),
                // - add settings for user
                // - add user
                // - start session

                // TODO need to use transactional behaviour here

                UserSettingsDataModel newSettings = new UserSettingsDataModel(userSettings);
                // The settings row is inserted first because the new user row must reference its
                // generated id. Only the first returned id is used, and it must be positive;
                // otherwise errorHandler runs and no user row is written.
                mUserSettingsRepository.insert(newSettings, insertedSettingsIds -> {
                    if (insertedSettingsIds.size() > 0) {
                        long userSettingsId = insertedSettingsIds.get(0);
                        if (userSettingsId > 0) {

                            UserDataModel newUser = new UserDataModel(remoteUser);
                            newUser.setSettingsId(userSettingsId);
                            mUserRepository.insert(newUser, insertedUserIds -> {
                                startSession(newUser, password, remoteUser.getCryptoKeys(), authorizationToken,
                                        successHandler, errorHandler);

                                // update local values in session
                                mSession.updateSettings(newSettings);
                            });

                        } else {
                            if (errorHandler != null) {
                                errorHandler.run();
                            }
                        }

                    } else {
                        if (errorHandler != null) {
                            errorHandler.run();
                        }
                    }
                });

            } else {
                // If user has been in the local DB already then
                // - updates settings
                // - updates user
                // - starts session

                // TODO need to use transactional behaviour here

                mUserSettingsRepository.getUserSettings(localUser, localUserSettings -> {

                    // Remote values are merged into the existing local user and settings objects,
                    // so their local row identities are kept.
                    localUser.updateFields(remoteUser);
                    localUserSettings.updateFields(userSettings);

                    // Settings are saved before the user, and the session starts only after both
                    // upserts finish.
                    mUserSettingsRepository.upsert(localUserSettings, () -> {

                        mUserRepository.upsert(localUser, () -> {
                            // starts session only after the local user and settings updated

                            startSession(localUser, password, remoteUser.getCryptoKeys(), authorizationToken,
                                    successHandler, errorHandler);
                            // update local values in session
                            mSession.updateSettings(localUserSettings);
                        });

                    });

                });

            }
        });
    }
}
