/*
 * Decrypts byte arrays with a symmetric Cipher built from the fixed 16-byte keyBytes. The
 * algorithm name passed to both SecretKeySpec and Cipher.getInstance is rebuilt at call time by
 * decodeString. decodeString runs each pair of encoded ints through CharBlockCipher, using a copy
 * of the static lookup table. decrypt returns null after printing the stack trace of any caught
 * crypto exception. Both methods rewrite the static counters tempCounter and mixCounter, so
 * decodeString's array sizing depends on earlier calls.
 */
package aero.panasonic.inflight.services.security;

import app.crypto.CharBlockCipher;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

class KeyDecryptor {

    // placeholder key material
    private static final byte[] keyBytes = new byte[16];
    /**
     * Filled once by initLookupTable in the static initializer. decodeString clones it before each
     * use, so whatever CharBlockCipher.processCharBlock does to its key argument stays on the
     * copy.
     */
    private static int[] lookupTable;

    private static int tempCounter = 1;
    private static int mixCounter;

    static {
        // Must run before any call to decodeString, which clones lookupTable and would fail on a
        // null table.
        initLookupTable();
        int counter = tempCounter + 45;
        mixCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 37 / 0;
        }
    }

    public static byte[] decrypt(byte[] value) {
        byte[] decrypted;
        try {
            // The same decoded name serves as the key's algorithm and as the Cipher
            // transformation; the two encoded ints give four chars, of which the first three are
            // kept.
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, decodeString(new int[]{386342126, -1410392227}, 3).intern());
            Cipher cipher = Cipher.getInstance(decodeString(new int[]{386342126, -1410392227}, 3).intern());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // doFinal handles the whole input in one step. An input of the wrong length or with
            // bad padding lands in the catch blocks below, so the caller gets null.
            decrypted = cipher.doFinal(value);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
            return null;
        } catch (InvalidKeyException e3) {
            e3.printStackTrace();
            return null;
        } catch (BadPaddingException e4) {
            e4.printStackTrace();
            return null;
        } catch (IllegalBlockSizeException e5) {
            e5.printStackTrace();
            return null;
        }
        int counter = tempCounter + 7;
        mixCounter = counter % 128;
        if (counter % 2 != 0) {
            ((KeyDecryptor) null).baseHashCode();
        }
        return decrypted;
    }

    // decodes an encoded string block by block using the lookup table
    private static String decodeString(int[] value, int length) {
        int counter = mixCounter + 81;
        tempCounter = counter % 128;
        char[] temp;
        char[] result;
        if (counter % 2 == 0) {
            temp = new char[5];
            result = new char[(value.length + 1)];
        } else {
            // Two chars per input int: for the two-int input used by decrypt, result has four
            // slots, matching the four writes per pair in the loop.
            temp = new char[4];
            result = new char[(value.length << 1)];
        }
        int[] key = lookupTable.clone();
        // Each step unpacks one pair of ints into four chars, high 16 bits first, and decodes them
        // in place with the key copy. It then stores them at index x*2, so x = 0 fills
        // result[0..3] and x = 2 fills result[4..7].
        for (int x = 0; x < value.length; x += 2) {
            tempCounter = (mixCounter + 91) % 128;
            temp[0] = (char) (value[x] >> 16);
            temp[1] = (char) value[x];
            temp[2] = (char) (value[x + 1] >> 16);
            temp[3] = (char) value[x + 1];
            CharBlockCipher.processCharBlock(temp, key, false);
            result[x << 1] = temp[0];
            result[(x << 1) + 1] = temp[1];
            result[(x << 1) + 2] = temp[2];
            result[(x << 1) + 3] = temp[3];
        }
        // Only the first length chars are kept. With length 3 and one pair, the fourth decoded
        // char is dropped.
        String decodedString = new String(result, 0, length);
        counter = tempCounter + 45;
        mixCounter = counter % 128;
        if (counter % 2 != 0) {
            ((KeyDecryptor) null).baseHashCode();
        }
        return decodedString;
    }


    /**
     * Calling this again only replaces the table with the same values.
     */
    static void initLookupTable() {
        lookupTable = new int[]{-421988159, 59326211, -1798405944, -2077031564, -1844162806, -1890915000, -390776626, -480791898, -1062008476, -338088574, 315214115, 637968623, 864828764, -1531236050, -344294506, -1464558126, -1517418145, 2137407273};
    }

    // called on a null reference, which raises a NullPointerException
    private int baseHashCode() {
        return super.hashCode();
    }
}
