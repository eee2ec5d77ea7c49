/*
 * Stand-in for the RNCryptor native library (tgio.rncryptor), which no registry here serves.
 * Only what the app calls: decrypt of an RNCryptor v3 message (Base64 text) with a password,
 * handed on to the served JNCryptor implementation of the same format.
 */
package tgio.rncryptor;

import android.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

import java.nio.charset.StandardCharsets;

public class RNCryptorNative {

    /** Decrypts a Base64 RNCryptor v3 message; a wrong password or a damaged message throws. */
    public String decrypt(String encrypted, String password) {
        try {
            byte[] plain = new AES256JNCryptor().decryptData(
                    Base64.decode(encrypted, Base64.DEFAULT), password.toCharArray());
            return new String(plain, StandardCharsets.UTF_8);
        } catch (CryptorException e) {
            throw new IllegalStateException("RNCryptor decryption failed", e);
        }
    }
}
