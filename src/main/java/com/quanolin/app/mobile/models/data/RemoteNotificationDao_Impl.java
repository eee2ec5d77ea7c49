/*
 * Implements the remote notification DAO on Room. Each entity write goes through a prepared
 * adapter that maps a RemoteNotificationDataModel onto the eight table columns, and each write or
 * mark-as-read runs inside its own database transaction that is committed only if the statement
 * finishes. Dates and the data field are converted to columns by DateConverter and
 * RemoteNotificationMetadataConverter, and the Boolean read flag is stored as 1, 0 or NULL. The
 * two LiveData queries bind the user uuid once and re-run their SELECT each time Room's
 * invalidation tracker reports a change to remote_notification.
 */
package com.quanolin.app.mobile.models.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanolin.app.mobile.models.data.converters.DateConverter;
import com.quanolin.app.mobile.models.data.converters.RemoteNotificationMetadataConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RemoteNotificationDao_Impl extends RemoteNotificationDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * and the invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteNotificationDataModel> __insertionAdapterOfRemoteNotificationDataModel;

  private final EntityDeletionOrUpdateAdapter<RemoteNotificationDataModel> __deletionAdapterOfRemoteNotificationDataModel;

  private final EntityDeletionOrUpdateAdapter<RemoteNotificationDataModel> __updateAdapterOfRemoteNotificationDataModel;

  /**
   * Reusable compiled statements for the two mark-as-read updates, acquired and released around
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllAsReadByUserUuid;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  public RemoteNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteNotificationDataModel = new EntityInsertionAdapter<RemoteNotificationDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh id. OR IGNORE skips a
        // row that conflicts with an existing one instead of failing, and in that case
        // insertAndReturnId gives -1.
        return "INSERT OR IGNORE INTO `remote_notification` (`id`,`created`,`identifier`,`title`,`message`,`data`,`is_read`,`user_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteNotificationDataModel value) {
        // Placeholders are bound by position in the column order of the query above, so moving a
        // column there means renumbering the binds here.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        final String _tmp_1;
        _tmp_1 = RemoteNotificationMetadataConverter.fromModel(value.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final Integer _tmp_2;
        // A null flag stays NULL, true becomes 1 and false becomes 0. For example, an item stored
        // with false is later counted by the unread query.
        if (value.getIsRead() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsRead() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserUuid());
        }
      }
    };
    // Deletes match on id only, so the other fields of the passed model are ignored.
    this.__deletionAdapterOfRemoteNotificationDataModel = new EntityDeletionOrUpdateAdapter<RemoteNotificationDataModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remote_notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteNotificationDataModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRemoteNotificationDataModel = new EntityDeletionOrUpdateAdapter<RemoteNotificationDataModel>(__db) {
      @Override
      public String createQuery() {
        // All eight columns, id included, are rewritten on the row whose id equals the model's id.
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // changing anything.
        return "UPDATE OR ABORT `remote_notification` SET `id` = ?,`created` = ?,`identifier` = ?,`title` = ?,`message` = ?,`data` = ?,`is_read` = ?,`user_uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteNotificationDataModel value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        final String _tmp_1;
        _tmp_1 = RemoteNotificationMetadataConverter.fromModel(value.getData());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsRead() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsRead() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getUserUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserUuid());
        }
        // The ninth placeholder is the WHERE id. A model with id 5 binds 5 at positions 1 and 9,
        // so its row keeps its id; an id with no matching row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfMarkAllAsReadByUserUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE remote_notification SET is_read = 1 WHERE user_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE remote_notification SET is_read = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RemoteNotificationDataModel obj) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls the insert back when setTransactionSuccessful was
    // not reached, for example if the adapter throws.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemoteNotificationDataModel.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<RemoteNotificationDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, one per element, with -1 for any row that OR
      // IGNORE skipped.
      List<Long> _result = __insertionAdapterOfRemoteNotificationDataModel.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RemoteNotificationDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemoteNotificationDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RemoteNotificationDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes in the list share one transaction, so a failure part way through leaves none
      // of them applied.
      __deletionAdapterOfRemoteNotificationDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RemoteNotificationDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemoteNotificationDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RemoteNotificationDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model updates its own row by id inside the same transaction, so the batch commits
      // together or not at all.
      __updateAdapterOfRemoteNotificationDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RemoteNotificationDataModel obj) {
    // Whatever the inherited upsert writes runs inside this one transaction and is committed or
    // rolled back as a unit.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<RemoteNotificationDataModel> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAllAsReadByUserUuid(final String userUuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and given back in the finally block after the
    // transaction ends, so it returns to reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllAsReadByUserUuid.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and user_uuid = NULL matches no row, so nothing is marked read.
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllAsReadByUserUuid.release(_stmt);
    }
  }

  @Override
  public void markAsRead(final Long notifId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    // As above, a null id updates no row. A valid id marks just that notification read and leaves
    // the others as they were.
    if (notifId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, notifId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RemoteNotificationDataModel>> getLiveRemoteNotificationsByUserUuid(
      final String userUuid) {
    final String _sql = "SELECT * FROM remote_notification WHERE user_uuid = ? ORDER BY created DESC";
    // The query is acquired and bound once here and then reused on every re-run of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Room re-runs call() on a background thread while the LiveData is observed and the table has
    // been invalidated. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"remote_notification"}, false, new Callable<List<RemoteNotificationDataModel>>() {
      @Override
      public List<RemoteNotificationDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final List<RemoteNotificationDataModel> _result = new ArrayList<RemoteNotificationDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUserUuid;
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            // The model is built from the user uuid and then filled field by field through its
            // setters.
            final RemoteNotificationDataModel _item = new RemoteNotificationDataModel(_tmpUserUuid);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpCreated;
            final Long _tmp;
            // A NULL created column is passed to DateConverter.toDate as null rather than read as
            // 0.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = DateConverter.toDate(_tmp);
            _item.setCreated(_tmpCreated);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            _item.setIdentifier(_tmpIdentifier);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfData);
            _item.setData(RemoteNotificationMetadataConverter.toModel(_tmp_1));
            final Boolean _tmpIsRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            // NULL stays null, 0 gives false and any other number gives true, so a stored 1 reads
            // back as read.
            _tmpIsRead = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setIsRead(_tmpIsRead);
            _result.add(_item);
          }
          // Rows arrive newest created first. In SQLite NULL sorts lowest, so rows with no created
          // date come last.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query has to live as long as the LiveData, so it is only handed back to Room's
        // pool when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveRemoteNotificationsCountByUserUuid(final String userUuid) {
    final String _sql = "SELECT COUNT(*) FROM remote_notification WHERE user_uuid = ? AND is_read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"remote_notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so for a user with no unread notifications the
          // LiveData emits 0 rather than null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
