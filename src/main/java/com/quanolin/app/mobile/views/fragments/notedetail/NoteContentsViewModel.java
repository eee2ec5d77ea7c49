/*
 * Holds one note's contents for NoteContentsFragment. setNote sorts the note's sources into
 * images, videos and a recording, then publishes counts, a recording flag and the text as LiveData
 * for data binding. Both fetch methods first resolve the current user through Session, then ask
 * FileStorageManager for a file and report through the caller's IOListener. setNote has to run
 * before getImages, getVideos or getRecording return anything but empty or null.
 */
package com.quanolin.app.mobile.views.fragments.notedetail;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.repository.Session;
import com.quanolin.app.mobile.components.repository.db.UserRepository;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.models.network.response.note.NoteResponseModel;
import com.quanolin.app.mobile.models.network.response.note.NoteSourceResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteContentsViewModel extends AndroidViewModel {
  private NoteSourceResponseModel mRecording;
  private List<NoteSourceResponseModel> mImages;
  private List<NoteSourceResponseModel> mVideos;

  public NoteContentsViewModel(@NonNull Application application) {

    super(application);
    Context applicationCtx = application.getApplicationContext();
    // These starting values let the layout bind to false, 0, 0 and empty text before any note is
    // set.
    mHasRecording = new MutableLiveData<>(false);
    mImageCount = new MutableLiveData<>(0);
    mVideoCount = new MutableLiveData<>(0);
    mTextContent = new MutableLiveData<>("");

    mRecording = null;
    // A mutable empty list, because setNote appends to it.
    mImages = new ArrayList<>(Collections.emptyList());
    mVideos = new ArrayList<>(Collections.emptyList());

    mSession = new Session(applicationCtx);
    mUserRepository = new UserRepository(application);

    mFileStorageManager = new FileStorageManager(application);
  }

  /*
   *
   * Methods
   *
   */
  void setNote(NoteResponseModel model) {
    // A null note leaves every value as it was.
    if (model == null) {
      return;
    }
    // For RECORDING, only the last such source seen is kept. VIDEO goes to the video list, and
    // IMAGE and every other type fall through to the image list. A note with two images, one video
    // and one recording ends with counts 2 and 1 and hasRecording true.
    for (NoteSourceResponseModel nsModel : model.getNoteSources()) {
      switch (nsModel.getType()) {
        case RECORDING:
          mRecording = nsModel;
          mHasRecording.setValue(true);
          break;
        case VIDEO:
          mVideos.add(nsModel);
          break;
        case IMAGE:
        default:
          mImages.add(nsModel);
      }
    }

    // Counts are published once, after sorting. LiveData.setValue has to be called on the main
    // thread.
    mImageCount.setValue(mImages.size());
    mVideoCount.setValue(mVideos.size());

    // Null or empty text keeps the previous value instead of clearing it.
    if (!TextUtils.isEmpty(model.getTextContent())) {
      mTextContent.setValue(model.getTextContent());
    }
  }

  /*
   *
   * Getters
   *
   */
  public LiveData<Boolean> getHasRecording() {

    return mHasRecording;
  }

  public LiveData<Integer> getImageCount() {
    return mImageCount;
  }

  public LiveData<Integer> getVideoCount() {
    return mVideoCount;
  }

  public LiveData<String> getTextContent() {
    return mTextContent;
  }

  /**
   * Returns the list itself, not a copy. The fragment copies it before handing it on.
   */
  List<NoteSourceResponseModel> getImages() {
    return mImages;
  }

  List<NoteSourceResponseModel> getVideos() {
    return mVideos;
  }

  void fetchThumbFile(NoteSourceResponseModel noteSourceResponseModel, FileStorageManager.IOListener ioListener) {
    // The user arrives through a callback. With no current user, the listener is never called.
    mSession.getCurrentUser(mUserRepository, user -> {
      if (user == null) {
        return;
      }
      Long fileId = noteSourceResponseModel.getThumbnailFileId();
      if (fileId == null) {
        ioListener.onError(LocalError.unexpectedError());
        return;
      }
      // Thumbnails are requested as IMAGE even for video sources, using the thumbnail file id.
      mFileStorageManager.fetchNoteAttachmentFile(fileId, NoteSourceType.IMAGE, user, ioListener);
    });
  }

  void fetchRecordingFile(NoteSourceResponseModel noteSourceResponseModel, FileStorageManager.IOListener ioListener) {
    mSession.getCurrentUser(mUserRepository, user -> {
      if (user == null) {
        return;
      }
      // Uses the source's main file id, unlike fetchThumbFile.
      Long fileId = noteSourceResponseModel.getFileId();
      if (fileId == null) {
        ioListener.onError(LocalError.unexpectedError());
        return;
      }
      mFileStorageManager.fetchNoteAttachmentFile(fileId, NoteSourceType.RECORDING, user, ioListener);
    });
  }

  NoteSourceResponseModel getRecording() {
    return mRecording;
  }

  /*
   *
   *  Repositories
   *
   */
  private Session mSession;
  private UserRepository mUserRepository;
  private FileStorageManager mFileStorageManager;

  /*
   *
   * UI State
   *
   */
  private MutableLiveData<Boolean> mHasRecording;
  private MutableLiveData<Integer> mImageCount;
  private MutableLiveData<Integer> mVideoCount;
  private MutableLiveData<String> mTextContent;
}
