/*
 * Carries a millisecond position from the progress timer or onCompletion to the main thread, where
 * run stores it in currentPosition and reports whole seconds to the listener; without a listener,
 * nothing is stored.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class TimeUpdateTask
    implements Runnable {

    private SurfaceMediaPlayer outer;
    private int position;

    TimeUpdateTask(SurfaceMediaPlayer player, int positionMs) {
        super();
        outer = player;
        position = positionMs;
    }

    @Override
    public final void run() {
        IMediaPlayBackEventListener listener = outer.listener;
        if(listener != null) {
            Log.v(SurfaceMediaPlayer.TAG, (new StringBuilder("post time update: ")).append(position).toString());
            outer.currentPosition = position;
            outer.listener.onTimeUpdate(outer, position / 1000);
        }
    }
}
