/*
 * A view that dims its whole area with a translucent dark rounded rectangle. It then clears a
 * rounded hole at the rect given by setRect, which CameraXFragment sets to the scan border's
 * bounds so that only that region shows the preview clearly.
 */
package com.zenlabex.sbd.Camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Overlay extends View {
    private Paint paint = new Paint();
    private Paint transparentPaint = new Paint();
    /**
     * The rect starts empty, so no hole is cut until setRect is called.
     */
    private Rect rect = new Rect(0, 0, 0, 0);
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * This is the alpha, out of 255, applied to the dark fill.
     */
    private static final int TRANSPARENCY = 190;

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the margins of the overlay when its layout params support margins.
     */
    public void setOverlayMargins(int left, int top, int right, int bottom) {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMargins(left, top, right, bottom);
            requestLayout();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // CLEAR only punches a transparent hole when drawn into its own software layer. On the
        // hardware path it can show as black instead.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        int color = Color.rgb(15, 15, 15);

        // Draw the dimmed background over the whole view
        paint.setColor(color);
        paint.setAlpha(TRANSPARENCY);
        canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), 20f, 20f, paint);

        // Clear the rounded cut-out at the given rect
        transparentPaint.setAlpha(255);
        // CLEAR erases the pixels under the shape whatever its colour, which is why only the alpha
        // is set on this paint.
        transparentPaint.setXfermode(xfermode);
        RectF outer = new RectF(rect.left, rect.top, rect.right, rect.bottom);

        canvas.drawRoundRect(outer, 20f, 20f, transparentPaint);
    }

    /**
     * This does not call invalidate, so the new rect shows up on the next draw of the view.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
