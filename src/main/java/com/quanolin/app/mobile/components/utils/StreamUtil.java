/*
 * Copies all bytes from an input stream to an output stream through a fixed-size buffer. Before
 * copying it gives an optional listener one chance to act on both streams. The overloads use a
 * 1024-byte buffer and a null listener by default. This class never closes or flushes either
 * stream, so that stays the caller's job.
 */
package com.quanolin.app.mobile.components.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {

    public interface WriteListener {
        void beforeWrite(InputStream inputStream, OutputStream outputStream) throws IOException;
    }

    static final int DEFAULT_BUFFER_SIZE = 1024;

    public static void writeInto(InputStream inputStream, OutputStream outputStream, int bufferSize, WriteListener writeListener) throws IOException {
        final byte buffer[] = new byte[bufferSize];

        if (writeListener != null) {
            // Runs before the first read, so anything the listener reads from the input or writes
            // to the output comes before the copied bytes.
            writeListener.beforeWrite(inputStream, outputStream);
        }

        int n;
        // The loop stops at end of stream, when read returns -1. With a buffer size of zero, read
        // returns 0 at once and nothing is copied.
        while ((n = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, n);
        }
    }

    public static void writeInto(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        writeInto(inputStream, outputStream, bufferSize, null);
    }

    public static void writeInto(InputStream inputStream, OutputStream outputStream, WriteListener writeListener) throws IOException {
        writeInto(inputStream, outputStream, DEFAULT_BUFFER_SIZE, writeListener);
    }

    public static void writeInto(InputStream inputStream, OutputStream outputStream) throws IOException {
        writeInto(inputStream, outputStream, DEFAULT_BUFFER_SIZE);
    }

}
