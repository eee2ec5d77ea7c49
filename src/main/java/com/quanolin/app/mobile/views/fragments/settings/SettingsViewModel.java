/*
 * Supplies the settings screen with the signed-in user's email and company logo as LiveData, and
 * performs logout. Both values start with defaults: an empty email and the bundled default logo.
 * They are replaced by a chain of asynchronous lookups started in the constructor: current user,
 * then that user's settings, then the logo file by id, which is decoded into a Drawable. logout
 * reads the user's auth token, enqueues a logout request, and ends the session without waiting for
 * the response.
 */
package com.quanolin.app.mobile.views.fragments.settings;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.network.response.GenericSuccessResponseModel;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsViewModel extends AndroidViewModel {

    private UserRepository mUserRepository;
    private Session mSession;
    private SecureStore mSecureStore;
    private UserSettingsRepository mUserSettingsRepository;
    private FileStorageManager mFileStorageManager;

    /**
     * Mutable internally, but exposed only as read-only LiveData through the getters below.
     */
    private MutableLiveData<String> mEmail;
    private MutableLiveData<Drawable> mCompanyLogo;

    public SettingsViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        mUserRepository = new UserRepository(application);
        mSession = new Session(context);
        mSecureStore = new SecureStore(context);
        UserRepository repository = new UserRepository(application);
        mUserSettingsRepository = new UserSettingsRepository(application);
        mFileStorageManager = new FileStorageManager(context);

        // These defaults are what the layout shows until the lookups finish. If there is no
        // current user, or no logo id, they stay as they are.
        mEmail = new MutableLiveData<>("");
        mCompanyLogo = new MutableLiveData<>(
                ContextCompat.getDrawable(context, R.drawable.default_company_logo)
        );

        mSession.getCurrentUser(repository, user -> {
            if (user == null) { return; }
            mEmail.setValue(user.getEmail());
            mUserSettingsRepository.getUserSettings(user, settings -> {
                // A null id means no custom logo, so the default stays. The check also keeps the
                // unboxing into refreshCompanyLogo's long parameter from throwing
                // NullPointerException.
                Long logoId = settings.getDefaultLogo();
                if (logoId != null) {
                    refreshCompanyLogo(logoId, user);
                }
            });
        });
    }

    public LiveData<String> getEmail() {return mEmail;}
    public LiveData<Drawable> getCompanyLogo() {return mCompanyLogo;}

    // Actions

    void logout() {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // The token is read here, before mSession.end() below, so the request is built while
            // the session still exists.
            String authToken = user.getAuthorizationToken(mSecureStore);
            RestApiClient client = RestApi.sharedInstance().getRestClient();
            client.logout(authToken).enqueue(new Callback<GenericSuccessResponseModel>() {
                @Override
                public void onResponse(Call<GenericSuccessResponseModel> call, Response<GenericSuccessResponseModel> response) {

                }

                @Override
                public void onFailure(Call<GenericSuccessResponseModel> call, Throwable t) {

                }
            });
            // This call sits right after enqueue rather than in the callbacks. The session
            // therefore ends whether the request succeeds, fails or is still in flight.
            mSession.end();
        });
    }

    // Private Helpers

    private void refreshCompanyLogo(long fileId, UserDataModel user) {
        mFileStorageManager.fetchTeamFile(fileId, user, new FileStorageManager.IOListener() {
            @Override
            public void onSuccess(File file) {
                // createFromPath returns null when the file cannot be decoded as an image; in that
                // case the current logo is left unchanged.
                Drawable logo = Drawable.createFromPath(file.getAbsolutePath());
                if (logo != null)
                mCompanyLogo.setValue(logo);
            }

            @Override
            public void onError(LocalError error) {

            }
        });
    }
}
