/*
 * Clickable widget reporting WIDGET_CLICKABLE as its base type and PLAYBUTTON as its type;
 * construction and view handling are inherited from WidgetClickable.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class PlayButtonWidget extends WidgetClickable {

    public PlayButtonWidget(Context context, ImageLoader imageLoader) {
            super(context, imageLoader);
    }

    public final WIDGET_BASE_TYPE getBaseType() {
            return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    public final WIDGET_TYPE getType() {
            return WIDGET_TYPE.PLAYBUTTON;
    }
}
