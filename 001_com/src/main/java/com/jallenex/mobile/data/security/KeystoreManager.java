/*
 * Keeps one RSA key pair under a fixed alias in the Android Keystore. The key pair is created when
 * an instance is built and the alias is missing. Data is encrypted with the public key from the
 * alias's certificate and decrypted with the private key. Both directions choose the same
 * transformation and provider by API level, so encrypt and decrypt pair up. A shared instance is
 * offered through double-checked locking, and regenerateKey can replace the pair.
 */
package com.jallenex.mobile.data.security;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.jallenex.mobile.common.exception.KeystoreManagerException;
import com.jallenex.mobile.utils.CxUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class KeystoreManager {

    private static final String ALIAS = "CxMobile";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    private static final String PROVIDER = "AndroidOpenSSL";
    private static final String PROVIDER_M = "AndroidKeyStoreBCWorkaround";
    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String ALGORITHM_M = "RSA/None/PKCS1Padding";

    /**
     * Loaded by the constructor and reloaded by regenerateKey; encrypt and decrypt read the key
     * from whatever store it holds.
     */
    private KeyStore keyStore;

    /**
     * Volatile so that a thread outside the lock never sees a partly built instance.
     */
    private static volatile KeystoreManager mKeystoreManager;

    /**
     * Any failure is rethrown as a KeystoreManagerException that keeps only the cause's message.
     */
    public KeystoreManager(Context context) throws KeystoreManagerException {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_NAME);
            // The Android Keystore is loaded with a null parameter, since it has no stream to
            // read.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException cause) {
            throw new KeystoreManagerException(cause.getMessage());
        }
        try {
            // An existing key pair is reused, so the data it encrypted stays decryptable across
            // app launches.
            if (!keyStore.containsAlias(ALIAS))
                generateKey(context);
        } catch (Exception cause) {
            CxUtils.logError("Failed to generate keystore", cause);
            throw new KeystoreManagerException(cause.getMessage());
        }
    }

    private void generateKey(Context context) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        /**
         * Create a new instance of the KeyPairGenerator class.
         * We specify the algorithm we want to use, which is RSA
         * and the provider we want to receive the object from.
         */
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_NAME);
        /**
         * Check whether the version of Android is 6 or higher.
         * If it is then construct a KeyGenParameterSpec KeyGenParameterSpec and pass to the initialise method of the generator.
         * If the version is lower than 6 then the KeyPairGeneratorSpec was used and passed to the initialise method.
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The purposes, digests and PKCS#1 padding set here must match the cipher
            // transformations used in encrypt and decrypt.
            generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
        } else {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The self-signed certificate is valid from now until five years later, with serial
            // number 1.
            end.add(Calendar.YEAR, 5);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context).setAlias(ALIAS)
                    .setSubject(new X500Principal("CN=Hong Kong, O=Example Corp"))
                    .setSerialNumber(BigInteger.ONE).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
            generator.initialize(spec);
        }
        // The generated pair is stored under ALIAS, so the returned pair is not kept and later
        // calls look it up by alias.
        generator.generateKeyPair();
    }

    /**
     * Only the first call's context is used to build the instance; contexts passed in later calls
     * are ignored.
     */
    public static KeystoreManager getInstance(Context context) throws KeystoreManagerException {
        if (mKeystoreManager == null) {
            synchronized (KeystoreManager.class) {
                if (mKeystoreManager == null) {
                    mKeystoreManager = new KeystoreManager(context);
                }
            }
        }
        return mKeystoreManager;
    }

    /**
     * Replaces the key pair, so anything encrypted with the old one can no longer be decrypted.
     */
    public void regenerateKey(Context context) throws KeystoreManagerException {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_NAME);
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException cause) {
            throw new KeystoreManagerException(cause.getMessage());
        }
        try {
            // Only a key entry is deleted; if ALIAS holds some other kind of entry, containsAlias
            // stays true and no new key is made.
            if (keyStore.isKeyEntry(ALIAS)) keyStore.deleteEntry(ALIAS);
            if (!keyStore.containsAlias(ALIAS))
                generateKey(context);
        } catch (Exception cause) {
            CxUtils.logError("Failed to re-generate keystore", cause);
            throw new KeystoreManagerException(cause.getMessage());
        }
    }

    /**
     * Unlike encrypt, failures here are thrown as they are, without being wrapped.
     */
    public byte[] decrypt(byte[] data) throws Exception {
        // Keystore keys take no password, so null is passed.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(ALIAS, null);
        Cipher cipher1;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            cipher1 = Cipher.getInstance(ALGORITHM_M, PROVIDER_M);
        } else {
            cipher1 = Cipher.getInstance(ALGORITHM, PROVIDER);
        }
        cipher1.init(Cipher.DECRYPT_MODE, privateKey);
        // A single doFinal handles one RSA block, so the input must be exactly one ciphertext that
        // encrypt produced with this key.
        return cipher1.doFinal(data);
    }

    public byte[] encrypt(byte[] data) throws KeystoreManagerException {
        try {
            // The public key is read from the alias's certificate before the input is checked.
            PublicKey publicKey = keyStore.getCertificate(ALIAS).getPublicKey();
            // PKCS#1 v1.5 limits the input to the modulus length minus 11 bytes, because
            // everything goes through one doFinal call.
            if (data != null && data.length != 0) {
                Cipher cipher;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    cipher = Cipher.getInstance(ALGORITHM_M, PROVIDER_M);
                } else {
                    cipher = Cipher.getInstance(ALGORITHM, PROVIDER);
                }
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                return cipher.doFinal(data);
            } else {
                throw new KeystoreManagerException("Attempting to encrypt an empty String!!!");
            }
        } catch (Exception e) {
            // Every failure is rewrapped with a prefixed message, including the empty-input
            // exception thrown just above.
            throw new KeystoreManagerException("Ops! Exception ----->" + e.getMessage());
        }
    }
}
