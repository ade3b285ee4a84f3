/*
 * A clickable widget that reports itself as the skip-advertisement button. Its construction and
 * all behaviour beyond these type reports come from WidgetClickable.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class SkipAdvertisementButton extends WidgetClickable {

    public SkipAdvertisementButton(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.SKIP_ADVERTISEMENT_BUTTON;
    }

}
