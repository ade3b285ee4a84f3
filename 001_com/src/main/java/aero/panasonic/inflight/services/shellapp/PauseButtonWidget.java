/*
 * Clickable widget for the pause button. It passes its image loader to WidgetClickable and reports
 * the clickable base type and the PAUSE_BUTTON type.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

/**
 * Pause Button Widget
 *
 * 
 */
final class PauseButtonWidget extends WidgetClickable{
    public PauseButtonWidget(ImageLoader loader) {
        super(loader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType(){
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.PAUSE_BUTTON;
    }
}
