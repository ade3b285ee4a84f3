/*
 * Declares a font-based widget for plain labels that also holds a text string through a getter and
 * setter, and reports the font base type with the label type.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class LabelWidget extends WidgetFont {

    /**
     * Holds whatever setText last stored; it is null until the first call and is neither checked
     * nor copied.
     */
    private String text;

    public LabelWidget(Context context, ImageLoader imageLoader) {

        super(context, imageLoader);
    }

    public final String getText() {
        return text;
    }

    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET_FONT;
    }

    @Override
    public final Widget.WIDGET_TYPE getType() {
        return WIDGET_TYPE.LABEL;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
