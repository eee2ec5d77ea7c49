/*
 * Gives NotificationsActivity its notification data and read-state changes. fetchNotifications and
 * markAllAsRead first resolve the current user through Session and UserRepository, then call
 * RemoteNotificationRepository for that user. When no user is found, nothing happens and no
 * callback runs. markAsRead needs no user and calls back once the repository reports it is done.
 */
package com.quanolin.app.mobile.views.activities.notifications;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.ReadTransactionListener;
import com.quanolin.app.mobile.components.repository.db.RemoteNotificationRepository;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;

import java.util.List;

public class NotificationsViewModel extends AndroidViewModel {
    /**
     * Signals that markAsRead has finished, carrying no result.
     */
    interface MarkAsReadListener {
        void onMarkedAsRead();
    }

    private Session mSession;
    private UserRepository mUserRepository;
    private RemoteNotificationRepository mRemoteNotificationRepository;

    public NotificationsViewModel(Application application) {
        super(application);

        Context context = application.getApplicationContext();
        mSession = new Session(context);
        mUserRepository = new UserRepository(application);
        mRemoteNotificationRepository = new RemoteNotificationRepository(application);
    }

    /**
     * Hands the LiveData to a listener instead of returning it, because the current user itself
     * arrives through a callback; a null listener means nothing is delivered.
     */
    void fetchNotifications(ReadTransactionListener<LiveData<List<RemoteNotificationDataModel>>> listener) {
        mSession.getCurrentUser(mUserRepository, model -> {
            if (model != null && listener != null) {
                listener.onResult(mRemoteNotificationRepository.getLiveRemoteNotificationsByUser(model));
            }
        });
    }

    void markAllAsRead() {
        mSession.getCurrentUser(mUserRepository, model -> {
            if (model != null) {
                // Marks every notification of the resolved user; no completion is reported to the
                // caller.
                mRemoteNotificationRepository.markAllAsReadByUser(model);
            }
        });
    }

    void markAsRead(RemoteNotificationDataModel notif, MarkAsReadListener listener) {
        // The repository's result list is ignored; only completion is passed on, and a null
        // listener is allowed.
        mRemoteNotificationRepository.markAsRead(notif, list -> {
            if (listener != null) {
                listener.onMarkedAsRead();
            }
        });
    }
}
