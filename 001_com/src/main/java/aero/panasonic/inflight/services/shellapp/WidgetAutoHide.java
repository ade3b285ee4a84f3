/*
 * A plain widget of type AUTOHIDE that carries one text value, null until set through its setter;
 * toString shows only the widget id.
 */
package aero.panasonic.inflight.services.shellapp;

final class WidgetAutoHide extends Widget {
    private String autoHideText;

    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET;
    }

    @Override
    public final Widget.WIDGET_TYPE getType() {
        return Widget.WIDGET_TYPE.AUTOHIDE;
    }

    @Override
    public final String toString() { return "WidgetAutoHide: " + getId(); }

    public final String getAutoHideText() {
        return autoHideText;
    }

    public final void setAutoHideText(String autoHideText) {
        this.autoHideText = autoHideText;
    }
}
