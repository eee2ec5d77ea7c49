/*
 * Copies one file's bytes into another by opening both as streams and passing them to
 * StreamUtil.writeInto. The shorter overloads fill in the default 1024-byte buffer and a null
 * listener. Try-with-resources closes both streams even if opening the output file or the copy
 * throws.
 */
package com.quanolin.app.mobile.components.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {

    public static void writeInto(File inputFile, File outputFile, int bufferSize, StreamUtil.WriteListener writeListener) throws IOException {
        // Opening a FileOutputStream creates the output file, or cuts an existing one to empty
        // before the copy starts.
        try (FileInputStream inputStream = new FileInputStream(inputFile); FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            StreamUtil.writeInto(inputStream, outputStream, bufferSize, writeListener);
        }
    }

    public static void writeInto(File inputFile, File outputFile, int bufferSize) throws IOException {
        writeInto(inputFile, outputFile, bufferSize, null);
    }

    public static void writeInto(File inputFile, File outputFile, StreamUtil.WriteListener writeListener) throws IOException {
        writeInto(inputFile, outputFile, StreamUtil.DEFAULT_BUFFER_SIZE, writeListener);
    }

    public static void writeInto(File inputFile, File outputFile) throws IOException {
        writeInto(inputFile, outputFile, StreamUtil.DEFAULT_BUFFER_SIZE);
    }

}
