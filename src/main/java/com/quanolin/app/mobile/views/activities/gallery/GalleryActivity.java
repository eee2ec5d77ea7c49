/*
 * Full-screen gallery. The launch intent carries a list of GalleryItem and a start index, and a
 * ViewPager2 pages through them. Each page is a holder built in code with an image, a video and an
 * error view. Binding a page clears it and asks fetchFile for the item's file through Session,
 * UserRepository and FileStorageManager. The file is shown only if the holder still sits at the
 * same position when the callback arrives. Detaching a page pauses its video, and recycling clears
 * it.
 */
package com.quanolin.app.mobile.views.activities.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.views.activities.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images and videos of a draft or a sent note, opened at the item the
 * user tapped. Draft files are read (decrypted) from the device, note files downloaded.
 */
public class GalleryActivity extends BaseActivity {

    /** ParcelableArrayList extra of GalleryItem: the images first, then the videos. */
    public static final String INTENT_GALLERY_ITEMS = "com.pleasedo.quanolin." + GalleryActivity.class.getName() + ".GalleryItems";
    /** Int extra: the index in INTENT_GALLERY_ITEMS of the page shown first. */
    public static final String INTENT_STARTING_POSITION = "com.pleasedo.quanolin." + GalleryActivity.class.getName() + ".StartingPosition";

    private Session mSession;
    private UserRepository mUserRepository;
    private FileStorageManager mFileStorageManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        mSession = new Session(getApplicationContext());
        mUserRepository = new UserRepository(getApplication());
        mFileStorageManager = new FileStorageManager(getApplicationContext());

        // A missing extra becomes an empty list, so getItemCount returns 0 and no page is built.
        List<GalleryItem> items = getIntent().getParcelableArrayListExtra(INTENT_GALLERY_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        ViewPager2 viewPager = findViewById(R.id.galleryActivity_viewPager);
        viewPager.setAdapter(new GalleryPagerAdapter(items));
        // Jumps to the start page without a scroll animation; the default is the first item.
        viewPager.setCurrentItem(getIntent().getIntExtra(INTENT_STARTING_POSITION, 0), false);

        findViewById(R.id.galleryActivity_closeButton).setOnClickListener(view -> finish());
    }

    /**
     * Hands the listener a readable file of the item: the decrypted draft attachment or the
     * downloaded note source. Nothing is called without a current user.
     */
    private void fetchFile(GalleryItem item, FileStorageManager.IOListener listener) {
        // Both file fetches need the user. With no user the listener is never called, and the page
        // stays as clear() left it: blank.
        mSession.getCurrentUser(mUserRepository, user -> {
            if (user == null) { return; }
            // isLocal is true exactly when the item has a file name, so a file name takes
            // precedence over a file id. A note item without a file id reports an unexpected
            // error, which the page shows as its error text.
            if (item.isLocal()) {
                mFileStorageManager.fetchUserGeneratedFile(item.getFilename(), item.getType(), user, listener);
            } else if (item.getFileId() != null) {
                mFileStorageManager.fetchNoteAttachmentFile(item.getFileId(), item.getType(), user, listener);
            } else {
                listener.onError(LocalError.unexpectedError());
            }
        });
    }

    /**
     * Adapter over a fixed item list. It keeps no per-page state, so every bind starts a new fetch
     * for that position.
     */
    private class GalleryPagerAdapter extends RecyclerView.Adapter<PageViewHolder> {
        private final List<GalleryItem> mItems;

        GalleryPagerAdapter(List<GalleryItem> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(new FrameLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            GalleryItem item = mItems.get(position);
            // Holders are reused across positions, so clearing first removes the previous item's
            // image or video while the new file loads.
            holder.clear();
            // The callback may arrive after the holder has been rebound. Comparing
            // getAdapterPosition with the bound position drops stale results, e.g. a file for page
            // 2 that arrives once the holder shows page 5.
            fetchFile(item, new FileStorageManager.IOListener() {
                @Override
                public void onSuccess(File file) {
                    // The page may show another item by now.
                    if (holder.getAdapterPosition() != position) { return; }
                    holder.show(item.getType(), file);
                }

                @Override
                public void onError(LocalError error) {
                    if (holder.getAdapterPosition() != position) { return; }
                    holder.showError();
                }
            });
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull PageViewHolder holder) {
            // Pausing keeps an off-screen video from playing unseen. Stopping is left to
            // onViewRecycled, so a page swiped back before recycling keeps its playback position.
            holder.mVideoView.pause();
        }

        @Override
        public void onViewRecycled(@NonNull PageViewHolder holder) {
            // A recycled holder releases its image and stops its video, so an unused page holds no
            // media.
            holder.clear();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    /**
     * Page views built in code: an image filling the page, a centred video with its own
     * MediaController, and a centred error text. show or showError makes one of them visible.
     */
    private static class PageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImageView;
        private final VideoView mVideoView;
        private final TextView mErrorView;

        PageViewHolder(FrameLayout page) {
            super(page);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mImageView = new ImageView(page.getContext());
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(mImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mVideoView = new VideoView(page.getContext());
            page.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MediaController mediaController = new MediaController(page.getContext());
            mediaController.setAnchorView(mVideoView);
            mVideoView.setMediaController(mediaController);
            mErrorView = new TextView(page.getContext());
            mErrorView.setText(R.string.str_gallery_load_error);
            mErrorView.setTextColor(ContextCompat.getColor(page.getContext(), R.color.white));
            page.addView(mErrorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            clear();
        }

        void clear() {
            mImageView.setImageDrawable(null);
            mImageView.setVisibility(View.GONE);
            mVideoView.stopPlayback();
            mVideoView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.GONE);
        }

        /**
         * Any type other than VIDEO, a null type included, is shown as an image.
         */
        void show(NoteSourceType type, File file) {
            if (type == NoteSourceType.VIDEO) {
                mVideoView.setVisibility(View.VISIBLE);
                mVideoView.setVideoURI(Uri.fromFile(file));
                // Shows the first frame; the media controls start playback.
                mVideoView.seekTo(1);
            } else {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageURI(Uri.fromFile(file));
            }
        }

        /**
         * Only reveals the error text. The other views stay hidden because every bind calls
         * clear() first.
         */
        void showError() {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }
}
