/*
 * Exercises attachments added from the note editor: files picked in a gallery app, a photo from
 * the camera and a video from the camera. Helpers register a camera or picker activity in the
 * shadow package manager so the app's implicit intents resolve. startedForResult then finds the
 * request the app made, and receiveResult answers it as the other app would. For the video, the
 * SurfaceCodec shadow links a decoder's output surface to an encoder through a static map, so a
 * transcode can run end to end. Every helper reads the editor field, so each test assigns it
 * first.
 */
package com.quanolin.app.mobile.views.fragments.draftattachmentmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quanolin.app.mobile.AppHost;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.data.DraftAttachmentDataModel;
import com.quanolin.app.mobile.views.activities.gallery.GalleryActivity;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.components.ThumbnailView;
import com.quanolin.app.mobile.views.fragments.noteeditor.EditorHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Attachments from the editor: the camera's photos and videos, the device gallery's files. */
@RunWith(RobolectricTestRunner.class)
public class DraftAttachmentManagerTest {
    @Rule public final AppHost host = new AppHost();

    /**
     * Assigned at the start of each test; every helper below reads it.
     */
    private EditorHost editor;

    /** A camera app on the device, allowed to be used. */
    private void camera(String action) {
        // Granting the permission lets the app launch the capture without asking.
        shadowOf(editor.app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(editor.app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(action);
        // An implicit activity start only resolves to filters that carry CATEGORY_DEFAULT, so the
        // camera would not be found without it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(editor.app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /** Taps a button of the add-media sheet the camera button opened. */
    private void chooseFromSheet(int text) {
        editor.tap(R.id.premiumNoteEditor_cameraButton);
        // Takes the first DialogFragment shown, so the sheet must be the only one; get() throws if
        // none is open.
        Fragment sheet = editor.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        EditorHost.withText(sheet.getView(), editor.app.getString(text)).performClick();
        // Runs the work the click posted, such as starting the capture, before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The file a content URI of the app's FileProvider names (res/xml/file_paths.xml: "files" is getExternalFilesDir(null)). */
    private File file(Uri uri) {
        assertEquals("com.pleasedo.quanolin.fileprovider", uri.getAuthority());
        // The mapping below holds only for this authority and the files root; any other URI fails
        // here.
        assertEquals("files", uri.getPathSegments().get(0));
        // A URI path /files/Pictures/a.jpg becomes Pictures/a.jpg under getExternalFilesDir(null).
        return new File(editor.app.getExternalFilesDir(null), uri.getPath().substring("/files/".length()));
    }

    /** The camera app takes the picture into the file the app's content URI names. */
    private ShadowActivity.IntentForResult takePhoto() throws Exception {
        ShadowActivity.IntentForResult capture = startedForResult("the camera", MediaStore.ACTION_IMAGE_CAPTURE);
        try (OutputStream out = new FileOutputStream(file(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)))) {
            // Writes a 64x48 JPEG at quality 90 into the file the request named, as a camera app
            // would before returning.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return capture;
    }

    private static VideoView shownVideo(View root) {
        // Depth-first search for the first visible VideoView; an invisible one is passed over.
        if (root instanceof VideoView && root.getVisibility() == View.VISIBLE) {
            return (VideoView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                VideoView found = shownVideo(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The device's codecs: Robolectric's, with what it lacks for a transcode through a surface. A
     * frame the decoder renders onto an encoder's input surface reaches that encoder, and the end
     * of the surface's stream ends the encoder's output.
     */
    @Implements(MediaCodec.class)
    public static class SurfaceCodec extends ShadowMediaCodec {
        /**
         * Static because the decoder and encoder have separate shadows: the encoder registers its
         * input surface here, and the decoder configured with that surface looks it up.
         */
        private static final Map<Surface, MediaCodec> SURFACES = new ConcurrentHashMap<>();
        @RealObject private MediaCodec codec;
        /**
         * The encoder this codec renders into; null when configured without a surface or with one
         * never registered here.
         */
        private MediaCodec renderTarget;
        /**
         * Counts the frames rendered through this shadow; each frame's time is this count times
         * 33,000 µs.
         */
        private long frames;

        @Implementation
        protected Surface createInputSurface() {
            // The surface has no real consumer; only its entry in SURFACES ties it to the encoder.
            Surface surface = new Surface(new SurfaceTexture(0));
            SURFACES.put(surface, codec);
            return surface;
        }

        @Implementation(minSdk = 26)
        @Override
        protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
                                        @ClassName("android.os.IHwBinder") Object descrambler, int flags) {
            // Removing the entry ties a surface to one decoder; a second configure with it finds
            // nothing and renders nowhere.
            renderTarget = surface == null ? null : SURFACES.remove(surface);
            // Robolectric's own configure still runs, so the codec's ordinary buffer handling is
            // kept.
            super.native_configure(keys, values, surface, crypto, descrambler, flags);
        }

        @Implementation
        @Override
        protected void releaseOutputBuffer(int index, boolean render) {
            // Only a render to a known target forwards a frame. The third render, for example,
            // queues four bytes at 2 × 33,000 = 66,000 µs, before the buffer is released.
            if (render && renderTarget != null) {
                queue(renderTarget, new byte[]{1, 2, 3, 4}, frames++ * 33_000, 0);
            }
            super.releaseOutputBuffer(index, render);
        }

        @Implementation
        protected void signalEndOfInputStream() {
            // Called on the encoder, so the empty end-of-stream buffer goes into the encoder's own
            // input, timed by this shadow's own frame count.
            queue(codec, new byte[0], frames * 33_000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        private static void queue(MediaCodec to, byte[] frame, long timeUs, int flags) {
            // A timeout of -1 waits until an input buffer is free.
            int index = to.dequeueInputBuffer(-1);
            to.getInputBuffer(index).put(frame);
            to.queueInputBuffer(index, 0, frame.length, timeUs, flags);
        }
    }

    /** A picker app, and the user's leave to read the device's files. */
    private void picker() {
        // Lets the app read the picked files without a permission prompt.
        shadowOf(editor.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName picker = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(editor.app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The app's request must match the filter's categories and MIME type, so the picker takes
        // CATEGORY_OPENABLE and any type.
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The MIME type is fixed, so a malformed-type error can only mean a broken setup.
            throw new AssertionError(e);
        }
        shadowOf(editor.app.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /**
     * The next activity started for a result with the given action. Starts the app made before
     * (the launch's own) can still stand in the list ahead of it, and are passed over.
     */
    private ShadowActivity.IntentForResult startedForResult(String what, String action) {
        ShadowActivity activity = shadowOf(editor.main);
        AtomicReference<ShadowActivity.IntentForResult> found = new AtomicReference<>();
        // Each poll takes one entry off the started-for-result list; entries with another action,
        // such as the launch's own, are dropped for good.
        AppHost.waitFor(what, () -> {
            ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult();
            if (next != null && action.equals(next.intent.getAction())) found.set(next);
            return found.get() != null;
        });
        return found.get();
    }

    /** The user picks these files in the picker that is open: content URIs of the picker's. */
    private void pick(String... names) {
        // The app's pick request is recorded as a chooser intent, so that is the action looked
        // for.
        ShadowActivity.IntentForResult request = startedForResult("the picker", Intent.ACTION_CHOOSER);
        Intent result = new Intent();
        for (String name : names) {
            Uri uri = Uri.parse("content://com.example.gallery/media/" + name);
            // Each URI's content is its own name's bytes, e.g. IMG_1.jpg reads back as 9 bytes.
            shadowOf(editor.app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(name.getBytes()));
            ClipData.Item item = new ClipData.Item(uri);
            // The first item creates the clip and later ones are added to it; every item shares
            // one label and MIME list, whatever its name.
            if (result.getClipData() == null) result.setClipData(new ClipData("picked", new String[]{"image/*"}, item));
            else result.getClipData().addItem(item);
        }
        // Answers the recorded request with RESULT_OK and the clip, as the picker would on return.
        shadowOf(editor.main).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void filesPickedFromTheGalleryAreAttachedButNotMoreThanTwenty() {
        editor = new EditorHost(host);
        picker();
        editor.tap(R.id.premiumNoteEditor_filesButton);
        AppHost.waitFor("the attachments screen", () -> editor.current() instanceof DraftAttachmentManagerFragment);

        // the new note's Gallery opens the picker at once; 21 at once is one too many: the limit is told and nothing is attached
        String[] tooMany = new String[21];
        // IMG_0.jpg to IMG_20.jpg: 21 distinct names, one above the limit.
        for (int i = 0; i < tooMany.length; i++) tooMany[i] = "IMG_" + i + ".jpg";
        pick(tooMany);
        AppHost.waitFor("the limit", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The message must be the limit string formatted with 20 in the US locale.
        assertEquals(String.format(Locale.US, editor.app.getString(R.string.str_max_attachment_error), 20),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        EditorHost.answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // A refused pick creates no draft at all.
        assertTrue(editor.drafts().isEmpty());

        // through "+": two pictures and a video (a document is left out) go into a new draft, each in its grid
        editor.tap(R.id.draftAttachmentManager_addImageButton1);
        // Four files in one pick; with the document dropped, three attachments split two and one
        // between the grids are expected.
        pick("IMG_1.jpg", "IMG_2.png", "clip.mp4", "notes.pdf");
        AppHost.waitFor("the draft", () -> editor.drafts().size() == 1);
        // The draft's id keys every attachment lookup that follows.
        long draftId = editor.drafts().get(0).getId();
        AppHost.waitFor("three attachments", () -> editor.attachments(draftId).size() == 3);
        ThumbnailGridView images = editor.main.findViewById(R.id.draftAttachmentManager_imagesThumbnailGridView);
        ThumbnailGridView videos = editor.main.findViewById(R.id.draftAttachmentManager_videosThumbnailGridView);
        AppHost.waitFor("the grids", () -> images.getDataSourceSize() == 2 && videos.getDataSourceSize() == 1);
        // The count label is formatted with the attachment count and the limit, 3 and 20.
        assertEquals(editor.app.getString(R.string.str_draft_attachment_count, 3, 20), editor.text(R.id.draftAttachmentManager_countTextView));
        for (DraftAttachmentDataModel attachment : editor.attachments(draftId)) {
            // Every file that came through the picker must carry the gallery flag.
            assertTrue(attachment.getIsAttachedFromGallery());
        }
    }

    @Test
    @Config(shadows = SurfaceCodec.class)
    public void videoFromTheCameraIsCompressedAttachedAndOpened() throws Exception {
        editor = new EditorHost(host);
        camera(MediaStore.ACTION_VIDEO_CAPTURE);
        chooseFromSheet(R.string.str_record_video);
        ShadowActivity.IntentForResult capture = takeVideo();
        // RESULT_OK with no data: the video already sits in the file the request named.
        shadowOf(editor.main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        AppHost.waitFor("the video in a draft", () -> editor.drafts().size() == 1);
        long draftId = editor.drafts().get(0).getId();
        AppHost.waitFor("the video attached", () -> editor.attachments(draftId).size() == 1);
        DraftAttachmentDataModel video = editor.attachments(draftId).get(0);
        assertEquals(NoteSourceType.VIDEO, video.getType());
        ThumbnailGridView grid = editor.main.findViewById(R.id.draftAttachmentManager_videosThumbnailGridView);
        // The grid holds the video before its thumbnail image is set, so both are awaited
        // together.
        AppHost.waitFor("the thumbnail", () -> grid.getDataSourceSize() == 1
                && ((ImageView) grid.getAllThumbnailViews().get(0).findViewById(R.id.thumbnailView_image)).getDrawable() != null);

        // the gallery viewer opens on it and plays the video read back from its encrypted file
        File movies = editor.app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File readBack = new File(movies, "tmpF-" + video.getFilename());
        byte[] compressed = Files.readAllBytes(readBack.toPath());
        // Deleting the first read-back copy means the viewer must write the file anew for the
        // checks below to pass.
        assertTrue(readBack.delete());
        grid.getAllThumbnailViews().get(0).performClick();
        Intent gallery = AppHost.nextStartedActivity("the gallery viewer");
        // Builds the viewer from the very intent the tap started and runs it up to visible.
        GalleryActivity viewer = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        AppHost.waitFor("the video shown", () -> shownVideo(viewer.getWindow().getDecorView()) != null);
        // The VideoView plays the read-back file, not the stored one.
        assertEquals(Uri.fromFile(readBack).toString(), shadowOf(shownVideo(viewer.getWindow().getDecorView())).getVideoURIString());
        assertArrayEquals(compressed, Files.readAllBytes(readBack.toPath()));
        // The stored file's bytes differ from the read-back copy, as the stored file is kept
        // encrypted.
        assertFalse(Arrays.equals(compressed, Files.readAllBytes(new File(movies, video.getFilename()).toPath())));
    }

    /** The camera app records a video into the file the app's content URI names; the device can read it. */
    private ShadowActivity.IntentForResult takeVideo() throws Exception {
        ShadowActivity.IntentForResult capture = startedForResult("the camera", MediaStore.ACTION_VIDEO_CAPTURE);
        File video = file(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // 3,000 zero bytes serve both as the file's contents and as the extractor's sample data.
        byte[] samples = new byte[3000];
        Files.write(video.toPath(), samples);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000);
        // The extractor looks tracks up by data source, so the key must be the same absolute path
        // the app opens.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), format, samples);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // 2,000 ms here agrees with the 2,000,000 µs track duration above.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Gives the retriever a 64x48 frame at the one-second mark to return.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return capture;
    }

    @Test
    public void photoFromTheCameraIsAttachedShownAndDeletedInDeleteMode() throws Exception {
        editor = new EditorHost(host);
        camera(MediaStore.ACTION_IMAGE_CAPTURE);
        // Choosing take photo makes the app start the image capture registered by camera().
        chooseFromSheet(R.string.str_take_photo);
        ShadowActivity.IntentForResult capture = takePhoto();
        shadowOf(editor.main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        AppHost.waitFor("the photo in a draft", () -> editor.drafts().size() == 1);
        long draftId = editor.drafts().get(0).getId();
        AppHost.waitFor("the photo attached", () -> editor.attachments(draftId).size() == 1);
        DraftAttachmentDataModel photo = editor.attachments(draftId).get(0);
        // A JPEG from the camera must be typed as an image, which also places it in the images
        // grid.
        assertEquals(NoteSourceType.IMAGE, photo.getType());
        ThumbnailGridView grid = editor.main.findViewById(R.id.draftAttachmentManager_imagesThumbnailGridView);
        AppHost.waitFor("the thumbnail", () -> grid.getDataSourceSize() == 1
                && ((ImageView) grid.getAllThumbnailViews().get(0).findViewById(R.id.thumbnailView_image)).getDrawable() != null);

        // delete mode: a long press shows the delete marks, a tap on one removes the photo
        File pictures = editor.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, photo.getFilename()).exists());
        // Both the photo and its thumb- copy must exist, so that their removal below can be
        // checked.
        assertTrue(new File(pictures, "thumb-" + photo.getFilename()).exists());
        ThumbnailView thumbnail = grid.getAllThumbnailViews().get(0);
        // A long press switches the grid into delete mode, showing the delete mark on the
        // thumbnail.
        thumbnail.performLongClick();
        View delete = thumbnail.findViewById(R.id.thumbnailView_deleteIcon);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Removing the only attachment also removes its draft, so an empty draft list marks the
        // end of the delete.
        AppHost.waitFor("the photo removed", () -> editor.drafts().isEmpty());
        assertTrue(editor.attachments(draftId).isEmpty());
        assertEquals(0, grid.getAllThumbnailViews().size());
        // Deleting the attachment also removes its files from storage, the photo and its thumbnail
        // alike.
        assertFalse(new File(pictures, photo.getFilename()).exists());
        assertFalse(new File(pictures, "thumb-" + photo.getFilename()).exists());
    }
}
