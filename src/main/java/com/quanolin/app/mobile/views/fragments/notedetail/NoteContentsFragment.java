/*
 * Shows one note's attachments: grids of image and video thumbnails, an audio player for a
 * recording, and counts and text bound from NoteContentsViewModel. onCreateView inflates the
 * layout and wires taps on either grid to open GalleryActivity. onActivityCreated then reads the
 * note from the arguments and hands it to the view model. It fills both grids and the shared
 * gallery list, and asks the view model to download each thumbnail and the recording. Each
 * download reports through an IOListener that looks up its target view only when the file arrives.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.databinding.NoteContentsFragmentBinding;
import com.quanolin.app.mobile.models.EventType;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteSourceResponseModel;
import com.quanolin.app.mobile.views.activities.gallery.GalleryActivity;
import com.quanolin.app.mobile.views.activities.gallery.GalleryItem;
import com.quanolin.app.mobile.views.components.AudioPlayerView;
import com.quanolin.app.mobile.views.components.ThumbnailGridView;
import com.quanolin.app.mobile.views.components.ThumbnailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The arguments must carry the note under NOTE_BUNDLE_KEY as a Serializable.
 * NoteDetailPagerAdapter sets them when it creates this page.
 */
public class NoteContentsFragment extends Fragment {
  /*
   *
   * Constants
   *
   */
  static final String NOTE_BUNDLE_KEY =
      "com.pleasedo.quanolin.NoteContentsFragment.BundleArg"
          + ".NoteDataModel";

  /*
   *
   * UI declaration
   *
   */
  private NoteContentsFragmentBinding mBinding;
  private View mRootView;
  private ThumbnailGridView mImagesThumbnailGridView;
  private ThumbnailGridView mVideosThumbnailGridView;
  private AudioPlayerView mAudioPlayer;

  /*
   *
   * ViewModel
   *
   */
  private NoteContentsViewModel mViewModel;

  public static NoteContentsFragment newInstance() {

    return new NoteContentsFragment();
  }

  /*
   *
   * Callbacks
   *
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    /*
     *
     * Init binding
     *
     */
    mBinding =
        DataBindingUtil.inflate(
            inflater, R.layout.note_contents_fragment, container, false);
    mBinding.setLifecycleOwner(getViewLifecycleOwner());
    // Created here so that the click listeners and onActivityCreated share one list. It is cleared
    // and refilled rather than replaced, so the listeners always pass its current contents.
    mGalleryDataSource = new ArrayList<>();


    /*
     *
     * Init UI
     *
     */
    mRootView = mBinding.getRoot();
    mAudioPlayer = mRootView.findViewById(R.id.noteContentsFragment_audioPlayer);
    mImagesThumbnailGridView =
        mRootView.findViewById(R.id.noteContents_imagesThumbnailGridView);
    // Images fill the front of the gallery list, so the tapped grid position is already the
    // gallery start position.
    mImagesThumbnailGridView.setOnClickListener((view, position) -> {
      Intent intent =
          new Intent(NoteContentsFragment.this.getActivity(), GalleryActivity.class);
      intent.putParcelableArrayListExtra(GalleryActivity.INTENT_GALLERY_ITEMS, mGalleryDataSource);
      intent.putExtra(GalleryActivity.INTENT_STARTING_POSITION, position);
      startActivity(intent);
    });

    mVideosThumbnailGridView =
        mRootView.findViewById(R.id.noteContents_videosThumbnailGridView);
    mVideosThumbnailGridView.setOnClickListener((view, position) -> {
      Intent intent =
          new Intent(NoteContentsFragment.this.getActivity(), GalleryActivity.class);
      intent.putParcelableArrayListExtra(GalleryActivity.INTENT_GALLERY_ITEMS, mGalleryDataSource);
      // Videos follow the images in the gallery list, so the start position is shifted by the
      // image count. With 3 images, tapping the video at position 1 opens the gallery at index 4.
      intent.putExtra(GalleryActivity.INTENT_STARTING_POSITION, mImagesThumbnailGridView.getDataSource().size() + position);
      startActivity(intent);
    });
    /*
    * Logging
    */
    Amplitude.getInstance().logEvent(EventType.NoteContent.label);


    return mRootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

    // Scoped to this fragment, so the same view model instance is returned while the fragment
    // lives.
    mViewModel = ViewModelProviders.of(this).get(NoteContentsViewModel.class);

    // Bound only once the view model exists, so the layout's expressions for counts, the recording
    // flag and the text have a source.
    mBinding.setViewModel(mViewModel);

    /*
     *
     * Prepare data from intent
     * and bind it to the UI.
     *
     */
    Bundle args = this.getArguments();
    if (args != null) {
      Object model = args.getSerializable(NOTE_BUNDLE_KEY);
      // With no key, or a value of another type, the grids stay empty and no download starts.
      if (model instanceof NoteResponseModel) {
        NoteResponseModel noteResponseModel = (NoteResponseModel) args.getSerializable(NOTE_BUNDLE_KEY);
        mViewModel.setNote(noteResponseModel);

        List<NoteSourceResponseModel> imageList = mViewModel.getImages();
        List<NoteSourceResponseModel> videoList = mViewModel.getVideos();

        // The grids and gallery get copies, so they do not hold the view model's own lists.
        ArrayList<NoteSourceResponseModel> imageListArrayList = new ArrayList<>(imageList);
        ArrayList<NoteSourceResponseModel> videoListArrayList = new ArrayList<>(videoList);
        mImagesThumbnailGridView.addDataSource(imageListArrayList);
        mVideosThumbnailGridView.addDataSource(videoListArrayList);
        // Cleared first so that a repeated call does not append a second set of items after the
        // first.
        mGalleryDataSource.clear();
        mGalleryDataSource.addAll(GalleryItem.from(imageListArrayList));
        mGalleryDataSource.addAll(GalleryItem.from(videoListArrayList));

        // Images then videos, the same order as the gallery. Each source gets its own thumbnail
        // request.
        List<NoteSourceResponseModel> allSources = new ArrayList<>(imageList);
        allSources.addAll(videoList);

        /*
          Fetch thumbnails
         */
        for (NoteSourceResponseModel noteSource : allSources) {
          mViewModel.fetchThumbFile(noteSource, new FileStorageManager.IOListener() {
            @Override
            public void onSuccess(File file) {
              //draw
              ThumbnailView v = mRootView.findViewWithTag(noteSource.getTag());
              // The cell is found by the source's tag only when the download finishes. If the cell
              // is no longer in the hierarchy, or the file cannot be decoded into a drawable,
              // nothing is drawn.
              Drawable d = Drawable.createFromPath(file.getAbsolutePath());
              if (v != null && d != null) v.setImageDrawable(d);
            }

            // A failed thumbnail download leaves the cell as it was.
            @Override
            public void onError(LocalError error) {
            }
          });
        }

        /*
          Fetch recording
         */
        NoteSourceResponseModel recording = mViewModel.getRecording();
        // Only a note that has a recording source triggers the audio download.
        if (recording != null) {
          mViewModel.fetchRecordingFile(recording, new FileStorageManager.IOListener() {
            @Override
            public void onSuccess(File file) {
              if (file != null && file != null && file.exists()) {
                // The path is set once the file exists on disk. If the player reports
                // isTryPlaying, it is prepared and started from position 0.
                mAudioPlayer.setAudioFilePath(file.getAbsolutePath());
                if (mAudioPlayer.isTryPlaying()) {
                  mAudioPlayer.initMediaPlayer();
                  mAudioPlayer.playAtPosition(0);
                }
              }
            }

            @Override
            public void onError(LocalError error) {
            }
          });
        }
      }
    }

  }

  @Override
  public void onDestroy() {

    super.onDestroy();
    Timber.d("onDestroy from note contents fragment");
    // Stops playback. NoteDetailFragment also calls this method through its lifecycle observers.
    mAudioPlayer.stop();
  }

  /**
   * Gallery items for every image, followed by every video, passed to GalleryActivity on a tap.
   */
  private ArrayList<GalleryItem> mGalleryDataSource;
}
