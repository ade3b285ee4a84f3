/*
 * Runnable that matches the full-screen toggle buttons to the player's current full-screen state,
 * so exactly one of the two is shown.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.view.View;

final class FullScreenRunnable implements Runnable
{
    private NativeSkinView owner;

    FullScreenRunnable( NativeSkinView owner )
    {
        this.owner = owner;
    }

    
    @Override
    public final void run()
    {
        // The exit button shows while in full screen and the enter button otherwise; the hidden
        // one uses GONE, so it takes no layout space.
        if( owner.player.isFullScreen() )
        {
            owner.exitFullScreenButton.setVisibility( View.VISIBLE );
            owner.fullScreenButton.setVisibility( View.GONE );
        }
        else
        {
            owner.fullScreenButton.setVisibility( View.VISIBLE );
            owner.exitFullScreenButton.setVisibility( View.GONE );
        }
    }
}
