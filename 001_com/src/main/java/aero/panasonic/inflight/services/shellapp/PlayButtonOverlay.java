/*
 * A clickable widget of the play-button-overlay type that also holds a label and a title. Both
 * stay null until set, and only the label can be read back.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class PlayButtonOverlay extends WidgetClickable {

    private String title;

    public PlayButtonOverlay(ImageLoader imageLoader) {
        super(imageLoader);
    }

    public final void setLabel(String label) {
        this.label = label;
    }
    
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getLabel() {
        return label;
    }

	private String label;

	@Override
	public final WIDGET_BASE_TYPE getBaseType() {		
		return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.PLAY_BUTTON_OVERLAY;
	}
}
