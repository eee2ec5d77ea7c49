/*
 * Gives callers draft attachment rows through the DAO taken from AppDatabase, either as LiveData
 * straight from the DAO or through one-shot AsyncTask subclasses. Each public read or write builds
 * a fresh task around the shared DAO field. The task makes its DAO call in doInBackground and
 * hands any result to the listener from the base class's onPostExecute on the main thread. Lists
 * of drafts are reduced to their ids before a task runs. Every task picks a single-item or a batch
 * DAO call by how many values it received.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quanolin.app.mobile.models.data.DraftAttachmentDao;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class DraftAttachmentRepository {
    /**
     * Set once in the constructor and shared by every task this repository starts; the tasks are
     * static nested classes, so each receives the DAO through its constructor instead of holding
     * the repository.
     */
    private DraftAttachmentDao mDraftAttachmentDao;

    public DraftAttachmentRepository(Application application) {
        AppDatabase db = AppDatabase.sharedInstance(application);
        mDraftAttachmentDao = db.getDraftAttachmentDao();
    }

    /**
     * Returns at once and runs no task; observers get whatever the DAO's LiveData emits for this
     * draft's id.
     */
    public LiveData<List<DraftAttachmentDataModel>> getLiveDraftAttachments(DraftDataModel draft) {
        return mDraftAttachmentDao.getLiveAttachmentsByDraftId(draft.getId());
    }

    public void getDraftAttachments(DraftDataModel draft, ReadTransactionListener<List<DraftAttachmentDataModel>> listener) {
        // The one id is wrapped in a single-element list so the task takes its single-draft query
        // path.
        new GetAsyncTask(Collections.singletonList(draft.getId()), mDraftAttachmentDao, listener).execute();
    }

    public void getDraftAttachments(List<DraftDataModel> drafts, ReadTransactionListener<List<DraftAttachmentDataModel>> listener) {
        // Ids are collected in list order; drafts with ids 4 and 9 give the task [4, 9] and the
        // batch query, while an empty drafts list reaches the task with no ids at all.
        List<Long> ids = new ArrayList<>();
        for (DraftDataModel draft : drafts) {
            ids.add(draft.getId());
        }
        new GetAsyncTask(ids, mDraftAttachmentDao, listener).execute();
    }

    public void getDraftAttachmentsCount(DraftDataModel draft, ReadTransactionListener<Integer> listener) {
        new GetCountAsyncTask(Collections.singletonList(draft.getId()), mDraftAttachmentDao, listener).execute();
    }

    public void getDraftAttachmentsCount(List<DraftDataModel> drafts, ReadTransactionListener<Integer> listener) {
        // Same id collection as the list overload of getDraftAttachments, but feeding the count
        // task.
        List<Long> ids = new ArrayList<>();
        for (DraftDataModel draft : drafts) {
            ids.add(draft.getId());
        }
        new GetCountAsyncTask(ids, mDraftAttachmentDao, listener).execute();
    }

    public void upsert(DraftAttachmentDataModel draftAttachment, WriteTransactionListener listener) {
        new UpsertAsyncTask(mDraftAttachmentDao, listener).execute(draftAttachment);
    }

    public void upsert(DraftAttachmentDataModel draftAttachment) {
        this.upsert(draftAttachment, null);
    }

    public void upsert(List<DraftAttachmentDataModel> draftAttachments, WriteTransactionListener listener) {
        // Converting to an array lets the list travel as AsyncTask varargs; the task then uses the
        // DAO's list overload unless the array holds exactly one element.
        new UpsertAsyncTask(mDraftAttachmentDao, listener).execute(draftAttachments.toArray(new DraftAttachmentDataModel[0]));
    }

    public void upsert(List<DraftAttachmentDataModel> draftAttachments) {
        this.upsert(draftAttachments, null);
    }

    public void delete(DraftAttachmentDataModel draftAttachment, WriteTransactionListener listener) {
        new DeleteAsyncTask(mDraftAttachmentDao, listener).execute(draftAttachment);
    }

    public void delete(DraftAttachmentDataModel draftAttachment) {
        this.delete(draftAttachment, null);
    }

    public void delete(List<DraftAttachmentDataModel> draftAttachments, WriteTransactionListener listener) {
        new DeleteAsyncTask(mDraftAttachmentDao, listener).execute(draftAttachments.toArray(new DraftAttachmentDataModel[0]));
    }

    public void delete(List<DraftAttachmentDataModel> draftAttachments) {
        this.delete(draftAttachments, null);
    }

    /**
     * Reads attachments for one or many drafts; the size of the id list picks the single-id query
     * or the array-based query.
     */
    private static class GetAsyncTask extends ReadTransactionAsyncTask<DraftAttachmentDao, List<DraftAttachmentDataModel>> {
        private List<Long> mDraftIds;

        GetAsyncTask(List<Long> draftIds, DraftAttachmentDao dao, ReadTransactionListener<List<DraftAttachmentDataModel>> listener) {
            super(dao, listener);
            mDraftIds = draftIds;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // With no ids neither branch runs, setResult is never called, and the listener
            // receives the unset result, null.
            if (mDraftIds.size() == 1) {
                this.setResult(getDao().getAttachmentsByDraftId(mDraftIds.get(0)));
            }
            else if (mDraftIds.size() > 1) {
                // The batch DAO method takes a primitive long array, so the boxed ids are copied
                // one by one; [4, 9] becomes {4, 9}.
                long[] ids = new long[mDraftIds.size()];
                for (int i =0; i < mDraftIds.size(); i++) {
                    ids[i] = mDraftIds.get(i);
                }
                this.setResult(getDao().getAttachmentsByDraftIds(ids));
            }
            return null;
        }
    }

    /**
     * Returns a count instead of rows, with the same branching as GetAsyncTask; with no ids the
     * listener gets a null Integer, not zero.
     */
    private static class GetCountAsyncTask extends ReadTransactionAsyncTask<DraftAttachmentDao, Integer> {
        private List<Long> mDraftIds;

        GetCountAsyncTask(List<Long> draftIds, DraftAttachmentDao dao, ReadTransactionListener<Integer> listener) {
            super(dao, listener);
            mDraftIds = draftIds;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (mDraftIds.size() == 1) {
                this.setResult(getDao().getAttachmentsCountByDraftId(mDraftIds.get(0)));
            }
            else if (mDraftIds.size() > 1) {
                long[] ids = new long[mDraftIds.size()];
                for (int i =0; i < mDraftIds.size(); i++) {
                    ids[i] = mDraftIds.get(i);
                }
                this.setResult(getDao().getAttachmentsCountByDraftIds(ids));
            }
            return null;
        }
    }

    private static class UpsertAsyncTask extends WriteTransactionAsyncTask<DraftAttachmentDataModel, DraftAttachmentDao> {

        UpsertAsyncTask(DraftAttachmentDao dao, WriteTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(DraftAttachmentDataModel... params) {
            // Exactly one element uses the DAO's single-row upsert; any other length, including
            // zero from an empty list, goes to the list upsert.
            if (params.length == 1) {
                getDao().upsert(params[0]);
            }
            else {
                getDao().upsert(Arrays.asList(params));
            }
            return null;
        }
    }

    private static class DeleteAsyncTask extends WriteTransactionAsyncTask<DraftAttachmentDataModel, DraftAttachmentDao> {

        DeleteAsyncTask(DraftAttachmentDao dao, WriteTransactionListener listener) {
            super(dao, listener);
        }

        @Override
        protected Void doInBackground(DraftAttachmentDataModel... params) {
            // Same length rule as the upsert task: one element is deleted directly, otherwise the
            // whole array is passed on as a list.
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
