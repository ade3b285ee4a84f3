package com.obvonia.ssbd.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a BCBP for the session key: Base64 of its UTF-8 bytes, on one line. */
public final class TextEncoder {
    private TextEncoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
