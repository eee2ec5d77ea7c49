/*
 * Base for background insert tasks: a subclass runs its DAO call in doInBackground and stores the
 * new row ids with setResult, and onPostExecute then passes that list to the listener on the main
 * thread, skipping it when the listener is null.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

abstract class InsertTransactionAsyncTask<DataModelType, DaoType> extends AsyncTask<DataModelType, Void, Void> {
    private DaoType mDao;
    private InsertTransactionListener mListener;
    /**
     * Null until a subclass calls setResult, so a task that never calls it reports null.
     */
    private List<Long> mResult;

    InsertTransactionAsyncTask(DaoType dao, InsertTransactionListener listener) {
        mDao = dao;
        mListener = listener;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (mListener != null) {
            mListener.onComplete(mResult);
        }
    }

    DaoType getDao() {
        return mDao;
    }

    void setResult(List<Long> obj) {
        mResult = obj;
    }

    /**
     * Wraps a single id in a new list so listeners always get a List; id 7 becomes [7].
     */
    void setResult(long obj) {
        mResult = new ArrayList<>();
        mResult.add(obj);
    }
}
