/*
 * A clickable widget that reports its base type as clickable and its type as the previous button,
 * built with an image loader handed to its parent.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

/**
 * Previous button widget
 */

final class PreviousButton extends WidgetClickable {

    public PreviousButton(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.PREVIOUS_BUTTON;
    }
}
