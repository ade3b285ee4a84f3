/*
 * Runs a 16-round Feistel cipher on four chars packed as two 32-bit halves, writing the output
 * back into block and also returning it as two ints. The key needs 18 subkeys, and decryption
 * reverses it in place for the duration of the call.
 */
package app.crypto;

public final class CharBlockCipher {

    public static int[] processCharBlock(char[] block, int[] key, boolean encrypt) {
        // Chars are unsigned 16-bit, so shift-and-add packs them without sign spill: 0x0001 and
        // 0x0002 give 0x00010002.
        int left = block[0] << 16;
        left += block[1];

        int right = block[2] << 16;
        right += block[3];

        // Decryption runs the same rounds with the subkeys in reverse order
        if (!encrypt) {
            reverseArray(key);
        }

        for (int round = 0; round < 16; round++) {
            int mix = left ^ key[round];
            left = right ^ roundFunction(mix);
            right = mix;
        }

        // The halves swap here, undoing the last round's swap, before subkeys 16 and 17 are
        // applied.
        int cipherRight = key[16] ^ left;
        int cipherLeft = key[17] ^ right;

        int[] result = {cipherLeft, cipherRight};
        block[0] = (char) (cipherLeft >>> 16);
        block[1] = (char) cipherLeft;
        block[2] = (char) (cipherRight >>> 16);
        block[3] = (char) cipherRight;

        if (!encrypt) {
            reverseArray(key);
        }

        return result;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int first = array[i];
            int last = array.length - i - 1;
            int value = array[last];
            array[i] = value;
            array[last] = first;
        }
    }

    private static int roundFunction(int value) {

        // Tables come from a static holder shared by every call; each index is one byte, so each
        // table needs 256 entries.
        int[][] tables = RealmObjectContext.tableHolder.roundTables;

        return ((tables[0][value >>> 24] + tables[1][value >>> 16 & 0xFF]) ^ tables[2][value >>> 8 & 0xFF]) +
                tables[3][value & 0xFF];
    }

}
