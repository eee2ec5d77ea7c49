/*
 * Declares Room queries on the user table: a blocking lookup of the first row with a given uuid,
 * which Room returns as null when none matches; a LiveData version of it that re-emits on table
 * changes; and a delete of every row.
 */
package com.quanolin.app.mobile.models.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

/**
 * Database Access Object for User data model.
 */
@Dao
public abstract class UserDao extends BaseDao<UserDataModel> {

    private final String selectQuery;

    public UserDao() {
        selectQuery = "SELECT * FROM user WHERE uuid = :uuid LIMIT 1";
    }

    @Query("SELECT * FROM user WHERE uuid = :uuid LIMIT 1")
    public abstract UserDataModel getUserByUuid(String uuid);

    @Query("SELECT * FROM user WHERE uuid = :uuid LIMIT 1")
    public abstract LiveData<UserDataModel> getLiveUserByUuid(String uuid);

    @Query("DELETE FROM user")
    public abstract void deleteAll();
}
