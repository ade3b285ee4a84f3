/*
 * Runnable that defers a viewport change, handing the stored rectangle to the wrapper's
 * updateViewPort on whatever thread runs it.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.graphics.Rect;

final class ViewPortUpdateTask implements Runnable
{
    private Rect rect;
    private MediaPlayerWrapper owner;

    ViewPortUpdateTask(MediaPlayerWrapper wrapper, Rect rct)
    {
        owner = wrapper;
        rect = rct;
    }

    public final void run() {
       owner.updateViewPort(rect);
    }
}
