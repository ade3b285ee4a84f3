/*
 * A clickable widget that passes its image loader to WidgetClickable and reports the clickable
 * base type and the fullscreen-exit type.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class FullscreenExitButton extends WidgetClickable {

    public FullscreenExitButton(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @Override
	public final WIDGET_BASE_TYPE getBaseType() {		
		return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.FULLSCREEN_EXIT_BUTTON;
	}
}
