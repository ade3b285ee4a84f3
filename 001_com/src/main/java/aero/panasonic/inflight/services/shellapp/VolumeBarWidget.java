/*
 * Scrubbable widget typed as the volume bar, adding no state of its own.
 */
package aero.panasonic.inflight.services.shellapp;

final class VolumeBarWidget extends WidgetScrubbable
{

  @Override
  public WIDGET_TYPE getType()
  {
    return WIDGET_TYPE.VOLUME_BAR;
  }

  @Override
  public WIDGET_BASE_TYPE getBaseType()
  {
    return WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE;
  }

}
