/*
 * Base class for AsyncTasks that write a model through a DAO. Subclasses do the write in
 * doInBackground using getDao, and onPostExecute then calls the optional listener's onComplete.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.os.AsyncTask;

abstract class WriteTransactionAsyncTask<DataModelType, DaoType> extends AsyncTask<DataModelType, Void, Void> {

    private DaoType mDao;
    private WriteTransactionListener mWriteTransactionListener;

    WriteTransactionAsyncTask(DaoType dao, WriteTransactionListener writeTransactionListener) {
        this.mDao = dao;
        this.mWriteTransactionListener = writeTransactionListener;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // A null listener is allowed and simply not told.
        if (this.mWriteTransactionListener != null) {
            this.mWriteTransactionListener.onComplete();
        }
    }

    DaoType getDao() {
        return this.mDao;
    }

}
