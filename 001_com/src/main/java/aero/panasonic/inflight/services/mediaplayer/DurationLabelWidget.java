/*
 * Declares a font-based widget that passes its Android context and Volley image loader to
 * WidgetFont, and reports the font base type with the duration-label widget type.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class DurationLabelWidget extends WidgetFont {

    public DurationLabelWidget(Context context, ImageLoader imageLoader) {

        super(context, imageLoader);
    }

    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET_FONT;
    }

    @Override
    public final Widget.WIDGET_TYPE getType() {
        return Widget.WIDGET_TYPE.DURATION_LABEL;
    }
}
