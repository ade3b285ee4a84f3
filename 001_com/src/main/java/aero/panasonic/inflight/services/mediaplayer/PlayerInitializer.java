/*
 * Runnable that initializes the wrapper's media player, reading the wrapper's fields when it runs
 * rather than when it is built.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class PlayerInitializer implements Runnable
{
    private MediaPlayerWrapper owner;

    PlayerInitializer(MediaPlayerWrapper wrapper)
    {
        owner = wrapper;
    }

    @Override
    public final void run() {
        // Both the player and the root view must be present, or the run does nothing.
        if (owner.mediaPlayer != null && owner.rootView != null)
        {
            Log.v(MediaPlayerWrapper.TAG, "initializePlayer(): " + owner.mediaPlayer);
            owner.mediaPlayer.initialize();
        }
    }
}
