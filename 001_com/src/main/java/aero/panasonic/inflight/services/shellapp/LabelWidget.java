package aero.panasonic.inflight.services.shellapp;

/**
 * Generic label widget holding a text
 *
 * 
 */
final class LabelWidget extends WidgetFont {
    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType(){
        return Widget.WIDGET_BASE_TYPE.WIDGET_FONT;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.LABEL;
    }

    private String text;

    /**
     * Accessor for the text field
     *
     * @return A String
     */
    public final String getText()
    {
        return text;
    }

    public final void setText(String text)
    {
        this.text = text;
    }
}
