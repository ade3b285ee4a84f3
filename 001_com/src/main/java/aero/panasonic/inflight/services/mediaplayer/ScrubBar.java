/*
 * Scrub bar widget of the media player: a scrubbable widget reporting WIDGET_SCRUBBABLE as its
 * base type and SCRUB_BAR as its type.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

final class ScrubBar extends WidgetScrubbable {

	public ScrubBar(Context context, ImageLoader imageLoader) {
		super(context, imageLoader);
	}

	@Override
	public final Widget.WIDGET_BASE_TYPE getBaseType() {
		return WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE;
	}

	@Override
	public final WIDGET_TYPE getType() {
		return WIDGET_TYPE.SCRUB_BAR;
	}

}
