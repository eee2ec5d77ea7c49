/*
 * Callback that receives a read task's result, which may be null.
 */
package com.quanolin.app.mobile.components.repository.db;

public interface ReadTransactionListener<T> {
    void onResult(T result);
}
