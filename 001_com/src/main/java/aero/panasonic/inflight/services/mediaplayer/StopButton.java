/*
 * A clickable widget that reports WIDGET_CLICKABLE as its base type and STOP_BUTTON as its type.
 * It passes its Context and Volley ImageLoader straight to WidgetClickable.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class StopButton extends WidgetClickable {
    public StopButton(Context context, ImageLoader imageloader) {
        super(context, imageloader);
       
    }

    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.STOP_BUTTON;
    }
}
