/*
 * A clickable widget that adds no state; it only reports clickable base type and play button type,
 * and WidgetClickable handles image loading.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class PlayButtonWidget extends WidgetClickable {

    public PlayButtonWidget(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.PLAYBUTTON;
    }
}
