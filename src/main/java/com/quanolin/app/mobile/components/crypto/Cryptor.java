/*
 * Derives keys from passwords and encrypts or decrypts whole files. parseCryptoKey turns a
 * colon-separated key record into a key: it stretches the password with PBKDF2 into a hex string,
 * then runs RNCryptor decryption twice, with the first output serving as the password for the
 * second. encryptFile and decryptFile stream bytes between a plain file and an AndroidX
 * EncryptedFile using AES-256-GCM with HKDF in 4 KB segments, passing the key string to the
 * builder as its master key alias. Both report errors as false rather than throwing, and each ends
 * by requesting finalization and garbage collection.
 */
package com.quanolin.app.mobile.components.crypto;

import androidx.security.crypto.EncryptedFile;

import com.quanolin.app.mobile.components.app.MainApplication;
import com.quanolin.app.mobile.components.extensions.DateTimeExtension;
import com.quanolin.app.mobile.components.utils.FileUtil;
import com.quanolin.app.mobile.components.utils.StreamUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import tgio.rncryptor.RNCryptorNative;

import timber.log.Timber;

public class Cryptor {

    /**
     * Separator between the four fields of a key record read by parseCryptoKey.
     */
    private static final String KEY_DELIMITER = ":";
    /**
     * PBKDF2 output length in bits: 256 bits is 32 bytes, which becomes 64 hex characters.
     */
    private static final int KEY_LENGTH = 256;

    private static final EncryptedFile.FileEncryptionScheme ENCRYPTION_SCHEME =
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB;

    /**
     * Builds the PBKDF2 input as salt + uuid + password + reverse(uuid + password) +
     * reverse(salt); for salt ab, uuid u1 and password pw that gives abu1pwwp1uba. The salt's
     * UTF-8 bytes serve as the PBKDF2 salt. An empty salt or a non-positive iteration count makes
     * PBEKeySpec throw IllegalArgumentException, which is not caught here, while a missing
     * algorithm is rethrown wrapped in RuntimeException.
     */
    private static String hashPassword(String password,
                                       String salt,
                                       String uuid,
                                       int iterations
    ) throws RuntimeException {

        final String shiftedUuidPassword = new StringBuilder(uuid + password).reverse().toString();
        final String shiftedSalt = new StringBuilder(salt).reverse().toString();
        final String composition = salt + uuid + password + shiftedUuidPassword + shiftedSalt;

        try {
            final SecretKeyFactory key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            final byte[] hash = key.generateSecret(new PBEKeySpec(
                    composition.toCharArray(),
                    salt.getBytes(StandardCharsets.UTF_8),
                    iterations,
                    KEY_LENGTH
            )).getEncoded();

            final StringBuilder stringBuilder = new StringBuilder(2 * hash.length);
            for (byte b : hash) {
                // %02x on a byte prints its unsigned value in two digits, so -1 becomes ff and 10
                // becomes 0a.
                stringBuilder.append(String.format("%02x", b));
            }
            return stringBuilder.toString();

        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Expects iterations:salt:cipher1:cipher2. Fewer than four fields throw
     * ArrayIndexOutOfBoundsException, and this includes an empty last field, because split drops
     * trailing empty strings. A non-numeric first field throws NumberFormatException, and any
     * fields after the fourth are ignored. The uuid and password must match those used to build
     * the record, since both feed the hash.
     */
    public static String parseCryptoKey(String cryptoKey,
                                        String password,
                                        String uuid
    ) {

        final String[] parts = cryptoKey.split(KEY_DELIMITER);

        final int iterations = Integer.parseInt(parts[0]);
        final String salt = parts[1];
        final String cipher1 = parts[2];
        final String cipher2 = parts[3];

        final String hashedPassword = hashPassword(password, salt, uuid, iterations);
        final RNCryptorNative cryptor = new RNCryptorNative();

        // Two-stage unwrap: cipher1 decrypted with the hash yields the password that decrypts
        // cipher2.
        final String step2 = cryptor.decrypt(cipher1, hashedPassword);
        final String cryptoKeyResult = cryptor.decrypt(cipher2, step2);

        return cryptoKeyResult;
    }

    /**
     * Encrypts fileToRead into fileToWrite, replacing any existing file. Returns false without
     * touching anything when fileToWrite has no parent directory, and returns false on a security
     * or I/O error.
     */
    public static boolean encryptFile(File fileToRead,
                                      File fileToWrite,
                                      String key){

        final File resultsDirectory = fileToWrite.getParentFile();
        if (resultsDirectory == null) {
            return false;
        }

        final Date now = Calendar.getInstance().getTime();
        final String fileNameToWrite = DateTimeExtension.prettyTimestamp(now);
        // The backup sits next to the target and is named by the current time in Unix seconds, for
        // example 1234 for 1234567 ms.
        final File tempFile = new File(resultsDirectory, fileNameToWrite);
        boolean backupComplete = false;

        try {

            // Keep a backup of the existing file so it can be restored on failure
            if (fileToWrite.exists()) {
                FileUtil.writeInto(fileToWrite, tempFile);
                backupComplete = true;
                // The old file is removed because EncryptedFile refuses to open output over an
                // existing file.
                fileToWrite.delete();
            }

            EncryptedFile encryptedFile = new EncryptedFile.Builder(
                    fileToWrite,
                    MainApplication.getInstance().getApplicationContext(),
                    key,
                    ENCRYPTION_SCHEME
            ).build();

            // Closing both streams at the end of this block completes the encrypted output; a
            // failure while copying falls into the catch below.
            try (InputStream inputStream = new FileInputStream(fileToRead);
                 OutputStream outputStream = new BufferedOutputStream(encryptedFile.openFileOutput())) {
                StreamUtil.writeInto(inputStream, outputStream);
            }

            return true;

        } catch (GeneralSecurityException | IOException e) {

            try {
                // Restores the backup after a failed write, but only once the backup was fully
                // copied.
                if (backupComplete) {
                    FileUtil.writeInto(tempFile, fileToWrite);
                }
            } catch (Exception ignored) {
            }
            Timber.e(e);
            return false;

        } finally {

            // The backup is deleted on every path, success or failure, after any restore has run.
            tempFile.delete();
            runFinalization();

        }

    }

    /**
     * Decrypts fileToRead, written by encryptFile with the same key, into fileToWrite, which
     * FileOutputStream creates or truncates. A wrong key or damaged data surfaces as a
     * GeneralSecurityException or IOException and yields false.
     */
    public static boolean decryptFile(File fileToRead,
                                      File fileToWrite,
                                      String key){

        try {

            EncryptedFile encryptedFile = new EncryptedFile.Builder(
                    fileToRead,
                    MainApplication.getInstance().getApplicationContext(),
                    key,
                    ENCRYPTION_SCHEME
            ).build();

            // Resources close in reverse order, so the encrypted input closes before the buffered
            // output flushes.
            try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(fileToWrite));
                 InputStream inputStream = encryptedFile.openFileInput()) {
                StreamUtil.writeInto(inputStream, outputStream);
            }

            return true;

        } catch (GeneralSecurityException | IOException e) {

            Timber.e(e);
            return false;

        } finally {

            runFinalization();

        }
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage; these calls are requests,
     * not guarantees.
     */
    private static void runFinalization() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

}
