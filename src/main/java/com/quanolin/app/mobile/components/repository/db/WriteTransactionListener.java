/*
 * Callback run when a background write has finished, with no result.
 */
package com.quanolin.app.mobile.components.repository.db;

public interface WriteTransactionListener {

    void onComplete();

}
