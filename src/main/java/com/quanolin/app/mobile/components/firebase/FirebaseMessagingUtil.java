/*
 * Handles the device's push token and incoming data messages for the signed-in user. A changed
 * token is saved to History, marked as not yet uploaded and sent to the server, and the server
 * callback then records whether the upload succeeded. Data-only messages are mapped to a metadata
 * model, stored for the current user through the notification repository, and announced with the
 * default notification sound once stored. Both paths look up the current user asynchronously
 * through Session and do nothing when no user is returned.
 */
package com.quanolin.app.mobile.components.firebase;

import android.app.Application;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.networking.RestApi;
import com.quanolin.app.mobile.components.networking.RestApiClient;
import com.quanolin.app.mobile.components.repository.History;
import com.quanolin.app.mobile.components.repository.SecureStore;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.RemoteNotificationRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.RemoteNotificationMetadataModel;
import com.quanolin.app.mobile.models.User;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;
import com.quanolin.app.mobile.models.network.request.DeviceInfoRequestModel;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FirebaseMessagingUtil {

    private Context mContext;
    private Session mSession;
    private SecureStore mSecureStore;
    private UserRepository mUserRepository;
    /**
     * Holds the last token and the failed-upload flag that handleNewToken and updateToken keep in
     * step.
     */
    History mHistory;

    public FirebaseMessagingUtil(Application application) {

        mContext = application.getApplicationContext();
        mHistory = new History(mContext);
        mSession = new Session(mContext);
        mSecureStore = new SecureStore(mContext);
        mUserRepository = new UserRepository(application);

    }

    /**
     * Acts only when the token differs from the saved one, so repeated deliveries of the same
     * token send nothing.
     */
    void handleNewToken(String newToken) {

        String savedToken = mHistory.getLastFCMToken();
        if (!savedToken.equals(newToken)) {
            mHistory.setLastFCMToken(newToken);
            // The flag is set to failed before the request. If the user lookup finds nobody or the
            // request never completes, the token therefore stays marked as not uploaded; only a
            // successful response clears it.
            mHistory.setLastFCMTokenUpdateDidFail(true);
            this.updateToken(newToken);
        }

    }

    void handleMessageReceived(RemoteMessage message) {

        Timber.d("Push notif received");

        // Messages with a notification payload are skipped; only data-only messages with at least
        // one entry are stored.
        final boolean invisible = (message.getNotification() == null);
        final Map<String, String> pushData = message.getData();
        if (invisible && pushData.size() > 0) {

            Timber.d("Push notif has data");

            final Gson gson = new Gson();
            // The data map is serialized to JSON and parsed back so Gson can fill the metadata
            // model from its entries.
            final RemoteNotificationMetadataModel metaData =
                    gson.fromJson(gson.toJson(pushData), RemoteNotificationMetadataModel.class);

            mSession.getCurrentUser(mUserRepository, currentUser -> {

                // Without a signed-in user the message is dropped, not stored.
                if (currentUser == null) return;

                // Each record is tied to the user's uuid and keeps the message id, title, body and
                // full metadata.
                final RemoteNotificationDataModel dataToSave = new RemoteNotificationDataModel(currentUser.getUuid());
                dataToSave.setIdentifier(message.getMessageId());
                dataToSave.setTitle(metaData.getTitle());
                dataToSave.setMessage(metaData.getBody());
                dataToSave.setData(metaData);

                RemoteNotificationRepository remoteNotificationRepository = new RemoteNotificationRepository(MainApplication.getInstance());
                remoteNotificationRepository.insert(dataToSave, values -> {

                    // The sound plays only when the insert reports at least one result value.
                    if (values != null && values.size() > 0) {

                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone ringtone = RingtoneManager.getRingtone(mContext, notification);
                        ringtone.play();

                        Timber.d("Push notif saved");

                    }

                });

            });

        }

    }

    /**
     * Sends the token to the server for the current user, together with their authorization token
     * and entity id. A successful response clears the failed flag, while any other response or a
     * network failure sets it. Does nothing when there is no signed-in user.
     */
    public void updateToken(String token) {

        mSession.getCurrentUser(mUserRepository, currentUser -> {

            if (currentUser == null) return;

            String authToken = currentUser.getAuthorizationToken(mSecureStore);
            Long userId = currentUser.getEntityId();

            DeviceInfoRequestModel body = new DeviceInfoRequestModel();
            body.deviceToken = token;

            RestApi.sharedInstance().getRestClient()
                    .updateDeviceInfo(authToken, userId, body)
                    .enqueue(new Callback<User>() {

                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.isSuccessful()) {
                                mHistory.setLastFCMTokenUpdateDidFail(false);
                            } else {
                                mHistory.setLastFCMTokenUpdateDidFail(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            mHistory.setLastFCMTokenUpdateDidFail(true);
                        }

                    });

        });

    }

}
