/*
 * Stand-in for the string cipher the in-flight SDK's DRM provider and pay-per-view controller hide their strings with (not in the
 * first commit, not served): no decoder is written, so it leaves each pair as it is.
 */
package com.strings.cipher;

public final class CharPairCipher {
    private CharPairCipher() {
    }

    public static void decrypt(char[] pair, char key0, char key1, char key2, char key3) {
    }
}
