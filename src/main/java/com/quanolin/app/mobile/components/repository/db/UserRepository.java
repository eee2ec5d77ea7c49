/*
 * Looks up, adds, replaces and clears user rows through the DAO taken from AppDatabase. Users are
 * found by uuid, either as LiveData or through a one-shot read task whose listener gets the row.
 * Writes run on AsyncTask subclasses built around the shared DAO field. The insert and upsert
 * tasks use at most the first user passed, and the clearing task ignores its arguments and calls
 * the DAO's deleteAll.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.models.data.UserDao;
import com.quanolin.app.mobile.models.data.UserDataModel;

public class UserRepository {
    private UserDao mUserDao;

    public UserRepository(Application application) {
        AppDatabase db = AppDatabase.sharedInstance(application);
        mUserDao = db.getUserDao();
    }

    public LiveData<UserDataModel> getLiveUserByUuid(String uuid) {
        return mUserDao.getLiveUserByUuid(uuid);
    }

    public void getUserByUuid(String uuid, ReadTransactionListener<UserDataModel> listener) {
        // The listener receives whatever the DAO returns for this uuid, on the main thread.
        new GetAsyncTask(uuid, mUserDao, listener).execute();
    }

    public void insert(UserDataModel user, InsertTransactionListener listener) {
        // The listener gets a one-element list with the id the DAO returned for the user.
        new InsertAsyncTask(mUserDao, listener).execute(user);
    }

    public void insert(UserDataModel user) {
        this.insert(user, null);
    }

    public void upsert(UserDataModel user, WriteTransactionListener listener) {
        new UpsertAsyncTask(mUserDao, listener).execute(user);
    }

    public void upsert(UserDataModel user) {
        this.upsert(user, null);
    }

    public void deleteAll(WriteTransactionListener listener) {
        // Executed with no arguments, since the task does not read any user.
        new DeleteAsyncTask(mUserDao, listener).execute();
    }

    public void deleteAll() {
        this.deleteAll(null);
    }

    private static class GetAsyncTask extends ReadTransactionAsyncTask<UserDao, UserDataModel> {
        private String mUuid;

        GetAsyncTask(String uuid, UserDao dao, ReadTransactionListener<UserDataModel> listener) {
            super(dao, listener);
            mUuid = uuid;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            this.setResult(getDao().getUserByUuid(mUuid));
            return null;
        }
    }

    private static class InsertAsyncTask extends InsertTransactionAsyncTask<UserDataModel, UserDao> {

        InsertAsyncTask(UserDao dao, InsertTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(UserDataModel... userDataModels) {
            // Only the first user is inserted; with no users setResult is never called and the
            // listener receives null.
            if (userDataModels.length > 0) {
                this.setResult(getDao().insert(userDataModels[0]));
            }
            return null;
        }
    }

    private static class UpsertAsyncTask extends WriteTransactionAsyncTask<UserDataModel, UserDao> {

        UpsertAsyncTask(UserDao dao, WriteTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(UserDataModel... userDataModels) {
            // Uses only the first user; an empty call makes no DAO call.
            if (userDataModels.length > 0) {
                getDao().upsert(userDataModels[0]);
            }
            return null;
        }
    }

    private static class DeleteAsyncTask extends WriteTransactionAsyncTask<UserDataModel, UserDao> {

        DeleteAsyncTask(UserDao dao, WriteTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(UserDataModel... userDataModels) {
            // The userDataModels argument is not read here.
            getDao().deleteAll();
            return null;
        }
    }
}
