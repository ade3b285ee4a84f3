/*
 * Encrypts or decrypts one 64-bit block held as two ints with a Feistel network: each round XORs
 * one half with a subkey, mixes its four bytes through four lookup tables, and swaps the halves.
 * Two final subkeys then whiten the output into result.
 */
package app.crypto;

public final class BlockCipherCore {
    public static void processBlock(
            int block1,
            int block2,
            boolean encrypt,
            int rounds,
            int[] key,
            int[][] substitutionTables,
            int[] result
    ) {
        int temp1;
        int temp2;
        int idx1;
        int idx2;

        // Decryption runs the same rounds with the subkeys in reverse order
        if (!encrypt) {
            // The caller's key array is reversed in place and restored below, so the inverse order
            // lines up only when key.length equals rounds + 2.
            reverseArray(key);
        }

        for (int round = 0; round < rounds; ++round) {
            temp2 = block1 ^ key[round];

            // Each index is one byte, 0 to 255, so every table needs 256 entries.
            idx1 = temp2 >>> 24;
            int value1 = substitutionTables[0][idx1];

            idx2 = temp2 >>> 16 & 255;
            int value2 = substitutionTables[1][idx2];

            temp1 = value1 + value2;
            idx1 = temp2 >>> 8 & 255;
            temp1 ^= substitutionTables[2][idx1];
            idx2 = temp2 & 255;
            temp1 += substitutionTables[3][idx2];

            temp1 ^= block2;
            block2 = temp2;
            block1 = temp1;
        }

        temp1 = block1 ^ key[key.length - 2];
        // block1 is reused here only as the index of the last subkey.
        block1 = key.length - 1;
        temp2 = temp1;
        temp1 = block2 ^ key[block1];

        if (!encrypt) {
            reverseArray(key);
        }

        result[0] = temp1;
        result[1] = temp2;
    }

    private static void reverseArray(int[] array) {
        int n;
        for (n = 0; n < array.length / 2; ++n) {
            int n5 = array[n];
            int n6 = array.length - n - 1;
            int n7 = array[n6];
            array[n] = n7;
            array[n6] = n5;
        }
    }
}
