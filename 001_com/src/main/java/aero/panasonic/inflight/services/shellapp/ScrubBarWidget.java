/*
 * Declares the scrub bar widget, reporting the scrubbable base type and the SCRUB_BAR widget type.
 */
package aero.panasonic.inflight.services.shellapp;

final class ScrubBarWidget extends WidgetScrubbable {
  @Override
  public final Widget.WIDGET_BASE_TYPE getBaseType() {
    return WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE;
  }

  @Override
  public final Widget.WIDGET_TYPE getType() {
    return WIDGET_TYPE.SCRUB_BAR;
  }
}
