/*
 * Clickable widget typed as the next button, handing the given Volley ImageLoader to its clickable
 * base class.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class NextButtonWidget extends WidgetClickable
{

  public NextButtonWidget(ImageLoader _instance)
  {
    super(_instance);
  }

  @Override
  public WIDGET_TYPE getType()
  {
    return WIDGET_TYPE.NEXT_BUTTON;
  }

  @Override
  public WIDGET_BASE_TYPE getBaseType()
  {
    return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
  }

}
