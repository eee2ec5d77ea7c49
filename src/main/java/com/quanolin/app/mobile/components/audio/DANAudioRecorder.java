/*
 * Records microphone audio as raw 16 kHz mono 16-bit PCM into a chunk file and reports progress to
 * a RecordingListener. start opens an AudioRecord, sets RECORDING and launches a thread that
 * appends each read to the chunk file, while a 50 ms timer advances the duration and feeds a
 * linked visualizer. pause, endRecording and cancelRecording change the status and call stop,
 * which releases the recorder and the timer. The status is shared by the caller's thread, the
 * recording thread and the timer thread. The chunk file survives a pause, so a later start appends
 * to it.
 */
package com.quanolin.app.mobile.components.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.models.LocalError;
import com.quanolin.app.mobile.models.NoteSourceType;
import com.quanolin.app.mobile.vendor.tyorikanvisualizer.VisualizerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class DANAudioRecorder {

  /**
   * Also read by AudioMerger for the WAV header's sample rate and byte rate.
   */
  public static final int SAMPLE_RATE = 16000;
  private static final String TEMP_CHUNK_RECORDING_PREFIX = "rchk-";
  private static final int CHANNELS = AudioFormat.CHANNEL_IN_MONO;
  private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
  /**
   * Serves as the AudioRecord buffer size, the size of each read here and the copy buffer in
   * AudioMerger.
   */
  public static final int BUFFER_SIZE = 4096;

  private Context mContext;
  private RecordingListener mListener;
  private FileStorageManager mFileStorageManager;

  private RecordingStatus mStatus;
  private AudioRecord mAudioRecord;
  private Thread mRecordingThread;
  private File mRecordingChunkFile;
  private VisualizerView mVisualizerView;
  private Timer mDurationTimer;
  /**
   * Elapsed milliseconds, advanced by the timer in 50 ms steps only while recording.
   */
  private long mDuration;

  public DANAudioRecorder(Context context, RecordingListener listener) {
    mContext = context;
    mFileStorageManager = new FileStorageManager(context);
    mListener = listener;
    mStatus = RecordingStatus.STOPPED;
  }

  public void linkVisualizer(VisualizerView visualizerView) {
    mVisualizerView = visualizerView;
  }

  private void createNewChunkFile() {
    String timestamp = DateTimeExtension.prettyTimestamp(Calendar.getInstance().getTime());
    String fileName = TEMP_CHUNK_RECORDING_PREFIX + timestamp;
    mRecordingChunkFile =
        mFileStorageManager.getTempUserGeneratedFile(fileName, NoteSourceType.RECORDING);
  }

  public RecordingStatus getStatus() {
    return mStatus;
  }

  /**
   * An existing chunk file is reused, so starting after a pause continues the same file instead of
   * beginning a new one.
   */
  public void start() {
    if (mRecordingChunkFile == null) {
      createNewChunkFile();
    }

    // Initialize audioRecord
    try {
      mAudioRecord = new AudioRecord.Builder()
          .setAudioSource(MediaRecorder.AudioSource.MIC)
          .setAudioFormat(new AudioFormat.Builder()
                .setEncoding(ENCODING)
                .setSampleRate(SAMPLE_RATE)
                .setChannelMask(CHANNELS)
                .build())
          .setBufferSizeInBytes(BUFFER_SIZE)
          .build();
    } catch (IllegalArgumentException e) {
      Timber.e(e, "Error initializing AudioRecord");
      mListener.onRecordingError(LocalError.unexpectedError());
      return;
    }

    // AudioRecord initialization failed
    if (mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
      mListener.onRecordingError(LocalError.unexpectedError());
      return;
    }

    mAudioRecord.startRecording();

    // Save state before the recording thread starts: its loop runs only while RECORDING
    mStatus = RecordingStatus.RECORDING;

    mRecordingThread = new Thread(this::writeAudioDataToFile);
    mRecordingThread.start();

    // Notify the listener
    mListener.onRecordingStarted();
  }

  /**
   * Releases the recorder only if one is active, but cancels any timer either way; the recording
   * thread is not joined and ends once the status leaves RECORDING.
   */
  private void stop() {
    if (mAudioRecord != null) {
      mAudioRecord.stop();
      mAudioRecord.release();
      mAudioRecord = null;
      mRecordingThread = null;

      if (mVisualizerView != null) {
        mVisualizerView.receive(0); // Clean up visualizer
      }
    }

    cancelDurationTimer();
  }

  /**
   * Status is set before stop so the loop exits, and an exception from reading the released
   * recorder is then only logged, not reported.
   */
  public void endRecording() {
    if (mStatus == RecordingStatus.STOPPED) {
      return;
    }

    // Save state
    mStatus = RecordingStatus.STOPPED;

    stop(); // Stop everything

    mListener.onRecordingEnded(mRecordingChunkFile);
    mDuration = 0;
  }

  public void cancelRecording() {
    stop(); // Stop everything

    // Save state
    mStatus = RecordingStatus.STOPPED;

    // The listener receives the file before it is deleted below.
    mListener.onRecordingCancelled(mRecordingChunkFile);
    mDuration = 0;

    if (mRecordingChunkFile != null) {
      mRecordingChunkFile.delete();
    }
  }

  /**
   * Pausing keeps the chunk file and the duration, so a later start resumes both.
   */
  public void pause() {
    if (mStatus != RecordingStatus.RECORDING) {
      return;
    }

    // Save state
    mStatus = RecordingStatus.PAUSED;

    stop(); // Stop everything

    // Notify listener
    mListener.onRecordingPaused();
  }

  /**
   * Lets ticks continue counting from a duration already recorded.
   */
  public void setInitialDuration(long duration) {
    mDuration = duration;
  }

  private void cancelDurationTimer() {
    if (mDurationTimer != null) {
      mDurationTimer.purge();
      mDurationTimer.cancel();
    }
  }

  private void writeAudioDataToFile() {
    if (mRecordingChunkFile == null) {
      return;
    }

    // Append mode keeps the audio written before a pause instead of truncating it.
    try (FileOutputStream fos = new FileOutputStream(mRecordingChunkFile, true)) {
      byte[] audioData = new byte[BUFFER_SIZE];

      // Initialize the duration timer
      mDurationTimer = new Timer();
      // Runs on the Timer's own thread every 50 ms starting now; it reads audioData while the loop
      // below refills it, so the visualizer sees whatever the last read left there. A new Timer is
      // made on each start because a cancelled Timer cannot be reused.
      mDurationTimer.scheduleAtFixedRate(
          new TimerTask() {
            @Override
            public void run() {
              if (mStatus == RecordingStatus.RECORDING) {
                mDuration += 50;
                mListener.onRecordingTick(mDuration);

                if (mVisualizerView != null) {
                  int decibel = calculateDecibel(audioData);
                  Timber.d("Decibel: %d", decibel);
                  mVisualizerView.receive(decibel);
                }
              }
            }
          },
          0,
          50);

      // Start writing
      while (mStatus == RecordingStatus.RECORDING) {
        int read = mAudioRecord.read(audioData, 0, audioData.length);

        // Skip reads that failed or returned no data
        if (read > 0) {
          // Write to file
          fos.write(audioData, 0, read);

          // Notify listener
          mListener.onRecordingData(Arrays.copyOf(audioData, read));
        }
      }
    } catch (Exception e) {
      Timber.e(e, "Error writing chunk recording file");
      // Errors are reported only while still recording; after pause, end or cancel they are
      // expected and just logged.
      if (mStatus == RecordingStatus.RECORDING) {
        mStatus = RecordingStatus.STOPPED;
        stop(); // Stop everything
        // Posted to the main thread, unlike onRecordingData, which runs on the recording thread.
        new Handler(Looper.getMainLooper())
            .post(() -> mListener.onRecordingError(LocalError.unexpectedError()));
      }
    }
  }

  // Calculates decibel
  private int calculateDecibel(byte[] buffer) {
    // Integer mean of absolute byte values over the whole buffer, so results run from 0 to 128; a
    // buffer whose 4096 bytes are all -2 gives 4096 * 2 / 4096 = 2.
    int result = 0;

    for (int i = 0; i < buffer.length; i++) {
      result += Math.abs(buffer[i]);
    }

    return result / buffer.length;
  }

  /**
   * RECORDING is the only state in which the write loop and the ticks keep running.
   */
  public enum RecordingStatus {
    RECORDING,
    PAUSED,
    STOPPED,
  }

  /**
   * Data arrives on the recording thread, ticks on the timer thread, errors from the write loop on
   * the main thread, and the other callbacks on the thread that called start, pause, endRecording
   * or cancelRecording.
   */
  public interface RecordingListener {
    void onRecordingStarted();

    void onRecordingData(byte[] audioData);

    void onRecordingPaused();

    void onRecordingEnded(File result);

    void onRecordingCancelled(File result);

    void onRecordingError(LocalError error);

    void onRecordingTick(long duration);
  }
}
