/*
 * Font widget that identifies itself by the font base type and the current-time-label type, with
 * styling left to WidgetFont.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.view.View;

final class CurrentTimeLabel extends WidgetFont{

    public CurrentTimeLabel(final Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_FONT;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.CURRENT_TIME_LABEL;
    }

    @Override
    protected final View setViewProperties(View view) {

        // Uses the view returned by WidgetFont's setup and adds no styling of its own.
        view = super.setViewProperties(view);

        return view;
    }
}
