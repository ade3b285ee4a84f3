/*
 * A scrubbable widget that reports itself as the volume bar. Its construction and all behaviour
 * beyond these type reports come from WidgetScrubbable.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class VolumeBarWidget extends WidgetScrubbable {

    public VolumeBarWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.VOLUME_BAR;
    }

}
