/*
 * Opens AppDatabase through Room with both migrations registered and main-thread queries allowed,
 * so DAO calls run inline. One test writes a user with settings, a draft and an attachment,
 * reopens the file and checks the stored values, the upsert path and the cascade delete. The other
 * builds a version 2 file with raw SQL, then opens it so that Room migrates it and checks it
 * against the entities.
 */
package com.quanolin.app.mobile.components.repository.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.quanolin.app.mobile.models.CRMSystemType;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.SubscriptionPlanType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.models.data.DraftDataModel;
import com.quanolin.app.mobile.models.data.UserDataModel;
import com.quanolin.app.mobile.models.data.UserSettingsDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The app's Room database (version 3): a user's data round trip, the cascade and the upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase open(String name) {
        // Each open names a file, so a closed database can be reopened with its data. Without a
        // registered migration, Room would refuse to open an older file.
        return Room.databaseBuilder(context, AppDatabase.class, name)
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void userSettingsDraftAndAttachmentsRoundTripAndGoWithTheirDraft() {
        AppDatabase db = open("roundtrip.db");
        UserSettingsDataModel settings = new UserSettingsDataModel();
        // rics is a list column; it must come back in the same order after the reopen.
        settings.setRics(Arrays.asList(1L, 2L));
        // The settings row goes in first, because the user stores its generated id as settings_id.
        long settingsId = db.getUserSettingsDao().insert(settings);
        UserDataModel user = new UserDataModel("jane@company.example", "uuid-1", 42L, settingsId);
        user.setCrmType(CRMSystemType.SALESFORCE);
        db.getUserDao().insert(user);
        DraftDataModel draft = new DraftDataModel("uuid-1");
        // The draft's generated id is what the attachment points at through draft_id.
        long draftId = db.getDraftDao().insert(draft);
        DraftAttachmentDataModel attachment = new DraftAttachmentDataModel(draftId, NoteSourceType.IMAGE);
        db.getDraftAttachmentDao().insert(attachment);
        // Closing and reopening makes the reads below come from the file.
        db.close();

        // Reopened from the file: the stored identity matches this schema.
        db = open("roundtrip.db");
        UserDataModel stored = db.getUserDao().getUserByUuid("uuid-1");
        assertEquals(Long.valueOf(42L), stored.getEntityId());
        assertEquals(CRMSystemType.SALESFORCE, stored.getCrmType());
        // GOLD comes back although no plan was set on the model.
        assertEquals(SubscriptionPlanType.GOLD, stored.getProductPlan());
        assertEquals(Arrays.asList(1L, 2L), db.getUserSettingsDao().getUserSettingsById(stored.getSettingsId()).getRics());
        assertEquals(1, db.getDraftAttachmentDao().getAttachmentsCountByDraftId(draftId));

        // BaseDao.upsert: the insert is ignored for a stored uuid and becomes an update.
        stored.setFirstName("Jane");
        db.getUserDao().upsert(stored);
        // getFullName shows the new first name, so the row was updated rather than left as first
        // inserted.
        assertEquals("Jane", db.getUserDao().getUserByUuid("uuid-1").getFullName());

        // DraftManager deletes only the draft row; its attachments go by ON DELETE CASCADE.
        db.getDraftDao().delete(db.getDraftDao().getDraftById(draftId));
        assertEquals(0, db.getDraftAttachmentDao().getAttachmentsCountByDraftId(draftId));
        db.close();
    }

    @Test
    public void version2DatabaseUpgradesToTheSchemaRoomValidates() {
        // A version 2 install: the version 3 tables without the columns MIGRATION_2_3 adds.
        SQLiteDatabase v2 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v2.db"), null);
        v2.execSQL("CREATE TABLE `user` (`uuid` TEXT NOT NULL, `entity_id` INTEGER, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `phone_number` TEXT, `settings_id` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        v2.execSQL("CREATE TABLE `user_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `default_logo` INTEGER, `alt_logo` INTEGER, `rics` TEXT, `is_task_protected` INTEGER, `is_drafts_protected` INTEGER, `is_session_timeout_enabled` INTEGER, `email` TEXT)");
        v2.execSQL("CREATE TABLE `draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER, `modified` INTEGER, `text_content` TEXT, `status` INTEGER, `queue_priority` INTEGER NOT NULL, `upload_attempts` INTEGER NOT NULL, `is_urgent` INTEGER NOT NULL, `did_report_failed_upload` INTEGER NOT NULL, `user_uuid` TEXT)");
        // The foreign key and its index are created as well, since Room's validation compares them
        // with the entity too.
        v2.execSQL("CREATE TABLE `draft_attachment` (`id` INTEGER PRIMARY KEY NOT NULL, `draft_id` INTEGER NOT NULL, `created` INTEGER, `file_name` TEXT, `is_attached_from_gallery` INTEGER NOT NULL, `duration` REAL NOT NULL, `checksum` TEXT, `file_size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` INTEGER, `mime_type` TEXT, FOREIGN KEY (`draft_id`) REFERENCES draft (`id`) ON DELETE CASCADE ON UPDATE NO ACTION)");
        v2.execSQL("CREATE INDEX index_draft_attachment_draft_id ON draft_attachment(`draft_id`)");
        v2.execSQL("CREATE TABLE `remote_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER, `identifier` TEXT, `title` TEXT, `message` TEXT, `data` TEXT, `is_read` INTEGER, `user_uuid` TEXT)");
        // Only uuid, email and settings_id are given; every other column stays null.
        v2.execSQL("INSERT INTO `user` (`uuid`, `email`, `settings_id`) VALUES ('uuid-1', 'jane@company.example', 1)");
        // setVersion writes the file's user_version. Room reads that number and so runs only
        // MIGRATION_2_3.
        v2.setVersion(2);
        v2.close();

        // Room migrates, then validates the result against the entities (it throws if they differ).
        AppDatabase db = open("v2.db");
        UserDataModel user = db.getUserDao().getUserByUuid("uuid-1");
        // The migrated row yields GOLD, a null CRM type and allowed profile updates, none of which
        // the inserted row set.
        assertEquals(SubscriptionPlanType.GOLD, user.getProductPlan());
        assertNull(user.getCrmType());
        assertTrue(user.canUpdateProfile());
        db.close();
    }
}
