/*
 * Keeps a 64-byte random key on the device, stored in default SharedPreferences as Base64 text
 * encrypted with an RSA key pair held in the Android Keystore. The constructor loads the keystore,
 * creates the pair on first use and stores a key if none exists; getAesKey decrypts and returns
 * it. resetEncryption replaces both the pair and the stored key and deletes the encrypted Realm
 * database. Failures are logged rather than thrown, so callers get null from getAesKey when no key
 * can be produced.
 */
package com.jallenex.mobile.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.jallenex.mobile.CXMobileApplication;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SecureKeyManager {

    private static final String TAG_AES_KEY = "TAG_AES_KEY";
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
    private static final String RSA_KEY_ALIAS = "RsaKeyAlias";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Null until initKeyStore succeeds; until then rsaEncrypt and rsaDecrypt fail with
     * NullPointerException, which their callers catch and log.
     */
    private KeyStore mKeyStore = null;
    private Context context;

    public SecureKeyManager(Context context) {
        this.context = context;
        initialize(context);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void generateRsaKeyPair(Context context) throws Exception {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Certificate validity runs from now to 25 years ahead, with serial number 1.
        end.add(Calendar.YEAR, 25);

        // Creating the generator with the AndroidKeyStore provider keeps the pair inside the
        // keystore; the returned pair is discarded because later calls read it back by alias.
        KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(RSA_KEY_ALIAS)
                .setEndDate(end.getTime())
                .setStartDate(start.getTime())
                .setSerialNumber(BigInteger.ONE)
                .setSubject(new X500Principal("CN = ExampleAirways, O = ExampleAirways"))
                .build();
        kpGenerator.initialize(spec);
        kpGenerator.generateKeyPair();
    }

    private void initKeyStore(Context context) throws Exception {
        mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android Keystore must be loaded with null before entries can be queried.
        mKeyStore.load(null);

        if (!mKeyStore.containsAlias(RSA_KEY_ALIAS)) {
            generateRsaKeyPair(context);
        }
    }

    private byte[] generateAesKey() {
        byte[] secArray = new byte[64];
        SecureRandom random = new SecureRandom();
        random.nextBytes(secArray);
        return secArray;
    }

    private void storeEncryptedAesKey() {
        final SharedPreferences securePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // Encrypts fresh random bytes with the keystore's public key. If encryption fails
            // nothing is written, so the next getAesKey call tries again.
            byte[] encryptedKey = rsaEncrypt(generateAesKey());

            final SharedPreferences.Editor securePrefsEditor = securePrefs.edit();
            final String encrypted = Base64.encodeToString(encryptedKey, Base64.DEFAULT);

            securePrefsEditor.putString(TAG_AES_KEY, encrypted);
            // commit writes synchronously, so the key is readable as soon as this returns.
            securePrefsEditor.commit();
        } catch (Exception e) {
            CxUtils.logError("Failed to RSA encrypt AES key", e);
            e.printStackTrace();
        }
    }

    private void ensureAesKey() {
        final SharedPreferences securePrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Keeps any existing value as it is, without checking that it still decrypts.
        String existing = securePrefs.getString(TAG_AES_KEY, null);
        if (existing == null) {
            storeEncryptedAesKey();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void initialize(Context context) {
        try {
            // Must run before ensureAesKey, which encrypts with the keystore entry; a keystore
            // error is only logged, and the key step still runs.
            initKeyStore(context);
        } catch (Exception e) {
            CxUtils.logError("Failed to generate RSA keys to keystore ", e);
            e.printStackTrace();
        }

        ensureAesKey();
    }

    public void clearStoredAesKey() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(TAG_AES_KEY).commit();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public byte[] resetEncryption() {
        // The steps run in this order: drop the stored key, generate a new pair under the same
        // alias, store a new key encrypted with it, then delete the encrypted Realm and set the
        // reinitialization flag. The flag is set even when the delete reports 0.
        clearStoredAesKey();
        try {
            generateRsaKeyPair(context);
        } catch (Exception e) {
            CxUtils.logError("Failed to generate RSA keys to keystore ", e);
            e.printStackTrace();
        }
        storeEncryptedAesKey();
        if(RealmManager.deleteEncryptedRealm() == 0){
            CxUtils.logCrashMessage("Encrypted database delete fail");
        }
        CXMobileApplication.reinitializedDB = true;
        // Decrypts the key just stored; returns null if storing or decrypting failed.
        return getAesKey();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private byte[] rsaDecrypt(byte[] encrypted) throws Exception {

        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(RSA_KEY_ALIAS, null);
        Cipher output = null;
        // The provider depends on the SDK level: AndroidOpenSSL below API 23,
        // AndroidKeyStoreBCWorkaround from 23 on. rsaEncrypt makes the same choice, so both sides
        // use the same padding.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        } else {
            output = Cipher.getInstance(RSA_MODE, "AndroidKeyStoreBCWorkaround");
        }
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

        byte[] result = output.doFinal(encrypted);

        return result;
    }

    public byte[] getAesKey() {
        final SharedPreferences securePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String encryptedKeyB64 = securePrefs.getString(TAG_AES_KEY, null);
        // Retries once: it creates the key if absent and reads it again. If the value is still
        // null, decoding throws and the catch below returns null.
        if (encryptedKeyB64 == null) {
            ensureAesKey();
            encryptedKeyB64 = securePrefs.getString(TAG_AES_KEY, null);
        }

        try {
            byte[] encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT);
            byte[] key = rsaDecrypt(encryptedKey);
            return key;
        } catch (Exception e) {
            CxUtils.logError("Failed to RSA decrypt AES key", e);
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private byte[] rsaEncrypt(byte[] secret) throws Exception {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(RSA_KEY_ALIAS, null);

        Cipher input = null;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            input = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        } else {
            input = Cipher.getInstance(RSA_MODE, "AndroidKeyStoreBCWorkaround");
        }

        input.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

        byte[] result = input.doFinal(secret);
        return result;
    }

}
