/*
 * Applies a fixed Typeface object to a run of spanned text, for both drawing and measuring,
 * instead of the typeface the family name alone would pick.
 */
package com.jallenex.mobile.ui.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        drawState.setTypeface(typeface);
    }

    /**
     * Measuring with the same typeface keeps line widths in step with what updateDrawState
     * renders.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
