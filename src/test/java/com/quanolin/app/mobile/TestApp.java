package com.quanolin.app.mobile;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.networking.NoteUploader;
import com.quanolin.app.mobile.components.networking.PredictionsUploader;
import com.quanolin.app.mobile.components.repository.NoteFilter;
import com.quanolin.app.mobile.components.repository.db.AppDatabase;
import com.quanolin.app.mobile.components.timers.DraftListLockerTimer;
import com.quanolin.app.mobile.components.timers.NoteListLockerTimer;
import com.quanolin.app.mobile.components.timers.SettingsRefreshTimer;
import com.quanolin.app.mobile.models.NoteChannelType;
import com.quanolin.app.mobile.models.NoteStatusType;
import com.quanolin.app.mobile.stubs.AndroidKeyStoreStandIn;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import timber.log.Timber;

/**
 * Robolectric creates the Application without first running the manifest's content providers
 * (robolectric/robolectric#8461), so FirebaseInitProvider never runs. This does its one job, then
 * runs the real MainApplication.onCreate. Selected for all tests in robolectric.properties.
 * Robolectric reuses the sandbox (and so static state) across tests, where a device starts a new
 * process: the previous test's FirebaseApp, database, timers, view model factory and Timber trees
 * are dropped first, and the device's keystore (which EncryptedFile and the secure store need) is
 * stood in for afresh.
 */
public class TestApp extends MainApplication {
    @Override
    public void onCreate() {
        // Installed before startProcess, so the keystore is in place when MainApplication.onCreate
        // first needs it.
        AndroidKeyStoreStandIn.install();
        startProcess();
    }

    /**
     * The app's start in a new process on the same device: the per-process statics are dropped,
     * the device's keystore, files, preferences and database file stay. Tests call it to restart
     * the app.
     */
    public void startProcess() {
        // Both Firebase caches are emptied before initializeApp, so the default app can be
        // initialized again on this Application rather than kept from the previous test.
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        // MainApplication plants its CrashlyticsTree on every start; Timber's forest is static.
        Timber.uprootAll();
        // The old database instance, if any, is closed after its static is cleared, so
        // MainApplication opens a fresh one on the same file. On the first start it is null.
        AppDatabase database = (AppDatabase) replace(AppDatabase.class, null, "INSTANCE");
        if (database != null) {
            database.close();
        }
        // ViewModelProviders.of hands every AndroidViewModel the Application of the first test
        // unless its shared factory is dropped.
        replace(ViewModelProvider.AndroidViewModelFactory.class, null, "sInstance");
        // Dropped so each timer is created again for this start.
        replace(SettingsRefreshTimer.class, null, "ourInstance");
        replace(DraftListLockerTimer.class, null, "ourInstance");
        replace(NoteListLockerTimer.class, null, "ourInstance");
        // The sent list's filter lives as long as the process.
        NoteFilter.getInstance().setChannels(Arrays.asList(NoteChannelType.values()));
        // With every channel and status selected, any narrowing a previous test left in the filter
        // is undone.
        NoteFilter.getInstance().setStatuses(Arrays.asList(NoteStatusType.values()));
        // The uploaders keep the Application they are first given, and the note uploader stays
        // busy when a test ended with its upload in flight or being prepared.
        Object noteUploader = read(NoteUploader.class, "ourInstance");
        replace(NoteUploader.class, noteUploader, "mApplication");
        set(NoteUploader.class, noteUploader, "mIsUploading", false);
        set(NoteUploader.class, noteUploader, "mIsPreparing", false);
        replace(PredictionsUploader.class, read(PredictionsUploader.class, "ourInstance"), "mApplication");
        // FileProvider keeps each authority's roots, and so the previous test's files directory.
        ((Map<?, ?>) read(FileProvider.class, "sCache")).clear();
        // Runs only after every reset above, so MainApplication's start builds on fresh statics.
        // The FileProvider cache above is emptied in place rather than replaced.
        super.onCreate();
    }

    /**
     * Reads a static field only, since get is called with null.
     */
    private static Object read(Class<?> owner, String name) {
        try {
            return field(owner, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field (static where instance is null) back to null; returns what it held. */
    private static Object replace(Class<?> owner, Object instance, String name) {
        return set(owner, instance, name, null);
    }

    /**
     * Returns the previous value so callers can close or reuse what they cleared; reflection
     * failures are wrapped as IllegalStateException.
     */
    private static Object set(Class<?> owner, Object instance, String name, Object value) {
        try {
            Field field = field(owner, name);
            Object previous = field.get(instance);
            field.set(instance, value);
            return previous;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on owner itself, so each call must name the
        // class that declares the field; setAccessible opens private ones.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
