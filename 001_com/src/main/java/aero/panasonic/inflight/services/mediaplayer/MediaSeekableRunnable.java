/*
 * Runnable that reveals the seek bar when the player reports seekable media and, if playback is
 * paused, refreshes the progress display.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.view.View;

final class MediaSeekableRunnable implements Runnable
{
    private NativeSkinView owner;

    MediaSeekableRunnable( NativeSkinView owner )
    {
        this.owner = owner;
    }

    
    @Override
    public final void run()
    {
        if (owner.player != null && owner.player.isMediaSeekable())
        {
            owner.seekBar.setVisibility( View.VISIBLE );
            // Only a paused player gets its current time pushed to the progress display, cast to
            // int.
            if (owner.player != null && owner.player.paused())
            {
                owner.updateProgress( (int) owner.player.getCurrentTime() );
            }
        }
    }

}
