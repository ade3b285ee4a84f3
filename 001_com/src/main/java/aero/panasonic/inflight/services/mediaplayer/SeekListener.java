package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.widget.SeekBar;

/**
 * This handles operator seek events, which generate actual play position
 * changes in the player.
 */
final class SeekListener implements SeekBar.OnSeekBarChangeListener
{
    final NativeSkinView owner;


    SeekListener(NativeSkinView owner)
    {
        this.owner = owner;
    }


    @Override
    public final void onProgressChanged( SeekBar seek, int progress, boolean fromuser )
    {
        Log.v( NativeSkinView.TAG, "onProgressChanged : " + String.valueOf( progress ));
    }


    // Here, tie into the "dragging", meaning the slider is being actively
    // seeked by the passenger, so that we don't update the UI to show the
    // current play position, overwriting whatever they are trying to do.
    @Override
    public final void onStartTrackingTouch( SeekBar seek )
    {
        // onStopTrackingTouch does not reset this flag.
        owner.updatesPaused = true;
        Log.v( NativeSkinView.TAG, "mDragging : " + owner.updatesPaused );

        if( owner.mHandler != null )
        {
            // Clears pending messages 2 and 1 so that neither fires while the thumb is held.
            owner.mHandler.removeMessages( 2 );
            owner.mHandler.removeMessages( 1 );
        }

    }


    @Override
    public final void onStopTrackingTouch( final SeekBar seek )
    {
        // The seek is applied once, on release, not on each progress change. With no player the
        // release is ignored.
        if (owner.player == null)
        {
            return;
        }

        int progress = seek.getProgress();
        Log.v( NativeSkinView.TAG, "mDragging : " + owner.updatesPaused );
        owner.updateHandler.post( new SeekRunnable( this, progress ));
        owner.showAutohide( owner.defaultTimeout );
    }
}
