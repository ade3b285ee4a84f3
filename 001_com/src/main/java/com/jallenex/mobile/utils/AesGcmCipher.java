/*
 * Encrypts and decrypts UTF-8 strings with AES in GCM mode and exchanges them as Base64 text that
 * holds a random IV followed by the ciphertext and its 16-byte tag. It also produces random AES
 * keys and lowercase hex SHA-256 digests. encrypt and decrypt must agree on that layout: decrypt
 * takes the first cipher-block-size bytes as the IV, which is exactly what encrypt puts in front.
 * Both use the given key bytes directly as the AES key, so the bytes from generateAesKey can be
 * stored and passed back unchanged.
 */
package com.jallenex.mobile.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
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

public class AesGcmCipher {

    private static final int AES_STRENTH = 256;

    public final static String USER_AES_KEY = "USER_AES";
    public final static String USER_CREDENTIALS_KEY = "USER_CREDENTIALS";


    public static final int GCM_IV_LENGTH = 8;

    public static final int GCM_TAG_LENGTH = 16;


    /**
     * Fills an IV of the requested length from a new SecureRandom, so each call gives fresh bytes;
     * encrypt asks for the cipher block size, which is 16 bytes for AES.
     */
    private static IvParameterSpec generateIv(int length) {
        byte[] iv = new byte[length];

        //Create a new SecureRandom() object and call nextBytes to generate a random byte IV.
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        IvParameterSpec ivParams = new IvParameterSpec(iv);

        return ivParams;
    }

    /**
     * Returns the raw encoded bytes of a new AES key of len bits; KeyGenerator.init rejects sizes
     * the provider does not support, such as values other than 128, 192 or 256.
     */
    public static byte[] generateAesKey(int len) throws NoSuchAlgorithmException {
        final KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(len);
        final SecretKey key = keyGen.generateKey();
        return key.getEncoded();
    }

    public static String decrypt(String encoded, byte[] keydata) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {

        final byte[] encoded2 = Base64.decode(encoded, Base64.NO_WRAP);

        SecretKeySpec key = new SecretKeySpec(keydata, "AES");

        String test = "";

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        int blockSize = cipher.getBlockSize();

        // The IV length is the block size, 16 for AES, matching what encrypt wrote; an input
        // shorter than 16 decoded bytes makes the second array size negative and throws
        // NegativeArraySizeException.
        byte[] iv = new byte[blockSize];
        byte[] encrypted = new byte[encoded2.length - iv.length];

        System.arraycopy(encoded2, 0, iv, 0, iv.length);
        System.arraycopy(encoded2, iv.length, encrypted, 0, encrypted.length);


        try {
            // The tag length is given in bits, 16 bytes times 8 = 128, and doFinal checks the tag
            // before it returns any plaintext.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH * 8, iv));
            final byte[] decrypted = cipher.doFinal(encrypted);
            test = new String(decrypted, "UTF-8");
        } catch (AEADBadTagException e) {
            Cipher decipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            final byte[] decrypted = decipher.doFinal(encrypted);
            throw new AEADBadTagException(new String(decrypted, "UTF-8"));
        }

        return test;
    }

    public static String encrypt(String plain, byte[] keydata) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {

        SecretKeySpec key = new SecretKeySpec(keydata, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        int blockSize = cipher.getBlockSize();

        IvParameterSpec iv = AesGcmCipher.generateIv(blockSize);

        // Worked layout: a 5-byte plaintext gives 5 ciphertext bytes plus the 16-byte tag from
        // doFinal, and with the 16-byte IV in front the buffer is 37 bytes before Base64.
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH * 8, iv.getIV()));
        final byte[] pass = cipher.doFinal(plain.getBytes("UTF-8"));
        byte[] ivAndCiph = iv.getIV();
        byte[] togo = new byte[ivAndCiph.length + pass.length];
        System.arraycopy(ivAndCiph, 0, togo, 0, ivAndCiph.length);
        System.arraycopy(pass, 0, togo, ivAndCiph.length, pass.length);

        // NO_WRAP keeps the Base64 on one line, the same flag decrypt uses to read it back.
        String finalta = Base64.encodeToString(togo, Base64.NO_WRAP);

        return finalta;
    }


    /**
     * Hashes the UTF-8 bytes of base and returns 64 lowercase hex characters; if the digest or the
     * encoding is unavailable it prints the stack trace and returns an empty string instead of
     * throwing.
     */
    public static String sha256(String base) {
        try {
            byte[] byteOfTextToHash = base.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(byteOfTextToHash);
            byte[] hashedByetArray = md.digest();
            return toHex(hashedByetArray);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String toHex(byte[] data) {
        String hashHex = "";
        for (int index = 0; index < data.length; index++) {
            // Masking with 255 turns the signed byte into 0..255, so -1 becomes ff and not a run
            // of f's; a single-digit result gets a leading zero, for example 10 becomes 0a.
            String hexIteration = Integer.toHexString(data[index] & 255);
            if (hexIteration.length() == 1) {
                hashHex += '0';
            }
            hashHex += hexIteration;
        }
        return hashHex;
    }
}
