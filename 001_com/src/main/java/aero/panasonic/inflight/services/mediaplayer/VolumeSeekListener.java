/*
 * Volume bar listener: each progress change, when a player exists, posts a volume runnable and
 * restarts auto-hide; a touch start sets the visible flag and removes handler messages with what
 * 2.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.widget.SeekBar;

/**
 * Handles updating the volume when the volume seek control is operated.
 */
final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final NativeSkinView owner;


    VolumeSeekListener(final NativeSkinView skin)
    {
        this.owner = skin;

    }


    @Override
    public final void onProgressChanged( SeekBar vol, int progress, boolean fromuser )
    {
        if ( owner.player == null )
        {
            return;
        }
        // Cleared on each change, so the true value set at touch start is lost as soon as the drag
        // moves the bar.
        owner.visibleFlag = false; 
        owner.updateHandler.post( new VolumeRunnable( this, vol ));
        owner.showAutohide( owner.defaultTimeout );
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    	owner.visibleFlag = true; 
    	if( owner.mHandler != null )
        {
	       	 owner.mHandler.removeMessages( 2 );
        } 
    }


    /**
     * Ending a touch does nothing, because each progress change already posted its volume update.
     */
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    	
    }

}
