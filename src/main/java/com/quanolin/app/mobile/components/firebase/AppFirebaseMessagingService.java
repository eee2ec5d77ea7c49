/*
 * Receives Firebase Cloud Messaging callbacks and passes new tokens and incoming messages to a
 * FirebaseMessagingUtil, after the base class has handled each one.
 */
package com.quanolin.app.mobile.components.firebase;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TOKEN_NONE_VALUE = "NO_TOKEN";

    private FirebaseMessagingUtil mFcmUtil;

    /**
     * The helper is built from the application singleton, so that instance must exist before the
     * service is constructed.
     */
    public AppFirebaseMessagingService() {
        mFcmUtil = new FirebaseMessagingUtil(MainApplication.getInstance());
    }

    @Override
    public void onNewToken(String newToken) {

        super.onNewToken(newToken);
        mFcmUtil.handleNewToken(newToken);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        mFcmUtil.handleMessageReceived(remoteMessage);

    }

    /**
     * Only the base behavior runs; no further handling of deleted messages happens here.
     */
    @Override
    public void onDeletedMessages() {

        super.onDeletedMessages();

    }

}
