/*
 * Marks a clickable next button in a skin. It adds nothing to WidgetClickable except reporting the
 * WIDGET_CLICKABLE base type and the NEXT_BUTTON type, which SkinRenderer matches in order to
 * style the player's existing next button.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class NextButtonWidget extends WidgetClickable {
    public NextButtonWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final Widget.WIDGET_TYPE getType() {
        return Widget.WIDGET_TYPE.NEXT_BUTTON;
    }
}
