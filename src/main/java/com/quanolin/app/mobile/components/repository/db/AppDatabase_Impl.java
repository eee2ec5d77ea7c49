/*
 * Builds the app's SQLite database behind Room and hands out its DAOs. createOpenHelper gives the
 * platform open helper a RoomOpenHelper delegate. The delegate creates the five tables on first
 * use and drops them when a destructive reset is asked for. On each open it turns on foreign keys,
 * starts invalidation tracking and runs the registered callbacks, and onValidateSchema compares
 * every live table with the schema the entities expect. The invalidation tracker watches the same
 * five tables so observers of DAO queries learn of writes, clearAllTables empties them all in one
 * transaction, and each DAO getter creates its implementation once per database instance.
 */
package com.quanolin.app.mobile.components.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quanolin.app.mobile.models.data.UserDao;
import com.quanolin.app.mobile.models.data.UserDao_Impl;
import com.quanolin.app.mobile.models.data.UserSettingsDao;
import com.quanolin.app.mobile.models.data.UserSettingsDao_Impl;
import com.quanolin.app.mobile.models.data.DraftDao;
import com.quanolin.app.mobile.models.data.DraftDao_Impl;
import com.quanolin.app.mobile.models.data.DraftAttachmentDao;
import com.quanolin.app.mobile.models.data.DraftAttachmentDao_Impl;
import com.quanolin.app.mobile.models.data.RemoteNotificationDao;
import com.quanolin.app.mobile.models.data.RemoteNotificationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Starts null and is filled once by getUserDao under the database's lock; volatile lets the
  // unlocked first check in the getter see a fully built instance that another thread stored.
  private volatile UserDao _userDao;

  // Filled once by getUserSettingsDao, with the same lazy, locked rule as _userDao.
  private volatile UserSettingsDao _userSettingsDao;

  // Filled once by getDraftDao, with the same lazy, locked rule as _userDao.
  private volatile DraftDao _draftDao;

  // Filled once by getDraftAttachmentDao, with the same lazy, locked rule as _userDao.
  private volatile DraftAttachmentDao _draftAttachmentDao;

  // Filled once by getRemoteNotificationDao, with the same lazy, locked rule as _userDao.
  private volatile RemoteNotificationDao _remoteNotificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 3. The two strings after it are the identity hash
    // and the legacy hash. The helper compares them with what the database holds to notice a file
    // built from a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user is keyed by its text uuid rather than an auto-incremented id. settings_id must be
        // present, but no foreign key ties it to user_settings, so the database does not check
        // that it names an existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uuid` TEXT NOT NULL, `entity_id` INTEGER, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `phone_number` TEXT, `settings_id` INTEGER NOT NULL, `product_plan` INTEGER, `company_name` TEXT, `crm_type` INTEGER, `time_zone` TEXT, `crm_reference_id` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `default_logo` INTEGER, `alt_logo` INTEGER, `rics` TEXT, `is_task_protected` INTEGER, `is_drafts_protected` INTEGER, `is_session_timeout_enabled` INTEGER, `email` TEXT)");
        // Boolean fields such as is_urgent are stored as INTEGER, and the NOT NULL ones must
        // always be written. user_uuid has no foreign key to user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER, `modified` INTEGER, `text_content` TEXT, `status` INTEGER, `queue_priority` INTEGER NOT NULL, `upload_attempts` INTEGER NOT NULL, `is_urgent` INTEGER NOT NULL, `is_about_me` INTEGER NOT NULL, `did_report_failed_upload` INTEGER NOT NULL, `user_uuid` TEXT)");
        // Each attachment must name a draft. Deleting a draft deletes its attachments through the
        // cascade, but only while foreign keys are enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_id` INTEGER NOT NULL, `created` INTEGER, `file_name` TEXT, `is_attached_from_gallery` INTEGER NOT NULL, `duration` REAL NOT NULL, `checksum` TEXT, `file_size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` INTEGER, `mime_type` TEXT, FOREIGN KEY(`draft_id`) REFERENCES `draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects this index by this exact name, so renaming it here without
        // changing the validation makes every open fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_attachment_draft_id` ON `draft_attachment` (`draft_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER, `identifier` TEXT, `title` TEXT, `message` TEXT, `data` TEXT, `is_read` INTEGER, `user_uuid` TEXT)");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row,
        // so running this again leaves one row with the current hash rather than a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '359902271587682904d36c08010bef3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped. When the helper calls createAllTables after this, the
        // tables are rebuilt and the hash row is simply replaced.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `draft`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_notification`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the tables were just created. mCallbacks is null when no callbacks were
        // registered, so it must be checked before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the invalidation tracker and the callbacks below work against this
        // open connection.
        mDatabase = _db;
        // draft_attachment rows go with their draft (ON DELETE CASCADE) only while foreign keys
        // are enforced, which SQLite leaves off on each new connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any callback can run a query that
        // observers depend on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run; none of the tables here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, because no triggers or FTS tables are
      // involved.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn, in the order user, user_settings, draft, draft_attachment,
      // remote_notification. For each, it builds the expected TableInfo, reads the real one with
      // TableInfo.read and compares the two. The first mismatch ends the check with a false result
      // carrying both descriptions. A false result makes the open fail, so any change to a CREATE
      // statement above must be mirrored in these expectations.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // Each Column takes the name, SQL type, NOT NULL flag, position in the primary key and
        // default value, plus a flag marking it as coming from the entity. uuid is therefore NOT
        // NULL and first in the key (1), and every other column has position 0 and no default.
        _columnsUser.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL (true) must match the NOT NULL in the CREATE statement, or the whole user table
        // fails validation.
        _columnsUser.put("settings_id", new TableInfo.Column("settings_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("product_plan", new TableInfo.Column("product_plan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("crm_type", new TableInfo.Column("crm_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("crm_reference_id", new TableInfo.Column("crm_reference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.quanolin.app.mobile.models.data.UserDataModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(8);
        // An INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL column reads back as NOT NULL and key
        // position 1, which is why id is described this way in every table.
        _columnsUserSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("default_logo", new TableInfo.Column("default_logo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("alt_logo", new TableInfo.Column("alt_logo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("rics", new TableInfo.Column("rics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("is_task_protected", new TableInfo.Column("is_task_protected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("is_drafts_protected", new TableInfo.Column("is_drafts_protected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("is_session_timeout_enabled", new TableInfo.Column("is_session_timeout_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "user_settings");
        if (! _infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_settings(com.quanolin.app.mobile.models.data.UserSettingsDataModel).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(11);
        _columnsDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("queue_priority", new TableInfo.Column("queue_priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("upload_attempts", new TableInfo.Column("upload_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("is_urgent", new TableInfo.Column("is_urgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("is_about_me", new TableInfo.Column("is_about_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("did_report_failed_upload", new TableInfo.Column("did_report_failed_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraft = new TableInfo("draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(_db, "draft");
        if (! _infoDraft.equals(_existingDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "draft(com.quanolin.app.mobile.models.data.DraftDataModel).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftAttachment = new HashMap<String, TableInfo.Column>(12);
        _columnsDraftAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("is_attached_from_gallery", new TableInfo.Column("is_attached_from_gallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is the only REAL column; both its type and its NOT NULL flag are part of the
        // comparison.
        _columnsDraftAttachment.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftAttachment.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action (CASCADE), the
        // on-update action (NO ACTION), the local columns and the referenced columns. They must
        // match the FOREIGN KEY clause of the CREATE statement exactly.
        _foreignKeysDraftAttachment.add(new TableInfo.ForeignKey("draft", "CASCADE", "NO ACTION",Arrays.asList("draft_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDraftAttachment = new HashSet<TableInfo.Index>(1);
        // A non-unique index on draft_id, matching the CREATE INDEX statement by name and column.
        _indicesDraftAttachment.add(new TableInfo.Index("index_draft_attachment_draft_id", false, Arrays.asList("draft_id")));
        final TableInfo _infoDraftAttachment = new TableInfo("draft_attachment", _columnsDraftAttachment, _foreignKeysDraftAttachment, _indicesDraftAttachment);
        final TableInfo _existingDraftAttachment = TableInfo.read(_db, "draft_attachment");
        if (! _infoDraftAttachment.equals(_existingDraftAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_attachment(com.quanolin.app.mobile.models.data.DraftAttachmentDataModel).\n"
                  + " Expected:\n" + _infoDraftAttachment + "\n"
                  + " Found:\n" + _existingDraftAttachment);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsRemoteNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteNotification.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteNotification = new TableInfo("remote_notification", _columnsRemoteNotification, _foreignKeysRemoteNotification, _indicesRemoteNotification);
        final TableInfo _existingRemoteNotification = TableInfo.read(_db, "remote_notification");
        if (! _infoRemoteNotification.equals(_existingRemoteNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_notification(com.quanolin.app.mobile.models.data.RemoteNotificationDataModel).\n"
                  + " Expected:\n" + _infoRemoteNotification + "\n"
                  + " Found:\n" + _existingRemoteNotification);
        }
        // Reached only when all five tables matched; there is no message on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "359902271587682904d36c08010bef3d", "5fe554bdc5c336f3b291eca0f09da6ca");
    // The database name comes from the Room configuration. Table creation, validation and
    // migration happen through the callback when the helper first opens the database, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the helper; nothing is opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no shadow FTS tables and no views. Writes to the five named tables notify observers,
  // so a new table must be added to this list too.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","user_settings","draft","draft_attachment","remote_notification");
  }

  // Empties every table but keeps the schema. It must not be called on the main thread, because
  // assertNotMainThread rejects that.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Foreign key checks are postponed until commit, when every table is empty, so the order
        // of the deletes below cannot trip them.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_settings`");
      // Where foreign keys are on, this delete already cascades to the draft_attachment rows, so
      // the next statement may find them gone.
      _db.execSQL("DELETE FROM `draft`");
      _db.execSQL("DELETE FROM `draft_attachment`");
      _db.execSQL("DELETE FROM `remote_notification`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and otherwise rolls back, so a failed
      // delete leaves all tables as they were.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older devices even when a delete failed.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves the write-ahead log into the main database file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes no longer hold the old data and the
        // file can shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the volatile read returns quickly once the DAO exists, and the locked
  // second check stops two threads from each creating an instance.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked, once-only creation as getUserDao.
  @Override
  public UserSettingsDao getUserSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  // Same double-checked, once-only creation as getUserDao.
  @Override
  public DraftDao getDraftDao() {
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          _draftDao = new DraftDao_Impl(this);
        }
        return _draftDao;
      }
    }
  }

  // Same double-checked, once-only creation as getUserDao.
  @Override
  public DraftAttachmentDao getDraftAttachmentDao() {
    if (_draftAttachmentDao != null) {
      return _draftAttachmentDao;
    } else {
      synchronized(this) {
        if(_draftAttachmentDao == null) {
          _draftAttachmentDao = new DraftAttachmentDao_Impl(this);
        }
        return _draftAttachmentDao;
      }
    }
  }

  // Same double-checked, once-only creation as getUserDao.
  @Override
  public RemoteNotificationDao getRemoteNotificationDao() {
    if (_remoteNotificationDao != null) {
      return _remoteNotificationDao;
    } else {
      synchronized(this) {
        if(_remoteNotificationDao == null) {
          _remoteNotificationDao = new RemoteNotificationDao_Impl(this);
        }
        return _remoteNotificationDao;
      }
    }
  }
}
