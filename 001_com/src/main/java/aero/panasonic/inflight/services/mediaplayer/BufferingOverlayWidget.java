package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

/**
 * Widget model for the buffering overlay, holding a primary and a secondary text. It reports base
 * type WIDGET and type BUFFERING_OVERLAY.
 */
final class BufferingOverlayWidget extends Widget {
    /**
     * text in buffering overlay view.
     */
    private String text;
    /**
     * secondary text in buffering overlay view.
     */
    private String secondaryText;

    /**
     * Instantiates a new Widget buffering overlay.
     *
     * @param context
     *         context
     * @param imageLoader
     *         imageLoader
     */
    public BufferingOverlayWidget(final Context context,
                                  final ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    /**
     * Gets the value of the {@code text} property.
     * @return the value of the {@code text} property.
     */
    public final String getText() {
        return text;
    }

    /**
     * Sets the value of the {@code text} property.
     * @param value the new value of the {@code text} property.
     */
    public final void setText(final String value) {
        text = value;
    }

    /**
     * Sets the value of the {@code secondaryText} property.
     * @param value the new value of the {@code secondaryText} property.
     */
    public final void setSecondaryText(final String value) {
        secondaryText = value;
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.BUFFERING_OVERLAY;
    }

    @Override
    public final String toString() {
        // The label shows the inherited widget id, not the texts.
        return "WidgetBufferingOverlay: " + getId();
    }
}
