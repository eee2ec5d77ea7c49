/*
 * A compound view that plays one audio file from a path, with a play/pause button, a seek bar and
 * an elapsed/total time label. One MediaPlayer is created lazily by initMediaPlayer, which sets
 * the source and prepares it once, then starts a timer that copies the playback position into the
 * seek bar. Dragging the seek bar pauses playback, and releasing it resumes from the dropped
 * position. When playback completes, stop cancels the timer, releases the player and clears the
 * prepared flag, so the next press builds a fresh player. The audio path must be set before a
 * press, or nothing is prepared.
 */
package com.quanolin.app.mobile.views.components;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.amplitude.api.Amplitude;
import com.quanolin.app.mobile.R;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.utils.MeasurementUtil;
import com.quanolin.app.mobile.databinding.AudioPlayerLayoutBinding;
import com.quanolin.app.mobile.models.EventType;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class AudioPlayerView extends ConstraintLayout {
    /** Members */
    private static final String EMPTY_DURATION = "00:00:00";
    private AudioPlayerViewListener mListener;
    private String mAudioFilePath;
    private MediaPlayer mMediaPlayer;
    /**
     * Set once setDataSource and prepare have succeeded on the current player, so later presses
     * skip them. MediaPlayer throws IllegalStateException if setDataSource is called on a player
     * that is not idle.
     */
    private boolean isMediaPlayerInited;
    /**
     * Flipped on each button press and read to decide between starting and pausing. It is cleared
     * once playback actually starts.
     */
    private boolean isTryPlaying;
    private Context mContext;
    private Timer mPlaybackObserverTimer;
    private SeekBar mSeekBar;
    private ImageButton mPlayPauseButton;
    private TextView mDurationTextView;
    private ImageButton mDeleteButton;
    /**
     * Length in milliseconds from MediaPlayer.getDuration, which can be negative when the length
     * is unknown. getTotalDuration clamps negative values to 0.
     */
    private int mTotalDuration = 0;
    private View mRootView;
    private AudioPlayerLayoutBinding mBinding;

    /** Constructor */
    public AudioPlayerView(Context context) {
        super(context);
        this.isTryPlaying = false;
        this.init(context);
    }

    public AudioPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.isTryPlaying = false;
        this.init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        this.mAudioFilePath = null;
        this.mMediaPlayer = null;
        this.mPlaybackObserverTimer = null;
        this.mListener = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = AudioPlayerLayoutBinding.inflate(inflater, this, true);
        mBinding.setPlayer(this);
        mRootView = mBinding.getRoot();

        mSeekBar = mRootView.findViewById(R.id.audioPlayer_seekBar);
        mPlayPauseButton = mRootView.findViewById(R.id.audioPlayer_playPauseButton);
        mDurationTextView = mRootView.findViewById(R.id.audioPlayer_timeView);
        mDeleteButton = mRootView.findViewById(R.id.audioPlayer_deleteButton);

        // Pads both ends of the seek bar by the thumb width, converted through
        // MeasurementUtil.pxToDp, and turns off outline clipping, which gives the thumb room at
        // the ends of the track.
        int thumbWidth = 8;
        mSeekBar.setPadding((int) MeasurementUtil.pxToDp(context, thumbWidth), 0,
                (int) MeasurementUtil.pxToDp(context, thumbWidth), 0);
        mSeekBar.setClipToOutline(false);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a position in milliseconds because setMax uses the duration. The
                // label therefore follows the thumb both while dragging and while the timer
                // updates it.
                setDurationDisplay(DateTimeExtension.standardDuration(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // playAtPosition acts only when the player is not playing. Pausing here is what
                // lets the release in onStopTrackingTouch seek and start again.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                playAtPosition(seekBar.getProgress());
            }
        });
    }

    @BindingAdapter("deleteable")
    public static void deleteable(AudioPlayerView view, boolean deleteable) {
        view.deleteable(deleteable);
    }

    public void deleteable(boolean deletable) {
        if (deletable) {
            mDeleteButton.setVisibility(VISIBLE);
        } else {
            mDeleteButton.setVisibility(GONE);
        }
    }

    public void setListener(AudioPlayerViewListener listener) {
        mListener = listener;
    }

    public void setAudioFilePath(String audioFilePath) {
        mAudioFilePath = audioFilePath;
    }

    /**
     * Trace on a fresh player: isTryPlaying becomes true, initMediaPlayer prepares the file, and
     * the player is inited but not playing, so it starts, shows the pause icon and resets the flag
     * to false. On the next press the flag becomes true, but the player is playing, so it pauses
     * and the flag is set false. When no player is prepared, only the icon changes to mirror the
     * flag.
     */
    public void onPlayPauseButtonClicked() {
        /** Switch mode ~ play or pause ~ anytime button was tap */
        this.isTryPlaying = !this.isTryPlaying;
        // Runs on every press. When the player is already prepared it skips setting the source but
        // still re-reads the duration, resets the current-time label and restarts the position
        // timer.
        this.initMediaPlayer();

        try {
            if (mMediaPlayer.isPlaying()) {
                this.pause();
                // Play and pause events are logged to Amplitude using the EventType labels.
                Amplitude.getInstance().logEvent(EventType.Pause.label);
                this.isTryPlaying = false;
            } else {
                if (isMediaPlayerInited) {
                    if (isTryPlaying) {
                        mMediaPlayer.start();
                        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pause));
                        isTryPlaying = false;
                        Amplitude.getInstance().logEvent(EventType.Play.label);
                    } else {
                        this.pause();
                        Amplitude.getInstance().logEvent(EventType.Pause.label);
                    }
                } else {
                    if (isTryPlaying) {
                        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pause));
                    } else {
                        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_play));
                    }
                    return;
                }
            }
        } catch (IllegalStateException e) {
            Timber.e(e,"Can't play or pause");
        }
    }

    public boolean isTryPlaying() {
        return isTryPlaying;
    }

    /**
     * Clearing the flag makes the next initMediaPlayer call run setDataSource and prepare again on
     * whichever player it holds.
     */
    public void resetMediaPlayerInited() {
        this.isMediaPlayerInited = false;
    }

    public void resetTotalDuration() {
        this.mTotalDuration = 0;
    }

    /**
     * The player is created before the path check. As a result, a press with no path still leaves
     * a non-null player for the isPlaying call in onPlayPauseButtonClicked.
     */
    public void initMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }

        if (this.mAudioFilePath == null) {
            return;
        }

        try {
            Timber.d(this.mAudioFilePath);
            if (!isMediaPlayerInited) {
                mMediaPlayer.setDataSource(this.mAudioFilePath);
                // prepare is synchronous: the file is loaded on the calling thread before
                // getDuration is read below.
                mMediaPlayer.prepare();
            }

            mTotalDuration = mMediaPlayer.getDuration();
            mSeekBar.setMax(mTotalDuration);
            setDurationDisplay(EMPTY_DURATION);

            // Only one progress observer may run at a time
            if (mPlaybackObserverTimer != null) {
                mPlaybackObserverTimer.cancel();
            }
            mPlaybackObserverTimer = new Timer();
            // Starting at once and repeating every 100 ms, copies the current position into the
            // seek bar while playing. Each update also refreshes the time label through
            // onProgressChanged.
            mPlaybackObserverTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // stop can set the player to null between ticks, so each tick checks
                        // before using it.
                        if (mMediaPlayer == null) {
                            return;
                        }

                        if (mMediaPlayer.isPlaying()) {
                            mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                        }
                    } catch (IllegalStateException e) {
                        Timber.e(e,"Can't set progress");
                    }
                }
            }, 0, 100);

            // On completion, stop releases the player. The next press then goes through
            // initMediaPlayer with a new MediaPlayer.
            this.mMediaPlayer.setOnCompletionListener(mediaPlayer -> stop());
            isMediaPlayerInited = true;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            Timber.e(e,"Can't set data source");
        }
    }

    /**
     * Seeks and starts only when a player exists and is not playing; otherwise the call is
     * ignored. The position is in milliseconds, matching the seek bar's range.
     */
    public void playAtPosition(int position) {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            try {
                mMediaPlayer.seekTo(position);
                mMediaPlayer.start();
                mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pause));
                isTryPlaying = false;
            } catch (IllegalStateException e) {
                Timber.e(e,"Can't resume playback");
            }
        }
    }

    /**
     * Does nothing when there is no player or it is not playing, so the icon changes only on a
     * real pause.
     */
    private void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            try {
                mMediaPlayer.pause();
                mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_play));
            } catch (IllegalStateException e) {
                Timber.e(e,"Can't pause player");
            }
        }
    }

    /**
     * Cancels the timer before zeroing the seek bar so polling stops before the reset. It then
     * releases and drops the player and clears the flag. mTotalDuration is left unchanged, so the
     * label still shows the last total until resetTotalDuration is called.
     */
    public void stop() {
        if (mPlaybackObserverTimer != null) {
            mPlaybackObserverTimer.cancel();
            mPlaybackObserverTimer = null;
        }

        mSeekBar.setProgress(0);
        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_play));
        setDurationDisplay(EMPTY_DURATION);

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        isMediaPlayerInited = false;
    }

    public void onDeleteButtonClicked() {
        if (mListener != null) {
            mListener.onAudioPlayerDeleteButtonClicked();
        }
    }

    /**
     * A negative duration becomes 0, which setDurationDisplay shows as the zeroed total.
     */
    public int getTotalDuration() {
        if (mTotalDuration < 0) {
            return 0;
        }

        return mTotalDuration;
    }

    private void setDurationDisplay(String currentTime) {
        // Example: before any file is prepared, mTotalDuration is 0, so the total part is
        // EMPTY_DURATION. A zero current time then gives "00:00:00/00:00:00". A positive total is
        // formatted by DateTimeExtension.standardDuration.
        String totalTime = getTotalDuration() == 0 ? EMPTY_DURATION : DateTimeExtension.standardDuration(getTotalDuration());
        mDurationTextView.setText(String.format(Locale.US, "%s/%s", currentTime, totalTime));
    }

    public interface AudioPlayerViewListener {
        void onAudioPlayerDeleteButtonClicked();
    }
}
