/*
 * Supplies one process-wide Room database that hands out five DAO types, empties every table on a
 * background thread, and upgrades older files through two schema migrations. Callers get the
 * database only through sharedInstance, which builds it once and registers migrations 1 to 2 and 2
 * to 3, so Room can bring a version 1 file up to version 3 in two steps.
 */
package com.quanolin.app.mobile.components.repository.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quanolin.app.mobile.models.data.DraftAttachmentDao;
import com.quanolin.app.mobile.models.data.DraftDao;
import com.quanolin.app.mobile.models.data.RemoteNotificationDao;
import com.quanolin.app.mobile.models.data.UserDao;
import com.quanolin.app.mobile.models.data.UserSettingsDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile so a thread that reads a non-null reference also sees the fully built database,
     * which the unlocked first check in sharedInstance relies on.
     */
    private static volatile AppDatabase INSTANCE = null;

    /**
     * The outer check skips locking once the database exists, and the inner check stops two
     * threads that both passed the outer check from building two databases.
     */
    public static AppDatabase sharedInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the long-lived singleton does not keep a
                    // shorter-lived context such as an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "Please_Do")
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserDao getUserDao();

    public abstract UserSettingsDao getUserSettingsDao();

    public abstract DraftDao getDraftDao();

    public abstract DraftAttachmentDao getDraftAttachmentDao();

    public abstract RemoteNotificationDao getRemoteNotificationDao();

    /**
     * Returns before any rows are deleted, so reads made right after this call may still see the
     * old data.
     */
    public void clear() {
        new ClearDataAsyncTask(this).execute();
    }

    private static class ClearDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private AppDatabase mDb;

        ClearDataAsyncTask(AppDatabase db) {
            mDb = db;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // Room's clearAllTables refuses to run on the main thread, which is why the call is
            // made from doInBackground.
            mDb.clearAllTables();
            return null;
        }

    }

    /**
     * SQLite's ALTER TABLE cannot change the columns or constraints of an existing table, so the
     * table is rebuilt by creating a new table, copying the rows, dropping the old table and
     * renaming the new one.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ON DELETE CASCADE means that deleting a draft row also deletes its attachment rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tmp_draft_attachment` (" +
                    "`id` INTEGER PRIMARY KEY NOT NULL DEFAULT " + null + "," +
                    "`draft_id` INTEGER NOT NULL DEFAULT " + null + "," +
                    "`created` INTEGER DEFAULT " + null + "," +
                    "`file_name` TEXT DEFAULT " + null + "," +
                    "`is_attached_from_gallery` INTEGER NOT NULL DEFAULT " + null + "," +
                    "`duration` REAL NOT NULL DEFAULT " + null + "," +
                    "`checksum` TEXT " + " DEFAULT " + null + "," +
                    "`file_size` INTEGER NOT NULL " + " DEFAULT " + null + "," +
                    "`width` INTEGER NOT NULL " + " DEFAULT " + null + "," +
                    "`height` INTEGER NOT NULL " + " DEFAULT " + null + "," +
                    "`type` INTEGER " + " DEFAULT " + null + "," +
                    "`mime_type` TEXT DEFAULT " + null + ", " +
                    "FOREIGN KEY (`draft_id`) REFERENCES draft (`id`) " + "ON DELETE CASCADE " +
                    "ON UPDATE NO ACTION" +
                    ")");

            // Both column lists name the same twelve columns in the same order, so every row keeps
            // its id and values.
            database.execSQL("INSERT INTO `tmp_draft_attachment` (`id`,`draft_id`,`created`," +
                    "`file_name`,`is_attached_from_gallery`,`duration`,`checksum`,`file_size`," +
                    "`width`,`height`,`type`,`mime_type`) SELECT `id`,`draft_id`,`created`," +
                    "`file_name`,`is_attached_from_gallery`,`duration`,`checksum`,`file_size`," +
                    "`width`,`height`,`type`,`mime_type` FROM `draft_attachment`");

            database.execSQL("DROP TABLE draft_attachment");

            database.execSQL(
                    "ALTER TABLE `tmp_draft_attachment` RENAME TO `draft_attachment`");

            // Dropping the old table also dropped its index, so the index is created again on the
            // renamed table.
            database.execSQL("CREATE INDEX IF NOT EXISTS " +
                    "index_draft_attachment_draft_id ON draft_attachment(`draft_id`)");
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each added column fills the existing rows with its default, for example product_plan
            // 2 for every current user.
            database.execSQL("ALTER TABLE user " +
                    "ADD COLUMN product_plan INTEGER DEFAULT 2;");

            database.execSQL("ALTER TABLE user " +
                    "ADD COLUMN company_name TEXT DEFAULT '';");

            database.execSQL("ALTER TABLE user " +
                    "ADD COLUMN crm_type INTEGER DEFAULT NULL;");

            database.execSQL("ALTER TABLE user " +
                    "ADD COLUMN time_zone TEXT DEFAULT '';");

            database.execSQL("ALTER TABLE user " +
                    "ADD COLUMN crm_reference_id TEXT DEFAULT NULL;");

            // SQLite only accepts a NOT NULL column added this way when it has a non-null default,
            // so the existing drafts get 0.
            database.execSQL("ALTER TABLE draft " +
                    "ADD COLUMN is_about_me INTEGER NOT NULL DEFAULT 0;");
        }
    };
}
