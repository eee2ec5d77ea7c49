/*
 * Stores and updates remote notification rows for a user through the DAO taken from AppDatabase.
 * Counts and lists come back as LiveData keyed by the user's uuid. Inserts and read-marking run on
 * AsyncTask subclasses built around the shared DAO field. Inserts and single-notification
 * read-marking report through the insert listener type, while marking all of a user's
 * notifications read has no callback.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.models.data.RemoteNotificationDao;
import com.quanolin.app.mobile.models.data.RemoteNotificationDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class RemoteNotificationRepository {
    private RemoteNotificationDao mRemoteNotificationDao;

    public RemoteNotificationRepository(Application application) {
        AppDatabase db = AppDatabase.sharedInstance(application);
        mRemoteNotificationDao = db.getRemoteNotificationDao();
    }

    public LiveData<Integer> getLiveRemoteNotificationsCountByUser(UserDataModel user) {
        return mRemoteNotificationDao.getLiveRemoteNotificationsCountByUserUuid(user.getUuid());
    }

    public LiveData<List<RemoteNotificationDataModel>> getLiveRemoteNotificationsByUser(UserDataModel user) {
        return mRemoteNotificationDao.getLiveRemoteNotificationsByUserUuid(user.getUuid());
    }

    public void insert(RemoteNotificationDataModel notification, InsertTransactionListener listener) {
        // The listener receives a one-element list with the id the DAO returned for this
        // notification.
        new InsertAsyncTask(mRemoteNotificationDao, listener).execute(notification);
    }

    public void insert(RemoteNotificationDataModel notification) {
        this.insert(notification, null);
    }

    public void insert(List<RemoteNotificationDataModel> notifications, InsertTransactionListener listener) {
        // Batch insert; the listener gets the DAO's id list, or a one-element list when the batch
        // held one notification.
        new InsertAsyncTask(mRemoteNotificationDao, listener).execute(notifications.toArray(new RemoteNotificationDataModel[0]));
    }

    public void insert(List<RemoteNotificationDataModel> notifications) {
        this.insert(notifications, null);
    }

    public void markAllAsReadByUser(UserDataModel user) {
        // Takes no listener, so callers get no signal when the update has finished.
        new MarkAllAsReadAsyncTask(mRemoteNotificationDao).execute(user);
    }

    public void markAsRead(RemoteNotificationDataModel notification, InsertTransactionListener listener) {
        // Only the notification's id goes to the task, so the update is made by id, not with the
        // whole object.
        new MarkAsReadAsyncTask(mRemoteNotificationDao, listener).execute(notification.getId());
    }

    public void markAsRead(RemoteNotificationDataModel notification) {
        this.markAsRead(notification, null);
    }

    private static class InsertAsyncTask extends InsertTransactionAsyncTask<RemoteNotificationDataModel, RemoteNotificationDao> {
        InsertAsyncTask(RemoteNotificationDao dao, InsertTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(RemoteNotificationDataModel... params) {
            if (params.length == 1) {
                this.setResult(getDao().insert(params[0]));
            }
            else {
                this.setResult(getDao().insert(Arrays.asList(params)));
            }
            return null;
        }
    }

    /**
     * Extends AsyncTask directly instead of a repository base class, since it carries no listener
     * and no result.
     */
    private static class MarkAllAsReadAsyncTask extends AsyncTask<UserDataModel, Void, Void> {
        private RemoteNotificationDao mDao;

        MarkAllAsReadAsyncTask(RemoteNotificationDao dao) {
            mDao = dao;
        }

        @Override
        protected Void doInBackground(UserDataModel... params) {
            // Guards against being executed with no user or with a null user; either way no DAO
            // call is made.
            if (params.length > 0 && params[0] != null) {
                mDao.markAllAsReadByUserUuid(params[0].getUuid());
            }
            return null;
        }
    }

    /**
     * doInBackground calls markAsRead without storing a result, so a listener, when given,
     * receives null from the base class's onPostExecute.
     */
    private static class MarkAsReadAsyncTask extends InsertTransactionAsyncTask<Long, RemoteNotificationDao> {
        MarkAsReadAsyncTask(RemoteNotificationDao dao, InsertTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(Long... params) {
            // An empty params array skips the update.
            if (params.length > 0) {
                this.getDao().markAsRead(params[0]);
            }
            return null;
        }
    }
}
