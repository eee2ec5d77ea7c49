/*
 * compressVideoMedium posts onStart, runs transcode on a new thread, and posts progress and the
 * final result back through a main-thread Handler. transcode finds the first video and first audio
 * track and chains extractor, decoder, the encoder's input Surface and the muxer in one polling
 * loop. When the video is finished, copyTrack appends the audio samples unchanged, and
 * readRotation supplies the orientation hint. transcode's finally block releases every codec,
 * surface, muxer and extractor whatever the outcome.
 */
package com.quanolin.app.mobile.components.videocompressor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * Re-encodes a video to H.264 at a lower bit rate with the platform's codecs: the source's video
 * track is decoded onto the encoder's input surface and the encoder's output is muxed into an MP4
 * together with the source's audio track, copied as it is. The work runs on its own thread; the
 * listener is called on the main thread.
 */
public class VideoCompress {

    /**
     * The encoder is always H.264, whatever the source codec.
     */
    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Every dequeue waits up to 10 ms, so one loop turn with nothing ready waits at most about 30
     * ms.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * Used when the source track does not state a frame rate.
     */
    private static final int DEFAULT_FRAME_RATE = 30;
    /**
     * Asks the encoder for a key frame every second.
     */
    private static final int I_FRAME_INTERVAL = 1;

    /**
     * Medium quality: 3 bits per pixel and second (about 2.8 Mbit/s at 1280x720, 6.2 Mbit/s at
     * 1920x1080), never more than the source's own bit rate.
     */
    private static final int MEDIUM_BITS_PER_PIXEL = 3;

    /**
     * All four methods are called on the main thread. onStart comes first, then onProgress zero or
     * more times, then exactly one of onSuccess or onFail, since all of them go through the same
     * main Handler in the order they are posted.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Compresses srcPath into destPath (overwritten). On failure the partial destination is
     * deleted and onFail is called. Progress is given in percent of the source's duration.
     */
    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        // Because onStart is posted rather than called, it runs after this method returns, even
        // when the caller is already on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(listener::onStart);
        // Each call starts its own thread, so two calls compress at the same time.
        new Thread(() -> {
            boolean success;
            try {
                // One progress message is posted per rendered frame, so a long video queues many
                // of them on the main thread.
                success = transcode(srcPath, destPath, MEDIUM_BITS_PER_PIXEL,
                        percent -> mainHandler.post(() -> listener.onProgress(percent)));
            } catch (Exception e) {
                Timber.e(e, "Video compression failed");
                success = false;
            }
            if (!success) {
                // This runs for every false result, including a source with no video track. A file
                // already at destPath is removed even if transcode never opened it, and the result
                // of delete is ignored.
                new File(destPath).delete();
            }
            // Copied into a final local so the posted lambda can read it.
            final boolean finalSuccess = success;
            mainHandler.post(() -> {
                if (finalSuccess) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }, "VideoCompress").start();
    }

    private interface ProgressCallback {
        void onProgress(float percent);
    }

    /**
     * Returns false when the source has no video track or the encoder never reported an output
     * format. Codec and I/O errors are thrown. The encoder and its input surface are set up before
     * the decoder, because the decoder is configured to draw into that surface.
     */
    private static boolean transcode(String srcPath, String destPath, int bitsPerPixel,
                                     ProgressCallback progress) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface surface = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(srcPath);
            int videoTrack = -1;
            int audioTrack = -1;
            // Keeps only the first video track and the first audio track; any further tracks are
            // left out of the output.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) continue;
                if (videoTrack < 0 && mime.startsWith("video/")) videoTrack = i;
                if (audioTrack < 0 && mime.startsWith("audio/")) audioTrack = i;
            }
            if (videoTrack < 0) return false;

            MediaFormat inputFormat = extractor.getTrackFormat(videoTrack);
            int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // An unknown duration stays 0, which turns progress reporting off further down.
            long durationUs = inputFormat.containsKey(MediaFormat.KEY_DURATION)
                    ? inputFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            int frameRate = inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : DEFAULT_FRAME_RATE;
            // For 1920x1080 at 3 bits per pixel this gives 6220800. If the source states 4000000,
            // Math.min keeps 4000000, so the output is never asked for more than the source had.
            int bitRate = width * height * bitsPerPixel;
            if (inputFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
                bitRate = Math.min(bitRate, inputFormat.getInteger(MediaFormat.KEY_BIT_RATE));
            }
            int rotation = readRotation(srcPath);
            // The decoder would otherwise rotate the frames it draws on the surface; the rotation
            // is kept as the output's orientation hint instead.
            inputFormat.setInteger(MediaFormat.KEY_ROTATION, 0);

            // The output keeps the source's width and height; only the bit rate is lowered.
            MediaFormat outputFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
            // COLOR_FormatSurface because frames reach the encoder through its input surface, not
            // through byte buffers.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);

            encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface is only valid between configure and start, which fixes the order
            // of these three calls.
            surface = encoder.createInputSurface();
            encoder.start();

            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inputFormat, surface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The orientation hint must be set before the muxer starts.
            muxer.setOrientationHint(rotation);
            int muxerVideoTrack = -1;
            int muxerAudioTrack = -1;

            // Only the video track is selected now, so readSampleData returns video samples until
            // copyTrack switches tracks.
            extractor.selectTrack(videoTrack);
            MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;

            // Each turn feeds at most one input buffer, drains at most one decoder output and at
            // most one encoder output. The loop ends only when the encoder itself emits end of
            // stream.
            while (!encoderDone) {
                if (!inputDone) {
                    int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                        int size = extractor.readSampleData(inputBuffer, 0);
                        // A negative size means the extractor has no samples left, so an empty
                        // buffer flagged end of stream is queued instead.
                        if (size < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }

                if (!decoderDone) {
                    // Negative indexes, such as "try again later", are simply skipped and polled
                    // again on the next turn.
                    int outputIndex = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US);
                    if (outputIndex >= 0) {
                        // Only buffers with data are rendered, so the empty end-of-stream buffer
                        // is not drawn to the encoder.
                        boolean render = decoderInfo.size > 0;
                        // Rendering hands the frame, with its presentation time, to the encoder.
                        decoder.releaseOutputBuffer(outputIndex, render);
                        if (render && durationUs > 0) {
                            // A frame at 15000000 us of a 60000000 us track reports 25. Math.min
                            // caps the value at 100 when a frame's time passes the stated
                            // duration.
                            progress.onProgress(Math.min(100f, decoderInfo.presentationTimeUs * 100f / durationUs));
                        }
                        if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            // The encoder takes its input from a surface, so end of stream is
                            // signalled this way instead of through an input buffer.
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                    }
                }

                // The encoder is drained on every turn, including after the decoder has finished,
                // until its own end-of-stream buffer arrives.
                int encodedIndex = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US);
                if (encodedIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // All tracks must be added before the muxer starts, and the encoder's format is
                    // only known now.
                    muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    if (audioTrack >= 0) {
                        // The audio format is taken from the source unchanged, because the audio
                        // samples are copied without re-encoding.
                        muxerAudioTrack = muxer.addTrack(extractor.getTrackFormat(audioTrack));
                    }
                    muxer.start();
                    muxerStarted = true;
                } else if (encodedIndex >= 0) {
                    ByteBuffer encodedData = encoder.getOutputBuffer(encodedIndex);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // Already passed to the muxer in the output format.
                        encoderInfo.size = 0;
                    }
                    // Samples that arrive before the muxer has started are dropped rather than
                    // written to a track that does not exist yet.
                    if (encoderInfo.size > 0 && muxerStarted) {
                        // Restricts the buffer to the valid bytes the encoder reported before
                        // handing it to the muxer.
                        encodedData.position(encoderInfo.offset);
                        encodedData.limit(encoderInfo.offset + encoderInfo.size);
                        muxer.writeSampleData(muxerVideoTrack, encodedData, encoderInfo);
                    }
                    // false because encoder output is never rendered; the buffer just goes back to
                    // the codec.
                    encoder.releaseOutputBuffer(encodedIndex, false);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoderDone = true;
                    }
                }
            }
            // Without an output format the muxer never started and nothing was written, so this
            // counts as failure.
            if (!muxerStarted) return false;

            // Audio is written only after the whole video track has been written.
            if (muxerAudioTrack >= 0) {
                copyTrack(extractor, videoTrack, audioTrack, muxer, muxerAudioTrack);
            }
            return true;
        } finally {
            // The decoder, which draws into the encoder's surface, is released first. A failing
            // stop is ignored so that release still runs.
            if (decoder != null) {
                try { decoder.stop(); } catch (Exception ignored) { }
                decoder.release();
            }
            if (encoder != null) {
                try { encoder.stop(); } catch (Exception ignored) { }
                encoder.release();
            }
            if (surface != null) surface.release();
            if (muxer != null) {
                // The muxer is stopped only when it was started, and stop errors are ignored so
                // release always runs.
                if (muxerStarted) {
                    try { muxer.stop(); } catch (Exception ignored) { }
                }
                muxer.release();
            }
            extractor.release();
        }
    }

    /**
     * Copies the samples of the source track into the muxer as they are.
     */
    private static void copyTrack(MediaExtractor extractor, int previousTrack, int track,
                                  MediaMuxer muxer, int muxerTrack) {
        // The video track is unselected and the audio track selected. The extractor is then sought
        // back to the start, because the video pass left it at the end.
        extractor.unselectTrack(previousTrack);
        extractor.selectTrack(track);
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        MediaFormat format = extractor.getTrackFormat(track);
        // Falls back to a 1 MiB buffer when the source does not state its largest sample size.
        int bufferSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) break;
            // The extractor's sync-sample flag is carried over as the muxer's key-frame flag.
            int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            // Offset 0 because readSampleData wrote the sample at the start of the buffer.
            info.set(0, size, extractor.getSampleTime(), flags);
            muxer.writeSampleData(muxerTrack, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Returns the source's rotation in degrees, or 0 when the metadata is missing or cannot be
     * read.
     */
    private static int readRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (Exception e) {
            return 0;
        } finally {
            // The retriever is released on every path, and errors from release are ignored.
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }
}
