/*
 * Declares insert, delete and update for one entity and for lists, and builds upsert on them: an
 * insert result of -1 means the row is updated instead.
 */
package com.quanolin.app.mobile.models.data;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> {

    public abstract long insert(T obj);

    public abstract List<Long> insert(List<T> objList);

    public abstract void delete(T obj);

    public abstract void delete(List<T> objList);

    public abstract void update(T obj);

    public abstract void update(List<T> objList);

    // Inserts the object, or updates it when the insert was ignored (-1).
    public void upsert(T obj) {
        long id = insert(obj);
        if (id == -1) {
            update(obj);
        }
    }

    /**
     * Ids are matched to objList by index, so insert must return one id per element, in the same
     * order. Only the -1 entries are updated, and they go as one batch.
     */
    public void upsert(List<T> objList) {
        List<Long> insertResult = insert(objList);
        List<T> updateList = new ArrayList<>();

        for (int i = 0; i < insertResult.size(); i++) {
            if (insertResult.get(i) == -1) {
                updateList.add(objList.get(i));
            }
        }
        if (!updateList.isEmpty()) {
            update(updateList);
        }
    }

}
