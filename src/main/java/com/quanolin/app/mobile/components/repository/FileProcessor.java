/*
 * Works on media the user picks. getPath turns a URI into a readable path, copying the content
 * into the cache directory when the provider offers no usable path. The name, extension and
 * image/video checks then work on plain path strings. getEnvironment maps a note source type to a
 * standard external directory name. The only state is the Context, used for the content resolver
 * and the cache directory.
 */
package com.quanolin.app.mobile.components.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.quanolin.app.mobile.components.utils.FileUtil;
import com.quanolin.app.mobile.components.utils.StreamUtil;
import com.quanolin.app.mobile.models.NoteSourceType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Helpers for files picked from the gallery: resolves a picked URI to a file path, reads names and
 * extensions, tells images from videos and copies files.
 */
public class FileProcessor {

    /**
     * The extensions the gallery picker offers (image/png, image/jpeg and video/mp4).
     */
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");
    /**
     * Both lists hold lower-case entries; isImage and isVideo lower-case their input before
     * looking it up.
     */
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4");

    private Context mContext;

    public FileProcessor(Context context) {
        mContext = context;
    }

    /**
     * The directory type under the app's external files directory where files of the given type
     * are kept. FileStorageManager uses the same directories.
     */
    public String getEnvironment(NoteSourceType type) {
        // Any type other than VIDEO and RECORDING, IMAGE included, falls through to the pictures
        // directory.
        switch (type) {
            case VIDEO:
                return Environment.DIRECTORY_MOVIES;
            case RECORDING:
                return Environment.DIRECTORY_MUSIC;
            case IMAGE:
            default:
                return Environment.DIRECTORY_PICTURES;
        }
    }

    /**
     * Turns a file or content URI into a file system path. A content URI whose provider gives no
     * file path (documents, cloud and scoped storage providers) is copied into the app's cache
     * directory under its display name, and that copy's path is returned. Returns null when the
     * URI cannot be read.
     */
    public String getPath(Uri uri) {
        if (uri == null) return null;
        // A file URI already carries its path, so no resolver query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        ContentResolver resolver = mContext.getContentResolver();
        String displayName = null;
        // The try-with-resources closes the cursor on every exit, including the early return of a
        // readable DATA path.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider has no such column; the DATA path is
                // used only when that file can be read here.
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String path = cursor.getString(dataIndex);
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    displayName = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A failed query is only logged, and the method falls through to the copy, which may
            // still succeed through openInputStream.
            Timber.e(e, "Unable to query %s", uri);
        }

        // Without a display name the decoded last path segment names the copy; for example a
        // segment decoding to "primary:DCIM/IMG_1.jpg" passes through getFileName as "IMG_1.jpg".
        if (displayName == null) {
            displayName = uri.getLastPathSegment();
        }
        // getFileName keeps only what follows the last '/', so the copy lands directly in the
        // cache directory, and a later pick with the same name overwrites the earlier copy.
        File copy = new File(mContext.getCacheDir(), getFileName(displayName));
        try (InputStream inputStream = resolver.openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(copy)) {
            // A provider that gives no stream yields null; the output stream opened beside it is
            // still closed by the try block.
            if (inputStream == null) return null;
            StreamUtil.writeInto(inputStream, outputStream);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e, "Unable to copy %s", uri);
            return null;
        }
    }

    /**
     * The last segment of the path, with its extension, e.g. "/a/b/IMG_1.jpg" gives "IMG_1.jpg".
     */
    public String getFileName(String path) {
        // lastIndexOf gives -1 when there is no '/', so the whole string is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension of the path's file name without the dot, lower case, e.g. "/a/b.c/IMG_1.JPG"
     * gives "jpg"; a name without a dot gives "".
     */
    public String getFileExt(String path) {
        String fileName = getFileName(path);
        // The dot is searched for in the file name only, so dots in directory names don't count; a
        // name ending in a dot, such as "IMG_1.", gives "".
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
    }

    public boolean isImage(String ext) {
        // Null gives false and case is ignored, so "JPG" matches.
        return ext != null && IMAGE_EXTENSIONS.contains(ext.toLowerCase(Locale.US));
    }

    public boolean isVideo(String ext) {
        return ext != null && VIDEO_EXTENSIONS.contains(ext.toLowerCase(Locale.US));
    }

    public boolean isImageorVideo(String ext) {
        return isImage(ext) || isVideo(ext);
    }

    /**
     * Any IOException from FileUtil.writeInto reaches the caller.
     */
    public void copy(File src, File dst) throws IOException {
        FileUtil.writeInto(src, dst);
    }
}
