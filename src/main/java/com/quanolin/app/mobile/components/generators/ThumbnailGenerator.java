/*
 * Makes small JPEG previews of user files and saves them through FileStorageManager under an
 * owning user. For an image, the source is decoded, cropped and scaled to 300 by 300, written to a
 * temporary file, and then saved to the final "thumb-" location. For a video, one frame is saved
 * as a "poster-" file. Once that save reports success, the same temporary frame goes through the
 * image path, so a video also gets a "thumb-" file. Errors are only printed, and neither method
 * returns a result.
 */
package com.quanolin.app.mobile.components.generators;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Size;

import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.UserDataModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbnailGenerator {
    /**
     * Both methods use this to resolve temporary and final paths and to save files.
     */
    private FileStorageManager mFileStorageManager;

    public ThumbnailGenerator(Context context) {
        this.mFileStorageManager = new FileStorageManager(context);
    }

    /**
     * 按照名称和数据拥有者生成图片缩略图
     *
     * @param image 图片源文件
     * @param name  文件名
     * @param livesIn  数据拥有者
     */
    public void generateThumbnail(File image, final String name, final UserDataModel livesIn) {
        // The "thumb-" prefix keeps the thumbnail's path apart from a file stored under the plain
        // name.
        final String thumbName = "thumb-" + name;
        File file = this.mFileStorageManager.getUserGeneratedFile(thumbName, NoteSourceType.IMAGE);
        File tempFile = this.mFileStorageManager.getTempUserGeneratedFile(thumbName, NoteSourceType.IMAGE);
        // The stream stays open until the try block ends, so the save call below runs before it is
        // closed.
        try (FileOutputStream os = new FileOutputStream(tempFile)) {
            // extractThumbnail centre-crops to fill 300 by 300 and returns null when decoding
            // fails, for example on an unreadable file, so the check below covers both cases.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(
                    BitmapFactory.decodeFile(image.getAbsolutePath()), 300, 300);
            if (bitmap != null){
                // compress reports whether the JPEG at quality 60 was written, and only then is
                // the temporary file passed on.
                boolean tempfile = bitmap.compress(Bitmap.CompressFormat.JPEG,
                        60, os);
                if (tempfile) {
                    // Both callbacks are empty, so the result of this save is not observed here.
                    this.mFileStorageManager.saveUserGeneratedFile(tempFile, file, livesIn,
                            new FileStorageManager.IOListener() {
                                @Override
                                public void onSuccess(File actualFile) {

                                }

                                @Override
                                public void onError(LocalError error) {
                                }
                            });
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按照名称和数据拥有者生成视频缩略图
     *
     * @param video 视频源文件
     * @param name  文件名
     * @param livesIn  数据拥有者
     */
    public void generateVideoThumbnail(File video, final String name, final UserDataModel livesIn) {
        // Unlike the image path, the temporary poster comes from getUserGeneratedFile with a
        // "tmpF-" prefix, not from getTempUserGeneratedFile.
        final File tempFile = this.mFileStorageManager.getUserGeneratedFile("tmpF-poster-" + name, NoteSourceType.IMAGE);
        File file = this.mFileStorageManager.getUserGeneratedFile("poster-" + name, NoteSourceType.IMAGE);
        try (FileOutputStream os = new FileOutputStream(tempFile)) {
            CancellationSignal ca = new CancellationSignal();
            Size dim = new Size(96,96);
            Bitmap bmp = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), 2);
            boolean tempfile = false;
            // On API 29 and later, the File and Size overload asks for a frame of about 96 by 96
            // and throws IOException on failure, which is caught below. Earlier versions fall back
            // to the path-based bitmap, which may be null.
            if (Build.VERSION.SDK_INT >= 29){
                Bitmap videoThumbnail =  ThumbnailUtils.createVideoThumbnail(new File(video.getAbsolutePath()), dim, ca);
                tempfile = videoThumbnail.compress(Bitmap.CompressFormat.JPEG,
                        80, os);
            }else if (bmp != null) {
                tempfile = bmp.compress(Bitmap.CompressFormat.JPEG,
                        80, os);
            }
            if (tempfile) {
                this.mFileStorageManager.saveUserGeneratedFile(tempFile, file, livesIn,
                        new FileStorageManager.IOListener() {
                            @Override
                            public void onSuccess(File actualFile) {
                                // Passes the temporary poster as the source with the same name, so
                                // a video named "clip" leads to "poster-clip" and then
                                // "thumb-clip".
                                ThumbnailGenerator.this.generateThumbnail(tempFile, name, livesIn);
                            }

                            @Override
                            public void onError(LocalError error) {
                            }
                        });
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
