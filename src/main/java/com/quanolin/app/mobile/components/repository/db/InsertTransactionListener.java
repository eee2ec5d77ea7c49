/*
 * Callback that receives the list of row ids an insert task stored.
 */
package com.quanolin.app.mobile.components.repository.db;

import java.util.List;

public interface InsertTransactionListener {
    void onComplete(List<Long> result);
}
