/*
 * Stores, fetches and describes the media files of notes. Paths come from getUserGeneratedFile,
 * with one external directory per type as FileProcessor chooses it. User files are encrypted and
 * decrypted on IO_EXECUTOR with the key SecureStore holds for the owner, while attachments and
 * team files come through FileDownloader. Every write follows one order: the content goes into a
 * unique file from newTempFileFor beside the target, and is then renamed into place. Results reach
 * the IOListener through deliver, which posts to the main thread.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.quanolin.app.mobile.components.crypto.Cryptor;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.UserDataModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Keeps the app's files under its external files directory, one directory per NoteSourceType.
 * Files the user makes are stored encrypted with the user's crypto key and fetched back decrypted
 * into their "tmpF-" temp file; team files and note attachments are downloaded once and kept.
 * Listeners are called on the main thread.
 */
public class FileStorageManager {

    /**
     * Prefix both of the decrypted copy of a stored file and of the unique working files that
     * newTempFileFor makes.
     */
    private static final String TEMP_FILE_PREFIX = "tmpF-";
    /**
     * Prefix of attachment names; for example fileId 12 is kept as "note-12" in the type's
     * directory.
     */
    private static final String NOTE_FILE_PREFIX = "note-";
    /**
     * Directory type name handed to getExternalFilesDir for team files.
     */
    private static final String TEAM_FILES_DIRECTORY = "Team";

    /**
     * One thread for all encryption and decryption, so two writes into one directory never run at
     * the same time (Cryptor keeps its backup under a name made of the current second).
     */
    private static final ExecutorService IO_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        // The executor is static, so this single daemon thread serves every FileStorageManager
        // instance.
        Thread thread = new Thread(runnable, "FileStorageManager");
        thread.setDaemon(true);
        return thread;
    });

    private Context mContext;
    private SecureStore mSecureStore;
    private FileProcessor mFileProcessor;
    private Handler mMainHandler;

    public FileStorageManager(Context context) {
        mContext = context;
        mSecureStore = new SecureStore(context);
        mFileProcessor = new FileProcessor(context);
        // Main-looper handler through which deliver posts every listener call.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public interface IOListener {
        void onSuccess(File file);

        void onError(LocalError error);
    }

    //region Locations

    /**
     * The directory type handed to getExternalFilesDir for files of the given type.
     */
    public String getEnvironment(NoteSourceType type) {
        return mFileProcessor.getEnvironment(type);
    }

    public File getUserGeneratedFile(String name, NoteSourceType type) {
        // For example, name "a.mp4" with VIDEO resolves to the "Movies" directory under the app's
        // external files directory.
        return new File(mContext.getExternalFilesDir(getEnvironment(type)), name);
    }

    public File getTempUserGeneratedFile(String name, NoteSourceType type) {
        // For example, "a.mp4" gives "tmpF-a.mp4" in the same directory as the stored file.
        return getUserGeneratedFile(TEMP_FILE_PREFIX + name, type);
    }

    //endregion

    //region User generated files

    /**
     * Encrypts src into dest with the owner's crypto key. src stays in place.
     */
    public void saveUserGeneratedFile(File src, File dest, UserDataModel owner, IOListener listener) {
        // The key lookup also runs on the executor, since SecureStore's first call opens the
        // encrypted store and its master key.
        IO_EXECUTOR.execute(() -> {
            String key = mSecureStore.getCryptoKey(owner.getUuid());
            // The && chain skips Cryptor entirely when there is no key, and reports failure.
            boolean isSuccess = key != null && Cryptor.encryptFile(src, dest, key);
            deliver(isSuccess, dest, listener);
        });
    }

    /**
     * Decrypts the stored file of that name into its temp file ("tmpF-" + name) and gives the
     * temp file. The decryption goes into a file of its own that then takes the temp file's name,
     * so a screen still reading the copy of an earlier fetch never sees it half written.
     */
    public void fetchUserGeneratedFile(String name, NoteSourceType type, UserDataModel owner, IOListener listener) {
        IO_EXECUTOR.execute(() -> {
            // All three files sit in the type's directory, so the final rename stays within one
            // directory.
            File encryptedFile = getUserGeneratedFile(name, type);
            File decryptedFile = getTempUserGeneratedFile(name, type);
            File decryptingFile = newTempFileFor(decryptedFile);
            String key = mSecureStore.getCryptoKey(owner.getUuid());
            // Each step runs only if the one before succeeded; a missing key, a missing stored
            // file, a failed decrypt or a failed rename all end in onError.
            boolean isSuccess = key != null && encryptedFile.exists()
                    && Cryptor.decryptFile(encryptedFile, decryptingFile, key)
                    && decryptingFile.renameTo(decryptedFile);
            // Runs whatever happened: after a successful rename the working file no longer exists,
            // so this only removes leftover output.
            decryptingFile.delete();
            deliver(isSuccess, decryptedFile, listener);
        });
    }

    //endregion

    //region Downloaded files

    /**
     * A file of the user's team (company logo, rics), downloaded on first use and kept.
     */
    public void fetchTeamFile(long fileId, UserDataModel user, IOListener listener) {
        // The team file is named by its id; for example id 7 gives "7" in the "Team" directory.
        File file = new File(mContext.getExternalFilesDir(TEAM_FILES_DIRECTORY), String.valueOf(fileId));
        fetchDownloadedFile(fileId, file, user, listener);
    }

    /**
     * A file attached to a sent note, downloaded on first use and kept in the type's directory.
     */
    public void fetchNoteAttachmentFile(Long fileId, NoteSourceType type, UserDataModel user, IOListener listener) {
        fetchDownloadedFile(fileId, getUserGeneratedFile(NOTE_FILE_PREFIX + fileId, type), user, listener);
    }

    /**
     * The download goes into a temp file of its own (two screens may fetch the same file at once)
     * that takes the final name only once complete, so a failed download is never taken for a
     * kept file.
     */
    private void fetchDownloadedFile(long fileId, File file, UserDataModel user, IOListener listener) {
        // An existing file counts as complete, since files reach their final name only by a rename
        // after a full download; even then the listener hears back asynchronously through deliver.
        if (file.exists()) {
            deliver(true, file, listener);
            return;
        }
        // Unique on every call, for example "tmpF-<uuid>-note-12", so parallel fetches of one id
        // write to different files.
        File downloadFile = newTempFileFor(file);
        new FileDownloader(mContext).downloadFile(fileId, user.getAuthorizationToken(mSecureStore),
                downloadFile.getAbsolutePath(), new FileDownloader.FileDownloadListener() {
                    @Override
                    public void onSuccess(String path) {
                        // The outcome depends on the rename, and the listener gets the final file,
                        // never the temp path.
                        deliver(downloadFile.renameTo(file), file, listener);
                    }

                    @Override
                    public void onError(LocalError error) {
                        // Removes any partial download before the error is reported.
                        downloadFile.delete();
                        // Unlike deliver, this is not posted through the main handler, so the
                        // listener runs on whatever thread FileDownloader calls back on.
                        if (listener != null) listener.onError(error);
                    }
                });
    }

    //endregion

    //region File information

    public long getFileSize(File file) {
        // File.length gives 0 for a file that does not exist.
        return file.length();
    }

    /**
     * The MIME type of the uploaded files, which are sent as .jpg, .wav and .mp4.
     */
    public String getMimeType(NoteSourceType type) {
        switch (type) {
            case RECORDING:
                return "audio/wav";
            case VIDEO:
                return "video/mp4";
            case IMAGE:
            default:
                return "image/jpeg";
        }
    }

    /**
     * The duration in seconds. A WAV recording's duration is its data length over the byte rate
     * in its header; other media ask the platform. 0 when unknown.
     */
    public double getDuration(File file) {
        // The first 44 bytes are read as a canonical WAV header: "RIFF" at offset 0, "WAVE" at
        // offset 8, and the little-endian byte rate at offsets 28 to 31.
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] header = new byte[44];
            if (inputStream.read(header) == header.length
                    && new String(header, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
                // Assembles the byte rate little-endian, and the top byte is widened to long so a
                // high bit cannot make the value negative; for example the bytes 0x80, 0xBB, 0, 0
                // give 48000.
                long byteRate = (header[28] & 0xff) | (header[29] & 0xff) << 8
                        | (header[30] & 0xff) << 16 | (long) (header[31] & 0xff) << 24;
                // The data length is taken as the file length minus the 44-byte header; for
                // example a file of 960044 bytes at 96000 bytes per second gives 10.0 seconds.
                return byteRate > 0 ? (file.length() - header.length) / (double) byteRate : 0;
            }
        } catch (IOException e) {
            // A file that cannot be opened or read ends here with 0, without trying the platform
            // retriever.
            Timber.e(e);
            return 0;
        }

        // Files that are too short, or that are not RIFF/WAVE, reach the platform retriever here.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is in milliseconds, so "2500" gives 2.5.
            return duration == null ? 0 : Long.parseLong(duration) / 1000d;
        } catch (Exception e) {
            Timber.e(e);
            return 0;
        } finally {
            // release is wrapped so that a failure there cannot replace the value already being
            // returned.
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    //endregion

    /**
     * Deletes every file the app keeps in its external files directory.
     */
    public void removeAllFiles() {
        // The root of the app's external files holds every type directory and Team, so user files,
        // decrypted copies and downloads are all removed.
        File root = mContext.getExternalFilesDir(null);
        File[] children = root != null ? root.listFiles() : null;
        if (children == null) return;
        for (File child : children) {
            delete(child);
        }
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file, so the recursion stops at files, and each
        // directory is emptied before its own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A temp file of its own beside the given file, which it can then replace by renaming. */
    private static File newTempFileFor(File file) {
        // For example, the target ".../Movies/a.mp4" gives ".../Movies/tmpF-<uuid>-a.mp4"; keeping
        // the same parent makes the later renameTo a move within one directory.
        return new File(file.getParentFile(), TEMP_FILE_PREFIX + UUID.randomUUID() + "-" + file.getName());
    }

    private void deliver(boolean isSuccess, File file, IOListener listener) {
        if (listener == null) return;
        // isSuccess and file are captured when the call is posted; the listener runs once, later,
        // on the main thread.
        mMainHandler.post(() -> {
            if (isSuccess) {
                listener.onSuccess(file);
            } else {
                listener.onError(LocalError.unexpectedError());
            }
        });
    }
}
