package aero.panasonic.inflight.services.mediaplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame MediaPlayerWrapper places at the viewport inside its player view group; the player's
 * video view goes into it, and it takes focus for the player's keys.
 */
class MediaPlayerCustomView extends FrameLayout {
    MediaPlayerCustomView(Context context) {
        super(context);
        setFocusable(true);
    }
}
