package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

/**
 * 
 * A PlayButtonOverlay object to identify the play button of the media player.
 * 
 */
final class PlayButtonOverlay extends WidgetClickable {

	
	/**
	 * Labels are only stored here. Null is accepted and returned unchanged by getLabel.
	 */
	private String label;
	private String secondaryLabel;
	
	/**
	 * Constructs an object of 'PlayButtonOverlay' class
	 * 
	 * @param context
	 * the application's context.
	 * @param imageLoader
	 * the image loader.
	 * 
	 */
	public PlayButtonOverlay (Context context, ImageLoader imageLoader) {
		super(context, imageLoader);
	}
	
	/**
	 * Method to set label
	 * 
	 */
	public final void setLabel(String label) {
		
		this.label = label;
		return;
	}
	
	/**
	 * Method to set Secondary Label
	 * 
	 */
	public final void setSecondaryLabel(String label) {
		
		this.secondaryLabel = label;
		return;
	}
	
	/**
	 * Method to get PlayButtonOverlay's Label
	 * 
	 */
	public final String getLabel() {
		return label;
	}
	
	
	/**
	 * The base type matches WidgetClickable. PLAY_BUTTON_OVERLAY tells this overlay apart from
	 * other clickable widgets.
	 */
	@Override
	public final Widget.WIDGET_BASE_TYPE getBaseType() {
		return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.PLAY_BUTTON_OVERLAY;
	}

}
