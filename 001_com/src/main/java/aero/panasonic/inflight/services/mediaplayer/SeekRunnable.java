/*
 * Runnable posted by the seek listener that seeks the player to the chosen position and then
 * updates the current and remaining time labels.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class SeekRunnable implements Runnable
{
    private SeekListener owner;
    private int position;

    SeekRunnable( SeekListener owner, int pos )
    {
        this.owner = owner;
        this.position = pos;
    }


    @Override
    public final void run()
    {

        // A failed seek is only logged, and the labels below are still set to the requested
        // position.
        try
        {

            owner.owner.player.seek( position );

        }
        catch( Exception e )
        {
            Log.exception( e );

        }
            // Update the time labels accordingly.
            if( owner.owner.currentTimeText != null )
            {
                owner.owner.currentTimeText.setText( owner.owner.formatTime( position ));
            }

            if( owner.owner.remainingTimeText != null )
            {
                // Remaining time is duration minus position; for example, duration 5400 with
                // position 1200 shows 4200, formatted.
                owner.owner.remainingTimeText.setText( owner.owner.formatTime( (int) ( owner.owner.duration - position ) ) );
            }
    }
}
