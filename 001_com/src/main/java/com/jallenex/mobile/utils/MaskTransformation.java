package com.jallenex.mobile.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows a text with its first characters masked by '*' (e.g. a member id with only its last
 * digits readable); the text itself is unchanged.
 */
public class MaskTransformation implements TransformationMethod {

    private final int maskedCount;

    /** @param maskedCount how many leading characters are masked (0 or less masks none) */
    public MaskTransformation(int maskedCount) {
        this.maskedCount = maskedCount;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        StringBuilder masked = new StringBuilder(source);
        for (int i = 0; i < Math.min(maskedCount, masked.length()); i++) {
            masked.setCharAt(i, '*');
        }
        return masked.toString();
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
