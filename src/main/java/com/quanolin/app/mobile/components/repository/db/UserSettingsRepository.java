/*
 * Lets callers read a user's settings as LiveData or through a one-off background read, and insert
 * or upsert settings rows, all through the settings DAO of the shared database. Each call except
 * the LiveData read creates a new AsyncTask that captures the DAO and an optional listener. The
 * task runs its DAO call in doInBackground and keeps any result with setResult, while the base
 * task class deals with the listener. Settings are always found by the id from the user model's
 * getSettingsId, never by the user's own id.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDao;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;

public class UserSettingsRepository {

    /**
     * Taken once from the shared database in the constructor and passed to every task this
     * repository creates.
     */
    private UserSettingsDao mSettingsDao;

    public UserSettingsRepository(Application application) {
        AppDatabase db = AppDatabase.sharedInstance(application);
        mSettingsDao = db.getUserSettingsDao();
    }

    /**
     * Returns the DAO's LiveData directly, with no task. The user must be non-null because
     * getSettingsId is read at once.
     */
    public LiveData<UserSettingsDataModel> getLiveUserSettings(UserDataModel user) {
        return mSettingsDao.getLiveUserSettingsById(user.getSettingsId());
    }

    /**
     * Nothing is returned here. The loaded settings go to the listener once the background read
     * ends.
     */
    public void getUserSettings(UserDataModel user, ReadTransactionListener<UserSettingsDataModel> readTransactionListener) {
        new GetAsyncTask(user.getSettingsId(), mSettingsDao, readTransactionListener).execute();
    }

    public void insert(UserSettingsDataModel model, InsertTransactionListener insertTransactionListener) {
        new InsertAsyncTask(mSettingsDao, insertTransactionListener).execute(model);
    }

    /**
     * Same insert with a null listener, for callers that need no result.
     */
    public void insert(UserSettingsDataModel model) {
        insert(model, null);
    }

    public void upsert(UserSettingsDataModel model, WriteTransactionListener writeTransactionListener) {
        new UpsertAsyncTask(mSettingsDao, writeTransactionListener).execute(model);
    }

    /**
     * Same upsert with a null listener, which WriteTransactionAsyncTask skips when the task ends.
     */
    public void upsert(UserSettingsDataModel model) {
        upsert(model, null);
    }

    private static class UpsertAsyncTask extends WriteTransactionAsyncTask<UserSettingsDataModel, UserSettingsDao> {

        UpsertAsyncTask(UserSettingsDao dao, WriteTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(final UserSettingsDataModel... params) {
            // Only the first model is written and any others are ignored. With no arguments
            // nothing is written, but onPostExecute still calls onComplete.
            if (params.length > 0) {
                this.getDao().upsert(params[0]);
            }
            return null;
        }

    }

    private static class InsertAsyncTask extends InsertTransactionAsyncTask<UserSettingsDataModel, UserSettingsDao> {

        InsertAsyncTask(UserSettingsDao dao, InsertTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(final UserSettingsDataModel... params) {
            if (params.length > 0) {
                // The DAO's insert result is stored with setResult, so it outlives doInBackground.
                this.setResult(this.getDao().insert(params[0]));
            }
            return null;
        }

    }

    private static class GetAsyncTask extends ReadTransactionAsyncTask<UserSettingsDao, UserSettingsDataModel> {

        /**
         * The settings id is read when the task is built, so later changes to the user model do
         * not change this read.
         */
        private long mId;

        GetAsyncTask(long id, UserSettingsDao dao, ReadTransactionListener<UserSettingsDataModel> listener) {
            super(dao, listener);
            this.mId = id;
        }

        @Override
        protected Void doInBackground(final Void... voids) {
            this.setResult(this.getDao().getUserSettingsById(this.mId));
            return null;
        }

    }

}
