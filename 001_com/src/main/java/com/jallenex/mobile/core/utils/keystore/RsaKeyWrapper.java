/*
 * Keeps a random 64-byte secret in the default SharedPreferences, stored only in RSA-wrapped,
 * Base64 form under TAG_AES_KEY, and unwraps it on demand. The constructor runs init, which loads
 * the Android keystore and creates the RSA pair under a fixed alias if it is missing. init then
 * makes sure a wrapped secret is stored. getAesKey reads the Base64 string back and decrypts it
 * with the private key. Errors are printed and swallowed, so getAesKey returns null on any
 * failure.
 */
package com.jallenex.mobile.core.utils.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class RsaKeyWrapper {

    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    private static final String TAG_AES_KEY = "TAG_AES_KEY";
    private static final String RSA_KEY_ALIAS = "RsaKeyAlias";

    private KeyStore mKeyStore = null;

    private Context context;

    public RsaKeyWrapper(Context context) {
        this.context = context;
        this.init(context);
    }

    private void createRsaKeyPair(Context context) throws Exception {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The self-signed certificate is valid for 25 years from now.
        end.add(Calendar.YEAR, 25);
        KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
        // KeyPairGeneratorSpec is used here on every API level, unlike KeystoreManager, which
        // switches to KeyGenParameterSpec from API 23.
        AlgorithmParameterSpec spec = new KeyPairGeneratorSpec.Builder(
                context)
                .setAlias(RSA_KEY_ALIAS)
                .setEndDate(end.getTime())
                .setStartDate(start.getTime())
                .setSerialNumber(BigInteger.ONE)
                .setSubject(new X500Principal("CN = SampleCarrier, O = SampleCarrier"))
                .build();
        kpGenerator.initialize(spec);
        KeyPair kp = kpGenerator.generateKeyPair();
    }

    private void loadKeyStore(Context context) throws Exception {
        mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        mKeyStore.load(null);
        if (!mKeyStore.containsAlias(RSA_KEY_ALIAS)) {
            createRsaKeyPair(context);
        }
    }

    private void ensureAesKey() {
        SharedPreferences kSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String savedAesKey = kSharedPreferences.getString(TAG_AES_KEY, null);
        // Only a missing preference triggers generation, so an existing wrapped secret is never
        // replaced.
        if (savedAesKey == null) {
            storeNewAesKey();
        }
    }

    public void init(Context context) {
        try {
            loadKeyStore(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ensureAesKey runs even if loading the keystore failed. In that case rsaEncrypt throws
        // inside storeNewAesKey and nothing is written.
        ensureAesKey();
    }

    public byte[] getAesKey() {
        SharedPreferences kSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String savedAesKey = kSharedPreferences.getString(TAG_AES_KEY, null);
        if (savedAesKey == null) {
            ensureAesKey();
            // If the preference is still absent after this retry, decoding the null string throws
            // inside the try below and null is returned.
            savedAesKey = kSharedPreferences.getString(TAG_AES_KEY, null);
        }
        //need to decrypt savedAesKey
        try {
            // The value was written with Base64.DEFAULT, which inserts line breaks, and DEFAULT
            // decoding accepts them.
            return rsaDecrypt(Base64.decode(savedAesKey, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void storeNewAesKey() {
        SharedPreferences kSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // The 64 random bytes are RSA-encrypted into one modulus-length block, for example 256
            // bytes with a 2048-bit key, then Base64-encoded.
            String encryptedKey = Base64.encodeToString(rsaEncrypt(generateRandomBytes()), Base64.DEFAULT);
            SharedPreferences.Editor editor = kSharedPreferences.edit();
            editor.putString(TAG_AES_KEY, encryptedKey);
            // commit writes synchronously, so the value is persisted before any later getAesKey
            // reads it.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] rsaDecrypt(byte[] encrypted) throws Exception {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(RSA_KEY_ALIAS, null);
        Cipher output;
        // The provider is chosen by API level; both branches use RSA/ECB/PKCS1Padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            output = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        } else {
            output = Cipher.getInstance(RSA_MODE, "AndroidKeyStoreBCWorkaround");
        }
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

        return output.doFinal(encrypted);
    }


    private byte[] generateRandomBytes() {
        byte[] key = new byte[64];

        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        return key;
    }


    private byte[] rsaEncrypt(byte[] secret) throws Exception {
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(RSA_KEY_ALIAS, null);

        Cipher inputChiper;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            inputChiper = Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        } else {
            inputChiper = Cipher.getInstance(RSA_MODE, "AndroidKeyStoreBCWorkaround");
        }

        // Encryption needs only the public key, which comes from the entry's certificate.
        inputChiper.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
        return inputChiper.doFinal(secret);
    }

}
