/*
 * Declares the Room queries on the draft table: lists of a user's drafts, a single draft by id,
 * and a per-user count. Each read is offered as LiveData, and every one except the count is also
 * offered as a blocking call.
 */
package com.quanolin.app.mobile.models.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class DraftDao extends BaseDao<DraftDataModel> {

    /**
     * Both list methods use this string, so they filter and sort the same way: newest modified
     * first, with NULL modified values last under SQLite ordering.
     */
    private static final String SELECT_ALL_QUERY = "SELECT * FROM draft WHERE user_uuid = :userUuid ORDER BY modified DESC";

    private static final String SELECT_ONE_QUERY = "SELECT * FROM draft WHERE id = :draftId LIMIT 1";

    @Query(SELECT_ALL_QUERY)
    public abstract LiveData<List<DraftDataModel>> getLiveDraftsByUserUuid(String userUuid);

    @Query(SELECT_ALL_QUERY)
    public abstract List<DraftDataModel> getDraftsByUserUuid(String userUuid);

    @Query(SELECT_ONE_QUERY)
    public abstract LiveData<DraftDataModel> getLiveDraftById(long draftId);

    @Query(SELECT_ONE_QUERY)
    public abstract DraftDataModel getDraftById(long draftId);

    @Query("SELECT COUNT(*) FROM draft WHERE user_uuid = :userUuid")
    public abstract LiveData<Integer> getLiveDraftCountByUserUuid(String userUuid);
}
