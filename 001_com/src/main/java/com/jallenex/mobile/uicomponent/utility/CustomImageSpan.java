/*
 * An ImageSpan that draws its drawable centred on the middle of the text line, with optional extra
 * space on either side. getSize widens the span by both margins and rewrites the line's font
 * metrics so the line's height matches the drawable's height around the text midpoint. draw then
 * moves the canvas so the drawable's centre lands on that same midpoint, shifted right by the left
 * margin.
 */
package com.jallenex.mobile.uicomponent.utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {

    /**
     * Shifts the drawable right inside the span; both margins are added to the width that getSize
     * reports.
     */
    private final int marginLeft;

    private final int marginRight;

    public CustomImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public CustomImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // The save and restore pair keeps the translation from affecting whatever the canvas draws
        // after this span.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y=100, ascent -20, descent 5 gives a text midpoint of 100+5-12=93; a
        // drawable 20 high gives transY=83, so it spans 83..103 and is centred at 93.
        int transY = (y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        canvas.translate(x+marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt originFontMetricsInt = paint.getFontMetricsInt();
            int expectedHeight = originFontMetricsInt.descent - originFontMetricsInt.ascent;
            int actualSize = rect.bottom - rect.top;
            // Center the drawable on the middle of the text line
            int center = originFontMetricsInt.ascent + expectedHeight / 2;
            int halfSize = actualSize / 2;
            // Example: ascent -20, descent 5 gives expectedHeight 25 and center -8; a drawable 20
            // high sets ascent/top to -18 and descent/bottom to 2, so the line height follows the
            // drawable, not the text.
            fm.top = fm.ascent = center - halfSize;
            fm.descent = fm.bottom = center + halfSize;
        }
        // Uses the right edge of the bounds, which equals the drawable's width only when the
        // bounds start at 0.
        return rect.right + marginLeft + marginRight;
    }
}
