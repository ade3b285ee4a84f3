/*
 * A non-clickable widget of the buffering-overlay type holding a label and a title. Both stay null
 * until set, and only the label can be read back. toString prints the class name with the
 * inherited id.
 */
package aero.panasonic.inflight.services.shellapp;

final class WidgetBufferingOverlay extends Widget {

    private String title;

	public final String getLabel() {
        return label;
    }

    private String label;

    public final void setTitle(String title) {
        this.title = title;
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
		return "WidgetBufferingOverlay: " + getId();
	}

	public final void setLabel(String label) {

		this.label = label;
	}


}
