/*
 * Declares the reads of one user_settings row by id, either once or as LiveData that re-emits when
 * the table changes, and wraps BaseDao's upserts in transactions.
 */
package com.quanolin.app.mobile.models.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Database Access Object for UserSettings data model.
 */
@Dao
public abstract class UserSettingsDao extends BaseDao<UserSettingsDataModel> {

    @Query("SELECT * FROM user_settings WHERE id = :id LIMIT 1")
    public abstract LiveData<UserSettingsDataModel> getLiveUserSettingsById(long id);

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM user_settings WHERE id = :id LIMIT 1")
    public abstract UserSettingsDataModel getUserSettingsById(long id);

    @Override
    @Transaction
    public void upsert(UserSettingsDataModel obj) {
        super.upsert(obj);
    }

    @Override
    @Transaction
    public void upsert(List<UserSettingsDataModel> objList) {
        super.upsert(objList);
    }
}
