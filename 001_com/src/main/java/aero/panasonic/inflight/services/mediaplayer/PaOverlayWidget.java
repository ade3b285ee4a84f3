/*
 * Clickable widget reporting WIDGET_CLICKABLE as its base type and PA_OVERLAY as its type;
 * everything else is inherited from WidgetClickable.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class PaOverlayWidget extends WidgetClickable {

    PaOverlayWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.PA_OVERLAY;
    }
}
