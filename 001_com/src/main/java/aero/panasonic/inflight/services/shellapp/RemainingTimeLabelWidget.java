/*
 * Font-based widget typed as the remaining-time label, adding no state of its own.
 */
package aero.panasonic.inflight.services.shellapp;

final class RemainingTimeLabelWidget extends WidgetFont
{
  @Override
  public WIDGET_TYPE getType()
  {
    return WIDGET_TYPE.REMAINING_TIME_LABEL;
  }

  @Override
  public WIDGET_BASE_TYPE getBaseType()
  {
    return WIDGET_BASE_TYPE.WIDGET_FONT;
  }

}
