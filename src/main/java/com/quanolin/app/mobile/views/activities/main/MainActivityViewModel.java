/*
 * Backs MainActivity's badges, header logo and editor choice. Every action first resolves the
 * current user through Session and stops silently when there is none. The work then goes to the
 * backend, authorized by the user's token from SecureStore, or to the local repositories and
 * FileStorageManager. Results land in four LiveData fields that the activity observes. The draft
 * and notification counts are instead handed over as repository LiveData, which the caller can
 * feed back through the setters.
 */
package com.quanolin.app.mobile.views.activities.main;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.app.AppVersion;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.DraftRepository;
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener;
import com.quanolin.app.mobile.components.repository.db.RemoteNotificationRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.components.repository.db.UserSettingsRepository;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteStatusType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.network.request.DeviceInfoRequestModel;
import com.quanolin.app.mobile.models.network.response.UserResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.views.fragments.noteeditor.PremiumNoteEditorFragmentDirections;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * State of MainActivity's top bar and bottom navigation: the company logo in the header and the
 * three badge counters (unread notifications, notes that need info, drafts).
 */
public class MainActivityViewModel extends AndroidViewModel {

    private Session mSession;
    private SecureStore mSecureStore;
    private UserRepository mUserRepository;
    private UserSettingsRepository mUserSettingsRepository;
    private DraftRepository mDraftRepository;
    private RemoteNotificationRepository mRemoteNotificationRepository;
    private FileStorageManager mFileStorageManager;

    private MutableLiveData<Integer> mNeedInfoCount;
    private MutableLiveData<Integer> mRemoteNotificationsCount;
    private MutableLiveData<Integer> mDraftCount;
    private MutableLiveData<Drawable> mCompanyHeaderLogo;

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
        // Every helper gets the application context, which lives as long as this ViewModel.
        Context context = application.getApplicationContext();
        mSession = new Session(context);
        mSecureStore = new SecureStore(context);
        mUserRepository = new UserRepository(application);
        mUserSettingsRepository = new UserSettingsRepository(application);
        mDraftRepository = new DraftRepository(application);
        mRemoteNotificationRepository = new RemoteNotificationRepository(application);
        mFileStorageManager = new FileStorageManager(context);

        // Badge counters start at 0, so no observer sees a null count before the first fetch.
        mNeedInfoCount = new MutableLiveData<>(0);
        mRemoteNotificationsCount = new MutableLiveData<>(0);
        mDraftCount = new MutableLiveData<>(0);
        // The default logo shows until the team's own logo has been fetched.
        mCompanyHeaderLogo = new MutableLiveData<>(
                ContextCompat.getDrawable(context, R.drawable.default_company_logo)
        );
    }

    public LiveData<Integer> getNeedInfoCount() { return mNeedInfoCount; }
    public LiveData<Integer> getRemoteNotificationsCount() { return mRemoteNotificationsCount; }
    public LiveData<Integer> getDraftCount() { return mDraftCount; }
    public LiveData<Drawable> getCompanyHeaderLogo() { return mCompanyHeaderLogo; }

    /**
     * setValue must run on the main thread, as LiveData requires. The Integer setters also accept
     * null and pass it to observers.
     */
    public void setNeedInfoCount(int count) { mNeedInfoCount.setValue(count); }
    public void setRemoteNotificationsCount(Integer count) { mRemoteNotificationsCount.setValue(count); }
    public void setDraftCount(Integer count) { mDraftCount.setValue(count); }

    // Actions

    /**
     * Asks the backend whether the user is due for feedback and, if so, opens the NPS dialog from
     * the note editor. The answer comes after MainActivity has set up its NavController.
     */
    public void shouldSendFeedback(MainActivity activity) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            RestApiClient client = RestApi.sharedInstance().getRestClient();
            // The request fetches the whole user record but only its shouldSendFeedback flag is
            // read.
            client.getUserResponse(user.getAuthorizationToken(mSecureStore)).enqueue(new Callback<UserResponseModel>() {
                @Override
                public void onResponse(Call<UserResponseModel> call, Response<UserResponseModel> response) {
                    UserResponseModel body = response.body();
                    if (!response.isSuccessful() || body == null || !body.getShouldSendFeedback()) { return; }
                    // The dialog is opened only while the activity is visible and the editor,
                    // whose action leads to it, is the current screen.
                    if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) { return; }
                    // The NavController may not be set up yet. In that case, or when another
                    // screen is current, nothing is shown on this call.
                    NavController navController = activity.getNavController();
                    NavDestination destination = navController != null ? navController.getCurrentDestination() : null;
                    if (destination != null && destination.getId() == R.id.destination_premiumNoteEditor) {
                        // The action belongs to the premium editor destination, and NavController
                        // rejects an action the current destination does not define; hence the
                        // destination check above.
                        navController.navigate(PremiumNoteEditorFragmentDirections.actionDestinationPremiumNoteEditorToNpsFragment());
                    }
                }

                @Override
                public void onFailure(Call<UserResponseModel> call, Throwable t) {
                    Timber.e(t, "Failed to fetch user info");
                }
            });
        });
    }

    /**
     * Shows the team's header logo (the alternative logo, else the default one) from the stored
     * user settings; keeps the current logo when there is none or the file can't be read.
     */
    public void refreshCompanyHeaderLogo() {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // Logo ids come from the locally stored user settings. Missing settings leave the
            // current logo unchanged.
            mUserSettingsRepository.getUserSettings(user, settings -> {
                if (settings == null) { return; }
                // The alternative logo wins. With altLogo 12 and defaultLogo 7, id 12 is loaded;
                // with altLogo null and defaultLogo 7, id 7 is loaded; with both null, the current
                // logo stays.
                Long logoId = settings.getAltLogo() != null ? settings.getAltLogo() : settings.getDefaultLogo();
                if (logoId == null) { return; }
                mFileStorageManager.fetchTeamFile(logoId, user, new FileStorageManager.IOListener() {
                    @Override
                    public void onSuccess(File file) {
                        // createFromPath returns null for a file it cannot decode, which leaves
                        // the previous logo in place.
                        Drawable logo = Drawable.createFromPath(file.getAbsolutePath());
                        if (logo != null) {
                            mCompanyHeaderLogo.setValue(logo);
                        }
                    }

                    @Override
                    public void onError(LocalError error) {

                    }
                });
            });
        });
    }

    /**
     * Counts the user's sent notes whose status is NEED_INFO, for the Sent tab's badge.
     */
    public void fetchNeedInfoCount() {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            RestApiClient client = RestApi.sharedInstance().getRestClient();
            // The whole note list is fetched and counted on the device. For example, 5 notes of
            // which 2 are NEED_INFO set the badge to 2, and an empty list sets it to 0.
            client.getNotes(user.getAuthorizationToken(mSecureStore)).enqueue(new Callback<List<NoteResponseModel>>() {
                @Override
                public void onResponse(Call<List<NoteResponseModel>> call, Response<List<NoteResponseModel>> response) {
                    List<NoteResponseModel> notes = response.body();
                    // A failed response or an empty body keeps the previous count instead of
                    // resetting it.
                    if (!response.isSuccessful() || notes == null) { return; }
                    int count = 0;
                    for (NoteResponseModel note : notes) {
                        if (note.getStatus() == NoteStatusType.NEED_INFO) {
                            count++;
                        }
                    }
                    setNeedInfoCount(count);
                }

                @Override
                public void onFailure(Call<List<NoteResponseModel>> call, Throwable t) {
                    // Failures are only logged, and the badge keeps its last value.
                    Timber.e(t, "Failed to count notes that need info");
                }
            });
        });
    }

    /**
     * Hands the listener the editor destination of the current user's product plan (the plans'
     * descriptions pair them): self-serve for BRONZE, hybrid for SILVER, premium for GOLD.
     */
    public void fetchEditorDestinationId(ReadTransactionListener<Integer> listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // Any plan other than BRONZE or SILVER, a null plan included, falls through to the
            // premium editor.
            SubscriptionPlanType plan = user.getProductPlan();
            listener.onResult(plan == SubscriptionPlanType.BRONZE ? R.id.destination_selfServeNoteEditor
                    : plan == SubscriptionPlanType.SILVER ? R.id.destination_hybridNoteEditor
                    : R.id.destination_premiumNoteEditor);
        });
    }

    /**
     * Hands the listener the live count of the current user's drafts; not called without a user.
     */
    public void fetchDraftCount(ReadTransactionListener<LiveData<Integer>> listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // Nothing is counted here; the listener receives the repository's LiveData to observe.
            listener.onResult(mDraftRepository.getLiveDraftCountByUser(user));
        });
    }

    /**
     * Hands the listener the live count of the current user's unread notifications; not called
     * without a user.
     */
    public void fetchRemoteNotificationsCount(ReadTransactionListener<LiveData<Integer>> listener) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // As with drafts, the caller observes the repository's LiveData rather than a fixed
            // number.
            listener.onResult(mRemoteNotificationRepository.getLiveRemoteNotificationsCountByUser(user));
        });
    }

    /**
     * Reports the user's draft count (and the app version) to the backend with the device info.
     */
    public void sendDraftCount(Integer count) {
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // The report also carries the current app version. It is addressed by the user's
            // entity id and authorized by their token.
            DeviceInfoRequestModel body = new DeviceInfoRequestModel();
            body.draftCount = count;
            body.appVersion = AppVersion.current;
            RestApiClient client = RestApi.sharedInstance().getRestClient();
            client.updateDeviceInfo(user.getAuthorizationToken(mSecureStore), user.getEntityId(), body).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {

                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // A failed report is only logged; this method does not retry it.
                    Timber.e(t, "Failed to send the draft count");
                }
            });
        });
    }
}
