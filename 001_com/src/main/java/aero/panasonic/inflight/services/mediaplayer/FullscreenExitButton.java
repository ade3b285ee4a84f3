package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

/**
 * 
 * A FullscreenExitButton object to identify the Fullscreen Exit  button of the media player.
 * 
 */
final class FullscreenExitButton extends WidgetClickable {

	
	/**
	 * Constructs an object of 'FullscreenExitButton' class
	 * 
	 * @param context
	 * the application's context.
	 * @param imageLoader
	 * the image loader.
	 * 
	 */
	public FullscreenExitButton (Context context, ImageLoader imageLoader) {
		super(context, imageLoader);
	}
	
	/**
	 * The base type matches the WidgetClickable superclass. The type tag below tells this button
	 * apart from other clickable widgets.
	 */
	@Override
	public final Widget.WIDGET_BASE_TYPE getBaseType() {
		return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.FULLSCREEN_EXIT_BUTTON;
	}

}
