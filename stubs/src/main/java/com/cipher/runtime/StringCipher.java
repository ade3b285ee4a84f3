/*
 * Stand-in for the string cipher the in-flight SDK's pay-per-view requests hide their strings with (not in the
 * first commit, not served). Its output starts with a four-char mask that the caller strips; no decoder is
 * written: the mask is empty and the chars come back as they were given.
 */
package com.cipher.runtime;

public final class StringCipher {
    private StringCipher() {
    }

    public static char[] decrypt(long key, char[] chars) {
        char[] out = new char[4 + (chars != null ? chars.length : 0)];
        if (chars != null) System.arraycopy(chars, 0, out, 4, chars.length);
        return out;
    }
}
