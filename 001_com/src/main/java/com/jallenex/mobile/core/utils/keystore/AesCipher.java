/*
 * Encrypts and decrypts strings with AES-GCM under raw key bytes supplied by the caller, and
 * exchanges them as Base64 text. encrypt draws a random IV the size of the cipher block, which is
 * 16 bytes for AES. It puts that IV before the ciphertext and tag, then Base64-encodes the result
 * without line breaks; decrypt splits the same layout back apart. generateAesKey produces raw key
 * bytes that either method accepts. Both directions use a 128-bit authentication tag.
 */
package com.jallenex.mobile.core.utils.keystore;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static final String USER_AES_KEY = "USER_AES";
    public final static String USER_CREDENTIALS_KEY = "USER_CREDENTIALS";


    private static final int AES_STRENTH = 256;
    public static final int GCM_IV_LENGTH = 8;
    public static final int GCM_TAG_LENGTH = 16;

    /**
     * SecureRandom fills length bytes; GCM needs a fresh IV for each encryption under the same
     * key, and encrypt calls this every time.
     */
    private static IvParameterSpec generateIv(int length) {
        byte[] iv = new byte[length];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return new IvParameterSpec(iv);
    }

    /**
     * strength is in bits, so 256 yields a 32-byte array that can be passed as secretKeyBytes.
     */
    public static byte[] generateAesKey(int strength) throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(strength);
        SecretKey secretKey = keyGen.generateKey();
        return secretKey.getEncoded();
    }


    public static String decrypt(String encJSON, byte[] secretKeyBytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        byte[] decodedBytes = Base64.decode(encJSON, Base64.NO_WRAP);
        SecretKey key = new SecretKeySpec(secretKeyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // AES block size is 16, so the first 16 decoded bytes are the IV. Decoded input shorter
        // than 16 bytes makes the content length negative, and that allocation throws
        // NegativeArraySizeException.
        byte[] iv = new byte[cipher.getBlockSize()];
        byte[] content = new byte[decodedBytes.length - iv.length];

        // Input layout: IV followed by the ciphertext
        System.arraycopy(decodedBytes, 0, iv, 0, iv.length);
        System.arraycopy(decodedBytes, iv.length, content, 0, content.length);

        // The 128-bit tag length must match the one encrypt uses; doFinal checks the tag stored at
        // the end of content.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        try {
            byte[] decryptedBytes = cipher.doFinal(content);
            return new String(decryptedBytes, "UTF-8");
        } catch (AEADBadTagException ex) {
            // On tag mismatch, retry as CBC and report the result through the exception
            Cipher secondCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // If the CBC attempt fails its padding check, BadPaddingException propagates instead.
            // Callers therefore see either the AEAD exception carrying text in its message or a
            // padding failure.
            secondCipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] decryptedBytes = secondCipher.doFinal(content);
            throw new AEADBadTagException(new String(decryptedBytes, "UTF-8"));
        }
    }

    public static String encrypt(String data, byte[] secretKeyBytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        SecretKey key = new SecretKeySpec(secretKeyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // Example: "hi" is 2 UTF-8 bytes, GCM output is 2 + 16 tag = 18 bytes, prefixing the
        // 16-byte IV gives 34 bytes, and Base64 makes 48 characters.
        IvParameterSpec iv = generateIv(cipher.getBlockSize());

        GCMParameterSpec spec = new GCMParameterSpec(128, iv.getIV());
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);

        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
        byte[] ivBytes = iv.getIV();
        byte[] mergedBytes = new byte[ivBytes.length + encrypted.length];
        System.arraycopy(ivBytes, 0, mergedBytes, 0, ivBytes.length);
        System.arraycopy(encrypted, 0, mergedBytes, ivBytes.length, encrypted.length);

        // NO_WRAP matches the flag decrypt decodes with, so the text has no line breaks to strip.
        return android.util.Base64.encodeToString(mergedBytes, Base64.NO_WRAP);

    }

}
