package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

/**
 * Clickable widget that reports itself as the pause button.
 */
final class PauseButtonWidget extends WidgetClickable {

    // ----------------------------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------------------------
    /**
     * Default widget constructor
     * @param context The application-specific resource access
     * @param imgLoader Request a new image from a given URL or else it will re-use one from
     * cache
     */
    public PauseButtonWidget(final Context context, final ImageLoader imgLoader) {
        super(context, imgLoader);
    }

    // ----------------------------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------------------------
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        // Must stay consistent with the WidgetClickable superclass.
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    public final Widget.WIDGET_TYPE getType() {
        // This value tells it apart from other clickable widgets.
        return WIDGET_TYPE.PAUSE_BUTTON;
    }

}
