/*
 * Holds an auto-hide container widget from a skin. It reports the WIDGET base type and the
 * AUTOHIDE type, and keeps the delay as the raw string from the skin. SkinRenderer later parses
 * that string with Integer.parseInt, so it must hold a whole number.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class AutoHideWidget extends Widget {

    private String autohideDelay;

    public AutoHideWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.AUTOHIDE;
    }

    @Override
    public final String toString() {
        return "WidgetAutoHide: " + getId();
    }

    public final void setAutohideDelay(String autohideDelay) {
        this.autohideDelay = autohideDelay;
    }


    public final String getAutohideDelay() {
        return autohideDelay;
    }
}
