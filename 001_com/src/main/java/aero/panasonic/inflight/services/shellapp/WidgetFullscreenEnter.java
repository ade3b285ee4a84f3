/*
 * A clickable widget of type FULLSCREEN_ENTER_BUTTON whose constructor hands the Volley
 * ImageLoader to WidgetClickable; it adds no state of its own.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class WidgetFullscreenEnter extends WidgetClickable {

    public WidgetFullscreenEnter(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final Widget.WIDGET_TYPE getType() {
        return Widget.WIDGET_TYPE.FULLSCREEN_ENTER_BUTTON;
    }
}
