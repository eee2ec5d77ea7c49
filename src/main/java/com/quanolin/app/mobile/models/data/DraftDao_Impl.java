/*
 * Runs the draft DAO against a RoomDatabase. The constructor builds three statement adapters that
 * turn a DraftDataModel into bound SQL for insert, delete and update, and each write method runs
 * its adapter inside its own transaction. The read methods bind their argument into a pooled
 * RoomSQLiteQuery, run it, and map each cursor row back into a DraftDataModel. Dates, status and
 * 0/1 flags are converted by the same rules the adapters use to write them. The LiveData readers
 * hand a Callable to the invalidation tracker, so their query reruns whenever the draft table
 * changes.
 */
package com.quanolin.app.mobile.models.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanolin.app.mobile.models.data.converters.DateConverter;
import com.quanolin.app.mobile.models.data.converters.DraftStatusTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DraftDao_Impl extends DraftDao {
  /**
   * Every adapter and query runs against this database, and it also supplies the transactions and
   * the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * The constructor creates this adapter once, and every insert call reuses it.
   */
  private final EntityInsertionAdapter<DraftDataModel> __insertionAdapterOfDraftDataModel;

  /**
   * Deletes by primary key alone, so only a draft's id decides which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DraftDataModel> __deletionAdapterOfDraftDataModel;

  /**
   * Rewrites every column of the row that has the draft's id.
   */
  private final EntityDeletionOrUpdateAdapter<DraftDataModel> __updateAdapterOfDraftDataModel;

  public DraftDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftDataModel = new EntityInsertionAdapter<DraftDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as an id already in the table,
        // without throwing, and Android then reports -1 as its id. nullif(?, 0) sends an id of 0
        // as NULL, so a draft that has never been saved is not written under id 0.
        return "INSERT OR IGNORE INTO `draft` (`id`,`created`,`modified`,`text_content`,`status`,`queue_priority`,`upload_attempts`,`is_urgent`,`is_about_me`,`did_report_failed_upload`,`user_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftDataModel value) {
        // Indices 1 to 11 follow the column list in createQuery. A new column must be added in
        // both places at the same position, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getCreated());
        // A null from the converter is stored as SQL NULL rather than as a number, and the readers
        // below turn it back into a null Date.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // A null text is stored as NULL rather than as an empty string.
        if (value.getTextContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextContent());
        }
        final int _tmp_2;
        // Status is stored as the converter's int code, and the readers reverse it with toStatus,
        // so the two directions must stay in step.
        _tmp_2 = DraftStatusTypeConverter.fromStatus(value.getStatus());
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getQueuePriority());
        stmt.bindLong(7, value.getUploadAttempts());
        final int _tmp_3;
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a stored
        // 2 reads back as true.
        _tmp_3 = value.getIsUrgent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIsAboutMe() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDidReportFailedUpload() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        // A draft saved with a null uuid is stored as NULL, and the user_uuid = ? queries can
        // never find it, because NULL = x is never true in SQL.
        if (value.getUserUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserUuid());
        }
      }
    };
    this.__deletionAdapterOfDraftDataModel = new EntityDeletionOrUpdateAdapter<DraftDataModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the draft's other fields play no part. An id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `draft` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftDataModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDraftDataModel = new EntityDeletionOrUpdateAdapter<DraftDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the caller's transaction
        // unmarked, so endTransaction rolls it back. A draft whose id has no row updates nothing.
        return "UPDATE OR ABORT `draft` SET `id` = ?,`created` = ?,`modified` = ?,`text_content` = ?,`status` = ?,`queue_priority` = ?,`upload_attempts` = ?,`is_urgent` = ?,`is_about_me` = ?,`did_report_failed_upload` = ?,`user_uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DraftDataModel value) {
        // Indices 1 to 11 mirror the insert adapter, and index 12 feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getTextContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextContent());
        }
        final int _tmp_2;
        _tmp_2 = DraftStatusTypeConverter.fromStatus(value.getStatus());
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getQueuePriority());
        stmt.bindLong(7, value.getUploadAttempts());
        final int _tmp_3;
        _tmp_3 = value.getIsUrgent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIsAboutMe() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDidReportFailedUpload() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        if (value.getUserUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserUuid());
        }
        // The WHERE clause matches on the same id that index 1 writes, so the row keeps its id.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insert(final DraftDataModel obj) {
    // Room throws here if the thread carries a coroutine context inherited from a suspending
    // transaction but holds no transaction itself.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. An exception skips it,
    // and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the row. Nothing here writes the id
      // back into obj, so the caller must copy it.
      final long _result = __insertionAdapterOfDraftDataModel.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DraftDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input in input order, with -1 for each skipped row, for example [7, -1,
      // 8]. All rows share one transaction, so an exception rolls every one of them back.
      final List<Long> _result = __insertionAdapterOfDraftDataModel.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DraftDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the draft's id and runs the DELETE once.
      __deletionAdapterOfDraftDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DraftDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, all inside this single transaction, so a
      // failure partway through undoes the earlier deletes too.
      __deletionAdapterOfDraftDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DraftDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row with the draft's current id gets all eleven columns rewritten from obj.
      __updateAdapterOfDraftDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<DraftDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn within one transaction, so an OR ABORT failure on any
      // element rolls back all of them.
      __updateAdapterOfDraftDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final DraftDataModel obj) {
    // super.upsert runs inside this transaction, so whatever reads and writes it makes commit
    // together, or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<DraftDataModel> objList) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, not one per element.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DraftDataModel>> getLiveDraftsByUserUuid(final String userUuid) {
    // The same SQL as the DraftDao list query, with the named parameter turned into a positional
    // ?.
    final String _sql = "SELECT * FROM draft WHERE user_uuid = ? ORDER BY modified DESC";
    // acquire takes a statement from Room's pool sized for one argument. This statement outlives
    // the method, because the LiveData reuses it on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and user_uuid = NULL never matches, so the result is an empty list,
    // not an error.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // The tracker reruns call() whenever the draft table is invalidated while the LiveData is
    // observed. false means the query is not wrapped in a transaction. The argument is bound once
    // out here because the same statement serves every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"draft"}, false, new Callable<List<DraftDataModel>>() {
      @Override
      public List<DraftDataModel> call() throws Exception {
        // With false the cursor is used directly instead of being copied, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing name
          // throws, so renaming a column in the table means changing these strings too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQueuePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_priority");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
          final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
          final int _cursorIndexOfIsAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_about_me");
          final int _cursorIndexOfDidReportFailedUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "did_report_failed_upload");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<DraftDataModel> _result = new ArrayList<DraftDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftDataModel _item;
            final String _tmpUserUuid;
            // The uuid is read first because DraftDataModel takes it in its constructor, and every
            // other field is set after construction.
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            _item = new DraftDataModel(_tmpUserUuid);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpCreated;
            final Long _tmp;
            // isNull is checked before getLong so that a stored NULL stays a null Long instead of
            // being read as 0.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = DateConverter.toDate(_tmp);
            _item.setCreated(_tmpCreated);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = DateConverter.toDate(_tmp_1);
            _item.setModified(_tmpModified);
            final String _tmpTextContent;
            _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            _item.setTextContent(_tmpTextContent);
            final int _tmp_2;
            // The stored int code goes back through the status converter, the mirror of fromStatus
            // in the adapters.
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(DraftStatusTypeConverter.toStatus(_tmp_2));
            final int _tmpQueuePriority;
            _tmpQueuePriority = _cursor.getInt(_cursorIndexOfQueuePriority);
            _item.setQueuePriority(_tmpQueuePriority);
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            _item.setUploadAttempts(_tmpUploadAttempts);
            final boolean _tmpIsUrgent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUrgent);
            // Any non-zero value counts as true, matching the 1/0 that the adapters write.
            _tmpIsUrgent = _tmp_3 != 0;
            _item.setIsUrgent(_tmpIsUrgent);
            final boolean _tmpIsAboutMe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAboutMe);
            _tmpIsAboutMe = _tmp_4 != 0;
            _item.setIsAboutMe(_tmpIsAboutMe);
            final boolean _tmpDidReportFailedUpload;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDidReportFailedUpload);
            _tmpDidReportFailedUpload = _tmp_5 != 0;
            _item.setDidReportFailedUpload(_tmpDidReportFailedUpload);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is garbage collected, since the
        // LiveData may rerun the query at any time while it is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public List<DraftDataModel> getDraftsByUserUuid(final String userUuid) {
    final String _sql = "SELECT * FROM draft WHERE user_uuid = ? ORDER BY modified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Checked after binding and before touching the database, because this variant queries on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQueuePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_priority");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
      final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
      final int _cursorIndexOfIsAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_about_me");
      final int _cursorIndexOfDidReportFailedUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "did_report_failed_upload");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      // Rows arrive newest modified first, and that order is kept because rows are appended as the
      // cursor moves.
      final List<DraftDataModel> _result = new ArrayList<DraftDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DraftDataModel _item;
        final String _tmpUserUuid;
        // The user uuid read back always equals the argument, since only rows with that uuid pass
        // the filter.
        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        _item = new DraftDataModel(_tmpUserUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpCreated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = DateConverter.toDate(_tmp);
        _item.setCreated(_tmpCreated);
        final Date _tmpModified;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
        }
        _tmpModified = DateConverter.toDate(_tmp_1);
        _item.setModified(_tmpModified);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.setTextContent(_tmpTextContent);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(DraftStatusTypeConverter.toStatus(_tmp_2));
        final int _tmpQueuePriority;
        _tmpQueuePriority = _cursor.getInt(_cursorIndexOfQueuePriority);
        _item.setQueuePriority(_tmpQueuePriority);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _item.setUploadAttempts(_tmpUploadAttempts);
        final boolean _tmpIsUrgent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUrgent);
        _tmpIsUrgent = _tmp_3 != 0;
        _item.setIsUrgent(_tmpIsUrgent);
        final boolean _tmpIsAboutMe;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAboutMe);
        _tmpIsAboutMe = _tmp_4 != 0;
        _item.setIsAboutMe(_tmpIsAboutMe);
        final boolean _tmpDidReportFailedUpload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDidReportFailedUpload);
        _tmpDidReportFailedUpload = _tmp_5 != 0;
        _item.setDidReportFailedUpload(_tmpDidReportFailedUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether mapping finished or threw.
      _cursor.close();
      // The statement serves this one call, so it goes back to the pool at once, unlike in the
      // LiveData readers.
      _statement.release();
    }
  }

  @Override
  public LiveData<DraftDataModel> getLiveDraftById(final long draftId) {
    final String _sql = "SELECT * FROM draft WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null case to bind.
    _statement.bindLong(_argIndex, draftId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"draft"}, false, new Callable<DraftDataModel>() {
      @Override
      public DraftDataModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQueuePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_priority");
          final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
          final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
          final int _cursorIndexOfIsAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_about_me");
          final int _cursorIndexOfDidReportFailedUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "did_report_failed_upload");
          final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
          final DraftDataModel _result;
          // LIMIT 1 and moveToFirst read at most one row. If no draft has this id, the LiveData
          // emits null, and it emits again later if such a row appears, since any change to the
          // draft table reruns the query.
          if(_cursor.moveToFirst()) {
            final String _tmpUserUuid;
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
            // As in the list readers, the uuid goes to the constructor and the remaining fields
            // are set afterwards.
            _result = new DraftDataModel(_tmpUserUuid);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = DateConverter.toDate(_tmp);
            _result.setCreated(_tmpCreated);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = DateConverter.toDate(_tmp_1);
            _result.setModified(_tmpModified);
            final String _tmpTextContent;
            _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
            _result.setTextContent(_tmpTextContent);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(DraftStatusTypeConverter.toStatus(_tmp_2));
            final int _tmpQueuePriority;
            _tmpQueuePriority = _cursor.getInt(_cursorIndexOfQueuePriority);
            _result.setQueuePriority(_tmpQueuePriority);
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            _result.setUploadAttempts(_tmpUploadAttempts);
            final boolean _tmpIsUrgent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUrgent);
            _tmpIsUrgent = _tmp_3 != 0;
            _result.setIsUrgent(_tmpIsUrgent);
            final boolean _tmpIsAboutMe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAboutMe);
            _tmpIsAboutMe = _tmp_4 != 0;
            _result.setIsAboutMe(_tmpIsAboutMe);
            final boolean _tmpDidReportFailedUpload;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDidReportFailedUpload);
            _tmpDidReportFailedUpload = _tmp_5 != 0;
            _result.setDidReportFailedUpload(_tmpDidReportFailedUpload);
          } else {
            // Deleting the draft also leads here on the next rerun, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, for the same reason as in the list
        // LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public DraftDataModel getDraftById(final long draftId) {
    final String _sql = "SELECT * FROM draft WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    // This call blocks the calling thread, like getDraftsByUserUuid.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQueuePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_priority");
      final int _cursorIndexOfUploadAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_attempts");
      final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_urgent");
      final int _cursorIndexOfIsAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_about_me");
      final int _cursorIndexOfDidReportFailedUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "did_report_failed_upload");
      final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid");
      final DraftDataModel _result;
      // An id of 0 or an unknown id finds no row and takes the null branch rather than throwing,
      // so callers must check the result.
      if(_cursor.moveToFirst()) {
        final String _tmpUserUuid;
        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        _result = new DraftDataModel(_tmpUserUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Date _tmpCreated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = DateConverter.toDate(_tmp);
        _result.setCreated(_tmpCreated);
        final Date _tmpModified;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
        }
        _tmpModified = DateConverter.toDate(_tmp_1);
        _result.setModified(_tmpModified);
        final String _tmpTextContent;
        _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.setTextContent(_tmpTextContent);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // The status column goes through toStatus exactly as in the LiveData reader, so both paths
        // give the same object.
        _result.setStatus(DraftStatusTypeConverter.toStatus(_tmp_2));
        final int _tmpQueuePriority;
        _tmpQueuePriority = _cursor.getInt(_cursorIndexOfQueuePriority);
        _result.setQueuePriority(_tmpQueuePriority);
        final int _tmpUploadAttempts;
        _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
        _result.setUploadAttempts(_tmpUploadAttempts);
        final boolean _tmpIsUrgent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUrgent);
        _tmpIsUrgent = _tmp_3 != 0;
        _result.setIsUrgent(_tmpIsUrgent);
        final boolean _tmpIsAboutMe;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAboutMe);
        _tmpIsAboutMe = _tmp_4 != 0;
        _result.setIsAboutMe(_tmpIsAboutMe);
        final boolean _tmpDidReportFailedUpload;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDidReportFailedUpload);
        _tmpDidReportFailedUpload = _tmp_5 != 0;
        _result.setDidReportFailedUpload(_tmpDidReportFailedUpload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Freed in finally so that a mapping exception still returns the statement to the pool.
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getLiveDraftCountByUserUuid(final String userUuid) {
    // Counts every row for the user, whatever its status.
    final String _sql = "SELECT COUNT(*) FROM draft WHERE user_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid matches no row, so the count is 0.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    // Reruns on any change to the draft table, so inserts and deletes for other users also trigger
    // a recount, though the number for this user stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"draft"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, even when nothing matches, so three drafts for the
          // user give 3 and none give 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column of the result, so no lookup by name is needed.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every run, while the statement stays for the next recount.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released with the Callable, as in the other LiveData readers.
        _statement.release();
      }
    });
  }
}
