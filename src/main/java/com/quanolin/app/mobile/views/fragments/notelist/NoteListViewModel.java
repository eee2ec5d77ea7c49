/*
 * Backs the note list screen: it loads the current user's notes from the REST client, decides
 * whether the list must be locked, and checks re-entered credentials to unlock it. Each operation
 * first resolves the current user through Session with a callback and stops silently when there is
 * none. Notes and the loading flag are published as LiveData for the screen to observe. Failures,
 * lock requests and credential outcomes go back through the listener interfaces at the end. The
 * credential failure count is the one piece of state kept between calls, and a successful check
 * clears the lock flag and starts the shared locker timer.
 */
package com.quanolin.app.mobile.views.fragments.notelist;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.NoteFilter;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.components.timers.NoteListLockerTimer;
import com.quanolin.app.mobile.components.utils.NetworkingUtil;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.error.ErrorResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NoteListViewModel extends AndroidViewModel {

    /**
     * Starts as an empty list and is replaced as a whole by each successful response; error paths
     * leave the previous list in place.
     */
    MutableLiveData<List<NoteResponseModel>> mNotes;

    /**
     * True from just before the request is enqueued until onResponse or onFailure runs.
     */
    MutableLiveData<Boolean> mIsFetching;

    private Context mContext;

    private Session mSession;

    private SecureStore mSecureStore;

    private UserRepository mUserRepository;

    private UserSettingsRepository mUserSettingsRepository;

    /**
     * Counts consecutive wrong credential entries for this instance; only validateCredential
     * changes it.
     */
    private int mCredentialErrorCount = 0;

    public NoteListViewModel(@NonNull Application application) {
        super(application);
        // Keeping the application context means the Session, SecureStore and timer built from it
        // do not hold on to any single screen.
        mContext = application.getApplicationContext();

        this.mIsFetching = new MutableLiveData<>(false);
        this.mNotes = new MutableLiveData<>(new ArrayList<>());
        this.mSession = new Session(mContext);
        this.mSecureStore = new SecureStore(mContext);
        this.mUserRepository = new UserRepository(application);
        this.mUserSettingsRepository = new UserSettingsRepository(application);
    }

    LiveData<List<NoteResponseModel>> getNotes() {
        return mNotes;
    }

    public LiveData<Boolean> isFetching() {
        return mIsFetching;
    }

    public LiveData<Boolean> getIsFiltered() {
        // Each call wraps a snapshot of NoteFilter's current state in a new LiveData, so later
        // filter changes are not pushed to observers of a returned instance and callers must call
        // again to refresh.
        return new MutableLiveData<>(NoteFilter.getInstance().isFiltered());
    }

    void fetchNotes(NoteFetchingListener fetchingListener) {
        mSession.getCurrentUser(mUserRepository, (currentUser) -> {
            // With no current user the method returns before setting the fetching flag, and
            // neither listener method is called.
            if (currentUser == null) {
                return;
            }

            this.mIsFetching.setValue(true);
            String authorizationHeader = currentUser.getAuthorizationToken(mSecureStore);

            RestApiClient restClient = RestApi.sharedInstance().getRestClient();
            restClient.getNotes(authorizationHeader).enqueue(new Callback<List<NoteResponseModel>>() {

                @Override
                public void onResponse(Call<List<NoteResponseModel>> call, Response<List<NoteResponseModel>> response) {
                    // Cleared before any branch, so every outcome of onResponse ends the loading
                    // state.
                    mIsFetching.setValue(false);

                    // A 2xx status delivers notes only through mNotes; the listener is not told of
                    // success.
                    if (response.isSuccessful()) {
                        mNotes.setValue(response.body());
                        return;
                    }

                    // For a non-2xx status, a parseable error body goes to the listener as a
                    // server error, and anything else becomes a local unexpected error.
                    ErrorResponseModel errorResponse = NetworkingUtil.parseErrorBody(response.errorBody());
                    if (errorResponse != null) {
                        fetchingListener.onNoteFetchingFinishedWithError(errorResponse);
                        return;
                    }

                    fetchingListener.onNoteFetchingError(LocalError.unexpectedError());
                }

                @Override
                public void onFailure(Call<List<NoteResponseModel>> call, Throwable throwable) {
                    // Reached when no HTTP response exists, such as when there is no connection;
                    // the throwable is logged and the caller sees only a generic local error.
                    Timber.e(throwable, "Failed to fetch notes");

                    mIsFetching.setValue(false);
                    fetchingListener.onNoteFetchingError(LocalError.unexpectedError());
                }
            });
        });
    }

    void screenLockSecurityCheck(@Nullable NoteListLockListener lockListener) {
        mSession.getCurrentUser(mUserRepository, (currentUser) -> {
            if (currentUser == null) {
                return;
            }

            mUserSettingsRepository.getUserSettings(currentUser, (settings) -> {
                if (settings == null) {
                    return;
                }

                // Nothing happens unless the user's settings mark content as protected; then a
                // locked screen asks the listener to lock, and an unlocked one starts the shared
                // locker timer.
                if (settings.getIsTaskProtected()) {
                    if (mSession.getIsNoteListScreenLocked()) {
                        // The listener is nullable, so a locked screen with no listener does
                        // nothing.
                        if (lockListener != null) {
                            lockListener.onLock();
                        }
                    } else {
                        NoteListLockerTimer timer = NoteListLockerTimer.sharedInstance(mContext);
                        timer.start();
                    }
                }
            });
        });
    }

    /**
     * Returns without any callback when no user is signed in or no password is stored for the
     * user's uuid, leaving the counter unchanged.
     */
    void validateCredential(String email, String password, CredentialValidationListener validationListener) {

        mSession.getCurrentUser(mUserRepository, (currentUser) -> {
            if (currentUser == null) {
                return;
            }

            String currentPassword = mSecureStore.getPassword(currentUser.getUuid());
            if (currentPassword == null) {
                return;
            }

            // Both comparisons are exact and case-sensitive; on a match the counter resets, the
            // screen is unlocked, and only then is onSuccess called.
            if (email.equals(currentUser.getEmail()) && password.equals(currentPassword)) {
                mCredentialErrorCount = 0;
                unlockScreen();
                validationListener.onSuccess();
                return;
            }

            mCredentialErrorCount = mCredentialErrorCount + 1;

            // Three failed attempts in a row end the session; the counter is kept per view model
            // instance and is reset on a successful validation.
            if (mCredentialErrorCount >= 3) {
                mSession.end();
                validationListener.onMaxError();
            } else {
                // triesLeft counts down: the first failure gives onError(2), the second gives
                // onError(1), and the third ends the session instead.
                validationListener.onError(3 - mCredentialErrorCount);
            }
        });
    }

    void unlockScreen() {
        // Clears the lock flag in Session first, then starts the same shared timer instance that
        // screenLockSecurityCheck uses.
        mSession.setIsNoteListScreenLocked(false);

        NoteListLockerTimer timer = NoteListLockerTimer.sharedInstance(mContext);
        timer.start();
    }

    // Callbacks
    public interface NoteFetchingListener {
        /**
         * Called when the server returned an error body that could be parsed.
         */
        void onNoteFetchingFinishedWithError(ErrorResponseModel errorResponse);
        /**
         * Called for transport failures and for error responses whose body could not be parsed.
         */
        void onNoteFetchingError(LocalError localError);
    }

    interface NoteListLockListener {
        void onLock();
    }

    interface CredentialValidationListener {
        /**
         * triesLeft is 2 or 1, the attempts remaining before the session ends.
         */
        void onError(int triesLeft);
        void onMaxError();
        void onSuccess();
    }
}
