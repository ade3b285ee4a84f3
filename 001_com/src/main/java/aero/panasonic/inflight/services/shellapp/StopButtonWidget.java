/*
 * Declares the stop button widget, which reports STOP_BUTTON as its type and passes the Volley
 * ImageLoader it receives straight to WidgetClickable.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

/**
 * Stop button widget with the clickable base type.
 */
final class StopButtonWidget extends WidgetClickable {
  @Override
  public final Widget.WIDGET_BASE_TYPE getBaseType() {
    return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
  }

  @Override
  public final Widget.WIDGET_TYPE getType() {
    return WIDGET_TYPE.STOP_BUTTON;
  }

  protected StopButtonWidget(ImageLoader imageLoader) {
    super(imageLoader);
  }
}
