/*
 * Implements UserDao's storage of users in the user table. Inserts, updates and deletes go through
 * statement adapters built once in the constructor, and queries map a cursor row back to a
 * UserDataModel. Every write runs in its own transaction, which is committed only if
 * setTransactionSuccessful is reached, so an exception rolls the write back. product_plan and
 * crm_type become integers through SubscriptionPlanTypeConverter and CRMSystemTypeConverter on the
 * way in and are turned back on the way out, so both directions must agree. getLiveUserByUuid
 * re-runs the same row mapping whenever the user table changes.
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

import com.quanolin.app.mobile.models.CRMSystemType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.quanolin.app.mobile.models.data.converters.CRMSystemTypeConverter;
import com.quanolin.app.mobile.models.data.converters.SubscriptionPlanTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement and both cursor mappings use the same twelve columns in the same order. Adding
 * or renaming a column in UserDataModel means changing each query string, each bind method and
 * both read paths together, or positions and names stop matching.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The one database every statement runs against; it also supplies the transactions and the
  // invalidation tracking used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDataModel> __insertionAdapterOfUserDataModel;

  private final EntityDeletionOrUpdateAdapter<UserDataModel> __deletionAdapterOfUserDataModel;

  private final EntityDeletionOrUpdateAdapter<UserDataModel> __updateAdapterOfUserDataModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a UserDataModel to the twelve placeholders by position. Each nullable field binds NULL
    // instead of a value, so absent data is stored as SQL NULL and read back as null.
    this.__insertionAdapterOfUserDataModel = new EntityInsertionAdapter<UserDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: inserting a uuid that is already stored returns -1, which BaseDao.upsert
        // turns into an update.
        return "INSERT OR IGNORE INTO `user` (`uuid`,`entity_id`,`email`,`first_name`,`last_name`,`phone_number`,`settings_id`,`product_plan`,`company_name`,`crm_type`,`time_zone`,`crm_reference_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEntityId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        // settings_id is a primitive long, so it is always bound as a number: 0 for a user built
        // from the server's User whose settings row was never linked.
        stmt.bindLong(7, value.getSettingsId());
        final int _tmp;
        // product_plan is always bound as a non-null int, so the converter must return a number
        // for every plan value; unlike crm_type, this column has no NULL path.
        _tmp = SubscriptionPlanTypeConverter.fromStatus(value.getProductPlan());
        stmt.bindLong(8, _tmp);
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        final Integer _tmp_1;
        // crm_type stays NULL for a user with no CRM, and that NULL is what canUpdateProfile tests
        // once the row is read back.
        _tmp_1 = CRMSystemTypeConverter.fromStatus(value.getCrmType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZone());
        }
        if (value.getCrmReferenceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCrmReferenceId());
        }
      }
    };
    // Deletion matches on uuid alone; the other fields of the passed object play no part.
    this.__deletionAdapterOfUserDataModel = new EntityDeletionOrUpdateAdapter<UserDataModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Rewrites every column of the row whose uuid equals the object's uuid. The key is set to the
    // value it already has. OR ABORT makes a constraint failure throw and undo only this
    // statement.
    this.__updateAdapterOfUserDataModel = new EntityDeletionOrUpdateAdapter<UserDataModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user` SET `uuid` = ?,`entity_id` = ?,`email` = ?,`first_name` = ?,`last_name` = ?,`phone_number` = ?,`settings_id` = ?,`product_plan` = ?,`company_name` = ?,`crm_type` = ?,`time_zone` = ?,`crm_reference_id` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEntityId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        stmt.bindLong(7, value.getSettingsId());
        final int _tmp;
        _tmp = SubscriptionPlanTypeConverter.fromStatus(value.getProductPlan());
        stmt.bindLong(8, _tmp);
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        final Integer _tmp_1;
        _tmp_1 = CRMSystemTypeConverter.fromStatus(value.getCrmType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZone());
        }
        if (value.getCrmReferenceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCrmReferenceId());
        }
        // Position 13 repeats the uuid for the WHERE clause. If no row has that uuid, the update
        // changes nothing and does not throw.
        if (value.getUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUuid());
        }
      }
    };
    // One compiled statement that removes every user row. deleteAll acquires and releases it, so
    // repeated calls reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserDataModel obj) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    // Every read and write here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped a uuid that is already stored.
      long _result = __insertionAdapterOfUserDataModel.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<UserDataModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input, in input order; a skipped duplicate gives -1 at its position.
      // Example: inserting new A, stored B and new C gives [idA, -1, idC].
      List<Long> _result = __insertionAdapterOfUserDataModel.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this object; a uuid with no row deletes nothing and is not an
      // error.
      __deletionAdapterOfUserDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<UserDataModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share this one transaction, so a failure on any object leaves every row in
      // place.
      __deletionAdapterOfUserDataModel.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserDataModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A passed object whose uuid is not stored updates nothing; rows are never created here.
      __updateAdapterOfUserDataModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UserDataModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates all objects in one transaction, so either every row is rewritten or, on an
      // exception, none is.
      __updateAdapterOfUserDataModel.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserDataModel getUserByUuid(final String uuid) {
    // The uuid is the primary key, so at most one row can match. The result is null when none
    // does, and a null uuid binds NULL, which "=" never matches, so it also yields null.
    final String _sql = "SELECT * FROM user WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no transaction and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so SELECT * keeps working whatever the column order
      // in the table; a column missing from the result throws here.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_id");
      final int _cursorIndexOfProductPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "product_plan");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCrmType = CursorUtil.getColumnIndexOrThrow(_cursor, "crm_type");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfCrmReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "crm_reference_id");
      final UserDataModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final Long _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        }
        final long _tmpSettingsId;
        _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId);
        // The constructor takes email, uuid, entity id and settings id in that order, which
        // differs from the column order; the other columns are applied through setters afterwards.
        _result = new UserDataModel(_tmpEmail,_tmpUuid,_tmpEntityId,_tmpSettingsId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final SubscriptionPlanType _tmpProductPlan;
        final int _tmp;
        // product_plan is read as a plain int with no NULL check, matching how it is always
        // written as a number.
        _tmp = _cursor.getInt(_cursorIndexOfProductPlan);
        _tmpProductPlan = SubscriptionPlanTypeConverter.toStatus(_tmp);
        _result.setProductPlan(_tmpProductPlan);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final CRMSystemType _tmpCrmType;
        final Integer _tmp_1;
        // crm_type keeps its NULL through a boxed Integer, so the converter can return null for a
        // user without a CRM.
        if (_cursor.isNull(_cursorIndexOfCrmType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCrmType);
        }
        _tmpCrmType = CRMSystemTypeConverter.toStatus(_tmp_1);
        _result.setCrmType(_tmpCrmType);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _result.setTimeZone(_tmpTimeZone);
        final String _tmpCrmReferenceId;
        _tmpCrmReferenceId = _cursor.getString(_cursorIndexOfCrmReferenceId);
        _result.setCrmReferenceId(_tmpCrmReferenceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement came from RoomSQLiteQuery.acquire, so it is released after the cursor
      // closes, whether mapping succeeded or threw.
      _statement.release();
    }
  }

  @Override
  public LiveData<UserDataModel> getLiveUserByUuid(final String uuid) {
    final String _sql = "SELECT * FROM user WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Observes the user table: the Callable runs again each time a write touches user, and each
    // result is delivered to observers. The false argument means no transaction wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserDataModel>() {
      @Override
      public UserDataModel call() throws Exception {
        // The same bound statement is reused on every re-run, so only the cursor is closed in this
        // method; the statement is released in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_id");
          final int _cursorIndexOfProductPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "product_plan");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCrmType = CursorUtil.getColumnIndexOrThrow(_cursor, "crm_type");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfCrmReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "crm_reference_id");
          final UserDataModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final Long _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            }
            final long _tmpSettingsId;
            _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId);
            _result = new UserDataModel(_tmpEmail,_tmpUuid,_tmpEntityId,_tmpSettingsId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.setPhoneNumber(_tmpPhoneNumber);
            final SubscriptionPlanType _tmpProductPlan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProductPlan);
            _tmpProductPlan = SubscriptionPlanTypeConverter.toStatus(_tmp);
            _result.setProductPlan(_tmpProductPlan);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _result.setCompanyName(_tmpCompanyName);
            final CRMSystemType _tmpCrmType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCrmType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCrmType);
            }
            _tmpCrmType = CRMSystemTypeConverter.toStatus(_tmp_1);
            _result.setCrmType(_tmpCrmType);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _result.setTimeZone(_tmpTimeZone);
            final String _tmpCrmReferenceId;
            _tmpCrmReferenceId = _cursor.getString(_cursorIndexOfCrmReferenceId);
            _result.setCrmReferenceId(_tmpCrmReferenceId);
          } else {
            // A deleted or never-stored user makes the LiveData emit null, so observers must
            // handle a null value.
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
