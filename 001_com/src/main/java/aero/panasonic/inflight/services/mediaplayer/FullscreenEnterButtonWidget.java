/*
 * Declares the clickable widget kind for the button that enters fullscreen; the constructor just
 * hands context and image loader to WidgetClickable, and both getters return fixed constants.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class FullscreenEnterButtonWidget extends WidgetClickable {
    public FullscreenEnterButtonWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.FULLSCREEN_ENTER_BUTTON;
    }
}
