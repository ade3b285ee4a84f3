package aero.panasonic.inflight.services.shellapp;

/**
 * Label widget for the duration
 *
 * 
 */
final class DurationLabelWidget extends WidgetFont
{

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.shellapp.Widget#getBaseType()
     */
    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_FONT;
    }

    /* (non-Javadoc)
     * @see aero.panasonic.inflight.services.shellapp.Widget#getType()
     */
    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.DURATION_LABEL;
    }
}
