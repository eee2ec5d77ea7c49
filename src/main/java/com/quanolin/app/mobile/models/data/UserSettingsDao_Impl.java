/*
 * Maps UserSettingsDataModel objects to rows of the user_settings table and back through
 * statements run by the RoomDatabase held in __db. The constructor builds three adapters whose SQL
 * and bind methods are reused by the insert, delete and update methods. Each of those methods
 * wraps its adapter call in a transaction that commits only once setTransactionSuccessful is
 * reached. Nullable Long, Boolean and String fields become SQL NULL, Booleans are written as 1 or
 * 0, and the rics list goes through RicConverter in both directions. The two lookups by id read at
 * most one row: one runs once, and the other yields LiveData that re-queries whenever
 * user_settings changes.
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

import com.quanolin.app.mobile.models.data.converters.RicConverter;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingsDao_Impl extends UserSettingsDao {
  // Database that owns every statement, transaction and invalidation tracker used here; the three
  // adapters below are bound to it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement shared by both insert overloads.
  private final EntityInsertionAdapter<UserSettingsDataModel> __insertionAdapterOfUserSettingsDataModel;

  // Deletes by primary key only, so the other columns of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<UserSettingsDataModel> __deletionAdapterOfUserSettingsDataModel;

  // Rewrites all eight columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<UserSettingsDataModel> __updateAdapterOfUserSettingsDataModel;

  public UserSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingsDataModel = new EntityInsertionAdapter<UserSettingsDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
        // is inserted as given. OR IGNORE skips a row whose id already exists, without an error
        // and without replacing it.
        return "INSERT OR IGNORE INTO `user_settings` (`id`,`default_logo`,`alt_logo`,`rics`,`is_task_protected`,`is_drafts_protected`,`is_session_timeout_enabled`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingsDataModel value) {
        // Placeholder indexes start at 1 and follow the column order in createQuery, so adding a
        // column means changing both in step.
        stmt.bindLong(1, value.getId());
        if (value.getDefaultLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDefaultLogo());
        }
        if (value.getAltLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAltLogo());
        }
        // The list is stored as one text column; a null result from RicConverter is written as SQL
        // NULL.
        final String _tmp = RicConverter.fromList(value.getRics());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // A Boolean becomes 1 or 0 so SQLite stores an integer, while null stays NULL, keeping all
        // three states distinct; the next two flags repeat this pattern.
        final Integer _tmp_1;
        if (value.getIsTaskProtected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsTaskProtected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsDraftsProtected() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsDraftsProtected() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSessionTimeoutEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSessionTimeoutEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfUserSettingsDataModel = new EntityDeletionOrUpdateAdapter<UserSettingsDataModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_settings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingsDataModel value) {
        // Only the id is bound, so unsaved field changes do not stop the stored row from being
        // deleted; an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserSettingsDataModel = new EntityDeletionOrUpdateAdapter<UserSettingsDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and raise an error rather than
        // skip the row. Parameters 1 and 9 both carry the object's id, so the id is written back
        // to itself.
        return "UPDATE OR ABORT `user_settings` SET `id` = ?,`default_logo` = ?,`alt_logo` = ?,`rics` = ?,`is_task_protected` = ?,`is_drafts_protected` = ?,`is_session_timeout_enabled` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettingsDataModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getDefaultLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDefaultLogo());
        }
        if (value.getAltLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAltLogo());
        }
        final String _tmp = RicConverter.fromList(value.getRics());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsTaskProtected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsTaskProtected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsDraftsProtected() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsDraftsProtected() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSessionTimeoutEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSessionTimeoutEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        // Parameter 9 feeds the WHERE clause; if no row has this id, nothing changes and no error
        // is raised.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final UserSettingsDataModel obj) {
    // Throws if called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because its id already exists.
      // Example: an object with id 0 inserted into an empty table gets id 1.
      final long _result = __insertionAdapterOfUserSettingsDataModel.insertAndReturnId(obj);
      // endTransaction commits only after this mark; an exception before it skips the mark, and
      // the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<UserSettingsDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per input object, in input order, with -1 for each skipped row; all rows
      // commit together or none do.
      final List<Long> _result = __insertionAdapterOfUserSettingsDataModel.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSettingsDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSettingsDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UserSettingsDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure part way through leaves every row in
      // place.
      __deletionAdapterOfUserSettingsDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserSettingsDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSettingsDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UserSettingsDataModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An aborted update of any element also rolls back the updates already made for earlier
      // elements.
      __updateAdapterOfUserSettingsDataModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserSettingsDataModel obj) {
    __db.beginTransaction();
    try {
      // The base class's upsert runs inside this transaction, so whatever statements it issues
      // commit or roll back as one unit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<UserSettingsDataModel> objList) {
    __db.beginTransaction();
    try {
      // The whole list is handled in one transaction: an exception for any element undoes the
      // database work already done in this call.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserSettingsDataModel> getLiveUserSettingsById(final long id) {
    // LIMIT 1 caps the result at one row, and id as primary key can match at most one anyway.
    final String _sql = "SELECT * FROM user_settings WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Callable reruns each time user_settings is invalidated while the LiveData is observed;
    // false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_settings"}, false, new Callable<UserSettingsDataModel>() {
      @Override
      public UserSettingsDataModel call() throws Exception {
        // Each run opens a new cursor from the same bound statement and closes it in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result lacks a named column, so a schema that drops one fails here
          // rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDefaultLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "default_logo");
          final int _cursorIndexOfAltLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_logo");
          final int _cursorIndexOfRics = CursorUtil.getColumnIndexOrThrow(_cursor, "rics");
          final int _cursorIndexOfIsTaskProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_task_protected");
          final int _cursorIndexOfIsDraftsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drafts_protected");
          final int _cursorIndexOfIsSessionTimeoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_session_timeout_enabled");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final UserSettingsDataModel _result;
          // No matching row yields null, which the LiveData then emits as its value.
          if(_cursor.moveToFirst()) {
            _result = new UserSettingsDataModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpDefaultLogo;
            if (_cursor.isNull(_cursorIndexOfDefaultLogo)) {
              _tmpDefaultLogo = null;
            } else {
              _tmpDefaultLogo = _cursor.getLong(_cursorIndexOfDefaultLogo);
            }
            _result.setDefaultLogo(_tmpDefaultLogo);
            final Long _tmpAltLogo;
            if (_cursor.isNull(_cursorIndexOfAltLogo)) {
              _tmpAltLogo = null;
            } else {
              _tmpAltLogo = _cursor.getLong(_cursorIndexOfAltLogo);
            }
            _result.setAltLogo(_tmpAltLogo);
            final List<Long> _tmpRics;
            // The stored text is handed to RicConverter to rebuild the list.
            _tmpRics = RicConverter.toList(_cursor.getString(_cursorIndexOfRics));
            _result.setRics(_tmpRics);
            final Boolean _tmpIsTaskProtected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTaskProtected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTaskProtected);
            }
            // Any non-zero integer reads as true, zero as false and NULL as null; for example, a
            // stored 2 becomes true.
            _tmpIsTaskProtected = _tmp == null ? null : _tmp != 0;
            _result.setIsTaskProtected(_tmpIsTaskProtected);
            final Boolean _tmpIsDraftsProtected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDraftsProtected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraftsProtected);
            }
            _tmpIsDraftsProtected = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setIsDraftsProtected(_tmpIsDraftsProtected);
            final Boolean _tmpIsSessionTimeoutEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSessionTimeoutEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSessionTimeoutEnabled);
            }
            _tmpIsSessionTimeoutEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setIsSessionTimeoutEnabled(_tmpIsSessionTimeoutEnabled);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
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
        // The statement must outlive every rerun of call, so it is released only when this
        // Callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public UserSettingsDataModel getUserSettingsById(final long id) {
    final String _sql = "SELECT * FROM user_settings WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs on the calling thread and returns at most one mapped object, or null when no row has
    // this id.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDefaultLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "default_logo");
      final int _cursorIndexOfAltLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_logo");
      final int _cursorIndexOfRics = CursorUtil.getColumnIndexOrThrow(_cursor, "rics");
      final int _cursorIndexOfIsTaskProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_task_protected");
      final int _cursorIndexOfIsDraftsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drafts_protected");
      final int _cursorIndexOfIsSessionTimeoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_session_timeout_enabled");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final UserSettingsDataModel _result;
      if(_cursor.moveToFirst()) {
        _result = new UserSettingsDataModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpDefaultLogo;
        if (_cursor.isNull(_cursorIndexOfDefaultLogo)) {
          _tmpDefaultLogo = null;
        } else {
          _tmpDefaultLogo = _cursor.getLong(_cursorIndexOfDefaultLogo);
        }
        _result.setDefaultLogo(_tmpDefaultLogo);
        final Long _tmpAltLogo;
        if (_cursor.isNull(_cursorIndexOfAltLogo)) {
          _tmpAltLogo = null;
        } else {
          _tmpAltLogo = _cursor.getLong(_cursorIndexOfAltLogo);
        }
        _result.setAltLogo(_tmpAltLogo);
        final List<Long> _tmpRics;
        _tmpRics = RicConverter.toList(_cursor.getString(_cursorIndexOfRics));
        _result.setRics(_tmpRics);
        final Boolean _tmpIsTaskProtected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTaskProtected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTaskProtected);
        }
        _tmpIsTaskProtected = _tmp == null ? null : _tmp != 0;
        _result.setIsTaskProtected(_tmpIsTaskProtected);
        final Boolean _tmpIsDraftsProtected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDraftsProtected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraftsProtected);
        }
        _tmpIsDraftsProtected = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setIsDraftsProtected(_tmpIsDraftsProtected);
        final Boolean _tmpIsSessionTimeoutEnabled;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSessionTimeoutEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSessionTimeoutEnabled);
        }
        _tmpIsSessionTimeoutEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setIsSessionTimeoutEnabled(_tmpIsSessionTimeoutEnabled);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because, unlike in the LiveData variant, the statement serves exactly one
      // query.
      _statement.release();
    }
  }
}
