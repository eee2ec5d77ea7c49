/*
 * Builds a 16 kHz mono 16-bit WAV file by appending raw PCM chunks to it. If the target does not
 * exist yet, the chunk is copied into it through FileUtil with a callback that writes a header
 * sized to the chunk. Otherwise a new header, the target's samples and then the chunk are streamed
 * into a temporary file, which is copied back over the target and deleted. The header fields
 * depend on the sample rate shared with DANAudioRecorder.
 */
package com.quanolin.app.mobile.components.audio;

import android.content.Context;

import com.quanolin.app.mobile.components.repository.FileStorageManager;
import com.quanolin.app.mobile.components.utils.FileUtil;
import com.quanolin.app.mobile.components.utils.StreamUtil;
import com.quanolin.app.mobile.models.NoteSourceType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import timber.log.Timber;

public class AudioMerger {
  /**
   * Length of the header writeHeader produces; an existing target's first this-many bytes are
   * treated as header and skipped.
   */
  private static final int HEADER_SIZE = 44;
  private static final int BITS_PER_SAMPLE = 16;

  private Context mContext;
  private FileStorageManager mFileStorageManager;

  public AudioMerger(Context context) {
    mContext = context;
    mFileStorageManager = new FileStorageManager(context);
  }

  /**
   * Merge the chunkFile into the origFile. Basically, this appends the PCM content of the chunkFile
   * into the origFile.
   */
  public void merge(File chunkFile, File origFile) throws IOException {
    Timber.d("Chunk file: %s", chunkFile.getAbsolutePath());
    Timber.d("Orig file: %s", origFile.getAbsolutePath());

    // A first chunk has no header to strip, so the data length is just the chunk size, e.g. a
    // 3200-byte chunk gives 3200.
    if (!origFile.exists()) {
      Timber.d("Orig file does not exist.");

      FileUtil.writeInto(
          chunkFile,
          origFile,
          DANAudioRecorder.BUFFER_SIZE,
          (fileReader, fileWriter) -> {
            writeHeader((FileOutputStream) fileWriter, ((FileInputStream) fileReader).getChannel().size());
          });

      return;
    }

    String fileName = "tmpF-" + UUID.randomUUID().toString().substring(0, 20);
    File dir =
        mContext.getExternalFilesDir(
            mFileStorageManager.getEnvironment(NoteSourceType.RECORDING));
    File outputFile = new File(dir, fileName);

    Timber.d("There's an existing recording. Try to merge them.");
    Timber.d("Output file: %s", outputFile.getAbsolutePath());

    try (FileInputStream fisChunkFile = new FileInputStream(chunkFile);
        FileInputStream fisOrigFile = new FileInputStream(origFile);
        FileOutputStream fosOutputFile = new FileOutputStream(outputFile)) {
      // Moves past the old header so only its PCM samples follow the new header.
      fisOrigFile.skip(HEADER_SIZE);

      // The original file's 44 header bytes are not audio, so they are left out of the length.
      long totalAudioLen =
          fisChunkFile.getChannel().size() + fisOrigFile.getChannel().size() - HEADER_SIZE;

      // Example: a 3200-byte chunk and a 6444-byte target give 3200 + 6444 - 44 = 9600 audio
      // bytes, 0.3 s at 32000 bytes per second.
      writeHeader(fosOutputFile, totalAudioLen);

      StreamUtil.writeInto(
          fisOrigFile, fosOutputFile, DANAudioRecorder.BUFFER_SIZE);
      StreamUtil.writeInto(
          fisChunkFile, fosOutputFile, DANAudioRecorder.BUFFER_SIZE);
    }

    Timber.d("Replacing origfile with the output file");
    // The target is overwritten only after the merged file is fully built, so a failure inside the
    // try block leaves it as it was.
    FileUtil.writeInto(outputFile, origFile, DANAudioRecorder.BUFFER_SIZE);
    outputFile.delete();
  }

  /**
   * Fields are little-endian, and the byte masks keep only the low 32 bits of each length.
   */
  private void writeHeader(FileOutputStream fos, long totalAudioLen) throws IOException {
    byte[] header = new byte[HEADER_SIZE];
    long totalDataLen = totalAudioLen + HEADER_SIZE;
    // Sample rate times 2 bytes per sample times 1 channel: 16000 * 2 * 1 = 32000, stored as bytes
    // 0x00, 0x7D, 0x00, 0x00.
    long byteRate = DANAudioRecorder.SAMPLE_RATE * 2L * 1L;

    header[0] = 'R'; // RIFF
    header[1] = 'I';
    header[2] = 'F';
    header[3] = 'F';
    header[4] = (byte) (totalDataLen & 0xff);
    header[5] = (byte) ((totalDataLen >> 8) & 0xff);
    header[6] = (byte) ((totalDataLen >> 16) & 0xff);
    header[7] = (byte) ((totalDataLen >> 24) & 0xff);
    header[8] = 'W'; // WAVE
    header[9] = 'A';
    header[10] = 'V';
    header[11] = 'E';
    header[12] = 'f'; // 'fmt ' chunk
    header[13] = 'm';
    header[14] = 't';
    header[15] = ' ';
    header[16] = 16; // 4 bytes: size of 'fmt ' chunk
    header[17] = 0;
    header[18] = 0;
    header[19] = 0;
    header[20] = 1; // format = 1
    header[21] = 0;
    // One channel, matching the mono recording.
    header[22] = (byte) 1;
    header[23] = 0;
    header[24] = (byte) (DANAudioRecorder.SAMPLE_RATE & 0xff);
    header[25] = (byte) ((DANAudioRecorder.SAMPLE_RATE >> 8) & 0xff);
    header[26] = (byte) ((DANAudioRecorder.SAMPLE_RATE >> 16) & 0xff);
    header[27] = (byte) ((DANAudioRecorder.SAMPLE_RATE >> 24) & 0xff);
    header[28] = (byte) (byteRate & 0xff);
    header[29] = (byte) ((byteRate >> 8) & 0xff);
    header[30] = (byte) ((byteRate >> 16) & 0xff);
    header[31] = (byte) ((byteRate >> 24) & 0xff);
    // Bytes per sample frame: one channel of 16-bit samples is 2 bytes.
    header[32] = (byte) (2); // block align
    header[33] = 0;
    header[34] = (byte) (BITS_PER_SAMPLE); // bits per sample
    header[35] = 0;
    header[36] = 'd'; // 'data'
    header[37] = 'a';
    header[38] = 't';
    header[39] = 'a';
    header[40] = (byte) (totalAudioLen & 0xff);
    header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
    header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
    header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

    fos.write(header, 0, HEADER_SIZE);
  }
}
