/*
 * Manages one RSA key pair under a fixed alias in the Android Keystore and uses it to encrypt and
 * decrypt byte arrays. Construction, either through the getInstance singleton or directly, loads
 * the keystore and creates the pair if the alias is missing. resetKey deletes the pair and creates
 * a new one. encrypt uses the certificate's public key and decrypt uses the private key, both with
 * PKCS#1 v1.5 padding and a cipher provider chosen by API level. Failures in construction,
 * resetKey and encrypt are rethrown as KeystoreManagerException carrying only the original message
 * text.
 */
package com.jallenex.mobile.core.utils.keystore;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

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
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class KeystoreManager {
    private static final String ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    private static final String ALIAS = "CxMobile";
    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String PROVIDER = "AndroidOpenSSL";

    private static final String PROVIDER_M = "AndroidKeyStoreBCWorkaround";
    private static final String ALGORITHM_M = "RSA/None/PKCS1Padding";
    private static volatile KeystoreManager mKeystoreManager;
    private KeyStore keyStore;

    public KeystoreManager(Context context) throws KeystoreManagerException {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_NAME);
            // The Android keystore must be loaded before any query, and it takes no stream or
            // password.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new KeystoreManagerException(e.getMessage());
        }
        try {
            // Creating the pair only when the alias is absent keeps the same pair across launches,
            // so data encrypted earlier stays decryptable.
            if (!keyStore.containsAlias(ALIAS)) createKey(context);
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    private void createKey(Context context) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator generator;
        generator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEYSTORE_NAME);

        // From API 23 the key is described with KeyGenParameterSpec, limited to encrypt and
        // decrypt with PKCS#1 padding. Older versions use KeyPairGeneratorSpec, which needs a
        // Context plus a self-signed certificate subject, serial number and validity window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlgorithmParameterSpec spec = new KeyGenParameterSpec.Builder(
                    ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build();
            generator.initialize(spec);
        } else {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate is valid from now for five years.
            end.add(Calendar.YEAR, 5);
            AlgorithmParameterSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(ALIAS)
                    .setSubject(new X500Principal("CN=Hong Kong, O=Sample Carrier"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            generator.initialize(spec);
        }
        generator.generateKeyPair();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock ensures one thread constructs it. The Context from the first
     * successful call is the one used.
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
     * Reloads the keystore, removes the pair and generates a new one. Anything encrypted under the
     * old pair can no longer be decrypted afterwards.
     */
    public void resetKey(Context context) throws KeystoreManagerException {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_NAME);
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new KeystoreManagerException(e.getMessage());
        }
        try {
            if (keyStore.isKeyEntry(ALIAS)) keyStore.deleteEntry(ALIAS);
            // If the alias still exists at this point because it is not a key entry, no pair is
            // created.
            if (!keyStore.containsAlias(ALIAS)) createKey(context);
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }


    public byte[] decrypt(byte[] encryptedString) throws Exception {
        // A null password is passed because keystore-held keys have none.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(ALIAS, null);
        final Cipher outCipher;
        // API 23 and later use the keystore-backed provider with RSA/None/PKCS1Padding, while
        // earlier versions use the OpenSSL provider with RSA/ECB/PKCS1Padding. Both apply PKCS#1
        // v1.5 padding, so either side can read the other's output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            outCipher = Cipher.getInstance(ALGORITHM_M,PROVIDER_M);
        } else {
            outCipher = Cipher.getInstance(ALGORITHM,PROVIDER);
        }
        outCipher.init(Cipher.DECRYPT_MODE, privateKey);
        return outCipher.doFinal(encryptedString);
    }

    public byte[] encrypt(byte[] data) throws KeystoreManagerException {
        try {
            Certificate certificate = keyStore.getCertificate(ALIAS);
            PublicKey publicKey = certificate.getPublicKey();
            // This check sits inside the try, so the EXCEPTION_EMPTY_TEXT exception is caught
            // below and rethrown with the prefixed message.
            if (data == null || data.length == 0)
                throw new KeystoreManagerException(KeystoreManagerException.EXCEPTION_EMPTY_TEXT);

            final Cipher input;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                input = Cipher.getInstance(ALGORITHM_M, PROVIDER_M);
            } else {
                input = Cipher.getInstance(ALGORITHM,PROVIDER);
            }

            input.init(Cipher.ENCRYPT_MODE, publicKey);

            // PKCS#1 v1.5 limits input to the modulus size minus 11 bytes, for example 245 bytes
            // with a 2048-bit key; longer data makes doFinal throw.
            return input.doFinal(data);
        } catch (Exception e) {
            throw new KeystoreManagerException("Ops! Exception ----->" + e.getMessage());
        }

    }
}
