/*
 * A clickable widget that passes its image loader to WidgetClickable and reports the clickable
 * base and PA-overlay types.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class PaOverlay extends WidgetClickable {

    public PaOverlay(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @Override
	public final WIDGET_BASE_TYPE getBaseType() {		
		return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.PA_OVERLAY;
	}
}
