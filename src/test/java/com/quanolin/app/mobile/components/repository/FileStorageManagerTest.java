/*
 * Stores a random recording through FileStorageManager for a user whose key is in SecureStore, and
 * checks that the stored copy does not contain the plain bytes. It then deletes the plain source
 * and fetches the file back. The await helper turns the manager's listener callbacks into a return
 * value and checks that success arrives on the main looper.
 */
package com.quanolin.app.mobile.components.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.UserDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** A user's file is kept encrypted with the user's key and comes back as it was. */
@RunWith(RobolectricTestRunner.class)
public class FileStorageManagerTest {

    @Test
    public void aUserFileIsStoredEncryptedAndFetchedBackEqual() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String uuid = UUID.randomUUID().toString();
        UserDataModel user = new UserDataModel("ann@example.com", uuid, 7L, 0);
        // The key is saved under the same uuid the user model carries, before any file is stored
        // for that user.
        new SecureStore(context).saveCryptoKey("key-of-" + uuid, uuid);
        FileStorageManager files = new FileStorageManager(context);

        byte[] content = new byte[10000];
        // Seed 1 gives the same content on every run, so a failure repeats.
        new Random(1).nextBytes(content);
        // The temp and the stored file are named by the same id and type; the fetch below hands
        // back this temp path.
        File recording = files.getTempUserGeneratedFile("42-rec", NoteSourceType.RECORDING);
        Files.write(recording.toPath(), content);
        File stored = files.getUserGeneratedFile("42-rec", NoteSourceType.RECORDING);

        assertEquals(stored, await(listener -> files.saveUserGeneratedFile(recording, stored, user, listener)));
        // If the first 64 plain bytes appear anywhere in the stored file, it was not encrypted.
        // ISO-8859-1 maps each byte to exactly one char, so a string search is a byte search.
        assertFalse(new String(Files.readAllBytes(stored.toPath()), "ISO-8859-1")
                .contains(new String(content, 0, 64, "ISO-8859-1")));
        // The source stays: the editor keeps recording into it.
        assertTrue(recording.delete());

        // The plain source was deleted just above, so equal bytes here can only come from
        // decrypting the stored copy.
        File fetched = await(listener -> files.fetchUserGeneratedFile("42-rec", NoteSourceType.RECORDING, user, listener));
        assertEquals(recording, fetched);
        assertArrayEquals(content, Files.readAllBytes(fetched.toPath()));
    }

    /**
     * One manager call, handed the listener that await supplies.
     */
    private interface Call {
        void run(FileStorageManager.IOListener listener);
    }

    /** Waits (main looper running) for the listener, called there; null on error. */
    private static File await(Call call) {
        // Holds either the File or the LocalError, so null means the call is still pending.
        AtomicReference<Object> result = new AtomicReference<>();
        call.run(new FileStorageManager.IOListener() {
            @Override
            public void onSuccess(File file) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                result.set(file);
            }

            @Override
            public void onError(LocalError error) {
                result.set(error);
            }
        });
        // An error also ends the wait; null is then returned, which makes the caller's equality
        // check fail.
        AppHost.waitFor("the file", () -> result.get() != null);
        return result.get() instanceof File ? (File) result.get() : null;
    }
}
