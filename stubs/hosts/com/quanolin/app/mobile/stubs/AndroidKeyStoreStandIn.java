/*
 * Keys live in a map owned by one provider instance, so install() discards them and none outlive
 * the process, unlike the device's keystore, which keeps keys across restarts.
 */
package com.quanolin.app.mobile.stubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric does not have and
 * androidx.security's EncryptedFile / EncryptedSharedPreferences need (tests and the start command
 * only). It holds AES keys in memory: a KeyStore of that type and an "AES" KeyGenerator that takes
 * a KeyGenParameterSpec and keeps the new key under the spec's alias. Keys are plain SecretKeySpec,
 * so the ordinary AES/GCM Cipher uses them.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "in-memory AndroidKeyStore stand-in");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override public Object newInstance(Object param) { return new Store(keys); }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override public Object newInstance(Object param) { return new Generator(keys); }
        });
    }

    /** Registers a fresh, empty key store (replacing an earlier one). */
    public static void install() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static void uninstall() {
        Security.removeProvider(NAME);
    }

    private static final class Store extends KeyStoreSpi {
        private final Map<String, SecretKey> keys;

        Store(Map<String, SecretKey> keys) { this.keys = keys; }

        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the time of the call, not the time the entry was stored, which is what
         * KeyStore.getCreationDate reports on a device.
         */
        @Override public Date engineGetCreationDate(String alias) { return keys.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            keys.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            keys.put(alias, new SecretKeySpec(key, "AES"));
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    private static final class Generator extends KeyGeneratorSpi {
        private final Map<String, SecretKey> keys;
        private SecureRandom random = new SecureRandom();
        private String alias;
        private int bits = 256;

        Generator(Map<String, SecretKey> keys) { this.keys = keys; }

        @Override protected void engineInit(SecureRandom r) {
            if (r != null) random = r;
        }

        @Override protected void engineInit(int keySize, SecureRandom r) {
            bits = keySize;
            engineInit(r);
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom r) {
            android.security.keystore.KeyGenParameterSpec spec = (android.security.keystore.KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) bits = spec.getKeySize();
            engineInit(r);
        }

        @Override protected SecretKey engineGenerateKey() {
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            // Unlike device keystore keys, whose getEncoded() gives null, these expose their raw
            // bytes. The spec's purposes, block modes and authentication rules are not enforced.
            SecretKey key = new SecretKeySpec(raw, "AES");
            if (alias != null) keys.put(alias, key);
            return key;
        }
    }
}
