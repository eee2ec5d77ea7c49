/*
 * Reads and writes draft rows through the DAO taken from AppDatabase, offering LiveData queries by
 * id or by owner and one-shot AsyncTask operations that report back through listeners. Lookups by
 * owner go by the user's uuid string. Inserts use the insert task base, whose listener receives
 * the new row ids, while upserts and deletes use the write task base. Each public call starts a
 * new task around the shared DAO field. Each write task picks the single-row or list DAO call by
 * how many drafts it received.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.models.data.DraftDao;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class DraftRepository {
    /**
     * Obtained once in the constructor and passed into each nested static task.
     */
    private DraftDao mDraftDao;

    public DraftRepository(Application application) {
        AppDatabase db = AppDatabase.sharedInstance(application);
        mDraftDao = db.getDraftDao();
    }

    public LiveData<DraftDataModel> getLiveDraftById(long id) {
        return mDraftDao.getLiveDraftById(id);
    }

    /**
     * Unlike getLiveDraftById, this runs one query on a background task and hands the draft to the
     * listener on the main thread, skipping the callback when the listener is null.
     */
    public void getDraftById(long id, ReadTransactionListener<DraftDataModel> listener) {
        new GetSpecificDraftAsyncTask(id, mDraftDao, listener).execute();
    }

    public LiveData<Integer> getLiveDraftCountByUser(UserDataModel owner) {
        // The owner is matched only by getUuid, so two UserDataModel objects with the same uuid
        // give the same count.
        return mDraftDao.getLiveDraftCountByUserUuid(owner.getUuid());
    }

    public LiveData<List<DraftDataModel>> getLiveDraftsByUser(UserDataModel owner) {
        return mDraftDao.getLiveDraftsByUserUuid(owner.getUuid());
    }

    public void getDraftsByUser(UserDataModel owner, ReadTransactionListener<List<DraftDataModel>> listener) {
        // One-shot counterpart of getLiveDraftsByUser, also keyed by the owner's uuid.
        new GetAsyncTask(owner.getUuid(), mDraftDao, listener).execute();
    }

    public void insert(DraftDataModel draft, InsertTransactionListener listener) {
        // The listener receives a one-element list holding the id the DAO returned for this draft.
        new InsertAsyncTask(mDraftDao, listener).execute(draft);
    }

    public void insert(DraftDataModel draft) {
        // With a null listener the insert still runs, but onPostExecute calls nothing when it
        // finishes.
        this.insert(draft, null);
    }

    public void insert(List<DraftDataModel> draft, InsertTransactionListener listener) {
        // The listener gets the DAO's id list for the batch; a one-draft list goes through the
        // single-row insert, whose id is wrapped into a list, so callers get a list either way.
        new InsertAsyncTask(mDraftDao, listener).execute(draft.toArray(new DraftDataModel[0]));
    }

    public void insert(List<DraftDataModel> draft) {
        this.insert(draft, null);
    }

    public void upsert(DraftDataModel draft, WriteTransactionListener listener) {
        new UpsertAsyncTask(mDraftDao, listener).execute(draft);
    }

    public void upsert(DraftDataModel draft) {
        this.upsert(draft, null);
    }

    public void upsert(List<DraftDataModel> draft, WriteTransactionListener listener) {
        new UpsertAsyncTask(mDraftDao, listener).execute(draft.toArray(new DraftDataModel[0]));
    }

    public void upsert(List<DraftDataModel> draft) {
        this.upsert(draft, null);
    }

    public void delete(DraftDataModel draft, WriteTransactionListener listener) {
        new DeleteAsyncTask(mDraftDao, listener).execute(draft);
    }

    public void delete(DraftDataModel draft) {
        this.delete(draft, null);
    }

    public void delete(List<DraftDataModel> draft, WriteTransactionListener listener) {
        new DeleteAsyncTask(mDraftDao, listener).execute(draft.toArray(new DraftDataModel[0]));
    }

    public void delete(List<DraftDataModel> draft) {
        this.delete(draft, null);
    }

    /**
     * Reads one draft by numeric id and passes the DAO's return value on unchanged.
     */
    private static class GetSpecificDraftAsyncTask extends ReadTransactionAsyncTask<DraftDao, DraftDataModel> {
        private long mDraftId;

        GetSpecificDraftAsyncTask(long id, DraftDao dao, ReadTransactionListener<DraftDataModel> listener) {
            super(dao, listener);
            mDraftId = id;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            this.setResult(getDao().getDraftById(mDraftId));
            return null;
        }
    }

    private static class GetAsyncTask extends ReadTransactionAsyncTask<DraftDao, List<DraftDataModel>> {
        /**
         * The uuid string is captured when the task is built, so later changes to the
         * UserDataModel do not affect this query.
         */
        private String mUserUuid;

        GetAsyncTask(String userUuid, DraftDao dao, ReadTransactionListener<List<DraftDataModel>> listener) {
            super(dao, listener);
            mUserUuid = userUuid;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            this.setResult(getDao().getDraftsByUserUuid(mUserUuid));
            return null;
        }
    }

    private static class InsertAsyncTask extends InsertTransactionAsyncTask<DraftDataModel, DraftDao> {
        InsertAsyncTask(DraftDao dao, InsertTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(DraftDataModel... params) {
            // A single draft uses setResult(long), which wraps the id, so id 12 becomes [12]; any
            // other count, including zero, uses the list insert and stores the id list the DAO
            // returns.
            if (params.length == 1) {
                this.setResult(getDao().insert(params[0]));
            }
            else {
                this.setResult(getDao().insert(Arrays.asList(params)));
            }
            return null;
        }
    }

    private static class UpsertAsyncTask extends WriteTransactionAsyncTask<DraftDataModel, DraftDao> {
        UpsertAsyncTask(DraftDao mDao, WriteTransactionListener listener) {
            super(mDao, listener);
        }

        @Override
        protected Void doInBackground(DraftDataModel... params) {
            // One draft is upserted directly; any other count, empty included, hands the DAO a
            // list.
            if (params.length == 1) {
                getDao().upsert(params[0]);
            }
            else {
                getDao().upsert(Arrays.asList(params));
            }
            return null;
        }
    }

    private static class DeleteAsyncTask extends WriteTransactionAsyncTask<DraftDataModel, DraftDao> {
        DeleteAsyncTask(DraftDao mDao, WriteTransactionListener listener) {
            super(mDao, listener);
        }

        @Override
        protected Void doInBackground(DraftDataModel... params) {
            // One draft is deleted directly; any other count, empty included, hands the DAO a
            // list.
            if (params.length == 1) {
                getDao().delete(params[0]);
            }
            else {
                getDao().delete(Arrays.asList(params));
            }
            return null;
        }
    }
}
