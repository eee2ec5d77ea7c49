/*
 * Base for one-shot reads: a subclass's doInBackground queries the DAO and calls setResult, and
 * onPostExecute later hands that value to the listener on the main thread, or drops it when no
 * listener was given.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.os.AsyncTask;

abstract class ReadTransactionAsyncTask<DaoType, ResultType> extends AsyncTask<Void, Void, Void> {
    private DaoType mDao;
    /**
     * Null until setResult runs; a subclass that skips setResult reports null.
     */
    private ResultType mResult;
    private ReadTransactionListener<ResultType> mListener;

    ReadTransactionAsyncTask(DaoType dao, ReadTransactionListener<ResultType> listener) {
        mDao = dao;
        mListener = listener;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (mListener != null) {
            mListener.onResult(mResult);
        }
    }

    DaoType getDao() {
        return mDao;
    }

    void setResult(ResultType obj) {
        mResult = obj;
    }
}
