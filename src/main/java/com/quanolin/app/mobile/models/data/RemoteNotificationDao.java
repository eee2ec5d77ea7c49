/*
 * Declares Room queries on the remote_notification table, each scoped to one user's uuid or one
 * row id. The two LiveData queries re-run whenever that table changes, so marking rows read
 * updates observers of both the list and the unread count.
 */
package com.quanolin.app.mobile.models.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Database Access Object for RemoteNotification data model.
 */

@Dao
public abstract class RemoteNotificationDao extends BaseDao<RemoteNotificationDataModel> {

    @Query("UPDATE remote_notification SET is_read = 1 WHERE user_uuid = :userUuid")
    public abstract void markAllAsReadByUserUuid(String userUuid);

    @Query("UPDATE remote_notification SET is_read = 1 WHERE id = :notifId")
    public abstract void markAsRead(Long notifId);

    @Query("SELECT * FROM remote_notification WHERE user_uuid = :userUuid ORDER BY created DESC")
    public abstract LiveData<List<RemoteNotificationDataModel>> getLiveRemoteNotificationsByUserUuid(String userUuid);

    /**
     * Rows whose is_read is NULL are not counted, since NULL = 0 is not true in SQL.
     */
    @Query("SELECT COUNT(*) FROM remote_notification WHERE user_uuid = :userUuid AND is_read = 0")
    public abstract LiveData<Integer> getLiveRemoteNotificationsCountByUserUuid(String userUuid);
}
