/*
 * Runnable that shows the loading view while the skin view's buffering flag is set and hides it
 * otherwise, reading the flag at the moment it runs.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.view.View;

final class VisibilityRunnable implements Runnable
{
    private NativeSkinView owner;

    VisibilityRunnable( NativeSkinView owner )
    {
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        if( owner.buffering )
        {
            owner.loadingView.setVisibility( View.VISIBLE );
        }
        else
        {
            owner.loadingView.setVisibility( View.GONE );
        }
    }

}
